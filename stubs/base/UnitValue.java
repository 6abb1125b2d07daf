// Stand-in for kotlin.Unit under a made-up name: instance is Unit.INSTANCE.
package base;

public final class UnitValue extends core.UnitValue {
    public static final kotlin.Unit instance = INSTANCE;
}
