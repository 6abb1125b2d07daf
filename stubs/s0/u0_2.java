// Stand-in for androidx.compose.runtime.MutableState under an obfuscated name; a sub-interface of the real one.
package s0;

public interface u0_2 extends r2_2, androidx.compose.runtime.MutableState<Object> {
}
