// Stand-in for an R8-merged Function1 lambda; kind 18 keeps ranges whose item is not a paragraph style.
package o;

public final class z0_2 implements e6.c_2 {
    public final int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object range) {
        return !(((r2.e_2) range).a instanceof r2.s_2);
    }
}
