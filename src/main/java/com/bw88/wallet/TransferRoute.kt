/*
 * Shows the transfer screen with only a back callback, which hands its arguments and the held
 * controller to mainScreenOnBack.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.TransferScreen

class TransferRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        TransferScreen(onBack = { args -> mainScreenOnBack(navController, args) })
    }
}
