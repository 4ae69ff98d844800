/*
 * Clickable text span for the welcome screen that, when tapped, passes its stored text to
 * WelcomeFragment.navigateToWebView.
 */
package app.feedback;

import android.text.style.ClickableSpan;
import android.view.View;

import app.checks.ComposeUtils;

import com.evrevia.ai.felotranslator.ui.fragments.WelcomeFragment;

public final class WelcomeLinkSpan extends ClickableSpan {
    public final int kind;
    /**
     * text is fixed at construction, so each link needs its own span instance.
     */
    public final String text;
    public final WelcomeFragment fragment;

    public WelcomeLinkSpan(WelcomeFragment welcomeFragment, String text, int kind) {
        super();
        this.kind = kind;
        this.fragment = welcomeFragment;
        this.text = text;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        // Both kinds run the same check and navigation, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                ComposeUtils.checkParameterNotNull(widget, "widget");
                WelcomeFragment.navigateToWebView(this.fragment, this.text);
                return;
            default:
                ComposeUtils.checkParameterNotNull(widget, "widget");
                WelcomeFragment.navigateToWebView(this.fragment, this.text);
                return;
        }
    }
}
