/*
 * Declares drop, which takes a count and returns a Sequence.
 */
package app.sequence;

public interface DropTaking {
    Sequence drop(int n);
}
