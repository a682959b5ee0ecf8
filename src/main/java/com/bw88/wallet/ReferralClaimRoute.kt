/*
 * Shows the referral claim screen from the sub-screen package and forwards its back action and
 * arguments to the shared back helper.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.sub.ReferralClaimScreen

class ReferralClaimRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        ReferralClaimScreen(onBack = { args -> mainScreenOnBack(navController, args) })
    }
}
