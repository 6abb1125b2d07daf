// Stand-in for the no-op disposable handle (e).
package s0;

public final class e_2 {
    public static final f_2 e = () -> {
    };

    private e_2() {
    }
}
