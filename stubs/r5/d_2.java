// Stand-in for kotlin.Lazy under an obfuscated name.
package r5;

public interface d_2 extends kotlin.Lazy<Object> {
}
