package bindings;

import com.evrevia.ai.felotranslator.R;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the web view screen's layout (R.layout.fragment_web_view): the root LinearLayout and its WebView
 * (R.id.webView). variant is kept as given.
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
