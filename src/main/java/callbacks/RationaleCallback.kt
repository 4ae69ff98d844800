/*
 * Turns the denied permissions into one comma-separated label, places it with the feature name in
 * the denied-permission message, and shows that message in a Material dialog built on the
 * fragment's activity. The fragment must be attached while invoke runs, because each require call
 * throws otherwise.
 */
package callbacks

import com.evrevia.ai.felotranslator.R
import app.feedback.HomeCallback
import app.util2.DialogClickListener
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Explains denied permissions on Home: a dialog naming them, whose positive button runs [callback]
 * (kind 12: asking again); declining just closes it.
 */
class RationaleCallback(
    private val kind: Int,
    private val fragment: HomeFragment
) : (List<*>, () -> Any?) -> Unit {
    override fun invoke(permissions: List<*>, callback: () -> Any?) {
        // Each entry is turned into text by HomeCallback with kind 13, and the entries are joined
        // with the default ", " separator. An empty list gives an empty label.
        val permissionsLabel = permissions.joinToString(
            transform = HomeCallback(
                fragment,
                13
            ) as (Any?) -> CharSequence
        )
        val dialogMessage = fragment.requireContext()
            .getString(R.string.permission_feature)
        val messageBody = fragment.requireContext()
            .getString(
                R.string.permission_denied_message,
                dialogMessage,
                permissionsLabel
            )
        val builder = MaterialAlertDialogBuilder(
            fragment.requireActivity()
        )
        builder.setMessage(messageBody)
        val positiveText = fragment.requireContext()
            .getString(R.string.dialog_ok)
        builder.setPositiveButton(
            positiveText,
            DialogClickListener(
                callback,
                7
            )
        )
        // A null listener still dismisses the dialog when the button is tapped, and callback is
        // not run.
        builder.setNegativeButton(
            fragment.requireContext()
                .getString(R.string.cancel),
            null
        )
        builder.show()
    }
}
