package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the web view screen's layout (2131492921): the root LinearLayout and its WebView
 * (2131297042). variant is kept as given.
 */
public final class WebViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final WebView webView;

  public final int variant;

  public WebViewBinding(LinearLayout rootView, WebView webView, int variant) {
    this.rootView = rootView;
    this.webView = webView;
    this.variant = variant;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
