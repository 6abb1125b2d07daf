// Stand-in for an R8-merged Comparator lambda; kind 1 orders ranges by start.
package r2;

public final class f_2 implements java.util.Comparator {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((e_2) first).b, ((e_2) second).b);
    }
}
