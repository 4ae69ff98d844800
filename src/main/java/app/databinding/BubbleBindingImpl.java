/*
 * Concrete binding for the bubble layout that takes no variables, so its only state is a
 * dirty-flag word guarded by the binding's own lock.
 */
package app.databinding;

import android.view.View;

import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView;

public final class BubbleBindingImpl extends BubbleBinding {
  public BubbleBindingImpl(Object bindingComponent, View root, TranslationBubbleView bubbleView) {
    super(bindingComponent, root, bubbleView);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that executeBindings() and invalidateAll() write under, so a flag
      // set on another thread is seen here.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  /**
   * Binds no expressions, so rebinding only clears the flags; mDirtyFlags starts at 0, so
   * hasPendingBindings() is false until a bit is set.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero bit marks the binding dirty; requestRebind() then asks the framework for a
      // pass of executeBindings(), which resets it to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public long mDirtyFlags;
}
