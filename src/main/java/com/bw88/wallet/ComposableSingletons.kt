/*
 * Builds the app's root content from nested lambdas. themedSurface wraps surface in BW88Theme, and
 * surface fills the screen with the theme background and shows MainScreen. downloadUpdate passes
 * navigation arguments to DownloadUpdateScreen.
 */
package com.bw88.wallet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.bw88.wallet.ui.DownloadUpdateScreen
import com.bw88.wallet.ui.theme.BW88Theme

// Composable lambdas shared by MainActivity: themed surface hosting the main screen,
// the download-update destination and an empty placeholder.
object ComposableSingletons {
    internal val mainScreen: @Composable () -> Unit = {
      MainScreen()
    }

    /**
     * Declared after mainScreen because object properties initialize in declaration order, so a
     * reference to a later val here would capture null.
     */
    internal val surface: @Composable () -> Unit = {
      Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
        content = mainScreen
      )
    }

    internal val themedSurface: @Composable () -> Unit = {
      BW88Theme(content = surface)
    }

    /**
     * With no arguments bundle both values are null, and a missing versionCode key gives 0 from
     * getInt.
     */
    internal val downloadUpdate: @Composable (NavBackStackEntry) -> Unit = { navBackStackEntry ->
      val arguments = navBackStackEntry.arguments
      DownloadUpdateScreen(
        url           = arguments?.getString("url"),
        versionCode   = arguments?.getInt("versionCode")
      )
    }

    internal val placeholder: @Composable () -> Unit = {
    }
}
