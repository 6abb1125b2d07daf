// Stand-in for the snapshotFlow block that reads an observed model's input state.
package producers

import feed.ObservedModel

class ModelValueLambda(val kind: Int, val model: ObservedModel) : () -> Any? {
    override fun invoke(): Any? = model.input.value
}
