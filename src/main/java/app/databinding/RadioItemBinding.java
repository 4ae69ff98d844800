package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Abstract base for a radio row binding that keeps the radio button and its label; it declares no
 * observed fields, and subclasses supply the binding logic.
 */
public abstract class RadioItemBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public RadioItemBinding(Object _bindingComponent, View _root,
      MaterialRadioButton radioButton, TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.labelView = labelView;
  }

  public final MaterialRadioButton radioButton;

  public final TextView labelView;
}
