/*
 * Shows the web screen in its contact mode and sends its back action, with any arguments, to the
 * shared back helper.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.WebScreen
import com.bw88.wallet.ui.WebScreenType

class ContactWebRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        WebScreen(type = WebScreenType.contact, onBack = { args ->
            mainScreenOnBack(navController, args)
        })
    }
}
