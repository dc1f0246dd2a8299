// The phone's part, and no more: starts the categories screen, then turns each line of standard
// input into a tap or an answer: click <element>, pick <item>, answer <button>, back.
import io.zaldatec.nkeducation555.onlinetest.categories;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Launcher {
    public static void main(String[] args) throws IOException {
        categories screen = new categories();
        screen.onCreate();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (!screen.isClosed() && (line = input.readLine()) != null) {
            String[] words = line.trim().split(" ", 2);
            String what = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "click" -> screen.ColinTreeListView1.ElementClick(what);
                case "pick" -> screen.Dialogs1.AfterListPick(what);
                case "answer" -> screen.Dialogs1.AfterMessageSelection(what);
                case "back" -> screen.onBackPressed();
                default -> System.err.println("unknown: " + line);
            }
        }
    }
}
