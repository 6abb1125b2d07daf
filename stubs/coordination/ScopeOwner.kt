// Stand-ins for an owner of work that runs in a child coroutine scope, and the scope block that runs it.
package coordination

import kotlinx.coroutines.CoroutineScope

class ScopeOwner(@JvmField val work: suspend CoroutineScope.() -> Unit) {
    @JvmField var scope: CoroutineScope? = null
}

class ScopeOwnerLambda(val owner: ScopeOwner, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.scope = scope
        owner.work(scope)
    }
}
