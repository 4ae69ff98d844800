/*
 * Supplies a menu action view inflated once from an XML layout and keeps a reference to its badge
 * text view. It has no submenu and does not override item visibility.
 */
package com.evrevia.ai.felotranslator.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.ActionProvider
import com.google.android.material.textview.MaterialTextView
import com.evrevia.ai.felotranslator.R

class RedDotActionProvider(context: Context) : ActionProvider(context) {

    /**
     * Built once in init, so each onCreateActionView call returns this same View instance.
     */
    private val actionView: View

    private val badgeText: MaterialTextView

    init {
        // 使用 XML 布局加载 ActionView
        actionView = LayoutInflater.from(context).inflate(R.layout.action_view_more, null)
        badgeText = actionView.findViewById(R.id.badge)
        val morePart = actionView.findViewById<ImageView>(R.id.more_part)
    }

    override fun onCreateActionView(): View {
        return actionView
    }

    override fun hasSubMenu(): Boolean {
        return false
    }

    override fun overridesItemVisibility(): Boolean {
        return false
    }
}
