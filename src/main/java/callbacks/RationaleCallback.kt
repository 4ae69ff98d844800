package callbacks

import app.feedback.HomeCallback
import app.util2.DialogClickListener
import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Explains denied permissions on Home: a dialog naming them, whose positive button runs [retry]
 * (kind 12: asking again); declining just closes it.
 */
class RationaleCallback(
    private val kind: Int,
    private val fragment: HomeFragment
) : (List<*>, () -> Any?) -> Unit {
    override fun invoke(permissions: List<*>, retry: () -> Any?) {
        val context = fragment.requireContext()
        // Each permission is shown by its readable label.
        val label = HomeCallback(fragment, 13) as (Any?) -> Any?
        val permissionsLabel = permissions.joinToString(transform = { label(it).toString() })
        val messageBody = context.getString(2131886480, context.getString(2131886242), permissionsLabel)
        MaterialAlertDialogBuilder(fragment.requireActivity())
            .setMessage(messageBody)
            .setPositiveButton(context.getString(2131886256), DialogClickListener(retry, 7))
            .setNegativeButton(context.getString(2131886152), null)
            .show()
    }
}
