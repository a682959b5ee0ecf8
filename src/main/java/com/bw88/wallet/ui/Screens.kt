/*
 * Defines the app's screens as Page composables whose buttons call the exits they are given. Most
 * exits are onNavigate with a route and optional Bundle, or onBack with an optional Bundle, and
 * every screen here passes null for the Bundle. The caller decides what each exit does.
 * DownloadUpdateScreen hands a URL to the system DownloadManager. WebScreen shows a Page header
 * above a WebView.
 */
package com.bw88.wallet.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.bw88.wallet.R
import com.bw88.wallet.Screen

/**
 * Names are lowercase because they are shown as the page title and appended to the web_url string
 * to form the loaded address.
 */
enum class WebScreenType { contact, promotion }

// A screen's title and one button for each of its exits.
@Composable
fun Page(title: String, vararg buttons: Pair<String, () -> Unit>) = Column(Modifier.verticalScroll(rememberScrollState())) {
    Text(title)
    buttons.forEach { (label, onClick) -> Button(onClick) { Text(label) } }
}

@Composable
fun ChangePasswordScreen(onNavigate: (String, Bundle?) -> Unit, onBack: (Bundle?) -> Unit, onProceedToLogin: () -> Unit) =
    Page("Change password", "Forgot password" to { onNavigate(Screen.ForgotPassword.route, null) },
        "Proceed to login" to onProceedToLogin, "Back" to { onBack(null) })

@Composable
fun ChangePhoneNumberScreen(onNavigate: (String, Bundle?) -> Unit, onBack: (Bundle?) -> Unit, onRequestForgotPasscodeForm: () -> Unit) =
    Page("Change phone number", "Home" to { onNavigate(Screen.Home.route, null) },
        "Forgot passcode" to onRequestForgotPasscodeForm, "Back" to { onBack(null) })

@Composable
fun ForgotPasswordScreen(onBack: (Bundle?) -> Unit) = Page("Forgot password", "Back" to { onBack(null) })

@Composable
fun GameListScreen(onNavigate: (String, Bundle?) -> Unit, onBack: (Bundle?) -> Unit) =
    Page("Game list", "Transfer" to { onNavigate(Screen.Transfer.route, null) }, "Back" to { onBack(null) })

@Composable
fun SetPasscodeScreen(onCreateSuccess: (String, Bundle?) -> Unit, onProceedToHome: (Bundle?) -> Unit, onChangePassword: () -> Unit) =
    Page("Set passcode", "Create" to { onCreateSuccess(Screen.Home.route, null) },
        "Proceed to home" to { onProceedToHome(null) }, "Change password" to onChangePassword)

@Composable
fun TransferScreen(onBack: (Bundle?) -> Unit) = Page("Transfer", "Back" to { onBack(null) })

@Composable
fun DownloadUpdateScreen(url: String?, versionCode: Int?) {
    val context = LocalContext.current
    // A null versionCode is interpolated as text, giving the title "Update to version null".
    Page("Update to version $versionCode", "Download" to {
        // With a null url the button does nothing; otherwise it enqueues one request for the
        // parsed URI.
        url?.let { (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse(it))) }
    })
}

@Composable
fun WebScreen(type: WebScreenType, onBack: (Bundle?) -> Unit) = Column {
    Page(type.name, "Back" to { onBack(null) })
    // For promotion this is the web_url string followed by "promotion".
    val url = stringResource(R.string.web_url) + type.name
    // The factory runs only when the view is created, so the URL is loaded once and a later change
    // to url does not reload it.
    AndroidView({ WebView(it).apply { loadUrl(url) } })
}
