/*
 * Shows the referral list screen, passing route and arguments from its navigate callback straight
 * to mainScreenNavigate and back arguments to mainScreenOnBack, both bound to the held controller.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.sub.ReferralListScreen

class ReferralListRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        ReferralListScreen(
            onNavigate = { route, args ->
                mainScreenNavigate(navController, route, args)
            },
            onBack = { args -> mainScreenOnBack(navController, args) }
        )
    }
}
