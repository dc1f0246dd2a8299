// Stand-in for the ColinTreeListView extension: a list shown as [list] lines; ElementClick is a tap.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class ColinTreeListView implements Component {
    private final List<String> elements = new ArrayList<>();

    public ColinTreeListView(Form form) {
    }

    public void AddElement(String element) {
        this.elements.add(element);
        System.out.println("[list] " + element);
    }

    public void ElementClick(String element) {
        if (this.elements.contains(element)) {
            EventDispatcher.dispatchEvent(this, "ElementClick", element);
        } else {
            System.out.println("[not shown] " + element);
        }
    }
}
