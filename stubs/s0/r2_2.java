// Stand-in for androidx.compose.runtime.State under an obfuscated name; a sub-interface of the real one.
package s0;

public interface r2_2 extends androidx.compose.runtime.State<Object> {
}
