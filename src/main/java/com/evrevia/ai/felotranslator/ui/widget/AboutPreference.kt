/*
 * Shows an about row whose version text and debug icon can be set before or after the row is
 * bound. updateSummary stores the values but writes them to the views only once onBindViewHolder
 * has found them. Each bind replays the stored values.
 */
package com.evrevia.ai.felotranslator.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.evrevia.ai.felotranslator.R

class AboutPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.preference.R.attr.preferenceStyle,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var versionView: TextView
    private lateinit var iconView: ImageView
    private var text: String? = null
    private var showIcon = false

    init {
        layoutResource = R.layout.page_info
    }

    fun updateSummary(summary: String?, showIcon: Boolean) {
        this.text = summary
        this.showIcon = showIcon

        if (::versionView.isInitialized) {
            // A null or empty summary falls back to the installed package's versionName. Any
            // exception there, including the NullPointerException from !! on a null versionName,
            // shows "unknown".
            versionView.text = summary?.takeIf { it.isNotEmpty() }
                ?: run {
                    try {
                        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
                    } catch (e: Exception) {
                        "unknown"
                    }
                }
        }

        if (::iconView.isInitialized) {
            // GONE removes the icon from the layout, so no space is kept for it while hidden.
            iconView.visibility = if (showIcon) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        versionView = holder.findViewById(R.id.app_version) as TextView
        iconView = holder.findViewById(R.id.debugIcon) as ImageView


        updateSummary(text, showIcon)
    }
}
