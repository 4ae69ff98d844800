/*
 * Renders a settings row with source and target language buttons and a swap button. Each bind
 * writes the current language names into the buttons and attaches a PreferenceClickListener tagged
 * 0, 1 or 2 for source, target and swap.
 */
package com.evrevia.ai.felotranslator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.google.android.material.button.MaterialButton
import com.evrevia.ai.felotranslator.R
import app.ui.listeners.PreferenceClickListener

class LanguagePreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    @JvmField
    var sourceLanguage: String? = null
    @JvmField
    var targetLanguage: String? = null
    @JvmField
    var onSwapClick: (() -> Unit)? = null
    @JvmField
    var onLanguageSelected: ((String) -> Unit)? = null

    init {
        layoutResource = R.layout.language_selector_preference
    }

    // The settings screen's observers redraw the row after setting both names.
    public override fun notifyChanged() = super.notifyChanged()

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        val view = holder.itemView
        val sourceLanguageButton = view.findViewById<MaterialButton>(R.id.sourceLanguage)
        val targetLanguageButton = view.findViewById<MaterialButton>(R.id.targetLanguage)
        val swapButton = view.findViewById<ImageView>(R.id.swap)

        // A null language name sets null text, which leaves that button blank.
        sourceLanguageButton.text = sourceLanguage
        targetLanguageButton.text = targetLanguage

        // setOnClickListener replaces any earlier listener, so a recycled row view does not keep a
        // handler from a previous bind.
        sourceLanguageButton.setOnClickListener(PreferenceClickListener(this, 0))
        targetLanguageButton.setOnClickListener(PreferenceClickListener(this, 1))
        swapButton.setOnClickListener(PreferenceClickListener(this, 2))
    }
}
