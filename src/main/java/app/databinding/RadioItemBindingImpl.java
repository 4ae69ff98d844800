package app.databinding;

import com.evrevia.ai.felotranslator.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Builds the radio row binding from an inflated root. bindViews() gathers the views, and the
 * private constructor hands them to the base class, tags the root and marks the binding dirty so a
 * first pass runs.
 */
public final class RadioItemBindingImpl extends RadioItemBinding {
  /**
   * Slot numbers for the views with ids; slot 0 is left for the root, so the array that
   * mapBindings fills has 3 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.radioButton, 1);
    sViewsWithIds.put(R.id.radioText, 2);
  }

  public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, bindViews(root));
  }

  /**
   * Java runs the mDirtyFlags initializer after super(...) returns and before this body, so the
   * all-ones value is overwritten with 1 below.
   */
  private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialRadioButton) bindings[1], (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the tag on the view in slot 0, then stores this binding on the root under
    // R.id.dataBinding so it can be found again from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Sets one dirty bit, so hasPendingBindings() returns true until executeBindings() clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // Collects the root and the views with ids into an array indexed as in sViewsWithIds
  private static Object[] bindViews(View root) {
    return mapBindings(null, root, 3, null, sViewsWithIds);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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

  public long mDirtyFlags = 0xffffffffffffffffL;
}
