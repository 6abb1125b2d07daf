// Stand-in for androidx.compose.runtime.State under the runtime name; a sub-interface of the real one.
package runtime;

public interface ReadableStateValue extends s0.r2_2 {
}
