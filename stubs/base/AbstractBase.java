// Stand-in for the Kotlin stdlib's multifile facade base of SequencesKt; it has no members.
package base;

public abstract class AbstractBase {
}
