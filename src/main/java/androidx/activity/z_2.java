/*
 * Binds a no-argument function to one receiver object and an int kind whose cases run from 0 to
 * 18. Invoking it calls o(), which casts the receiver and runs the action for that kind, then
 * returns y7.x_2.a. The constructor hands M7.f_2 a receiver class, a method name and a JVM
 * signature, each chosen by kind from three parallel switches, so those switches and the cases in
 * o() must agree for every kind. Most kinds call one method on the receiver, while a few update
 * state or start work directly in o().
 */
package androidx.activity;

import F1.u0_2;

import Y2.N_2;

import Y7.C0_2;

import com.evrevia.ai.felotranslator.ui.viewmodels.FeedBackViewModel;

import app.payment.f1_2;
import app.payment.l0_2;
import app.payment.x1_2;

import app.autocomplete.X_2;
import app.autocomplete.Y;

import app.viewmodel.jobs.FeedbackSubmitter;

import kotlin.jvm.functions.Function0;

public final class z_2 extends M7.f_2 implements Function0 {
    /**
     * Kind code fixed at construction; it selects both the metadata passed to the superclass and
     * the branch taken in o().
     */
    public final int h0;

    public z_2(int kind, Object receiver) {
        super(0, receiver, z_2.dispatchReceiverType(kind), z_2.dispatchSignatureName(kind), z_2.dispatchSignature(kind));
        this.h0 = kind;
    }

    // Receiver class, method name and signature of the referenced method for each kind.
    private static Class<?> dispatchReceiverType(int kind) {
        // Kinds 0 and 1 and any kind not listed fall through to OnBackPressedDispatcher, which
        // lines up with the updateEnabledCallbacks defaults of the two name switches.
        switch(kind) {
            case 2: 
            case 3: 
            case 4: {
                return u0_2.class;
            }
            case 5: {
                return L1.c_2.class;
            }
            case 6: {
                return FeedBackViewModel.class;
            }
            case 7: {
                return J5.q_2.class;
            }
            case 8: {
                return l0_2.class;
            }
            case 9: 
            case 10: {
                return x1_2.class;
            }
            case 11: {
                return g6.x_2.class;
            }
            case 12: {
                return Y.class;
            }
            case 13: 
            case 15: 
            case 16: {
                return app.selection.C_2.class;
            }
            case 14: {
                return t6.D_2.class;
            }
            case 17: 
            case 18: {
                return com.stripe.android.stripecardscan.scanui.q_2.class;
            }
        }
        return OnBackPressedDispatcher.class;
    }

    private static String dispatchSignature(int kind) {
        // Each signature is the name from dispatchSignatureName followed by ()V, the JVM
        // descriptor of a method with no parameters that returns void; for example, kind 10 yields
        // checkoutWithGooglePay()V.
        switch(kind) {
            case 2: {
                return "refresh()V";
            }
            case 3: 
            case 4: 
            case 5: {
                return "invalidate()V";
            }
            case 6: {
                return "submitFeedback()V";
            }
            case 7: {
                return "toggleExpanded()V";
            }
            case 8: 
            case 9: {
                return "onUserCancel()V";
            }
            case 10: {
                return "checkoutWithGooglePay()V";
            }
            case 11: {
                return "launchLink()V";
            }
            case 12: {
                return "navigateToAutocompleteScreen()V";
            }
            case 13: {
                return "transitionToAddPaymentScreen()V";
            }
            case 14: {
                return "handleCancel()V";
            }
            case 15: {
                return "handleBackPressed()V";
            }
            case 16: {
                return "toggleEditing()V";
            }
            case 17: {
                return "onCameraReady()V";
            }
            case 18: {
                return "onUserDeniedCameraPermission()V";
            }
        }
        return "updateEnabledCallbacks()V";
    }

    private static String dispatchSignatureName(int kind) {
        // Kinds that share a name can still differ in receiver class: kind 8 names onUserCancel on
        // l0_2, and kind 9 names the same method on x1_2.
        switch(kind) {
            case 2: {
                return "refresh";
            }
            case 3: 
            case 4: 
            case 5: {
                return "invalidate";
            }
            case 6: {
                return "submitFeedback";
            }
            case 7: {
                return "toggleExpanded";
            }
            case 8: 
            case 9: {
                return "onUserCancel";
            }
            case 10: {
                return "checkoutWithGooglePay";
            }
            case 11: {
                return "launchLink";
            }
            case 12: {
                return "navigateToAutocompleteScreen";
            }
            case 13: {
                return "transitionToAddPaymentScreen";
            }
            case 14: {
                return "handleCancel";
            }
            case 15: {
                return "handleBackPressed";
            }
            case 16: {
                return "toggleEditing";
            }
            case 17: {
                return "onCameraReady";
            }
            case 18: {
                return "onUserDeniedCameraPermission";
            }
        }
        return "updateEnabledCallbacks";
    }

    /**
     * Every kind, including unlisted ones, takes the same path into o(), so the switch here does
     * not change the outcome.
     */
    @Override
    public final Object invoke() {
        y7.x_2 result = y7.x_2.a;
        switch(this.h0) {
            case 0: 
            case 1: 
            case 2: 
            case 3: 
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 9: 
            case 10: 
            case 11: 
            case 12: 
            case 13: 
            case 14: 
            case 15: 
            case 16: 
            case 17: 
            case 18: 
            default: {
                this.o();
                return result;
            }
        }
    }

