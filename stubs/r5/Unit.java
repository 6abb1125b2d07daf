// Stand-in for kotlin.Unit under a made-up name: INSTANCE is Unit.INSTANCE.
package r5;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
