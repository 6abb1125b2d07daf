// Stand-in for the R8-outlined tail of a data-class toString.
package helpers;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String finish(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
