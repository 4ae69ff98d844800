package listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Focus listener of a settings-screen view: when the view loses focus, the soft keyboard the
 * screen may have shown is hidden. kind is the caller's selector; it picks nothing here.
 */
class FocusListener(private val kind: Int, private val fragment: Fragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            val imm = view.context.getSystemService(InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
