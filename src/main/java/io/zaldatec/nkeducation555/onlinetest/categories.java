/*
 * Runs one App Inventor screen written in Kawa style: $define records four components, the g$
 * globals, the component$event handlers and one after-creation thunk, then builds them in a fixed
 * order and registers each recorded event for delegation. Every procedure is a ModuleMethod on the
 * shared frame, which uses its selector to reach the matching method or static lambda; the lambdas
 * act on the live screen through the static categories field. Two maps hold the shared state: the
 * form environment binds the form, its components and the handlers by name, and the global
 * environment binds each g$ name to its current value. At run time dispatchEvent finds a handler
 * by name and checks that the component is the one bound under that name. The handlers then fill
 * the list with tags, offer tests for a tapped category, open the chosen test, and ask before
 * closing on back.
 */
package io.zaldatec.nkeducation555.onlinetest;

import com.google.appinventor.components.runtime.ColinTreeListView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Dialogs;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Facebook_Interstitial;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The categories screen. It lists the categories that the database holds, offers the tests of a
 * tapped category and opens the chosen one, and asks before it closes. Kawa code reaches the form
 * procedures through the ModuleMethod fields below, which categories$frame routes by selector.
 */
public class categories extends Form {
    /** The live screen, which the static lambdas act on. It is set by $define. */
    public static categories categories;

    /**
     * The constructor sets the frame's $main to this form; every ModuleMethod below is built on
     * this one frame.
     */
    final categories$frame frame = new categories$frame();

    // The form procedures, named as Kawa names them; Kawa writes a '-' in a field name as $Mn.
    public final ModuleMethod get$Mnsimple$Mnname = new ModuleMethod(this.frame, 1, "get-simple-name");
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(this.frame, 2, "android-log-form");
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(this.frame, 3, "add-to-form-environment");
    /**
     * Selector 4 serves both arities: one argument reaches lookupInFormEnvironment(name), and two
     * reach the overload that takes a default, as the tests' applyN calls show.
     */
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(this.frame, 4, "lookup-in-form-environment");
    /**
     * Selector 5 is left out; a ModuleMethod built with it gets match code -1, and applyN throws
     * IllegalArgumentException.
     */
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(this.frame, 6, "is-bound-in-form-environment");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(this.frame, 7, "add-to-global-var-environment");
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(this.frame, 8, "add-to-events");
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(this.frame, 9, "add-to-components");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(this.frame, 10, "add-to-global-vars");
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(this.frame, 11, "add-to-form-do-after-creation");
    public final ModuleMethod send$Mnerror = new ModuleMethod(this.frame, 12, "send-error");
    public final ModuleMethod process$Mnexception = new ModuleMethod(this.frame, 13, "process-exception");
    public final ModuleMethod dispatchEvent = new ModuleMethod(this.frame, 14, "dispatchEvent");
    public final ModuleMethod dispatchGenericEvent = new ModuleMethod(this.frame, 15, "dispatchGenericEvent");
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(this.frame, 16, "lookup-handler");
    /**
     * $define itself is selector 18; the thunks and handlers it creates use selectors 17 and 19
     * through 79.
     */
    public final ModuleMethod $define = new ModuleMethod(this.frame, 18, "$define");

    /**
     * These fields are public and named exactly as the component symbols, because $define finds
     * each one with getField(name) and stores the new instance there; they stay null until $define
     * runs.
     */
    public ColinTreeListView ColinTreeListView1;
    public Dialogs Dialogs1;
    public FirebaseDB FirebaseDB1;
    public Facebook_Interstitial Facebook_Interstitial1;

