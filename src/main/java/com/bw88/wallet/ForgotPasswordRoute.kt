/*
 * Shows the forgot-password screen, whose only wired callback is back, forwarded with its
 * arguments to the shared back helper.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.ForgotPasswordScreen

class ForgotPasswordRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        ForgotPasswordScreen(onBack = { args -> mainScreenOnBack(navController, args) })
    }
}
