/*
 * Drives the app under Robolectric one activity at a time. launch() resolves the launcher
 * activity, builds it, idles the main looper, then reads the screen through windows(), screen(),
 * screenText() and texts(), which walk every shown root view down to its Compose semantics tree.
 * Taps go through click() and find() over the same roots. The next activity to build is whatever
 * the current one started, read from its shadow. The loop carries only the pending intent, the
 * step counter and the queue of click texts.
 */
package com.lvxingetch.count

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part of starting the app, as a phone's launcher does: the launcher activity of the
 * merged manifest is started, then each activity it starts; for each, the text of the visible
 * Compose nodes is printed and a PNG of the screen written to target/screens/.
 * Run with `mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false`; `-Dclick="A,B"` taps,
 * as the user would, the nodes with those texts (or descriptions) in turn when a screen waits for the user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app's own launcher entries; first() throws when the
        // manifest declares none.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        // setClassName changes main and returns it, so intent and main are the same object until a
        // started activity's intent replaces it.
        var intent: Intent? = main.setClassName(info.packageName, info.name)
        // step numbers the screenshots and caps the chain at five activities, so activities that
        // keep starting each other cannot loop forever.
        var step = 0
        // Example: -Dclick="Add, ,Save" gives the queue [Add, Save]. Blank entries are dropped,
        // and an unset property gives an empty queue. One queue serves every activity, so taps
        // that are not used carry over to later screens.
        val clicks = ArrayDeque(System.getProperty("click", "").split(',').map { it.trim() }.filter { it.isNotEmpty() })
        while (intent != null && step < 5) {
            step++
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup() runs create, start, postCreate, resume and visible, so the window has
            // content before the looper idles.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Idling three seconds of virtual time lets delayed posts and main-thread work run,
            // such as a timed hand-off to the next activity.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("=== ${type.name}")
            screen().forEach { println("  $it") }
            // The step in the file name keeps a repeated activity from overwriting its earlier
            // image; step 2 of class a.Main gives 2-Main.png.
            writePng(activity.window.decorView, File("target/screens/$step-${type.simpleName}.png"))
            // Pops the oldest recorded start, or null when the activity started nothing.
            intent = shadowOf(activity).nextStartedActivity
            // Taps happen only while the screen is waiting: nothing started, the activity not
            // finishing, and texts still queued.
            while (intent == null && !activity.isFinishing && clicks.isNotEmpty()) {
                val text = clicks.removeFirst()
                // none() tries each window in turn until click() reports a handled tap.
                if (windows().none { click(it, text) }) {
                    println("  (no \"$text\" on screen)")
                    // A missing text ends tapping on this activity. That text is used up, but the
                    // rest of the queue stays for later screens.
                    break
                }
                // Idling again lets the tap's recomposition, navigation or activity start settle
                // before the screen is read.
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
                println("  -- tapped \"$text\"")
                screen().forEach { println("  $it") }
                intent = shadowOf(activity).nextStartedActivity
            }
            // If the activity also started nothing, intent stays null and the outer loop ends.
            if (activity.isFinishing) println("  (finished)")
        }
    }

    /** Every window on screen, the activity's and its dialogs', popups' and sheets'. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
    }

    /**
     * The texts of all shown windows, in WindowManagerGlobal's root order, flattened into one
     * list.
     */
    private fun screen(): List<String> = windows().flatMap { screenText(it) }

    /**
     * Walks the view tree depth first until it reaches a Compose root; other leaf views contribute
     * nothing.
     */
    private fun screenText(view: View): List<String> = when {
        // The unmerged tree keeps each node's own text separate instead of merging it into
        // clickable parents.
        view is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.let { texts(it) }
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks in Compose roots in tree order. After the first matching node is found, the nearest
     * node from it upward that has an OnClick action is invoked, since a label often sits inside
     * its clickable container. The action's Boolean is returned; no match, no clickable ancestor
     * or a missing action gives false.
     */
    private fun click(view: View, text: String): Boolean = when (view) {
        is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode, text)?.let { node ->
            generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        }?.invoke() ?: false
        is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Pre-order, depth first. A node matches when one text part equals the text exactly, or when
     * one content description equals it, since List.contains compares whole strings. The first
     * match in that order wins.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node
        else node.children.firstNotNullOfOrNull { find(it, text) }

    /**
     * A node's own parts come before its children's, so lines follow a pre-order walk. Example: a
     * node with text "Save" and description "ok" yields "Save" and "(ok)"; editable text appears
     * in brackets.
     */
    private fun texts(node: SemanticsNode): List<String> {
        val own = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { "[$it]" },
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
        ).filter { it.isNotBlank() }
        return own + node.children.flatMap { texts(it) }
    }

    private fun writePng(view: View, file: File) {
        // A view that has not been laid out has zero size, and createBitmap rejects that, so it
        // returns without writing a file.
        if (view.width <= 0 || view.height <= 0) return
        // Any failure while drawing or writing is printed instead of failing the test.
        try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // mkdirs creates target/screens on first use; the path always has a parent, so the !!
            // holds.
            file.parentFile!!.mkdirs()
            // PNG is lossless, so the quality argument has no effect; use closes the stream after
            // compress.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screen: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("  (no screen image: $e)")
        }
    }
}
