package com.evrevia.ai.felotranslator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.feedback.LoginBottomSheet
import java.io.File
import org.junit.Assert.assertTrue

/** The texts a person sees: shown TextViews, and the Text/EditableText semantics of every Compose root. */
fun visibleTexts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    if (view is ViewRootForTest) {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }
    if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    return emptyList()
}

/** The newest login sheet among [fragments]: for a guest, Home opens one on its own when it starts with the plan loaded. */
fun newestLoginSheet(fragments: List<Fragment>) = fragments.filterIsInstance<LoginBottomSheet>().lastOrNull()

/** The toolbar's title as drawn: null while the toolbar gives its title view no width. */
fun drawnToolbarTitle(activity: MainActivity): String? = (0 until activity.toolbar.childCount).map(activity.toolbar::getChildAt)
    .filterIsInstance<TextView>().firstOrNull { it.isShown && it.width > 0 }?.text?.toString()

/** Draws the view (under @GraphicsMode(NATIVE): real Skia pixels) into a PNG file. */
fun View.writePng(file: File): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    file.absoluteFile.parentFile.mkdirs()
    file.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
    return bitmap
}

/** The Compose roots under [view]. */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the Compose node under [root] showing [text], through its nearest clickable ancestor. */
fun clickComposeText(root: View, text: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    var node = composeRoots(root).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    assertTrue(node.config[SemanticsActions.OnClick].action!!.invoke())
}

/** Runs [idle] until [done] holds, for at most [seconds]: the app's background calls run on real threads. */
fun idleUntil(seconds: Int = 30, idle: () -> Unit, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
