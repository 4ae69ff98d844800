/*
 * Activity-result contract that launches sign-in for the given GoogleSignInOptions and turns the
 * returned Intent into a GoogleSignInAccount, or null. createIntent only checks its arguments and
 * delegates to GoogleSignInStandIn. parseResult reads the account from the result data and turns
 * failures into null.
 */
package app.feedback;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.checks.ComposeUtils;
import app.logging.Logger;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn;
import com.google.android.gms.common.api.ApiException;

public final class GoogleSignInContract extends ActivityResultContract<GoogleSignInOptions, GoogleSignInAccount> {
    @Override
    public final Intent createIntent(Context activity, GoogleSignInOptions input) {
        GoogleSignInOptions options = input;
        ComposeUtils.checkParameterNotNull(activity, "context");
        ComposeUtils.checkParameterNotNull(options, "input");
        // The Google sign-in client's intent (a stand-in here: Google Play services can't be had).
        Intent signInIntent = GoogleSignInStandIn.signInIntent(activity, options);

        return signInIntent;
    }

    @Override
    public final GoogleSignInAccount parseResult(int resultCode, Intent data) {
        GoogleSignInAccount account;
        // resultCode is not read; only whether data is present decides whether parsing is tried.
        if (data == null) {
            account = null;
        } else {
            try {
                account = GoogleSignInStandIn.accountFromIntent(data);
            } catch (ApiException e) {
                String[] logArgs = new String[4];


                logArgs[0] = "GoogleSignInContract";
                logArgs[1] = "Google sign in failed";
                logArgs[2] = "code: " + e.getStatusCode();
                logArgs[3] = "message: " + e.getMessage();

                Logger.logError(logArgs);
                return null;
            }
        }
        return account;
    }
}
