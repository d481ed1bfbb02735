/*
 * Holds one process-wide Google sign-in client that requests the account id, basic profile and
 * email. init must run before getGoogleSignInClient, which returns null until then. Calling init
 * again replaces the stored client.
 */
package com.gartavik.dalle.google;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class GoogleManager {

    private static GoogleSignInClient googleSignInClient;

    public static void init(Context context) {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions);
    }

    public static GoogleSignInClient getGoogleSignInClient() {
        return googleSignInClient;
    }
}
