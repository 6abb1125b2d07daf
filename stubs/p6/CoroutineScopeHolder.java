// Stand-in for kotlinx.coroutines.CoroutineScope under the p6 name: hands on to the scope it holds.
package p6;

public final class CoroutineScopeHolder implements coroutines.CoroutineScopeHolder {
    public final kotlinx.coroutines.CoroutineScope real;

    public CoroutineScopeHolder(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
