/*
 * Handles clicks and value changes on settings preferences, with the click behaviour chosen by the
 * index fixed at construction. Index 0 or 2 starts login, 1 opens payment and resets settings, 3
 * shows the feedback dialog, 4 opens cloud transcripts, and any other index opens a dialog for
 * entering a redeem code. A change is read as a boolean switch, and a true value starts processing
 * of local segments on the transcript manager's scope.
 */
package app.feedback

import com.evrevia.ai.felotranslator.R
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import app.util.navigateSafely
import app.util2.ConfirmClickListener
import app.util2.DialogClickListener
import app.util2.InputDialogShowListener
import app.util2.RegexInputFilter
import app.util2.UpperCaseWatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment
import kotlinx.coroutines.launch

class SettingsPreferenceListener(val fragment: SettingsFragment, val index: Int) :
    Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    /**
     * Every branch returns true, so the click is reported as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (index) {
            0 -> {
                fragment.onLoginClicked()
                return true
            }
            1 -> {
                fragment.findNavController().navigateSafely(R.id.paymentFragment, R.id.action_settingsFragment_to_paymentFragment, null)
                val model = fragment.viewModel
                // Launched in the view model's scope, so the reset can continue after navigation
                // has left this fragment, and the click handler does not wait for it.
                model.viewModelScope.launch {
                    model.resetSettings()
                }
                return true
            }
            2 -> {
                fragment.onLoginClicked()
                return true
            }
            3 -> {
                FeedbackFragment().show(fragment.childFragmentManager, "feedback")
                return true
            }
            4 -> {
                fragment.findNavController().navigateSafely(R.id.cloudTranscriptFragment, R.id.action_settingsFragment_to_cloudTranscriptFragment, null)
                return true
            }
            else -> {
                // Reached for any index other than 0 to 4, including negative ones; confirming the
                // dialog calls the fragment's onInputConfirmed.
                val onConfirmed = fragment::onInputConfirmed
                val onCancel = ConstantResult.UNIT_PROVIDER

                // Add an EditText to the Dialog
                val editText = TextInputEditText(fragment.context!!).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The margin is applied only on the left and right, so the field lines
                            // up with the dialog's content.
                            val margin =
                                resources.getDimensionPixelSize(R.dimen.dialog_input_margin)
                            setMargins(margin, 0, margin, 0)
                        }

                    // Input is held to the pattern of up to 12 letters or digits and to a
                    // 12-character length filter.
                    filters =
                        arrayOf(
                            RegexInputFilter("[a-zA-Z0-9]{0,12}"),
                            InputFilter.LengthFilter(12)
                        )
                    addTextChangedListener(UpperCaseWatcher(this))

                    inputType =
                        android.text.InputType.TYPE_CLASS_TEXT
                }
                val inputLayout = TextInputLayout(fragment.context!!).apply {
                    boxBackgroundMode = TextInputLayout.BOX_BACKGROUND_OUTLINE
                    addView(editText)
                }
                val dialog: AlertDialog = MaterialAlertDialogBuilder(fragment.context!!).apply {
                    setTitle(R.string.redeem_code_title)
                    // Back presses and touches outside the dialog do not dismiss it, which leaves
                    // its buttons as the way out.
                    setCancelable(false)
                    setView(inputLayout)
                    setNegativeButton(R.string.cancel, DialogClickListener(onCancel, 6))
                    setPositiveButton(R.string.redeem, ConfirmClickListener(onConfirmed, 0, editText))
                }.create()
                // The show listener is attached after create and before show, so it is in place
                // when the dialog first appears; it gets the same confirm callback and length of
                // 12.
                dialog.setOnShowListener(InputDialogShowListener(dialog, false, editText, 12, onConfirmed))
                dialog.show()
                return true
            }
        }
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // A null or non-Boolean value makes this cast throw; after it, newValue is smart-cast to
        // Boolean.
        newValue as Boolean
        val manager = fragment.viewModel.transcriptManager
        // This listener runs before the preference saves newValue, so the new value is read here,
        // not the stored flag: turning sync on uploads the local segments.
        if (newValue) {
            // Runs on the manager's own scope rather than the fragment's, so the work is not tied
            // to this screen.
            manager.scope.launch {
                manager.processLocalSegments()
            }
        }
        // Returning true lets the preference store the new value, whether it is true or false.
        return true
    }
}
