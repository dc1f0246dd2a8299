// Stand-in for Kawa's gnu.expr.ModuleBody: a module frame gets here for a selector it does not handle.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw refused(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) {
        throw refused(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        throw refused(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        throw refused(method, 4);
    }

    /**
     * This stub returns a fixed -1; Kawa's ModuleBody derives the mismatch code from the method's
     * argument counts.
     */
    public int match0(ModuleMethod method, CallContext callContext) {
        return -1;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext callContext) {
        return -1;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext callContext) {
        return -1;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        return -1;
    }

    static IllegalArgumentException refused(ModuleMethod method, int count) {
        return new IllegalArgumentException("no procedure " + method.name + " (selector " + method.selector
                + ") takes " + count + " arguments");
    }
}
