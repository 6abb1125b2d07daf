// Stand-in for kotlin.collections.ArrayDeque (g = lastOrNull); hands on to java.util.ArrayDeque.
package s5;

public final class j_2 extends java.util.ArrayDeque<Object> {
    public Object last() {
        return getLast();
    }

    public Object g() {
        return peekLast();
    }
}
