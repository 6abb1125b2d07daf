// Stand-in for kotlin.jvm.functions.Function2 under the name the decompiled files use.
package e6;

public interface ContentFunction extends functions.ContentFunction {
}
