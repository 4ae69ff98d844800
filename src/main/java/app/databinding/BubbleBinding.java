/*
 * Abstract data binding base that keeps the bubble view from its layout; the 0 passed up tells
 * ViewDataBinding there are no observed fields.
 */
package app.databinding;

import android.view.View;

import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView;

public abstract class BubbleBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public BubbleBinding(Object _bindingComponent, View _root, TranslationBubbleView bubbleView) {
    super(_bindingComponent, _root, 0);
    this.bubbleView = bubbleView;
  }

  public final TranslationBubbleView bubbleView;
}
