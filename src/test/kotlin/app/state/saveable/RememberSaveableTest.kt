/*
 * Exercises rememberSaveable2 and rememberSaveableStateHolder in a Compose test rule under
 * Robolectric. init counts its calls in inits and returns "value N", so a test can tell a restored
 * value from a fresh initialisation. The tests cover restore after emulated recreation, a registry
 * that refuses the value, and a holder that follows a changed registry.
 */
package app.state.saveable

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import handlers.ClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import s0.p_2

@RunWith(RobolectricTestRunner::class)
class RememberSaveableTest {
    @get:Rule val rule = createComposeRule()
    /**
     * JUnit makes a new instance for each test, so this count starts at 0 in every test.
     */
    private var inits = 0
    private val init = object : ClickHandler {
        override fun invoke(): Any? = "value ${++inits}"
    }

    @Test
    fun rememberSaveable2RegistersItsValueAndRestoresItUnderTheComposerKey() {
        var value: Any? = null
        val tester = StateRestorationTester(rule)
        tester.setContent { value = rememberSaveable2(arrayOf(), init, p_2(currentComposer)) }
        // After emulated recreation the value must still be "value 1" with inits at 1, so init ran
        // only once.
        tester.emulateSavedInstanceStateRestore()
        assertEquals("value 1", value)
        assertEquals(1, inits)
    }

    @Test
    fun aValueTheRegistryCannotSaveIsRefused() {
        // canBeSaved answers false for everything, so registering the non-null first value throws.
        val refusing = SaveableStateRegistry(null) { false }
        val error = assertThrows(IllegalArgumentException::class.java) {
            rule.setContent {
                CompositionLocalProvider(LocalSaveableStateRegistry provides refusing) {
                    rememberSaveable2(arrayOf(), init, p_2(currentComposer))
                }
            }
        }
        assertEquals(unsupportedSaveMessage("value 1"), error.message)
    }

    @Test
    fun stateHolderStaysTheSameAndFollowsTheProvidedRegistry() {
        val first = SaveableStateRegistry(null) { true }
        val second = SaveableStateRegistry(null) { true }
        var registry by mutableStateOf(first)
        val holders = ArrayList<StateHolder>()
        rule.setContent {
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry) {
                holders += rememberSaveableStateHolder(p_2(currentComposer))
            }
        }
        // Setting the snapshot state recomposes the content once more; both compositions must
        // return the same holder, whose parent registry now wraps second.
        rule.runOnIdle { registry = second }
        rule.waitForIdle()
        assertEquals(2, holders.size)
        assertSame(holders[0], holders[1])
        assertSame(second, holders[1].parentRegistry?.real)
    }
}