    public final void o() {
        // Each case casts Y to the class that dispatchReceiverType gives for the same kind, so a
        // receiver of another class throws ClassCastException.
        Object receiver = this.Y;
        switch (this.h0) {
            case 0: 
            case 1: {
                ((OnBackPressedDispatcher) receiver).updateEnabledCallbacks();
                return;
            }
            // Kind 2 passes TRUE to the receiver's d.l, and kinds 3 and 4 pass FALSE to the same
            // call.
            case 2: {
                ((u0_2) receiver).d.l(Boolean.TRUE);
                return;
            }
            case 3: {
                ((u0_2) receiver).d.l(Boolean.FALSE);
                return;
            }
            case 4: {
                ((u0_2) receiver).d.l(Boolean.FALSE);
                return;
            }
            case 5: {
                ((L1.c_2) receiver).a();
                return;
            }
            case 6: {
                FeedBackViewModel feedBackViewModel = (FeedBackViewModel) receiver;
                feedBackViewModel.getClass();
                // The view model is passed through b1.b_2.g0, and a new FeedbackSubmitter holding
                // the model goes to N_2.w along with null, 0 and 3; o() ignores anything N_2.w
                // returns.
                N_2.w(b1.b_2.g0(feedBackViewModel), null, 0, new FeedbackSubmitter(feedBackViewModel, null), 3);
                return;
            }
            case 7: {
                J5.q_2 component = (J5.q_2) receiver;
                C0_2 state = component.h;
                Object current;
                // Reads the state and builds a copy through J5.t_2.a with f negated. It repeats
                // with a fresh read for as long as state.d returns false for the read value and
                // the built copy.
                do {
                    current = state.getValue();
                } while (!state.d(current, J5.t_2.a(((J5.t_2) current), null, !((J5.t_2) current).f, false, null, 223)));

                // The state is read again after the loop, and v guards e.i(). If f flips from
                // false to true while v is false, v becomes true and e.i() runs. Toggling back to
                // false and then to true later finds v already set and skips the call, so this
                // path calls e.i() at most once per component.
                if (((J5.t_2) state.getValue()).f) {
                    boolean alreadyNotified = component.v;
                    if (!alreadyNotified) {
                        component.v = true;
                        component.e.i();
                        return;
                    }
                }
                return;
            }
            // Kinds 8 and 9 both call A(), but on different receiver classes, l0_2 and x1_2.
            case 8: {
                ((l0_2) receiver).A();
                return;
            }
            case 9: {
                ((x1_2) receiver).A();
                return;
            }
            case 10: {
                x1_2 sheet = (x1_2) receiver;
                // L_2 is set to FALSE before M is called with n6.f_2.X and f1_2.SheetTopWallet.
                sheet.L_2.setValue(Boolean.FALSE);
                sheet.M(n6.f_2.X, f1_2.SheetTopWallet);
                return;
            }
            case 11: {
                g6.x_2 model = (g6.x_2) receiver;
                A5.i_2 configuration = (A5.i_2) model.j.getValue();
                // When j holds no configuration nothing happens; otherwise the launch arguments
                // are built from it.
                if (configuration != null) {
                    A5.n_2 linkLauncher = model.a;
                    linkLauncher.getClass();
                    A5.a_2 launchArgs = new A5.a_2(configuration);
                    androidx.activity.result.b_2 resultLauncher = linkLauncher.d;
                    // Only the launch depends on the d field; the calls on c and on model.e below
                    // run whether or not d is null.
                    if (resultLauncher != null) {
                        resultLauncher.a(launchArgs, null);
                    }
                    linkLauncher.c.a.e();
                    model.e.g(g6.m_2.a);
                }
                return;
            }
            // Follows the same pattern as kind 6, with an X_2 built around the autocomplete model.
            case 12: {
                Y autocompleteModel = (Y) receiver;
                autocompleteModel.getClass();
                N_2.w(b1.b_2.g0(autocompleteModel), null, 0, new X_2(autocompleteModel, null), 3);
                return;
            }
            // Kinds 13, 15 and 16 share the app.selection.C_2 receiver and call H with o6.a_2.X,
            // v() and G() respectively.
            case 13: {
                app.selection.C_2 viewModel = (app.selection.C_2) receiver;
                viewModel.H(o6.a_2.X);
                return;
            }
            case 14: {
                ((t6.D_2) receiver).j();
                return;
            }
            case 15: {
                ((app.selection.C_2) receiver).v();
                return;
            }
            case 16: {
                ((app.selection.C_2) receiver).G();
                return;
            }
            case 17: {
                ((com.stripe.android.stripecardscan.scanui.q_2) receiver).onCameraReady();
                return;
            }
            // Any kind outside 0 to 18 also ends up here.
            case 18: 
            default: {
                ((com.stripe.android.stripecardscan.scanui.q_2) receiver).onUserDeniedCameraPermission();
                return;
            }
        }
    }
}
