/*
 * Hosts the app's Compose content and builds one NavHost that registers a destination for every
 * Screen entry, starting at First. The menu screens render a Page with one button per entry that
 * is not in placeholders, and each button pushes that route through mainScreenNavigate. The other
 * screens get a route object built with the controller and called with their back stack entry.
 * Placeholder entries fall through to a blank placeholder. mainScreenNavigate and mainScreenOnBack
 * are the two shared moves: push by route, and pop while handing a Bundle's entries to the screen
 * below.
 */
package com.bw88.wallet

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.bw88.wallet.Screen.*
import com.bw88.wallet.ui.Page

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableSingletons.themedSurface)
    }
}

// Destinations that have no screen yet.
private val placeholders = listOf(SignIn, Register, DepositList, Deposit, WithdrawList, Withdraw, TransferList)

@Composable
fun MainScreen(navController: NavHostController = rememberNavController()) {
    // Every entry is registered, placeholders included, because mainScreenNavigate looks nodes up
    // by route and throws on any route missing from the graph.
    NavHost(navController, First.route) {
        Screen.entries.forEach { screen ->
            composable(screen.route) {
                when (screen) {
                    // Button labels are the routes themselves, so "signin" is never offered; each
                    // pushes with no arguments and keeps the back stack.
                    First, Home, ForgotPasscodeForm -> Page(screen.route, *(Screen.entries - placeholders)
                        .map { to -> to.route to { mainScreenNavigate(navController, to.route, null) } }.toTypedArray())
                    ChangePassword -> ChangePasswordRoute(navController)(it)
                    ChangePhoneNumber -> ChangePhoneNumberRoute(navController)(it)
                    Contact -> ContactWebRoute(navController)(it)
                    Promotion -> PromotionWebRoute(navController)(it)
                    ForgotPassword -> ForgotPasswordRoute(navController)(it)
                    ReferralClaim -> ReferralClaimRoute(navController)(it)
                    Transfer -> TransferRoute(navController)(it)
                    GameList -> GameListRoute(navController)(it)
                    ReferralList -> ReferralListRoute(navController)(it)
                    SetPasscode -> SetPasscodeRoute(navController)(it)
                    DownloadUpdate -> ComposableSingletons.downloadUpdate(it)
                    else -> ComposableSingletons.placeholder()
                }
            }
        }
    }
}

fun mainScreenNavigate(navController: NavHostController, route: String, args: Bundle?, clearBackStack: Boolean = false) {
    // findNode(route)!! throws a NullPointerException for a route the graph lacks; navigation then
    // goes by node id.
    navController.navigate(navController.graph.findNode(route)!!.id, args, navOptions {
        // With clearBackStack the whole graph is popped inclusively, leaving the new destination
        // as the only entry.
        if (clearBackStack) popUpTo(navController.graph.id) { inclusive = true }
    })
}

fun mainScreenOnBack(navController: NavHostController, args: Bundle?) {
    // Read before popping, since afterwards previousBackStackEntry would point one entry further
    // down.
    val below = navController.previousBackStackEntry
    navController.popBackStack()
    // Null args copy nothing, and with no entry below the values are dropped; otherwise each key
    // lands in that entry's savedStateHandle.
    args?.keySet()?.forEach { below?.savedStateHandle?.set(it, args.get(it)) }
}
