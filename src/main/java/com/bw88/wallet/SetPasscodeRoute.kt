/*
 * Shows the set-passcode screen and maps its three outcomes onto mainScreenNavigate, using the
 * screen's own route after creation but fixed routes for home and change-password.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.SetPasscodeScreen

class SetPasscodeRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        SetPasscodeScreen(
            onCreateSuccess = { route, args ->
                mainScreenNavigate(navController, route, args)
            },
            onProceedToHome = { args ->
                mainScreenNavigate(navController, Screen.Home.route, args, true)
            },
            onChangePassword = {
                mainScreenNavigate(navController, Screen.First.route, null, true)
            }
        )
    }
}
