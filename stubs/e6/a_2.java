// Stand-in for kotlin.jvm.functions.Function0 with invoke renamed to a(); one hierarchy with the other names.
package e6;

public interface a_2 extends ClickHandler, handlers.ClickHandler {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
