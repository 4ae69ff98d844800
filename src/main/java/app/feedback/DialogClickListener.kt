/*
 * Handles a dialog button press with one of three actions chosen by kind: leaving a
 * WebViewFragment, opening this app's system settings page, or reporting a ScanActivity scan
 * failure. The owner is cast only when a button is pressed, so a mismatched owner fails at that
 * point rather than at construction.
 */
package app.feedback

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import app.logging.PermissionRequester
import com.evrevia.ai.felotranslator.ui.fragments.WebViewFragment
import com.stripe.android.stripecardscan.scanui.ScanActivity

/**
 * kind picks what owner must be: 0 needs a WebViewFragment, 1 a PermissionRequester, and any other
 * value a ScanActivity. A mismatched owner throws ClassCastException.
 */
class DialogClickListener(
    val kind: Int,
    val owner: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val fragment = owner as WebViewFragment
                dialog.dismiss()
                // The fragment is popped only when a previous entry exists, so a web view at the
                // root of the back stack just closes the dialog.
                if (fragment.findNavController().previousBackStackEntry != null) {
                    fragment.findNavController().popBackStack()
                }
            }

            1 -> {
                val requester = owner as PermissionRequester
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A "package" URI carrying the app's own package name makes the details-settings
                // screen open on this app.
                val uri = Uri.fromParts("package", requester.activity.packageName, null)
                intent.data = uri
                requester.activity.startActivity(intent)
            }

            else -> {
                val scanner = owner as ScanActivity
                scanner.scanFailure()
            }
        }
    }
}
