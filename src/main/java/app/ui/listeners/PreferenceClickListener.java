/*
 * One click listener serves the two language slots and the swap control of a LanguagePreference,
 * and the action code given at construction picks which. Each click reads the preference's
 * callback field at that moment, so a callback assigned after the listener is set is still used. A
 * null callback makes the click do nothing.
 */
package app.ui.listeners;

import android.view.View;

import app.checks.ComposeUtils;

import com.evrevia.ai.felotranslator.ui.widget.LanguagePreference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PreferenceClickListener implements View.OnClickListener {
    public final int action;
    public final LanguagePreference preference;

    public PreferenceClickListener(LanguagePreference languagePreference, int action) {
        this.action = action;
        this.preference = languagePreference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        LanguagePreference languagePreference = this.preference;
        // 0 and 1 report the left or right side; any other value runs the swap callback
        switch (action) {
            case 0:
                // The null check throws before any callback runs if the listener was built with a
                // null preference.
                ComposeUtils.checkParameterNotNull(languagePreference, "this$0");
                Function1 function1 = languagePreference.onLanguageSelected;
                if (function1 != null) {
                    function1.invoke("left");
                    break;
                }
                break;
            case 1:
                ComposeUtils.checkParameterNotNull(languagePreference, "this$0");
                Function1 rightCallback = languagePreference.onLanguageSelected;
                if (rightCallback != null) {
                    rightCallback.invoke("right");
                    break;
                }
                break;
            default:
                ComposeUtils.checkParameterNotNull(languagePreference, "this$0");
                Function0 function0 = languagePreference.onSwapClick;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
        }
    }
}
