// Stand-in for Compose's throwIllegalArgumentException helper.
package y2;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
