// Stand-in for kotlin.jvm.internal.Intrinsics under the f6 name; hands on to it.
package f6;

public final class Intrinsics {
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
