/*
 * Drives two lists inside a bare themed activity, measuring and laying out by hand so that rows
 * exist without a window pass. The transcript test checks four things on TranscriptListAdapter:
 * the bound texts, the animated selected row, the click callback, and the clipboard copy made
 * through the long-press menu handler. The picker test shows LanguageListFragment and checks three
 * things: the row that is checked, the tag that is delivered, and the dismissal.
 */
package app.ui.list

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ChoiceHandler
import app.feedback.StringIdentity
import app.ui.listeners.LanguageListFragment
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.model.entities.Transcript
import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView
import com.google.android.material.radiobutton.MaterialRadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Home's lists on their own: transcript bubbles (text, translation, the playing row, tap and copy)
 * and the language picker (current name checked, a tap delivered as its tag, the sheet closed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListsTest {
    private fun activity(): FragmentActivity {
        val c = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity before setup runs onCreate, so any view inflated
        // afterwards picks it up.
        c.get().setTheme(R.style.Theme_FeloTranslator)
        return c.setup().get()
    }

    @Test
    fun transcriptsShowAsBubblesAndReportTaps() {
        val a = activity()
        val rv = RecyclerView(a)
        rv.layoutManager = LinearLayoutManager(a)
        val adapter = TranscriptListAdapter()
        val clicked = mutableListOf<Any?>()
        adapter.onItemClick = { t: Any? -> clicked.add(t); Unit }
        // The first source text ends in a space. The title shows it trimmed, but the clipboard
        // copy checked at the end keeps it.
        adapter.items.add(Transcript("1", "hello ", "bonjour", true, false, true, "en-US", "fr-FR"))
        adapter.items.add(Transcript("2", "second", null, false, false, false, "en-US", "fr-FR"))
        adapter.selectedId = "2"
        rv.adapter = adapter
        a.setContentView(rv, FrameLayout.LayoutParams(1080, 1920))
        // The explicit measure and layout make RecyclerView create its rows now. Idling the main
        // looper then runs whatever binding posted.
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, rv.childCount)
        val b0 = rv.getChildAt(0) as TranslationBubbleView
        assertEquals("hello", b0.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("bonjour", b0.findViewById<TextView>(R.id.subtitle_text).text.toString())
        val b1 = rv.getChildAt(1) as TranslationBubbleView
        // The row whose id is selectedId plays the speaking animation.
        assertTrue(b1.animation != null)
        // The click callback receives the Transcript item itself, so casting it and checking its
        // id confirms which row was reported.
        b0.performClick()
        assertEquals("1", (clicked[0] as Transcript).id)
        // The selection moves to the first row and both rows are rebound, with a fresh layout,
        // before the long press on the first bubble.
        adapter.selectedId = "1"
        adapter.notifyItemChanged(0); adapter.notifyItemChanged(1)
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        b0.performLongClick()
        val holder = rv.getChildViewHolder(b0) as TranscriptViewHolder
        // Handing a fake copy item to MenuItemHandler for this row's holder must report it
        // handled. The clipboard then holds the source and the translation joined by a newline.
        assertTrue(app.support.MenuItemHandler(21, holder).onMenuItemClick(org.robolectric.fakes.RoboMenuItem(R.id.action_copy)))
        val clip = (a.getSystemService(android.content.ClipboardManager::class.java)).primaryClip!!
        assertEquals("hello \nbonjour", clip.getItemAt(0).text.toString())
    }

    @Test
    fun languagePickerChecksTheCurrentNameAndDeliversATap() {
        val a = activity()
        val names = listOf("English", "French", "German")
        val tags = listOf("en-US", "fr-FR", "de-DE")
        val got = mutableListOf<Any?>()
        // The picker gets the names, index 1 as the current one, and a ChoiceHandler built from
        // the parallel tag and name lists. A tapped row must reach the lambda as its tag, not as
        // its name.
        val f = LanguageListFragment(names, 1, ChoiceHandler(tags, names, { t: Any? -> got.add(t); Unit }, 0), StringIdentity.DEFAULT, "Language")
        f.show(a.supportFragmentManager, "lang")
        shadowOf(Looper.getMainLooper()).idle()
        val rv = f.requireView().findViewById<RecyclerView>(2131296825)
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        assertEquals(3, rv.childCount)
        val row1 = rv.getChildAt(1)
        assertTrue(row1.findViewById<MaterialRadioButton>(R.id.radioButton).isChecked)
        assertEquals("French", row1.findViewById<TextView>(R.id.radioText).text.toString())
        // Tapping the third row must deliver exactly one value, de-DE, and close the sheet, so
        // after idling the fragment is no longer added.
        rv.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("de-DE"), got)
        assertTrue(!f.isAdded)
    }
}
