// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In): a plain stand-in that lets the app's code run; only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /** An Intent to the stand-in account picker. */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }
}
