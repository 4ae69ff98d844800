/*
 * Holds direct references to the child views of one layout so callers reach them without repeated
 * lookups. bind() takes an already inflated root, which must be a ConstraintLayout, resolves each
 * child by id and fixes variant at 0. getRoot() then hands back that same root whatever the
 * variant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;

public final class ActionCardBinding implements ViewBinding {
  public final View rootView;

  public final View iconView;

  public final View topSpace;

  public final View dividerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView detailText;

  public final Button actionButton;

  /**
   * Selects the branch in getRoot(); every branch returns rootView, so the value changes nothing
   * in what is returned.
   */
  public final int variant;

  public ActionCardBinding(ConstraintLayout rootView, View iconView, TextView titleText,
      TextView subtitleText, Button actionButton, View topSpace, View view, View dividerView,
      TextView footerText, TextView detailText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.topSpace = topSpace;
    this.dividerView = dividerView;
    this.footerText = footerText;
    this.detailText = detailText;
  }

  /**
   * findViewById is generic, so each result takes the type of the parameter it fills; a view of
   * another type throws ClassCastException here, while an id absent from the layout leaves that
   * field null.
   */
  public static ActionCardBinding bind(View root) {
    return new ActionCardBinding((ConstraintLayout) root, root.findViewById(R.id.iconView),
        root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText),
        root.findViewById(R.id.actionButton), root.findViewById(R.id.topSpace), root,
        root.findViewById(R.id.dividerView), root.findViewById(R.id.footerText),
        root.findViewById(R.id.detailText), 0);
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 1 : case 3 : case 5 : case 7 : case 8 : return rootView;
      case 0 : return (ConstraintLayout) rootView;
      case 2 : return rootView;
      case 6 : return rootView;
      case 9 : return rootView;
      case 4 : return rootView;
      default : return rootView;
    }
  }
}
