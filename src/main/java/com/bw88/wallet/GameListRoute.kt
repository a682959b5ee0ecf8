/*
 * Shows the game list screen and routes both its forward navigation (route plus arguments) and its
 * back action through the shared helpers with the held controller.
 */
package com.bw88.wallet

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.bw88.wallet.ui.GameListScreen

class GameListRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        GameListScreen(onNavigate = { route, args ->
            mainScreenNavigate(navController, route, args)
        }, onBack = { args -> mainScreenOnBack(navController, args) })
    }
}
