// Stand-in for kotlinx.coroutines.CoroutineScope under an obfuscated name; a sub-interface of the real one.
package p6;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
