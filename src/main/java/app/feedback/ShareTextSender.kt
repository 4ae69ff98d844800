/*
 * Builds a plain-text send intent from the view model's invite text and starts it through a
 * chooser titled with the share_via string; an empty invite text starts nothing.
 */
package app.feedback

import com.evrevia.ai.felotranslator.R
import android.content.Context
import android.content.Intent
import com.evrevia.ai.felotranslator.ui.viewmodels.ShareViewModel

suspend fun shareText(shareViewModel: ShareViewModel, context: Context) {
    val inviteText = shareViewModel.getInviteText(context)
    if (inviteText.isNotEmpty()) {
        val shareTitle = context.getString(R.string.share_via)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, inviteText)
            type = "text/plain"
        }

        // The chooser makes the user pick the receiving app each time.
        val shareIntent = Intent.createChooser(sendIntent, shareTitle)
        context.startActivity(shareIntent)
    }
}
