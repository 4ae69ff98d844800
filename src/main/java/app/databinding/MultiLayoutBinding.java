/*
 * Wraps a screen whose root type varies, keeping the root, a fragment container and a toolbar.
 * variant is either passed in or fixed at 1 by the typed constructor, and it picks the cast that
 * getRoot() applies to contentView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

public final class MultiLayoutBinding implements ViewBinding {
  public final View contentView;

  /**
   * Typed Object so any toolbar kind fits; callers cast it themselves.
   */
  public final Object toolbar;

  public final View fragmentContainer;

  public final int variant;

  public MultiLayoutBinding(int variant, View contentView, View fragmentContainer, Object toolbar) {
    this.variant = variant;
    this.contentView = contentView;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }

  public MultiLayoutBinding(LinearLayout contentView, FragmentContainerView fragmentContainer,
      Toolbar toolbar) {
    this.variant = 1 ;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Every branch casts contentView to LinearLayout, so this throws ClassCastException for any
   * other root, whatever the variant.
   */
  public final LinearLayout getContentLayout() {
    switch (variant) {
      case 1 : return (LinearLayout) contentView;
      case 3 : return (LinearLayout) contentView;
      case 5 : return (LinearLayout) contentView;
      case 7 : return (LinearLayout) contentView;
      case 8 : return (LinearLayout) contentView;
      default : return (LinearLayout) contentView;

    }
  }

  @Override
  public final View getRoot() {
    // Variants 1, 3, 5, 7 and 8 and unknown values go through getContentLayout() and need a
    // LinearLayout; 0, 2 and 9 cast to their own types; 4 and 6 return contentView as is. For
    // example, variant 2 with a FrameLayout returns it, while variant 3 with the same view throws.
    switch (variant) {
      case 1 : case 3 : case 5 : case 7 : case 8 : return (View) getContentLayout();
      case 0 : return (ConstraintLayout) contentView;
      case 2 : return (FrameLayout) contentView;
      case 6 : return contentView;
      case 9 : return (TextInputLayout) contentView;
      case 4 : return contentView;
      default : return (View) getContentLayout();
    }
  }
}
