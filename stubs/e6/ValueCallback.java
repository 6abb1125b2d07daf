// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled files use.
package e6;

public interface ValueCallback extends functions.TextProvider {
}
