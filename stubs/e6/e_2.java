// Stand-in for kotlin.jvm.functions.Function2 with invoke renamed to e(); one hierarchy with the other names.
package e6;

public interface e_2 extends ContentFunction {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
