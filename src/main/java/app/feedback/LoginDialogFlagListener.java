/*
 * Carries a login dialog's outcome over to a HomeFragment. Confirming sets the fragment's
 * isToolbarReady flag to true, and cancelling sets it to false. Both switch branches do the same
 * thing, so every type value gives the same result.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;
import com.evrevia.ai.felotranslator.ui.fragments.LoginDialogListener;

public final class LoginDialogFlagListener implements LoginDialogListener {

    public final int type;
    public final HomeFragment fragment;

    public LoginDialogFlagListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onLoginConfirmed() {
        int type = this.type;
        HomeFragment fragment = this.fragment;
        switch(type) {
            case 0:
                fragment.isToolbarReady = true;
                return;
            default:
                fragment.isToolbarReady = true;
        }
    }

    @Override
    public final void onLoginCancelled() {
        int type = this.type;
        HomeFragment fragment = this.fragment;
        switch(type) {
            case 0:
                fragment.isToolbarReady = false;
                return;
            default:
                fragment.isToolbarReady = false;
        }
    }
}
