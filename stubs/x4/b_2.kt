// Stand-in for coil.ComponentRegistry: a..e are its interceptors, mappers, keyers, fetcher and decoder factories.
package x4

import coil.ComponentRegistry

class b_2(registry: ComponentRegistry) {
    @JvmField val a: List<Any> = registry.interceptors
    @JvmField val b: List<Any> = registry.mappers
    @JvmField val c: List<Any> = registry.keyers
    @JvmField val d: List<Any> = registry.fetcherFactories
    @JvmField val e: List<Any> = registry.decoderFactories
}
