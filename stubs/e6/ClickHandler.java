// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled files use.
package e6;

public interface ClickHandler extends functions.ClickHandler {
}
