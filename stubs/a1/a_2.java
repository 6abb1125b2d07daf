// Stand-in for androidx.compose.runtime.internal.AtomicInt; hands on to AtomicInteger.
package a1;

public final class a_2 extends java.util.concurrent.atomic.AtomicInteger {
    public a_2(int value) {
        super(value);
    }
}
