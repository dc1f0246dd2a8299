/*
 * Routes calls to the categories screen's procedures by numeric selector, as a gnu.expr ModuleBody
 * whose apply and match methods come in pairs for zero, one, two and four arguments. Each match
 * method checks the arguments for a selector and stores them with the procedure in a CallContext,
 * returning 0 when it accepts them. Each apply method casts the arguments and calls either a
 * member of the categories instance in $main or a static lambda on categories. Void targets yield
 * Values.empty, boolean targets yield Boolean.TRUE or Boolean.FALSE, and selectors not listed fall
 * through to the ModuleBody defaults.
 */
package io.zaldatec.nkeducation555.onlinetest;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main, so what each procedure does lives in categories; adding a
 * procedure means adding a case with the same selector to both the apply and the match method of
 * its arity, or the two will disagree about whether it exists.
 */
public class categories$frame extends ModuleBody {
    /**
     * Instance that every non-static case calls; nothing here assigns it, so it must be set before
     * any such case runs, or the call fails with a NullPointerException, which apply1, apply2 and
     * apply4 pass on through rethrow$; the static categories.lambdaN cases never read it.
     */
    categories $main;

    /**
     * Handles one-argument calls: the selector picks the target, any argument needing a type is
     * cast first, and void targets are turned into Values.empty so every path returns an Object.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) {
        try {
            switch (moduleMethod.selector) {
                case 1:
                    return this.$main.getSimpleName(arg1);
                case 2:
                    this.$main.androidLogForm(arg1);
                    return Values.empty;
                // Selector 4 also appears in apply2 with a second argument, so the number of
                // arguments, not the selector, decides which lookupInFormEnvironment overload
                // runs.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        // Turns a failed cast into a WrongType carrying the procedure name,
                        // argument position 1 and the bad value, so the caller sees which argument
                        // was wrong instead of a bare ClassCastException.
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol);
                }
                case 6: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                    }
                    // The primitive result is mapped onto the shared Boolean constants so callers
                    // get a value they can compare by identity.
                    return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                // No cast here: the argument goes on as an Object, so any type checking for this
                // selector happens inside categories.
                case 11:
                    this.$main.addToFormDoAfterCreation(arg1);
                    return Values.empty;
                case 12:
                    this.$main.sendError(arg1);
                    return Values.empty;
                case 13:
                    this.$main.processException(arg1);
                    return Values.empty;
                case 60:
                    return this.$main.ColinTreeListView1$ElementClick(arg1);
                case 63:
                    return this.$main.Dialogs1$AfterListPick(arg1);
                case 64:
                    return this.$main.Dialogs1$AfterMessageSelection(arg1);
                // Static call: this case works even while $main is still unset.
                case 69:
                    return categories.lambda48(arg1);
                case 70:
                    return this.$main.FirebaseDB1$TagList(arg1);
                // Any selector not listed in this switch, such as 17 with one argument, is left to
                // the superclass.
                default:
                    return super.apply1(moduleMethod, arg1);
            }
        } catch (Throwable undeclared$) {
            // Catches everything, including the WrongType built above, and throws it again
            // unchanged through rethrow$, so neither wrapping nor a throws clause is needed.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Prepares a one-argument call without making it: an accepted case stores the argument and
     * procedure in callContext and returns 0, while a rejected one returns a nonzero code.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                // pc records how many values were stored, here one in value1.
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 4:
                // The type test comes before any write, so a rejected Symbol argument leaves
                // callContext as it was for this call.
                if (!(arg1 instanceof Symbol)) {
                    // Nonzero code marking that argument 1 failed the check; callers treat any
                    // value other than 0 as a mismatch.
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                // This selector accepts only an instance of categories as its argument, unlike
                // apply1, which passes the argument on with no cast.
                if (!(arg1 instanceof categories)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 60:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 63:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 64:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 69:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 70:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Selectors handled only at other arities end up here.
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Handles two-argument calls; casts happen in argument order, so a bad first argument is
     * reported before the second is looked at.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) {
        try {
            switch (moduleMethod.selector) {
                case 3: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    this.$main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                // Two-argument form of the lookup in apply1; arg2 is passed through without any
                // cast or check.
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return this.$main.lookupInFormEnvironment(symbol, arg2);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    this.$main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                // Both arguments go as Objects with no checks, so this case never throws WrongType
                // itself.
                case 8:
                    this.$main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 10:
                    this.$main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 16:
                    // Unlike the registration cases above it, this one returns its target's result
                    // instead of Values.empty.
                    return this.$main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(moduleMethod, arg1, arg2);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Two-argument counterpart of match1; value1 and value2 are stored together and pc is set to
     * 2.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 3:
                // Only the first argument is type-tested; arg2 is accepted whatever it is.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 16:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Handles four-argument calls: registration through addToComponents and the two event-dispatch
     * entry points.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (moduleMethod.selector) {
                case 9:
                    this.$main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                // Four casts run in order and the first to fail decides the error: a String in
                // arg1 yields WrongType for position 1 even when arg4 is also wrong.
                case 14: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        // arg4 must be an actual Object[]; a list or any other collection fails
                        // this cast with position 4.
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    // The dispatch result comes back as a Boolean constant so the caller can test
                    // it.
                    return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Defaults to true, so a missing or unexpected third argument counts as not
                    // yet handled.
                    boolean notAlreadyHandled = true;
                    // Identity comparison: only the Boolean.FALSE instance turns the flag off;
                    // Boolean.TRUE, null, a string or a Boolean made by the constructor all leave
                    // it true, and arg3 is never cast, so it cannot raise WrongType.
                    if (arg3 == Boolean.FALSE) {
                        notAlreadyHandled = false;
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    // Returns nothing useful, so the call yields Values.empty, unlike selector 14.
                    this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Prepares four-argument calls; pc is set to 4 when all four values have been stored.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Checks run one position at a time and stop at the first failure, with codes one
            // apart: -786431 for arg1 through -786428 for arg4; values stored before a later check
            // fails stay in callContext.
            case 14:
                // The expected types here differ from the casts apply4 makes for the same
                // selector, so a change to one side needs checking against the other.
                if (!(arg1 instanceof categories)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(arg1 instanceof categories)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                // arg4 is stored without any test; only the first three positions can reject this
                // call.
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }

    /**
     * Handles calls with no arguments; there is no catch here because the method declares throws
     * Throwable, so failures from the targets pass out directly.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 17:
                return categories.lambda2();
            // Runs the screen's define step through $main and yields Values.empty, as no value
            // comes back.
            case 18:
                this.$main.$define();
                return Values.empty;
            case 19:
                return categories.lambda3();
            case 20:
                return categories.lambda4();
            case 21:
                return categories.lambda5();
            case 22:
                return categories.lambda6();
            case 23:
                return categories.lambda7();
            case 24:
                return categories.lambda8();
            case 25:
                return categories.lambda9();
            case 26:
                return categories.lambda10();
            case 27:
                return categories.lambda11();
            case 28:
                return categories.lambda12();
            case 29:
                return categories.lambda13();
            case 30:
                return categories.lambda14();
            case 31:
                return categories.lambda15();
            // Cases 18, 32, 33 and 79 call $main; every other case in this switch calls a static
            // lambda on categories.
            case 32:
                return this.$main.categories$Initialize();
            case 33:
                return this.$main.categories$BackPressed();
            case 34:
                return categories.lambda16();
            case 35:
                return categories.lambda17();
            case 36:
                return categories.lambda18();
            case 37:
                return categories.lambda19();
            case 38:
                return categories.lambda20();
            case 39:
                return categories.lambda21();
            case 40:
                return categories.lambda22();
            case 41:
                return categories.lambda23();
            case 42:
                return categories.lambda24();
            case 43:
                return categories.lambda25();
            case 44:
                return categories.lambda26();
            case 45:
                return categories.lambda27();
            case 46:
                return categories.lambda28();
            case 47:
                return categories.lambda29();
            case 48:
                return categories.lambda30();
            case 49:
                return categories.lambda31();
            case 50:
                return categories.lambda32();
            case 51:
                return categories.lambda33();
            case 52:
                return categories.lambda34();
            case 53:
                return categories.lambda35();
            case 54:
                return categories.lambda36();
            case 55:
                return categories.lambda37();
            case 56:
                return categories.lambda38();
            case 57:
                return categories.lambda39();
            case 58:
                return categories.lambda40();
            case 59:
                return categories.lambda41();
            // Selector 60 is a one-argument procedure, so it lives in apply1 and is skipped here,
            // as are 63, 64, 69 and 70.
            case 61:
                return categories.lambda42();
            case 62:
                return categories.lambda43();
            case 65:
                return categories.lambda44();
            case 66:
                return categories.lambda45();
            case 67:
                return categories.lambda46();
            case 68:
                return categories.lambda47();
            case 71:
                return categories.lambda49();
            case 72:
                return categories.lambda50();
            case 73:
                return categories.lambda51();
            case 74:
                return categories.lambda52();
            case 75:
                return categories.lambda53();
            case 76:
                return categories.lambda54();
            case 77:
                return categories.lambda55();
            case 78:
                return categories.lambda56();
            case 79:
                return this.$main.Facebook_Interstitial1$AdLoaded();
            // Selectors with arguments, such as 1 to 16, reach this default when called with none.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * No arguments means nothing to store: every listed selector is accepted unconditionally, with
     * proc set and pc set to 0.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 17:
                // Only proc is written; value1 to value4 keep whatever an earlier call left there,
                // which is harmless because pc is 0.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 58:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 59:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 61:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 62:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 65:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 66:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 67:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 68:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 71:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 72:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 73:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 74:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 75:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 76:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 77:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 78:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 79:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            // Selectors not in this list, including the one-argument ones, go to the superclass.
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable leaves as it is;
        // the method never returns, and its RuntimeException type only lets callers write throw
        // rethrow$(e) as a statement that ends the branch.
        throw (T) thrown;
    }
}
