package app.databinding;

import android.view.View;

import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView;

public final class BubbleBindingImpl extends BubbleBinding {
  public BubbleBindingImpl(Object bindingComponent, View root, TranslationBubbleView bubbleView) {
    super(bindingComponent, root, bubbleView);
  }

  @Override
  public final boolean b() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Binds no expressions, so rebinding only clears the flags; mDirtyFlags starts at 0, so b() is
   * false until a bit is set.
   */
  @Override
  public final void a() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  public long mDirtyFlags;
}
