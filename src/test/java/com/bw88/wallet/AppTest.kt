/*
 * These Robolectric tests drive MainScreen by invoking the click actions of semantics nodes found
 * by their text. They check the resulting back stack, the visible texts, the URL a WebView loaded
 * and the requests queued in DownloadManager. JUnit builds a new AppTest per test, so each test
 * gets its own activity. nav is set only inside start, so any test that reads nav must call start
 * first. UserTest checks User.toObject against the DocumentSnapshot stub.
 */
package com.bw88.wallet

import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.bw88.wallet.model.User
import com.google.firebase.firestore.DocumentSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * setup() runs onCreate, so the activity first shows MainActivity's own content until start
     * replaces it; startShowsFirstMenu reads that original content.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private lateinit var nav: NavHostController

    // MainScreen in MainActivity, on a controller that the test reads, then clicks on buttons.
    private fun start(vararg labels: String) {
        // nav is captured during composition, and idle lets composition and the start destination
        // settle before any click.
        activity.setContent { nav = rememberNavController(); MainScreen(nav) }
        idle()
        click(*labels)
    }

    /**
     * For each label in order, clicks the first merged node with that text and a click action,
     * then idles; the action filter skips the title Text, so on the menu "first" matches the
     * button, not the heading. A missing label throws NoSuchElementException.
     */
    private fun click(vararg labels: String) = labels.forEach { label ->
        nodes(activity).first { text(it) == label && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Compares the routes of the whole back stack from bottom to top; mapNotNull drops entries
     * whose destination has no route, such as the graph this NavHost builds without one.
     */
    private fun assertStack(vararg routes: String) = assertEquals(routes.toList(), nav.currentBackStack.value.mapNotNull { it.destination.route })

    private fun url(view: View = activity.window.decorView): String? =
        if (view is WebView) shadowOf(view).lastLoadedUrl else (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::url)

    @Test
    fun startShowsFirstMenu() {
        idle()
        val texts = texts(activity)
        assertEquals("first", texts[0])
        // signin is in placeholders, so the menu has no button for it.
        assertTrue("changePassword" in texts && "signin" !in texts)
    }

    @Test
    fun changePassword() {
        start("changePassword", "Forgot password")
        assertStack("first", "changePassword", "forgotPassword")
        // Back pops forgotPassword, then Proceed to login pushes first on top of changePassword.
        click("Back", "Proceed to login")
        assertStack("first", "changePassword", "first")
        assertNull(nav.currentBackStackEntry!!.arguments)
    }

    @Test
    fun changePhoneNumber() {
        // Home pushes home, the menu there pushes changePhoneNumber again, and Back pops it, so
        // three entries remain.
        start("changePhoneNumber", "Home", "changePhoneNumber", "Back")
        assertStack("first", "changePhoneNumber", "home")
        click("changePhoneNumber", "Forgot passcode")
        assertStack("first", "changePhoneNumber", "home", "changePhoneNumber", "forgotPasscodeForm")
    }

    @Test
    fun webPages() {
        start()
        for (type in listOf("contact", "promotion")) {
            click(type)
            // The expected value is the web_url string followed by the type's name.
            assertEquals("http://localhost:8080/$type", url())
            click("Back")
            assertStack("first")
        }
    }

    @Test
    fun backOnlyScreens() {
        start()
        for ((route, title) in mapOf("forgotPassword" to "Forgot password", "referralClaim" to "Referral claim", "transfer" to "Transfer")) {
            click(route)
            assertTrue(title in texts(activity))
            click("Back")
            assertStack("first")
        }
    }

    @Test
    fun listsOpenTheirItems() {
        start("gameList", "Transfer")
        assertStack("first", "gameList", "transfer")
        click("Back", "Back", "referralList", "Referral claim")
        assertStack("first", "referralList", "referralClaim")
    }

    @Test
    fun setPasscode() {
        start("setPasscode", "Create")
        assertStack("first", "setPasscode", "home")
        // Proceed to home leaves home as the only entry; from there, setPasscode then Change
        // password leaves first alone.
        click("setPasscode", "Proceed to home")
        assertStack("home")
        click("setPasscode", "Change password")
        assertStack("first")
        assertNull(nav.currentBackStackEntry!!.arguments)
    }

    @Test
    fun downloadUpdate() {
        start("downloadUpdate")
        assertTrue("Update to version null" in texts(activity))
        // No url is set yet, so this click queues nothing, which is why only one request is
        // counted later.
        click("Download")
        // Only url is passed, and the title then reads version 0.
        mainScreenNavigate(nav, "downloadUpdate", bundleOf("url" to "http://localhost:8080/app.apk"))
        idle()
        assertTrue("Update to version 0" in texts(activity))
        click("Download")
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("http://localhost:8080/app.apk", shadowOf(downloads.getRequest(0)).uri.toString())
    }
}

class UserTest {
    @Test
    fun readsUserFromDocument() {
        // The stub sets phoneNumber and refCredit through setters; the expected User also carries
        // the snapshot's id.
        val user = User.toObject(DocumentSnapshot("u1", mapOf("phoneNumber" to "0123456789", "refCredit" to 2.5)))
        assertEquals(User("u1", "0123456789", 2.5), user)
    }
}
