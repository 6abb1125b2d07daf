// Stand-in for kotlinx.coroutines.CoroutineScope under the coroutines name; a sub-interface of the real one.
package coroutines;

public interface CoroutineScopeHolder extends kotlinx.coroutines.CoroutineScope {
}
