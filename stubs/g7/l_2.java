// Stand-in for R8-merged statics: A = Room CursorUtil.getColumnIndexOrThrow, F = kotlin lazy(NONE, initializer).
package g7;

public final class l_2 {
    private l_2() {
    }

    public static int A(android.database.Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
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
