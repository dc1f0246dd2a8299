// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector number.
package gnu.expr;

public class ModuleMethod {
    final ModuleBody module;
    public final int selector;
    final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        switch (args.length) {
            case 0:
                return this.module.apply0(this);
            case 1:
                return this.module.apply1(this, args[0]);
            case 2:
                return this.module.apply2(this, args[0], args[1]);
            case 4:
                return this.module.apply4(this, args[0], args[1], args[2], args[3]);
            // Three arguments reach this default and are refused in this stub, unlike Kawa.
            default:
                throw ModuleBody.refused(this, args.length);
        }
    }
}
