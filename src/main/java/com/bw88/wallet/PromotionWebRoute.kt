/*
 * Shows the web screen in promotion mode; it differs from the contact route only in the
 * WebScreenType passed, and back goes to the shared back helper.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.WebScreen
import com.bw88.wallet.ui.WebScreenType

class PromotionWebRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        WebScreen(
            type = WebScreenType.promotion,
            onBack = { args ->
                mainScreenOnBack(navController, args)
            }
        )
    }
}
