package handlers

import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import com.evrevia.ai.felotranslator.ui.widget.LanguagePreference

/**
 * The settings language row's swap button: the two languages trade places (the view model saves
 * the pair, and the row follows through its observers). kind is the caller's selector; it picks
 * nothing here.
 */
class LanguageSwapHandler(
    private val preference: LanguagePreference,
    private val kind: Int,
    private val fragment: SettingsFragment,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        val left = model.leftLanguage.value ?: return
        val right = model.rightLanguage.value ?: return
        model.setLanguages(right, left)
    }
}
