// Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class EventDispatcher {
    private record Delegation(Form form, String componentName, String eventName) {
    }

    private static final List<Delegation> delegations = new ArrayList<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        delegations.add(new Delegation(form, componentName, eventName));
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        Set<Form> forms = new LinkedHashSet<>();
        for (Delegation delegation : delegations) {
            forms.add(delegation.form());
            if (delegation.eventName().equals(eventName)
                    && delegation.form().dispatchEvent(component, delegation.componentName(), eventName, args)) {
                handled = true;
            }
        }
        // This stub gives the generic event to every registered form; App Inventor sends it only
        // to the component's dispatch delegate.
        for (Form form : forms) {
            form.dispatchGenericEvent(component, eventName, !handled, args);
        }
        return handled;
    }
}
