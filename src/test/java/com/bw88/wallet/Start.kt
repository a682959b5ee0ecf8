/*
 * Provides test helpers that AppTest shares, alongside a Start test that renders the first screen
 * to a file. idle advances the paused main looper so composition, navigation and posted work run.
 * nodes reaches the Compose root inside an activity's content view and lists its merged semantics
 * nodes. text and texts read their displayed strings.
 */
package com.bw88.wallet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Starts the app in its host, Robolectric (`mvn test -Dtest=Start`): prints the texts on
// MainActivity's screen and saves a picture of it to target/screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        println(texts(activity))
        val view = activity.window.decorView
        // Sized from the decor view, which setup() has already laid out; the NATIVE graphics mode
        // is what makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Throws FileNotFoundException if the target directory does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Runs every main-looper task due within two seconds of the paused clock.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/**
 * The content view's first child is the ComposeView that setContent added, whose first child is
 * the root implementing ViewRootForTest; the cast fails if no Compose content was set. The
 * argument true gives the merged tree, so a Button's label sits on its clickable node.
 */
fun nodes(activity: Activity) = ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
    .getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

/**
 * Joins several text segments with ", ", and gives null for nodes without text.
 */
fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()

fun texts(activity: Activity) = nodes(activity).mapNotNull(::text)
