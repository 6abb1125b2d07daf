// Stand-in for androidx.compose.runtime.DisposableEffectResult under an obfuscated name.
package s0;

public interface f_2 extends androidx.compose.runtime.DisposableEffectResult {
}
