// Stand-in for kotlin.Pair under an obfuscated name (d = first, e = second).
package r5;

public final class f_2 {
    public final Object d;
    public final Object e;

    public f_2(Object first, Object second) {
        d = first;
        e = second;
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(d, e).toString();
    }
}
