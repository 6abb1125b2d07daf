package app.items.ui

import androidx.compose.runtime.Composable

// The compiled ItemScreenLambda lacks the generic Function2 bridge, so each is called from a composable lambda.
private fun of(content: ItemScreenLambda): @Composable () -> Unit = { content() }

/** ItemScreenLambda's instances under the merged-class name the descriptors read. */
object d_2 {
    @JvmField val e = of(ItemScreenLambda.databaseScreen)
    @JvmField val f = of(ItemScreenLambda.deleteItemTitle)
    @JvmField val g = of(ItemScreenLambda.deleteConfirmText)
    @JvmField val h = of(ItemScreenLambda.enterTextHint)
    @JvmField val i = of(ItemScreenLambda.deleteItemDialog)
    @JvmField val j_3 = of(ItemScreenLambda.deleteConfirmDialog)
    @JvmField val k = of(ItemScreenLambda.vegetablesHint)
    @JvmField val l = of(ItemScreenLambda.enterPriceHint)
    @JvmField val m = of(ItemScreenLambda.priceExamplesHint)
}
