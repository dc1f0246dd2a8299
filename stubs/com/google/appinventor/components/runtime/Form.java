// Stand-in for App Inventor's Form: a screen of the phone runtime, shown as lines on standard output.
package com.google.appinventor.components.runtime;

public abstract class Form implements Component {
    private boolean closed;

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);

    public void onCreate() {
        this.$define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public void onBackPressed() {
        EventDispatcher.dispatchEvent(this, "BackPressed");
    }

    public void Title(String title) {
        System.out.println("[screen] title: " + title);
    }

    /**
     * This stub only sets a flag and prints; Android's Activity.finish, which App Inventor's Form
     * inherits, closes the screen.
     */
    public void finish() {
        this.closed = true;
        System.out.println("[screen] closed");
    }

    public boolean isClosed() {
        return this.closed;
    }

    public void switchFormWithStartValue(String screen, Object value) {
        System.out.println("[screen] open " + screen + " with " + value);
    }
}
