// Stand-in for kotlin.jvm.internal.Ref.IntRef (d = element).
package f6;

public final class t_2 {
    public int d;
}
