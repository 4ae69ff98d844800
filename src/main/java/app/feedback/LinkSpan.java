/*
 * Makes a span of text open a URL in the app's web view screen and then close the fragment's terms
 * dialog. onClick puts the url into a bundle under the key "url" and navigates from the home
 * fragment with the web view action. The kind value 0 and every other value run the same steps.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import app.checks.ComposeUtils;
import androidx.navigation.fragment.NavHostFragment;

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;

public final class LinkSpan extends ClickableSpan {
    /**
     * Switched on in onClick, where both branches do the same thing.
     */
    public final int kind;
    public final String url;
    public final HomeFragment fragment;

    public LinkSpan(String url, HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.url = url;
        this.fragment = homeFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int kind = this.kind;
        HomeFragment homeFragment = this.fragment;
        String url = this.url;
        switch (kind) {
            case 0:
                {
                    ComposeUtils.checkParameterNotNull(view, "widget");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    // Navigation is requested before the dialog is dismissed, and the dismiss
                    // happens only if the fragment still holds a dialog.
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_webViewFragment, bundle);
                    androidx.appcompat.app.AlertDialog termsDialog = homeFragment.termsDialog;
                    if (termsDialog != null) {
                        termsDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    ComposeUtils.checkParameterNotNull(view, "widget");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_webViewFragment, bundle);
                    androidx.appcompat.app.AlertDialog termsDialog = homeFragment.termsDialog;
                    if (termsDialog != null) {
                        termsDialog.dismiss();
                    }
                    return;
                }
        }
    }
}
