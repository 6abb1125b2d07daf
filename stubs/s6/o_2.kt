// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under an obfuscated name.
package s6

interface o_2 : kotlinx.coroutines.flow.MutableStateFlow<Any?>
