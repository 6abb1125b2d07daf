/*
 * Empty abstract base that places sequence helpers under AbstractBase.
 */
package app.sequence;

import base.AbstractBase;

public abstract class SequenceBase extends AbstractBase {
}
