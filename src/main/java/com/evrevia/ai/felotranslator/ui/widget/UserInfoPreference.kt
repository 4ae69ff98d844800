/*
 * Binds the user_info row's icon, sign-out icon and two text views into a ListItemBinding each
 * time the row is bound, then calls onBound so callers can fill those views. The binding is
 * cleared when the preference is detached, so callers must check it for null.
 */
package com.evrevia.ai.felotranslator.ui.widget

import android.content.Context
import android.view.View
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.viewbinding.ViewBindings
import com.evrevia.ai.felotranslator.R
import app.databinding.ListItemBinding
import app.logging.Logger

class UserInfoPreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {
  @JvmField var binding: ListItemBinding? = null

  /** Runs once the views are bound, so texts set before the first bind are not lost. */
  @JvmField var onBound: (() -> Unit)? = null

  init {
    layoutResource = R.layout.user_info
  }

  override fun onBindViewHolder(holder: PreferenceViewHolder) {
    super.onBindViewHolder(holder)
    val itemView = holder.itemView

    // Log the class of the inflated item view
    Logger.logDebug("UserInfoPreference", "Item view class: ${itemView.javaClass.name}")

    // Remembers which view is being looked up for the error message
    var missingId = R.id.user_icon
    // The lookups are nested so that missingId names the first view not found. With user_icon
    // present but signOutIcon missing, the exception names signOutIcon.
    val appIcon = ViewBindings.findChildViewById<View>(itemView, R.id.user_icon) as ImageView?
    if (appIcon != null) {
      missingId = R.id.signOutIcon
      val signOutIcon = ViewBindings.findChildViewById<View>(itemView, R.id.signOutIcon) as ImageView?
      if (signOutIcon != null) {
        missingId = R.id.user_name
        val channelName = ViewBindings.findChildViewById<View>(itemView, R.id.user_name) as TextView?
        if (channelName != null) {
          missingId = R.id.user_detail
          val subscriberCount = ViewBindings.findChildViewById<View>(itemView, R.id.user_detail) as TextView?
          if (subscriberCount != null) {
            // The row root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            binding = ListItemBinding(
              itemView as ConstraintLayout,
              appIcon,
              signOutIcon,
              channelName,
              subscriberCount
            )
            // onBound runs on every successful bind, not only the first, and only after binding is
            // assigned, so it always sees a non-null binding.
            onBound?.invoke()
            return
          }
        }
      }
    }
    val resourceName = itemView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  override fun onDetached() {
    super.onDetached()
    // Code that reads binding after detach sees null until the next bind.
    binding = null
  }
}
