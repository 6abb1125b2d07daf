// Stand-in for kotlin.Unit under a made-up name: INSTANCE is Unit.INSTANCE.
package core;

public class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
