/*
 * Runs one of three home-screen actions, chosen by a mode fixed at construction, as a no-argument
 * Kotlin function. invoke calls dispatch for every mode and returns Unit.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeDialogActionRunner extends Lambda implements Function0 {

    public final int mode;

    public final HomeFragment fragment;

    public HomeDialogActionRunner(HomeFragment homeFragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = homeFragment;
    }

    public final void dispatch() {
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (mode) {
            case 0:
                // Mode 0 records acceptance of the agreement in default shared preferences. apply
                // writes to disk in the background and does not report failure.
                homeFragment.getViewModel().settingsRepository.defaultSharedPreferences.edit().putBoolean("agreed_agreement", true).apply();
                break;
            case 1:
                // Mode 1 closes the hosting activity. requireActivity throws if the fragment is
                // detached.
                homeFragment.requireActivity().finish();
                break;
            default:
                // Every other mode flips speech recognition in the view model.
                homeFragment.getViewModel().toggleSpeechRecognition();
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
