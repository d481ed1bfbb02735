/*
 * Drives LoginActivity under Robolectric. Each sign-in ticks the agreement checkbox, clicks the
 * Google button and answers the pending sign-in request by hand through the shadow's
 * receiveResult. The outcome is then checked in SaveDataManager and on the test server.
 * PayJobsTest calls signInWithGoogle too, so its order of steps (checkbox, click, take the one
 * pending request, answer it) is a contract for both classes. The last two tests cover the splash
 * start with an unknown token and Back under mustLogged, where a temporary SecurityManager turns
 * System.exit into an exception the test can catch.
 */
package com.gartavik.dalle;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.SplashActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.security.Permission;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * LoginActivity with Google sign-in on its stand-in, and the ways the app opens and leaves it.
 */
public class LoginJobsTest extends AppTestCase {


    /** Ticks the agreement, presses Google and answers the sign-in intent with the stand-in's account. */
    static void signInWithGoogle(LoginActivity login, String accountId) {
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The click is expected to start an activity for result; the next line takes that pending
        // request so its intent can be answered.
        login.findViewById(R.id.bg_google).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // Fails here if the button ever opens a different activity, instead of failing later in a
        // less readable way.
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        Intent account = new Intent()
                .putExtra(SignInHubActivity.EXTRA_ID, accountId)
                .putExtra(SignInHubActivity.EXTRA_ID_TOKEN, "id-token-" + accountId)
                .putExtra(SignInHubActivity.EXTRA_EMAIL, accountId + "@gmail.com");
        // Hands RESULT_OK and the reply back to the activity as if the hub had returned, which is
        // where LoginActivity picks up the account.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, account);
    }

    /** A Google login saves the token and user; get_info carries the token and answers that user; type 1 opens the plans. */
    @Test
    public void googleLoginSavesUserAndNextRequestCarriesToken() {
        // Opens login through the static helper with type 1; the intent it started is then
        // launched as a real activity so the later plans-page check applies to this type.
        LoginActivity.gotoLoginActivity(app, 1);
        LoginActivity login = launch(LoginActivity.class, waitForStarted(LoginActivity.class, 3000));
        // nanoTime makes the account id unique per run.
        signInWithGoogle(login, "g" + System.nanoTime());

        // Login completes asynchronously, so the saved user gaining an id, within 5 s, is the
        // signal that the reply was stored.
        assertTrue(waitFor(() -> SaveDataManager.getInstance().getUserBean().getId() != null, 5000));
        String token = SaveDataManager.getInstance().getToken();
        assertFalse(token.isEmpty());
        // Looks the saved token up on the test server and compares ids, showing that the token
        // belongs to the user the app saved.
        Map<String, Object> onServer = server.user(token);
        assertEquals(onServer.get("id"), SaveDataManager.getInstance().getUserBean().getId());
        assertTrue(SaveDataManager.getInstance().isLogin());
        assertNotNull(waitForStarted(RechargeV3Activity.class, 3000));
        assertTrue(login.isFinishing());
    }

    /** The sign-in stand-in answers "cancelled": nothing is sent or saved and the login page stays. */
    @Test
    public void cancelledSignInKeepsLoginPage() {
        // Launched directly, without the helper's type.
        LoginActivity login = launch(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        login.findViewById(R.id.bg_google).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // The hub activity is actually built with the request intent, and the result code and
        // intent it sets are passed back unchanged rather than a hand-made reply.
        SignInHubActivity picker = Robolectric.buildActivity(SignInHubActivity.class, signIn.intent).setup().get();
        shadowOf(login).receiveResult(signIn.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Gives any asynchronous handling of the result half a second before checking that nothing
        // was saved.
        settle(500);

        assertTrue(SaveDataManager.getInstance().getToken().isEmpty());
        assertFalse(SaveDataManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    /** A saved token the server no longer knows: the start's user/get_info answers 1012 and the login page opens. */
    @Test
    public void code1012OpensLogin() {
        // Writes a token under the key the app reads at start, so SplashActivity sends it with its
        // first request.
        SharedPreferenceUtil.put(app, "sp_token", "stale-token");
        launch(SplashActivity.class);
        assertNotNull(waitForStarted(LoginActivity.class, 5000));
    }

    /** With mustLogged, Back closes every activity and ends the app. */
    @Test
    public void mustLoggedBackLeavesTheApp() {
        // Home is opened first so there is a second activity whose finishing shows that Back
        // closed more than the login page.
        NewMainActivity home = launch(NewMainActivity.class);
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("mustLogged", true));
        // The current manager is kept so finally can restore it; leaving the replacement installed
        // would make later exits in this JVM throw.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, so only exit is intercepted.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns System.exit into an exception so the test JVM keeps running and the test
                // can record that exit was asked for.
                throw new SecurityException("exit " + status);
            }
        });
        boolean exited = false;
        try {
            // Called directly so the exception from exit surfaces in this try block.
            login.onBackPressed();
        } catch (SecurityException e) {
            exited = true;
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(exited);
        assertTrue(home.isFinishing());
        assertTrue(login.isFinishing());
    }
}
