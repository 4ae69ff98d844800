// A stand-in, not Google's code: the Google Sign-In flow (the account chooser that Google Play
// services shows, and the id token Google issues) can't be had here. The app's sign-in Intent goes
// to no screen; the result answers with the account a test chose (chooseAccount), with an id token
// built from that account, or with no account (a failed sign-in, status SIGN_IN_FAILED) by default.
// play-services-auth's own classes (GoogleSignInOptions, GoogleSignInAccount, ApiException) are real.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;

public final class GoogleSignInStandIn {
    /** The action of the sign-in Intent; no activity answers it here. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static volatile String chosenEmail;

    private GoogleSignInStandIn() {
    }

    /** The account the next sign-in answers with; null (the default) makes sign-in fail. */
    public static void chooseAccount(String email) {
        chosenEmail = email;
    }

    /** The sign-in Intent for the given options (the server client id rides along). */
    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        intent.putExtra("serverClientId", options.getServerClientId());
        return intent;
    }

    /**
     * The account a finished sign-in returns: the chosen one, with an id token (an unsigned JWT
     * whose claims name the account's email and the server client id); throws as Google's result
     * does when no account was chosen.
     */
    public static GoogleSignInAccount accountFromIntent(Intent data) throws ApiException {
        String email = chosenEmail;
        if (email == null) {
            throw new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_FAILED, "no account chosen"));
        }
        String audience = data.getStringExtra("serverClientId");
        String header = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}");
        String claims = base64Url("{\"iss\":\"https://accounts.google.com\",\"aud\":\"" + (audience == null ? "" : audience)
                + "\",\"sub\":\"" + Integer.toHexString(email.hashCode()) + "\",\"email\":\"" + email + "\",\"email_verified\":true}");
        String idToken = header + "." + claims + ".";
        String name = email.substring(0, Math.max(0, email.indexOf('@')));
        return GoogleSignInAccount.zaa(Integer.toHexString(email.hashCode()), idToken, email, name, name, null, null,
                Long.MAX_VALUE / 1000, Integer.toHexString(email.hashCode()), new HashSet<>());
    }

    private static String base64Url(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
