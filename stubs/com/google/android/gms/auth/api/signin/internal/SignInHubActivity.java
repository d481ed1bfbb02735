// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Google Sign-In's account picker): a plain stand-in; there are no Google accounts here, so it answers "cancelled" at once.
// A result Intent carrying EXTRA_ID (and EXTRA_ID_TOKEN, EXTRA_EMAIL) is what GoogleSignIn.getSignedInAccountFromIntent reads as the signed-in account.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_ID = "googleSignInAccount.id";
    public static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";
    public static final String EXTRA_EMAIL = "googleSignInAccount.email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
