// Stand-in for androidx.compose.runtime.MutableState under the runtime name; a sub-interface of the real one.
package runtime;

public interface MutableStateValue extends ReadableStateValue, s0.u0_2 {
}
