// Stand-in for foundation-layout's throwIllegalArgumentException.
package checks;

public class Preconditions {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        illegalArgument(message);
    }
}
