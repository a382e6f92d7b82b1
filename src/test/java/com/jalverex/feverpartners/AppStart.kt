package com.jalverex.feverpartners

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Test helper: the program's start under Robolectric, and what a person would see on the screen. */
object AppStart {
    /** The backend stand-in that AppTestRule starts for each test. */
    lateinit var backend: BackendServer

    /** Starts the launcher activity that the manifest names, as the system would. */
    fun launch(intent: Intent? = null): ActivityController<Activity> {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val name = launch.component?.className
            ?: context.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, launch).setup()
        settle()
        return controller
    }

    /** The activity the app has moved on to, if it started another one. */
    fun nextActivity(from: Activity): ActivityController<Activity>? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        return launch(next)
    }

    fun settle(millis: Long = 500) {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 5)) }
    }

    /** Lets the main looper and the app's background work run until [done] holds (at most 15 s). */
    fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < deadline) {
            settle(100)
            Thread.sleep(50)
        }
    }

    /** The texts on screen: Compose semantics texts and the texts of plain views. */
    fun texts(activity: Activity): List<String> = textsIn(activity.window.decorView)

    /** The texts under [root] (an activity's or a dialog's decor view). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun textsIn(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // Robolectric's window has no valid surface, so no frame draws it and Compose's pending
            // measure and layout (done in a device's draw) runs here, as a test rule does.
            if (v is ViewRootForTest) collect(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode, out)
            else if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        if (!node.layoutInfo.isPlaced) return // composed but not laid out: not on screen
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level ->
            level.flatMap { it.children }.takeIf { it.isNotEmpty() }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the clickable node around [text] under [root] (an activity's or a dialog's decor view). */
    fun click(root: View, text: String) {
        val node = nodes(root).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .firstNotNullOf { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the [index]th text field under [root]. */
    fun type(root: View, index: Int, text: String) {
        nodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /** Clicks the switch in the row of [text] under [root] (the first switch after the text, in the nearest parent holding one). */
    fun toggle(root: View, text: String) {
        val textNode = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        fun flat(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { flat(it) }
        val node = generateSequence(textNode) { it.parent }.firstNotNullOf { n ->
            flat(n).dropWhile { it.id != textNode.id }.firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks [click] on [activity]'s screen and waits until [next] is shown. */
    fun step(activity: Activity, click: String, next: String) {
        click(activity.window.decorView, click)
        waitUntil { next in texts(activity) }
        check(next in texts(activity)) { "no \"$next\" after \"$click\": ${texts(activity)}" }
    }

    /** From the start to the organization selector: a new user logs in. */
    fun logIn(): Activity {
        val activity = nextActivity(launch().get())!!.get()
        type(activity.window.decorView, 0, "ana.staff@venue.test")
        type(activity.window.decorView, 1, "Taquilla-2024")
        step(activity, "Sign in", "Teatro Central")
        return activity
    }

    /** From the start to the scanner: a new user logs in and goes through each onboarding step (AppStartTest's path). */
    fun reachScanner(onPlans: (Activity) -> Unit = {}): Activity {
        val activity = logIn()
        val root = activity.window.decorView
        fun step(click: String, next: String) = step(activity, click, next)
        step("Teatro Central", "Choose the place where you validate tickets")
        step("Sala Principal", "Choose the plans you check tickets for")
        onPlans(activity)
        // Two plans of the place, ticked one after the other: the first tick leaves the list whole.
        click(root, "Candlelight: Vivaldi")
        click(root, "Private Rehearsal")
        step("Continue", "Choose the session types you validate")
        // The session types of both chosen plans are listed as the step opens.
        check(texts(activity).containsAll(listOf("Evening 19:00", "Late 21:30", "Rehearsal"))) { texts(activity) }
        step("Finish", "Manual")
        return activity
    }

    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val out = File("target/screenshots/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
