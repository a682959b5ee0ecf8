/*
 * Renders the change-password screen for a navigation destination and turns its callbacks into
 * calls on the shared navigation helpers, each bound to the controller given at construction.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.ChangePasswordScreen

class ChangePasswordRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        ChangePasswordScreen(
            onNavigate = { route, args -> mainScreenNavigate(navController, route, args) },
            onBack = { args -> mainScreenOnBack(navController, args) },
            onProceedToLogin = {
                mainScreenNavigate(
                    navController,
                    Screen.First.route,
                    null
                )
            }
        )
    }
}
