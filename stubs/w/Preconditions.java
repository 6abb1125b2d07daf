// Stand-in for foundation-layout's throwIllegalArgumentException under the w name: forwards to checks.Preconditions.
package w;

public final class Preconditions extends checks.Preconditions {
}
