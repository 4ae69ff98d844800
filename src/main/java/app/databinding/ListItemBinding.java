/*
 * One holder for rows built from three different layouts. Each constructor records which one
 * through variant: 0 for a ConstraintLayout root, 1 for a LinearLayout root, 2 for any other root.
 * It stores its views in View- or TextView-typed fields so all three fit, and getRoot() casts the
 * root back according to variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  public final View rootView;

  public final View avatarView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View iconView;

  public final int variant;

  public ListItemBinding(ConstraintLayout rootView, ImageView avatarView,
      ImageView iconView, TextView titleText, TextView subtitleText) {
    this.variant = 0 ;
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public ListItemBinding(LinearLayout rootView, TextView titleText, ImageView avatarView,
      TextView subtitleText, LinearLayout iconView) {
    this.variant = 1 ;
    this.rootView = rootView;
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }

  /**
   * Here avatarView receives a TextView and iconView an AppCompatImageView, so callers cannot
   * assume the image types that variant 0 stores.
   */
  public ListItemBinding(View rootView, TextView titleText, TextView subtitleText,
      TextView avatarView, AppCompatImageView iconView) {
    this.variant = 2 ;
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarView = avatarView;
    this.iconView = iconView;
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 1 : return (LinearLayout) rootView;
      case 0 : return (ConstraintLayout) rootView;
      default : return rootView;
    }
  }
}
