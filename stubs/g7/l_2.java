// Stand-in for an R8-merged static: F = kotlin lazy(NONE, initializer).
package g7;

public final class l_2 {
    private l_2() {
    }

    public static r5.d_2 F(e6.a_2 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
        return new r5.d_2() {
            public Object getValue() {
                return lazy.getValue();
            }

            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
