package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import app.checks.ComposeUtils;
import androidx.navigation.fragment.NavHostFragment;

import com.evrevia.ai.felotranslator.ui.fragments.HomeFragment;

/**
 * Clickable link inside the terms text of HomeFragment.
 */
public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final String url;
    public final HomeFragment fragment;

    public LinkSpan(String str, HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.url = str;
        this.fragment = homeFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        String str = this.url;
        switch (i) {
            case 0:
                {
                    ComposeUtils.checkParameterNotNull(view, "widget");
                    Bundle bundle = new Bundle();
                    bundle.putString("url", str);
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
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", str);
                    NavHostFragment.findNavController(homeFragment).navigate(R.id.action_homeFragment_to_webViewFragment, bundle2);
                    androidx.appcompat.app.AlertDialog termsDialog2 = homeFragment.termsDialog;
                    if (termsDialog2 != null) {
                        termsDialog2.dismiss();
                    }
                    return;
                }
        }
    }
}
