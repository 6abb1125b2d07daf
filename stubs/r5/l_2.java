// Stand-in for kotlin.Unit under an obfuscated name: a holds Unit.INSTANCE.
package r5;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
