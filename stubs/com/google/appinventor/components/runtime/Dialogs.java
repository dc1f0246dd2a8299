// Stand-in for the Dialogs extension: a dialog shown as a [dialog] line; AfterListPick and
// AfterMessageSelection are the user's answer to the dialog that is open.
package com.google.appinventor.components.runtime;

import java.util.List;
import java.util.stream.Collectors;

public class Dialogs implements Component {
    private String answerEvent;
    private List<?> choices = List.of();

    public Dialogs(Form form) {
    }

    public void ShowListPicker(String title, List<?> items) {
        this.show("AfterListPick", items);
        System.out.println("[dialog] " + title + ": "
                + items.stream().map(String::valueOf).collect(Collectors.joining(" | ")));
    }

    public void ShowMessageChooser(String title, String message, String button1, String button2) {
        this.show("AfterMessageSelection", List.of(button1, button2));
        System.out.println("[dialog] " + title + ": " + message + " [" + button1 + "] [" + button2 + "]");
    }

    public void AfterListPick(String item) {
        this.answer("AfterListPick", item);
    }

    public void AfterMessageSelection(String choice) {
        this.answer("AfterMessageSelection", choice);
    }

    private void show(String answerEvent, List<?> choices) {
        this.answerEvent = answerEvent;
        this.choices = choices;
    }

    private void answer(String event, String choice) {
        if (!event.equals(this.answerEvent) || !this.choices.contains(choice)) {
            System.out.println("[not shown] " + choice);
            return;
        }
        this.show(null, List.of());
        EventDispatcher.dispatchEvent(this, event, choice);
    }
}