    /**
     * Keys come from Symbol.valueOf, so a lookup finds a binding made under the same name, and
     * binding a name again replaces the old value.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Holds the current value of each g$ global; handlers such as ColinTreeListView1$ElementClick
     * overwrite entries while the screen runs.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();

    // What $define registers and then reads: {component, event}, {container, type, name, init
    // thunk}, {name, thunk}, and thunks.
    private final List<Object[]> events = new ArrayList<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    public categories() {
        this.frame.$main = this;
    }

    public Object getSimpleName(Object object) {
        // Gives only the class's simple name, for example "Dialogs" for a Dialogs instance;
        // dispatchGenericEvent builds handler names from it.
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        // All error reports end here as a single line on standard error with the "categories: "
        // prefix.
        System.err.println("categories: " + message);
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        this.formEnvironment.put(name, object);
    }

    /** Returns null when name is unbound. */
    public Object lookupInFormEnvironment(Symbol name) {
        return this.formEnvironment.get(name);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // getOrDefault gives the default only when the name is absent; a name bound to null still
        // yields null.
        return this.formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        this.globalVarEnvironment.put(name, object);
    }

    private Object lookupInGlobalVarEnvironment(String name) {
        // The key is rebuilt from the plain name, so this finds a value only if it was bound under
        // a Symbol made from the same string.
        return this.globalVarEnvironment.get(Symbol.valueOf(name));
    }

