// Stand-in for androidx.compose.runtime.State under the s0 name; a sub-interface of the real one.
package s0;

public interface State extends runtime.ReadableStateValue {
}
