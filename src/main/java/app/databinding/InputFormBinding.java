/*
 * Binds the fragment_login layout. inflate() inflates it, then finds by id a title, two text
 * inputs with their TextInputLayouts, a progress bar and a submit button, and stores each in a
 * final field. getRoot() returns the inflated root unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evrevia.ai.felotranslator.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFormBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView title;

  public final TextInputEditText inputSource;

  public final TextInputLayout inputSourceLayout;

  public final TextInputEditText inputTarget;

  public final TextInputLayout inputTargetLayout;

  public final ProgressBar progress;

  public final MaterialButton submitButton;

  public InputFormBinding(ConstraintLayout rootLayout, TextView title,
      TextInputEditText inputSource, TextInputLayout inputSourceLayout,
      TextInputEditText inputTarget, TextInputLayout inputTargetLayout,
      ProgressBar progress, MaterialButton submitButton) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.inputSource = inputSource;
    this.inputSourceLayout = inputSourceLayout;
    this.inputTarget = inputTarget;
    this.inputTargetLayout = inputTargetLayout;
    this.progress = progress;
    this.submitButton = submitButton;
  }

  /**
   * When attachToParent is true, LayoutInflater returns the parent rather than the layout's own
   * root, so the cast and the lookups below then act on the parent.
   */
  public static InputFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, attachToParent);
    // findViewById infers each target type from the constructor parameter, so a view of a
    // different type throws ClassCastException here, and an id absent from the layout leaves that
    // field null.
    return new InputFormBinding((ConstraintLayout) root, root.findViewById(R.id.title),
        root.findViewById(R.id.inputSource), root.findViewById(R.id.inputSourceLayout),
        root.findViewById(R.id.inputTarget), root.findViewById(R.id.inputTargetLayout),
        root.findViewById(R.id.progress), root.findViewById(R.id.submitButton));
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