    public void addToEvents(Object component, Object event) {
        // This only records the pair; $define registers the recorded events for delegation after
        // everything is created.
        this.events.add(new Object[] {component, event});
    }

    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        this.components.add(new Object[] {container, type, name, initThunk});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        this.globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        this.androidLogForm(error);
    }

    public void processException(Object ex) {
        // The argument must be a Throwable, or the cast throws; a null message is logged as
        // "categories: null".
        this.sendError(((Throwable) ex).getMessage());
    }

    /** The handler of an event is bound in the form environment as component$event. */
    public Object lookupHandler(Object componentName, Object eventName) {
        // For example, ("Dialogs1", "AfterListPick") looks up the symbol Dialogs1$AfterListPick,
        // which addEvent binds.
        return this.lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Runs the handler of the event when componentName is bound to this very component. Returns
     * false when it is not, when the event has no handler, or when the handler throws.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = this.lookupHandler(componentName, eventName);
        // This is an identity test: the component must be the very instance bound under
        // componentName. So a call that passes ColinTreeListView1 under the name Dialogs1 returns
        // false without running anything.
        if (this.lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null) {
            return false;
        }
        // The arguments reach the handler unchanged. A handler that throws, such as
        // FirebaseDB1$TagList given a String instead of a List, is logged and reported as not
        // handled.
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable ex) {
            this.processException(ex);
            return false;
        }
    }

    /** Runs the any$<type>$<event> handler, when there is one, for an event of any such component. */
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Dialogs component and AfterListPick, this looks up any$Dialogs$AfterListPick.
        // $define binds no any$ name, so unless one is added through add-to-form-environment, the
        // method returns here.
        Object handler = this.lookupInFormEnvironment(Symbol.valueOf("any$" + this.getSimpleName(component) + "$" + eventName));
        if (handler == null) {
            return;
        }
        // The handler gets the component and the notAlreadyHandled flag ahead of the event's own
        // arguments, for example (component, true, "Test 1").
        try {
            ((ModuleMethod) handler).applyN(Stream.concat(Stream.of(component, notAlreadyHandled), Arrays.stream(args)).toArray());
        } catch (Throwable ex) {
            this.processException(ex);
        }
    }

    /**
     * Registers the components, handlers, globals and thunks in selector order, then creates the
     * components, sets the globals, runs the thunks and registers the events.
     */
    public void $define() {
        // This must come first, because the static lambdas applied below reach the components
        // through this field.
        categories = this;
        Symbol form = Symbol.valueOf("categories");
        // Binding the form's own name lets dispatchEvent accept this form as the component of its
        // Initialize and BackPressed events.
        this.addToFormEnvironment(form, this);
        this.addToComponents(form, ColinTreeListView.class.getName(), Symbol.valueOf("ColinTreeListView1"), null);
        this.addToComponents(form, Dialogs.class.getName(), Symbol.valueOf("Dialogs1"), null);
        // Only FirebaseDB1 has an init thunk, selector 19; the null entries of the other
        // components are skipped by the third loop.
        this.addToComponents(form, FirebaseDB.class.getName(), Symbol.valueOf("FirebaseDB1"), new ModuleMethod(this.frame, 19, null));
        this.addToComponents(form, Facebook_Interstitial.class.getName(), Symbol.valueOf("Facebook_Interstitial1"), null);
        // This is the single after-creation thunk, selector 17.
        this.addToFormDoAfterCreation(new ModuleMethod(this.frame, 17, null));
        // Each global is recorded with a thunk for its initial value; the second loop applies the
        // thunks in the order they were added here.
        this.addGlobal("g$category", 20);
        this.addGlobal("g$tests", 21);
        this.addGlobal("g$testsTitle", 22);
        this.addGlobal("g$testScreen", 23);
        this.addGlobal("g$exitTitle", 24);
        this.addGlobal("g$exitMessage", 25);
        this.addGlobal("g$yes", 26);
        this.addGlobal("g$no", 27);
        this.addGlobal("g$loadingText", 28);
        this.addGlobal("g$emptyText", 29);
        this.addGlobal("g$okText", 30);
        this.addGlobal("g$cancelText", 31);
        // addEvent binds the handler at once, but the event is registered for delegation only in
        // the last loop.
        this.addEvent("categories", "Initialize", 32);
        this.addEvent("categories", "BackPressed", 33);
        this.addGlobal("g$headerColor", 34);
        this.addGlobal("g$headerTextColor", 35);
        this.addGlobal("g$headerHeight", 36);
        this.addGlobal("g$titleSize", 37);
        this.addGlobal("g$listTextSize", 38);
        this.addGlobal("g$listTextColor", 39);
        this.addGlobal("g$listBackground", 40);
        this.addGlobal("g$dividerColor", 41);
        this.addGlobal("g$accentColor", 42);
        this.addGlobal("g$primaryColor", 43);
        this.addGlobal("g$darkColor", 44);
        this.addGlobal("g$textColor", 45);
        this.addGlobal("g$hintColor", 46);
        this.addGlobal("g$iconColor", 47);
        this.addGlobal("g$rippleColor", 48);
        this.addGlobal("g$dividerHeight", 49);
        this.addGlobal("g$elementHeight", 50);
        this.addGlobal("g$selectedColor", 51);
        this.addGlobal("g$iconSize", 52);
        this.addGlobal("g$dialogTitleColor", 53);
        this.addGlobal("g$dialogTextColor", 54);
        this.addGlobal("g$dialogButtonColor", 55);
        this.addGlobal("g$dialogBackground", 56);
        this.addGlobal("g$cornerRadius", 57);
        this.addGlobal("g$padding", 58);
        this.addGlobal("g$margin", 59);
        this.addEvent("ColinTreeListView1", "ElementClick", 60);
        this.addGlobal("g$font", 61);
        this.addGlobal("g$fontBold", 62);
        this.addEvent("Dialogs1", "AfterListPick", 63);
        this.addEvent("Dialogs1", "AfterMessageSelection", 64);
        this.addGlobal("g$screenColor", 65);
        this.addGlobal("g$statusColor", 66);
        this.addGlobal("g$adDelay", 67);
        this.addGlobal("g$adShown", 68);
        // Selector 69, lambda48, is the body of the loop in FirebaseDB1$TagList.
        this.addEvent("FirebaseDB1", "TagList", 70);
        this.addGlobal("g$categories", 71);
        this.addGlobal("g$test", 72);
        this.addGlobal("g$index", 73);
        this.addGlobal("g$count", 74);
        this.addGlobal("g$toastTime", 75);
        this.addGlobal("g$animation", 76);
        this.addGlobal("g$orientation", 77);
        this.addGlobal("g$version", 78);
        this.addEvent("Facebook_Interstitial1", "AdLoaded", 79);
        // The order is fixed: components first, so the thunks can use the fields; then the
        // globals; then the init thunks and the after-creation thunk; and the events last. An
        // exception at any step is only logged, and every later step is skipped, which leaves the
        // screen partly built.
        try {
            for (Object[] component : this.components) {
                // Each component class needs a public constructor that takes a Form, and it
                // receives this form.
                Object instance = Class.forName((String) component[1]).getConstructor(Form.class).newInstance(this);
                categories.class.getField(component[2].toString()).set(this, instance);
                // This binding is the instance that dispatchEvent compares the incoming component
                // against.
                this.addToFormEnvironment((Symbol) component[2], instance);
            }
            for (Object[] global : this.globalVars) {
                // Each thunk is applied with no arguments, and its result becomes the global's
                // value.
                this.addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
            }
            for (Object[] component : this.components) {
                if (component[3] != null) {
                    ((ModuleMethod) component[3]).applyN();
                }
            }
            for (Object thunk : this.formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            for (Object[] event : this.events) {
                // The Symbols turn back into plain names through toString, for example FirebaseDB1
                // and TagList.
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            }
        } catch (Throwable ex) {
            this.processException(ex);
        }
    }

    private void addGlobal(String name, int selector) {
        this.addToGlobalVars(Symbol.valueOf(name), new ModuleMethod(this.frame, selector, name));
    }

    /** Binds the handler componentName$eventName to the ModuleMethod of selector and adds its event. */
    private void addEvent(String componentName, String eventName, int selector) {
        // For example, ("Dialogs1", "AfterListPick", 63) binds Dialogs1$AfterListPick to selector
        // 63 and records the pair (Dialogs1, AfterListPick).
        String name = componentName + "$" + eventName;
        this.addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(this.frame, selector, name));
        this.addToEvents(Symbol.valueOf(componentName), Symbol.valueOf(eventName));
    }

    public Object categories$Initialize() {
        // Each call leads to a later event of this screen: the tags arrive through
        // FirebaseDB1$TagList and the loaded ad through Facebook_Interstitial1$AdLoaded.
        this.FirebaseDB1.GetTagList();
        this.Facebook_Interstitial1.LoadAd();
        return Values.empty;
    }

    public Object categories$BackPressed() {
        // The casts need these globals to hold Strings; the user's answer comes back through
        // Dialogs1$AfterMessageSelection.
        this.Dialogs1.ShowMessageChooser((String) this.lookupInGlobalVarEnvironment("g$exitTitle"),
                (String) this.lookupInGlobalVarEnvironment("g$exitMessage"),
                (String) this.lookupInGlobalVarEnvironment("g$yes"), (String) this.lookupInGlobalVarEnvironment("g$no"));
        return Values.empty;
    }

    public Object FirebaseDB1$TagList(Object value) throws Throwable {
        // value must be a List, or the cast throws and dispatchEvent logs the error; an empty list
        // adds no elements.
        ModuleMethod addTag = new ModuleMethod(this.frame, 69, null);
        for (Object tag : (List<?>) value) {
            addTag.applyN(tag);
        }
        return Values.empty;
    }

    public Object ColinTreeListView1$ElementClick(Object element) {
        // The tapped element is kept as g$category so that Dialogs1$AfterListPick can pair it with
        // the test picked next.
        this.addToGlobalVarEnvironment(Symbol.valueOf("g$category"), element);
        this.Dialogs1.ShowListPicker((String) this.lookupInGlobalVarEnvironment("g$testsTitle"),
                (List<?>) this.lookupInGlobalVarEnvironment("g$tests"));
        return Values.empty;
    }

    public Object Dialogs1$AfterListPick(Object item) {
        // For example, tapping History and then picking Test 2 opens the screen named by
        // g$testScreen with [History, Test 2]. List.of rejects null, so a null item throws, and
        // dispatchEvent logs it.
        this.switchFormWithStartValue((String) this.lookupInGlobalVarEnvironment("g$testScreen"),
                List.of(this.lookupInGlobalVarEnvironment("g$category"), item));
        return Values.empty;
    }

    public Object Dialogs1$AfterMessageSelection(Object choice) {
        // choice must not be null. It is compared by value with g$yes, so any other answer, such
        // as the No button, leaves the screen open.
        if (choice.equals(this.lookupInGlobalVarEnvironment("g$yes"))) {
            this.finish();
        }
        return Values.empty;
    }

    public Object Facebook_Interstitial1$AdLoaded() {
        this.Facebook_Interstitial1.ShowAd();
        return Values.empty;
    }

    static Object lambda48(Object tag) {
        // The method is static, so it reaches the list through the categories field that $define
        // sets. String.valueOf turns a null tag into "null" instead of failing.
        categories.ColinTreeListView1.AddElement(String.valueOf(tag));
        return Values.empty;
    }

    // The thunks that $define registers: lambda2 runs after creation, lambda3 sets up FirebaseDB1,
    // and each other lambda gives the initial value of one global.
    static Object lambda2() {
        categories.Title("Categories");
        return Values.empty;
    }

    static Object lambda3() {
        // Runs inside $define, before any event is registered, so the bucket is already set when
        // categories$Initialize calls GetTagList.
        categories.FirebaseDB1.ProjectBucket("categories");
        return Values.empty;
    }

    static Object lambda4() {
        return "";
    }

    static Object lambda5() {
        // List.of gives an immutable list, so a global holding it can be read and shown but not
        // added to in place.
        return List.of("Test 1", "Test 2", "Test 3");
    }

    static Object lambda6() {
        return "Choose a test";
    }

    static Object lambda7() {
        return "test";
    }

    static Object lambda8() {
        return "Exit";
    }

    static Object lambda9() {
        return "Do you want to exit?";
    }

    static Object lambda10() {
        return "Yes";
    }

    static Object lambda11() {
        return "No";
    }

    static Object lambda12() {
        return "Loading...";
    }

    static Object lambda13() {
        return "No categories";
    }

    static Object lambda14() {
        return "OK";
    }

    static Object lambda15() {
        return "Cancel";
    }

    static Object lambda16() {
        return "#3F51B5";
    }

    static Object lambda17() {
        return "#FFFFFF";
    }

    static Object lambda18() {
        return 56;
    }

    static Object lambda19() {
        return 20;
    }

    static Object lambda20() {
        return 18;
    }

    static Object lambda21() {
        return "#212121";
    }

    static Object lambda22() {
        return "#FFFFFF";
    }

    static Object lambda23() {
        return "#E0E0E0";
    }

    static Object lambda24() {
        return "#FF4081";
    }

    static Object lambda25() {
        return "#3F51B5";
    }

    static Object lambda26() {
        return "#303F9F";
    }

    static Object lambda27() {
        return "#212121";
    }

    static Object lambda28() {
        return "#757575";
    }

    static Object lambda29() {
        return "#757575";
    }

    static Object lambda30() {
        return "#E0E0E0";
    }

    static Object lambda31() {
        return 1;
    }

    static Object lambda32() {
        return 56;
    }

    static Object lambda33() {
        return "#C5CAE9";
    }

    static Object lambda34() {
        return 32;
    }

    static Object lambda35() {
        return "#3F51B5";
    }

    static Object lambda36() {
        return "#212121";
    }

    static Object lambda37() {
        return "#FF4081";
    }

    static Object lambda38() {
        return "#FFFFFF";
    }

    static Object lambda39() {
        return 8;
    }

    static Object lambda40() {
        return 8;
    }

    static Object lambda41() {
        return 4;
    }

    static Object lambda42() {
        return "sans";
    }

    static Object lambda43() {
        return Boolean.FALSE;
    }

    static Object lambda44() {
        return "#FAFAFA";
    }

    static Object lambda45() {
        return "#303F9F";
    }

    static Object lambda46() {
        return 0;
    }

    static Object lambda47() {
        return Boolean.FALSE;
    }

    static Object lambda49() {
        return List.of();
    }

    static Object lambda50() {
        return "";
    }

    static Object lambda51() {
        return 0;
    }

    static Object lambda52() {
        return 0;
    }

    static Object lambda53() {
        return 2;
    }

    static Object lambda54() {
        return "fade";
    }

    static Object lambda55() {
        return "portrait";
    }

    static Object lambda56() {
        return "1.0";
    }
}
