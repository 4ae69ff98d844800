/*
 * Shows one translation entry as a Material card. The constructor inflates list_item into the card
 * and binds its title, icon and subtitle views into a ListItemBinding. The two setters then write
 * the trimmed original and translated text into that binding's title and subtitle.
 */
package com.evrevia.ai.felotranslator.ui.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.evrevia.ai.felotranslator.R
import app.databinding.ListItemBinding

class TranslationBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0) {

    lateinit var binding: ListItemBinding

    @JvmField
    var animation: AnimationDrawable? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the inflated root is returned and added explicitly on the next
        // line; the lookups below search from that root.
        val view = inflater.inflate(R.layout.list_item, this, false)
        addView(view)

        // Each lookup runs only if the previous view was found, and missingId is advanced first,
        // so a failure names the first absent view. For example, a missing app_icon makes the
        // exception name app_icon.
        binding = run {
            // Remembers which view is being looked up for the error message
            var missingId = R.id.title_text
            val titleText = ViewBindings.findChildViewById(view, R.id.title_text) as TextView?
            if (titleText != null) {
                missingId = R.id.app_icon
                val appIcon = ViewBindings.findChildViewById(view, R.id.app_icon) as ImageView?
                if (appIcon != null) {
                    missingId = R.id.subtitle_text
                    val subtitleText = ViewBindings.findChildViewById(view, R.id.subtitle_text) as TextView?
                    if (subtitleText != null) {
                        // The LinearLayout root is passed both as the binding root and as its last
                        // view argument.
                        val root = view as LinearLayout
                        return@run ListItemBinding(root, titleText, appIcon, subtitleText, root)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        cardElevation = resources.getDimension(R.dimen.card_elevation)
    }

    fun setOriginalText(text: String) {
        binding.titleText.text = text.trim()
    }

    fun setTranslationText(text: String) {
        binding.subtitleText.text = text.trim()
    }

}
