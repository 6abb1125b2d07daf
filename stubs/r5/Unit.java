// Stand-in for kotlin.Unit under a made-up name: the files hold INSTANCE in an r5.Unit variable, so it is its own single value.
package r5;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
