// Stand-in for kotlinx.coroutines.CoroutineScope under an obfuscated name.
package p6

interface t_2 : kotlinx.coroutines.CoroutineScope
