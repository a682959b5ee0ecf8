/*
 * Renders the change-phone-number screen and forwards its navigation requests, back presses and
 * forgotten-passcode request to the shared helpers through the held controller.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.ChangePhoneNumberScreen

class ChangePhoneNumberRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        ChangePhoneNumberScreen(
            onNavigate = { route, args ->
                mainScreenNavigate(navController, route, args)
            },
            onBack = { args -> mainScreenOnBack(navController, args) },
            onRequestForgotPasscodeForm = {
                mainScreenNavigate(navController, Screen.ForgotPasscodeForm.route, null)
            }
        )
    }
}
