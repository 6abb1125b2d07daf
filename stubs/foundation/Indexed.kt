// Stand-ins for merged lambdas of Compose runtime-saveable: AutoSaver's save and restore, and the state holder factory.
package foundation

import app.state.saveable.StateHolder

class IndexedLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?) = value
}

class IndexedFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = value
}

class IndexedFactory(val kind: Int) : handlers.ClickHandler {
    override fun invoke(): Any? = StateHolder()
}
