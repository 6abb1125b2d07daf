// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled files use.
package handlers;

public interface ClickHandler extends functions.ClickHandler {
}
