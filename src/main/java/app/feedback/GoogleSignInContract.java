package app.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import api.ApiError;
import api.ApiSettings;
import auth.AuthApis;
import app.checks.ComposeUtils;
import contract.ActivityResultContract;
import intents.SignInIntents;
import logging.AppLog;
import app.logging.LogLevel;
import signin.SignInClient;
import status.ExceptionMapper;
import support.SignInTasks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api$ApiOptions;

/**
 * This activity-result contract launches Google sign-in for the given GoogleSignInOptions. It
 * returns the signed-in account, or null when there is none.
 */
public final class GoogleSignInContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity activity, Object input) {
        GoogleSignInOptions options = (GoogleSignInOptions) input;
        ComposeUtils.checkParameterNotNull(activity, "context");
        ComposeUtils.checkParameterNotNull(options, "input");
        com.google.android.gms.common.api.a_2 api = AuthApis.GOOGLE_SIGN_IN_API;
        ExceptionMapper mapper = new ExceptionMapper();
        Looper looper = Looper.getMainLooper();
        // The client is built on the main looper with a new ExceptionMapper.
        ApiSettings looperHandler = new ApiSettings(mapper, looper);
        SignInClient googleSignInApi = new SignInClient(activity, api, options, looperHandler);
        int signInMode = googleSignInApi.signInMode();
        int modeIndex = signInMode - 1;
        // A sign-in mode of 0 is rejected through throw null, which raises a NullPointerException.
        if (signInMode == 0) {
            throw null;
        }
        // modeIndex is signInMode - 1. Mode 3 (index 2) gets the APPAUTH_SIGN_IN action, mode 4
        // (index 3) gets the plain intent, and every other mode gets the NO_IMPL action.
        Api$ApiOptions apiOptions = googleSignInApi.apiOptions;
        Context context = googleSignInApi.context;
        Intent signInIntent;

        // The intent and its action depend on the client's sign-in mode
        if (modeIndex != 2) {
            if (modeIndex != 3) {
                GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
                Object[] args = new Object[0];
                SignInIntents.logger.debug("getNoImplementationSignInIntent()", args);
                signInIntent = SignInIntents.createSignInIntent(context, signInOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = SignInIntents.createSignInIntent(context, (GoogleSignInOptions) apiOptions);
            }
        } else {
            GoogleSignInOptions signInOptions = (GoogleSignInOptions) apiOptions;
            Object[] args = new Object[0];
            SignInIntents.logger.debug("getFallbackSignInIntent()", args);
            signInIntent = SignInIntents.createSignInIntent(context, signInOptions);
            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }

        return signInIntent;
    }

    @Override
    public final Object parseResult(Intent data, int resultCode) {
        GoogleSignInAccount account;
        // Missing result data yields null, the same as a failed sign-in. resultCode is never
        // consulted.
        if (data == null) {
            account = null;
        } else {
            try {
                if (false) {
                    throw (ApiError) null;
                }
                account = (GoogleSignInAccount) SignInTasks.getSignedInAccountFromIntent(data).getResult();
            } catch (ApiError e) {
                String[] logArgs = new String[4];

                LogLevel loglvl = AppLog.minLevel;

                logArgs[0] = "GoogleSignInContract";
                logArgs[1] = "Google sign in failed";
                logArgs[2] = "code: " + e.status.statusCode;
                logArgs[3] = "message: " + e.getMessage();

                AppLog.log(logArgs);
                return null;
            }
        }
        return account;
    }
}
