// Stand-ins for Compose foundation's LazyLayoutScrollDeltaBetweenPasses (an animated value) and a pending suspend job.
package feature

class AnimatedHolder(@JvmField val animation: Any)

class PendingWork(private val work: suspend () -> Any?) {
    suspend fun run() = work()
}
