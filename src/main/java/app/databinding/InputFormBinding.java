package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each input appears twice, as its TextInputEditText and its TextInputLayout, held in separate
 * fields.
 */
public final class InputFormBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView title;

  public final TextInputEditText inputSource;

  public final TextInputLayout inputSourceLayout;

  public final TextInputEditText inputTarget;

  public final TextInputLayout inputTargetLayout;

  public final ProgressBar progress;

  public final MaterialButton submitButton;

  /**
   * Source and target pairs share types, so swapping them at a call site compiles; keep source
   * before target.
   */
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
   * Always returns the rootLayout given to the constructor.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
