/*
 * One Function1 class carries five settings-screen callbacks, chosen by kind. Kind 0 opens the
 * language list for a side, and kind 1 redeems a code through the view model. Kind 2 passes
 * account info to the fragment, kind 3 shows the plan level and remaining time, and any other
 * value updates the about entry with version info. Kinds 0 and 1 go through handle; the others run
 * inline in invoke, reading and writing through the fragment's view model, converter and
 * preferences.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.text.TextUtils;

import androidx.preference.Preference;

import app.checks.ComposeUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.jobs.UseRewardCodeKt;
import app.logging.LanguageUtils;
import app.ui.listeners.LanguageListFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.SettingsViewModel;
import com.evrevia.ai.felotranslator.ui.widget.AboutPreference;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the settings screen; {@link #kind} selects which one this instance runs.
 */
public final class SettingsFragmentHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction. invoke dispatches on it, and handle treats 0 as the language case and
     * every other value as the redeem case.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsFragmentHandler(SettingsFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Reached from invoke only for kinds 0 and 1. value is a side name for kind 0 and a reward
     * code for kind 1.
     */
    public final void handle(String value) {
        switch (kind) {
            case 0:
                {
                    // value is the side ("left" or the other one) whose language is picked
                    ComposeUtils.checkParameterNotNull(value, "position");
                    androidx.lifecycle.LiveData languageData;
                    if (ComposeUtils.nullSafeEquals(value, "left")) {
                        languageData = fragment.getViewModel().getLeftLanguage();
                    } else {
                        languageData = fragment.getViewModel().getRightLanguage();
                    }
                    // Current tag of the chosen side, used only to preselect a row in the list.
                    String selectedLanguage = (String) languageData.getValue();
                    // Only the exact string "left" sets the left language; the other side is read
                    // from the view model and must already be set.
                    Function1 onSelected = language -> {
                        SettingsViewModel vm = fragment.getViewModel();
                        if (ComposeUtils.nullSafeEquals(value, "left")) {
                            vm.setLanguages((String) language, vm.getRightLanguage().getValue());
                        } else {
                            vm.setLanguages(vm.getLeftLanguage().getValue(), (String) language);
                        }
                        return Unit.INSTANCE;
                    };
                    // Labels come from the converter and values from getSupportedLanguageTags.
                    // selectedIndex is computed on the value list but passed with the label list,
                    // so the two lists are paired by position.
                    List listTexts = fragment.getConverter().getLanguageNames();
                    fragment.getConverter();
                    List listValues = LanguageUtils.getSupportedLanguageTags();
                    // indexOf gives -1 when the current tag is null or not among the supported
                    // tags, and that -1 is what the list receives.
                    int selectedIndex = listValues.indexOf(selectedLanguage);
                    // The same select_language string serves as the dialog title and as the
                    // fragment-manager tag.
                    new LanguageListFragment(listTexts, selectedIndex, new ChoiceHandler(listValues, listTexts, onSelected, 1), StringIdentity.ALTERNATE, fragment.requireContext().getString(R.string.select_language))
                            .show(fragment.getParentFragmentManager(), fragment.requireContext().getString(R.string.select_language));
                    return;
                }
            default:
                {
                    ComposeUtils.checkParameterNotNull(value, "redeemCode");
                    SettingsViewModel model = fragment.getViewModel();
                    // Launched in the view model's scope, so the redemption is cancelled if the
                    // view model is cleared. handle returns at once without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UseRewardCodeKt.UseRewardCode(model, value, continuation));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both pass through handle, which tells them apart by kind again.
                handle((String) p1);
                return Unit.INSTANCE;
            case 1:
                handle((String) p1);
                return Unit.INSTANCE;
            case 2:
                {
                    UserInfo info = (UserInfo) p1;
                    // The info may be null, and it is passed on unchanged.
                    fragment.applyUserInfo(info);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Plan plan = (Plan) p1;
                    // Looked up by key on every plan update. If the row is absent, the summary
                    // text is still built but never shown.
                    Preference levelPref = fragment.findPreference("user_level_preference");
                    // A null plan leaves the row exactly as it was; it is not hidden.
                    if (plan != null) {
                        if (levelPref != null) {
                            levelPref.setVisible(true);
                        }
                        if (levelPref != null) {
                            String levelText = fragment.getString(plan.isPro() ? R.string.pro_plan : R.string.free_plan);
                            // The title is set only when the text actually changed.
                            if (!TextUtils.equals(levelText, levelPref.getTitle())) {
                                levelPref.setTitle(levelText);
                            }
                        }
                        String summary;
                        if (plan.isPro()) {
                            // Pro summary: the formatted expiry time is the single argument
                            // substituted into pro_until.
                            String expiryFormat = fragment.getString(R.string.pro_until);
                            ComposeUtils.checkExpressionNotNull(expiryFormat, "getString(...)");
                            fragment.getConverter();
                            Object[] args = new Object[1];
                            String expireTime = plan.getExpireTime();
                            ComposeUtils.checkNotNull(expireTime);
                            args[0] = LanguageUtils.formatTimestamp(expireTime);
                            summary = String.format(expiryFormat, Arrays.copyOf(args, 1));
                        } else {
                            String label = fragment.getString(R.string.remaining_time);
                            Object[] args = new Object[2];
                            SettingsViewModel model = fragment.getViewModel();
                            long seconds = model.getUsageRepository().getRemainingFreeBalance();
                            // Example: 125 seconds left gives minutes 2 and remainder 5, shown as
                            // "02:05". 6000 seconds gives "100:00", since %02d only sets a minimum
                            // width.
                            long minutes = seconds / 60;
                            long remainder = seconds % 60;
                            args[0] = minutes;
                            args[1] = remainder;
                            summary = label + ": " + String.format("%02d:%02d", Arrays.copyOf(args, 2));
                        }
                        if (levelPref != null) {
                            levelPref.setSummary(summary);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Pair versionInfo = (Pair) p1;
                    // The looked-up preference is cast to AboutPreference, so a preference of
                    // another type under this key fails the cast.
                    AboutPreference about = (AboutPreference) fragment.findPreference("about_preference");
                    // Skipped when the pair is null. Elements inside the pair are cast to String
                    // and Boolean and passed on as they are.
                    if (about != null && versionInfo != null) {
                        about.updateSummary((String) versionInfo.getFirst(), (Boolean) versionInfo.getSecond());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
