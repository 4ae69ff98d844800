package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioItemBindingImpl extends RadioItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 and 2 must stay below the array length of 3 used in bindViews; slot 0 is read as the
    // root LinearLayout.
    sViewsWithIds.put(2131296819, 1);
    sViewsWithIds.put(2131296820, 2);
  }

  public RadioItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, bindViews(root));
  }

  private RadioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialRadioButton) bindings[1], (TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under that key.
    root.setTag(2131296488, this);
    synchronized (this) {
      // Sets one dirty bit, so b() returns true until a() clears it.
      mDirtyFlags = 1L;
    }
    e();
  }

  // Collects the root and the views with ids into an array indexed as in sViewsWithIds
  private static Object[] bindViews(View root) {
    Object[] bindings = new Object[3];
    androidx.databinding.e_2.d(root, bindings, sViewsWithIds, true);
    return bindings;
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

  @Override
  public final void a() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * The initializer runs before the constructor body, which then narrows the flags to 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
