package com.abdullah_darwish.PriceLog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.items.ui.PurchasedItemColumns

/** The start: shows the root content (navigation, database, items screen). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { PurchasedItemColumns.descriptorDE.Show() }
    }
}
