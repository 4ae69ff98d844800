/*
 * Turns each emitted string into form feedback on a LoginFragment. emit casts the value to String
 * and calls validate, which reads the fragment's binding on every call and fails in requireNonNull
 * when that binding is null. The email and password checks mirror each other: each tests its own
 * value, rereads the other field's current text and enables the submit button only when both pass.
 * A valid email also starts loginEmail in the view model's scope.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.evrevia.ai.felotranslator.ui.fragments.LoginFragment;
import com.evrevia.ai.felotranslator.ui.viewmodels.LoginViewModel;

import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.checks.ComposeUtils;
import app.databinding.InputFormBinding;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.jobs.LoginEmailCoroutineKt;
import kotlin.Unit;

/**
 * Collects login string flows. Kind 0 shows each value in a snackbar on the root layout, kind 1 checks
 * the email, and any other kind checks the password.
 */
public final class LoginInputValidator implements FlowCollector {
    public final int kind;
    public final LoginFragment fragment;

    public LoginInputValidator(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.fragment = loginFragment;
                return;
            case 2:
                this.fragment = loginFragment;
                return;
            default:
                this.fragment = loginFragment;
                return;
        }
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return validate((String) obj, continuation);
            case 1:
                return validate((String) obj, continuation);
            default:
                return validate((String) obj, continuation);
        }
    }

    public final Object validate(String str, Continuation continuation) {
        // formValid starts true and is cleared on any failed check; emailValid starts false and is
        // set only when both checks pass.
        boolean emailValid = false;
        boolean formValid = true;
        switch (this.kind) {
            case 0: {
                InputFormBinding inputFormBinding = this.fragment.getBinding();
                ComposeUtils.requireNonNull(inputFormBinding);
                // The emitted string itself becomes the message text.
                Snackbar.make(inputFormBinding.rootLayout, str, Snackbar.LENGTH_LONG).show();
                return Unit.INSTANCE;
            }
            case 1: {
                LoginFragment loginFragment = this.fragment;
                loginFragment.getClass();
                boolean matches = Patterns.EMAIL_ADDRESS.matcher(str).matches();
                InputFormBinding inputFormBinding = loginFragment.getBinding();
                ComposeUtils.requireNonNull(inputFormBinding);
                View view = inputFormBinding.submitButton;
                if (matches) {
                    // The password is read from inputTarget, the field the default branch
                    // validates, so typing a valid email enables submit only if the current
                    // password already passes.
                    String valueOf = String.valueOf(inputFormBinding.inputTarget.getText());
                    // The lookaheads require at least one ASCII letter and one digit, and .{8,}
                    // requires at least eight characters: "abcdefg1" passes, while "abcdefgh" (no
                    // digit) and "abc1" (too short) fail.
                    Pattern compile = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).{8,}$");
                    ComposeUtils.requireNonNullConcat(compile, "compile(...)");
                    if (!compile.matcher(valueOf).matches()) {
                        formValid = false;
                    }
                } else {
                    formValid = false;
                }
                view.setEnabled(formValid);
                if (!matches) {
                    TextInputLayout textInputLayout = inputFormBinding.inputSourceLayout;
                    // For an invalid email, show the error text and switch the end icon and its
                    // tint to the invalid look.
                    textInputLayout.setError(loginFragment.getString(R.string.invalid_email));
                    Context context = loginFragment.requireContext();
                    textInputLayout.setEndIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_input_invalid));
                    ColorStateList tintList = ContextCompat.getColorStateList(loginFragment.requireContext(), R.color.input_invalid);
                    inputFormBinding.inputSourceLayout.setEndIconTintList(tintList);
                } else {
                    TextInputLayout textInputLayout = inputFormBinding.inputSourceLayout;
                    // setError(null) clears any earlier error before the icon switches to the
                    // valid look.
                    textInputLayout.setError(null);
                    Context context = loginFragment.requireContext();
                    textInputLayout.setEndIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_input_valid));
                    ColorStateList tintList = ContextCompat.getColorStateList(loginFragment.requireContext(), R.color.input_valid);
                    inputFormBinding.inputSourceLayout.setEndIconTintList(tintList);
                    LoginViewModel viewModel = loginFragment.getViewModel();
                    ComposeUtils.checkParameterNotNull(str, "email");
                    // Each emission of a valid email launches its own coroutine in the view model
                    // scope, so the work is tied to the view model rather than to the fragment's
                    // view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoginEmailCoroutineKt.loginEmail(viewModel, str, c));
                }
                return Unit.INSTANCE;
            }
            default: {
                LoginFragment loginFragment = this.fragment;
                loginFragment.getClass();
                // The default branch compiles the same letter-and-digit, eight-character rule used
                // by the email branch.
                Pattern compile = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d).{8,}$");
                ComposeUtils.requireNonNullConcat(compile, "compile(...)");
                ComposeUtils.checkParameterNotNull(str, "input");
                boolean matches = compile.matcher(str).matches();
                InputFormBinding inputFormBinding = loginFragment.getBinding();
                ComposeUtils.requireNonNull(inputFormBinding);
                View view = inputFormBinding.submitButton;
                if (matches) {
                    // The email comes from inputSource, so submit is enabled only when this
                    // password and the current email both pass.
                    String valueOf = String.valueOf(inputFormBinding.inputSource.getText());
                    if (Patterns.EMAIL_ADDRESS.matcher(valueOf).matches()) {
                        emailValid = true;
                    }
                }
                view.setEnabled(emailValid);
                ColorStateList tintList;
                if (!matches) {
                    TextInputLayout textInputLayout = inputFormBinding.inputTargetLayout;
                    // The length 8 is passed as a format argument and must stay in step with {8,}
                    // in the pattern.
                    textInputLayout.setError(loginFragment.getResources().getString(R.string.password_too_short, new Object[]{"8"}));
                    Context context = loginFragment.requireContext();
                    textInputLayout.setEndIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_input_invalid));
                    tintList = ContextCompat.getColorStateList(loginFragment.requireContext(), R.color.input_invalid);
                } else {
                    TextInputLayout textInputLayout = inputFormBinding.inputTargetLayout;
                    textInputLayout.setError(null);
                    Context context = loginFragment.requireContext();
                    textInputLayout.setEndIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_input_valid));
                    tintList = ContextCompat.getColorStateList(loginFragment.requireContext(), R.color.input_valid);
                }
                // Both branches only pick the tint, which is then applied once here.
                inputFormBinding.inputTargetLayout.setEndIconTintList(tintList);
                return Unit.INSTANCE;
            }
        }
    }
}
