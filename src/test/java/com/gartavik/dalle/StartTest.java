/*
 * Drives app startup from the launcher intent through Splash to the home screen, then checks which
 * entry step the home screen takes next: the subscribe page for an unpaid guest, an update prompt,
 * a limited-time discount, or the login screen for a paid guest. The shared home() helper runs
 * that path, and each test sets server or package manager state before calling it, because the
 * home screen reads that state as it opens. shown() finds a dialog fragment that is actually on
 * screen. The last two tests cover Splash's init retries and the privacy agreement on their own.
 */
package com.gartavik.dalle;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.SplashActivity;
import com.gartavik.dalle.dialog.AgreementDialog;
import com.gartavik.dalle.dialog.LimitedTimeSaleDialog;
import com.gartavik.dalle.dialog.UpdateShowDialog;
import com.gartavik.dalle.fragment.NewMainRecommendFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: launcher intent, Splash and system/init, the home screen and its entry checks on system/index. */
public class StartTest extends AppTestCase {

    /** Starts the app from the manifest's launcher intent and returns the home screen Splash opens. */
    private NewMainActivity home() {
        // The launcher intent is resolved from the manifest, so asserting its component pins
        // Splash as the entry activity; if the manifest's launcher entry changes, every test that
        // calls home() fails here.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = launch(SplashActivity.class, launcher);
        // A null result means Splash never started the home screen within 15 s, which the next
        // assertion reports with a message.
        Intent next = waitForStarted(NewMainActivity.class, 15000);
        assertNotNull("Splash did not open the home screen", next);
        // Splash must have finished itself once it handed over to the home screen.
        assertTrue(splash.isFinishing());
        // The captured intent is launched as a real activity, so the home screen gets exactly the
        // extras Splash gave it.
        return launch(NewMainActivity.class, next);
    }

    /**
     * Returns the first fragment of the given type whose dialog exists and is showing, or null; a
     * fragment that is attached but dismissed or not yet shown is skipped, so callers poll it
     * through waitFor.
     */
    private static <T extends DialogFragment> T shown(NewMainActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void launcherOpensHomeWithServerModelTabsThenSubscribePageForUnpaidGuest() {
        NewMainActivity home = home();
        NewMainRecommendFragment recommend = null;
        // The loop does not stop at the first match, so if several recommend fragments are
        // attached, the last one is used.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMainRecommendFragment) {
                recommend = (NewMainRecommendFragment) f;
            }
        }
        TabLayout tabs = recommend.getView().findViewById(R.id.tab_layout);
        // The tabs are filled only after the model list arrives, so the test waits up to 10 s for
        // at least one tab before it reads the titles.
        assertTrue(waitFor(() -> tabs.getTabCount() > 0, 10000));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab uses a custom view, so the title is read from its tv_title rather than from
            // the tab's own text.
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        }
        // Order matters: the list must match the tabs from left to right.
        assertEquals(List.of("Dream", "Anime", "Studio Pro"), titles);
        Intent pay = waitForStarted(RechargeV3Activity.class, 10000);
        assertNotNull("an unpaid guest must meet the subscribe page", pay);
        // The -1 default makes a missing showTag extra fail rather than match 0.
        assertEquals(0, pay.getIntExtra("showTag", -1));
    }

    @Test
    public void updateComesFirstAndOpensTheStore() {
        // Sets the installed version name to 0.95 before launch, so the home screen's update check
        // sees an older app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.95";
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gartavik.dalle"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        // Registering a resolver for the market URI lets a resolve query for the store intent find
        // an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);

        NewMainActivity home = home();
        assertTrue(waitFor(() -> shown(home, UpdateShowDialog.class) != null, 10000));
        // The null shows that the unpaid check started no subscribe page while the update prompt
        // was up.
        assertNull("the update prompt wins over the unpaid check", waitForStarted(RechargeV3Activity.class, 1000));
        UpdateShowDialog update = shown(home, UpdateShowDialog.class);
        update.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Gives the confirm click time to run before the started activity is read.
        settle(200);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(store.getData(), started.getData());
        // The update dialog counts as dismissed if it is gone or hidden.
        assertFalse(update.getDialog() != null && update.getDialog().isShowing());
        assertFalse("an optional update leaves the home screen open", home.isFinishing());
    }

    @Test
    public void oldVipGetsTheLimitedTimeDiscount() throws Exception {
        // Marks this device's guest as VIP with an end time of 0, which is already past, before
        // launch; this is the old-VIP case.
        server.setGuestVip(IdsUtil.getGuid(), 0, true);
        NewMainActivity home = home();
        assertTrue(waitFor(() -> shown(home, LimitedTimeSaleDialog.class) != null, 10000));
        assertNull("the discount wins over the unpaid check", waitForStarted(RechargeV3Activity.class, 1000));
    }

    @Test
    public void paidGuestIsSentToLogin() throws Exception {
        // 86_400_000 ms is one day, so this guest's membership is still running when the home
        // screen checks it.
        server.setGuestVip(IdsUtil.getGuid(), System.currentTimeMillis() + 86_400_000L, true);
        home();
        Intent login = waitForStarted(LoginActivity.class, 10000);
        assertNotNull(login);
        // The false default makes the assertion fail if login was opened without the mustLogged
        // extra.
        assertTrue(login.getBooleanExtra("mustLogged", false));
    }

    @Test
    public void splashRetriesInitEveryTwoSecondsWhileItFails() {
        // The server refuses the next two system/init calls; the finally block sets the count back
        // to 0, so a failed assertion cannot leave refusals behind for later tests.
        server.refuseNext("system/init", 2);
        try {
            long start = SystemClock.uptimeMillis();
            launch(SplashActivity.class);
            // 20 s covers three tries 2 s apart plus the request time.
            assertNotNull(waitForStarted(NewMainActivity.class, 20000));
            // First try after 2 s, two refusals, the third try 2 s after each.
            assertTrue(SystemClock.uptimeMillis() - start >= 6000);
        } finally {
            server.refuseNext("system/init", 0);
        }
    }

    @Test
    public void agreementAcceptedAsSplashShowsIt() {
        // Splash is launched without the launcher intent, and the test builds and shows the
        // agreement dialog itself with its own listener.
        SplashActivity splash = launch(SplashActivity.class);
        // A one-element array lets the lambda record the click, because a captured local must be
        // effectively final.
        boolean[] accepted = new boolean[1];
        AgreementDialog agreement = new AgreementDialog().setClickListener(() -> {
            // The listener writes through the splash context and the check below reads through the
            // application context, so both must reach the same preference store.
            SharedPreferenceUtil.put(splash, "sp_is_agree_with_privacy", true);
            accepted[0] = true;
        });
        agreement.show(splash.getSupportFragmentManager());
        settle(200);
        assertTrue(agreement.getDialog().isShowing());
        TextView content = agreement.getDialog().findViewById(R.id.tv_content);
        // The dialog body must contain the privacy policy string, which ties the dialog text to
        // that resource.
        assertTrue(content.getText().toString().contains(app.getString(R.string.privacy_policy)));
        agreement.getDialog().findViewById(R.id.tv_confirm).performClick();
        settle(200);
        assertTrue(accepted[0]);
        assertTrue(SharedPreferenceUtil.getBoolean(app, "sp_is_agree_with_privacy", false));
        // After confirm, the dialog must be gone or hidden.
        assertFalse(agreement.getDialog() != null && agreement.getDialog().isShowing());
    }
}
