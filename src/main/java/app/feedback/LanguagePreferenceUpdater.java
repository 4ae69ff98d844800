/*
 * Callback that takes a newly chosen language tag for one side of the settings language pair. It
 * looks up the opposite side's current tag in the settings view model and converts both tags to
 * display names through the fragment's converter. It then stores the names on the preference and
 * asks it to redraw. Which side the argument is depends on kind, fixed at construction.
 */
package app.feedback;

import app.checks.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.logging.LanguageUtils;

import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment;
import com.evrevia.ai.felotranslator.ui.widget.LanguagePreference;

import kotlin.jvm.functions.Function1;

/**
 * Refreshes the language pair shown by a {@link LanguagePreference} when one side changes;
 * {@link #kind} 0 handles the left language, any other value the right one.
 */
public final class LanguagePreferenceUpdater extends Lambda implements Function1 {
    /**
     * 0 means the argument is the new left language. Any other value means it is the new right
     * language.
     */
    public final int kind;
    public final SettingsFragment fragment;
    public final LanguagePreference preference;

    public LanguagePreferenceUpdater(SettingsFragment fragment, LanguagePreference preference, int kind) {
        // Arity 1 for Kotlin's Lambda base: the callback takes one argument.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
        this.preference = preference;
    }

    /**
     * Example: with kind 0, argument "fr" and the view model's right language "en", sourceLanguage
     * becomes the converter's name for "fr" and targetLanguage its name for "en".
     */
    public final void update(String language) {
        switch (kind) {
            case 0:
                {
                    LanguageUtils converter = fragment.getConverter();
                    ComposeUtils.checkNotNull(language);
                    String sourceName = converter.getLanguageName(language);
                    LanguageUtils converter2 = fragment.getConverter();
                    // The other side is read from the view model, not from the preference, and is
                    // checked non-null before conversion.
                    Object rightLanguage = fragment.getViewModel().getRightLanguage().getValue();
                    ComposeUtils.checkNotNull(rightLanguage);
                    String targetName = converter2.getLanguageName((String) rightLanguage);
                    preference.sourceLanguage = sourceName;
                    preference.targetLanguage = targetName;
                    // Both fields are set before this call, so the redraw shows the full new pair.
                    preference.notifyChanged();
                    return;
                }
            default:
                {
                    LanguageUtils converter = fragment.getConverter();
                    ComposeUtils.checkNotNull(language);
                    String targetName = converter.getLanguageName(language);
                    LanguageUtils converter2 = fragment.getConverter();
                    Object leftLanguage = fragment.getViewModel().getLeftLanguage().getValue();
                    ComposeUtils.checkNotNull(leftLanguage);
                    preference.sourceLanguage = converter2.getLanguageName((String) leftLanguage);
                    preference.targetLanguage = targetName;
                    preference.notifyChanged();
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                update((String) p1);
                return Unit.INSTANCE;
            default:
                update((String) p1);
                return Unit.INSTANCE;
        }
    }
}
