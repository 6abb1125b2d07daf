// Stand-in for kotlin.jvm.functions.Function1 with invoke renamed to h(); one hierarchy with the other names.
package e6;

public interface c_2 extends ValueCallback {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
