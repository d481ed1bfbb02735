/*
 * Runs the paying flows from home and from the points prompt, using the billing test helper and
 * the test server. A purchase goes through only when a test first passes the same order id to
 * TestBilling.succeedNextPurchase and server.markPaid; the cancelled cases check that the server
 * marked the new order failed and granted nothing to the device's guid. rechargeFromHome, text and
 * dialog are shared lookups: home opens RechargeV3Activity by itself with showTag 0, and a dialog
 * counts as found only once its view exists.
 */
package com.gartavik.dalle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.TestBilling;
import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.RechargeDotActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.dialog.LimitedTimeSaleDialog;
import com.gartavik.dalle.dialog.RechargePointDialog;
import com.gartavik.dalle.presenter.DetailedPresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Subscribing, buying points and the old-VIP discount, all paid through GooglePayHelper on the
 * billing stand-in, which answers "cancelled" unless the test's own call makes the purchase succeed.
 */
public class PayJobsTest extends AppTestCase {


    /** Home's entry check sends an unpaid guest to the subscribe pages; the plan's purchase is cancelled. */
    @Test
    public void subscribeFromHomeEndsUnpaidAndReportsTheFailure() {
        RechargeV3Activity recharge = rechargeFromHome();
        // Three presses step through the intro pages; after each of the first two, the fragment
        // shown must carry a picture, name and tip.
        for (int page = 0; page < 3; page++) {
            recharge.findViewById(R.id.tv_confirm).performClick();
            settle(200);
            // Intro pages 2 and 3 show a picture with its name and tip.
            View shown = recharge.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
            if (page < 2) {
                assertNotNull(((ImageView) shown.findViewById(R.id.iv_show)).getDrawable());
                assertFalse(((TextView) shown.findViewById(R.id.tv_name)).getText().toString().isEmpty());
                assertFalse(((TextView) shown.findViewById(R.id.tv_tip)).getText().toString().isEmpty());
            }
        }
        // Waits for the plans to load before choosing one.
        assertTrue(waitFor(() -> !text(recharge, R.id.tv_left_name).isEmpty(), 5000));
        String before = server.lastOrderId();
        recharge.findViewById(R.id.cl_left).performClick();

        // Requires a new order that the server also records as failed, so the cancellation reached
        // the server and not only the toast.
        assertTrue(waitFor(() -> server.lastOrderId() != null && !server.lastOrderId().equals(before) && server.failed(server.lastOrderId()), 5000));
        assertEquals("Payment cancelled", ShadowToast.getTextOfLatestToast());
        assertNothingGranted();
        assertFalse(recharge.isFinishing());
    }

    /** Code 1002 → RechargePointDialog → RechargeDotActivity → a points pack, cancelled: no points. */
    @Test
    public void notEnoughPointsOpensPointsPageAndEndsUnpaid() {
        NewMainActivity home = launch(NewMainActivity.class);
        // Drives the not-enough-points handling through the presenter directly, without opening a
        // detail screen.
        new DetailedPresenter().modelBuyStyle(1003);
        // dialog returns null until the fragment's view exists, so this polls until it is shown.
        assertTrue(waitFor(() -> dialog(home, RechargePointDialog.class) != null, 5000));
        dialog(home, RechargePointDialog.class).getView().findViewById(R.id.iv_bg).performClick();
        Intent intent = waitForStarted(RechargeDotActivity.class, 3000);
        // The points page is told which button it came from.
        assertEquals("content_unlock_button", intent.getStringExtra("eventFrom"));
        RechargeDotActivity dot = launch(RechargeDotActivity.class, intent);
        assertTrue(waitFor(() -> !text(dot, R.id.tv_name1).isEmpty(), 5000));

        dot.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()), 5000));
        settle(500);
        assertNothingGranted();
        assertFalse(dot.isFinishing());
    }

    /** A member whose VIP ran out gets the limited-time sale on home; its purchase is cancelled. */
    @Test
    public void oldVipDiscountShowsSaleAndEndsUnpaid() {
        // Sets the guest up on the server before home starts, so home's check finds a member whose
        // VIP ran out.
        server.setGuestVip(IdsUtil.getGuid(), 0, true);
        NewMainActivity home = launch(NewMainActivity.class);
        assertTrue(waitFor(() -> dialog(home, LimitedTimeSaleDialog.class) != null, 5000));
        LimitedTimeSaleDialog sale = dialog(home, LimitedTimeSaleDialog.class);
        assertEquals("Welcome back month", ((TextView) sale.getView().findViewById(R.id.tv_name_left)).getText().toString());
        // Picks the right-hand plan before committing.
        sale.getView().findViewById(R.id.bg_right).performClick();
        String before = server.lastOrderId();
        sale.getView().findViewById(R.id.btn_commit).performClick();

        assertTrue(waitFor(() -> server.lastOrderId() != null && !server.lastOrderId().equals(before) && server.failed(server.lastOrderId()), 5000));
        assertNothingGranted();
        // After the sale, home shows a countdown in 00:mm:ss form.
        assertTrue(waitFor(() -> text(home, R.id.tv_discord_time).matches("00:\\d\\d:\\d\\d"), 3000));
    }

    /** The test's own call makes the yearly plan pay: the server grants VIP, and after the login it asks for, the app has it. */
    @Test
    public void paidSubscriptionGrantsVipOnServerAndInApp() {
        RechargeV3Activity recharge = rechargeFromHome();
        // Back is used here in place of stepping through the intro pages before waiting for the
        // plans' names.
        recharge.onBackPressed();
        assertTrue(waitFor(() -> !text(recharge, R.id.tv_right_name).isEmpty(), 5000));
        // The same id goes to the billing helper and the server so this purchase succeeds and is
        // accepted.
        String googleOrder = "GPA." + System.nanoTime();
        TestBilling.succeedNextPurchase(googleOrder);
        server.markPaid(googleOrder);
        recharge.findViewById(R.id.cl_right).performClick();

        // After paying, the app asks for a login that cannot be skipped.
        Intent login = waitForStarted(LoginActivity.class, 5000);
        assertNotNull(login);
        assertTrue(login.getBooleanExtra("mustLogged", false));
        String guid = IdsUtil.getGuid();
        // 300 days in seconds is 300 × 86400 = 25,920,000, so a yearly grant passes and a monthly
        // one would not.
        assertTrue(waitFor(() -> ((Number) server.user(guid).get("vip_surplus")).longValue() > 300L * 86400, 5000));

        // Completes the requested login with a fresh account, reusing LoginJobsTest's steps.
        LoginJobsTest.signInWithGoogle(launch(LoginActivity.class, login), "pay-" + System.nanoTime());
        assertTrue(waitFor(() -> SaveDataManager.getInstance().isPayVip(), 5000));
        assertTrue(SaveDataManager.getInstance().isLogin());
    }

    /**
     * Home starts the subscribe page by itself; the intent must carry showTag 0 and is then
     * launched so the test gets the real activity.
     */
    private RechargeV3Activity rechargeFromHome() {
        launch(NewMainActivity.class);
        Intent intent = waitForStarted(RechargeV3Activity.class, 5000);
        assertNotNull(intent);
        assertEquals(0, intent.getIntExtra("showTag", -1));
        return launch(RechargeV3Activity.class, intent);
    }

    /**
     * Reads the guest straight from the server by guid, not through the app.
     */
    private void assertNothingGranted() {
        Map<String, Object> user = server.user(IdsUtil.getGuid());
        assertEquals(0L, ((Number) user.get("vip_surplus")).longValue());
        assertEquals(0L, ((Number) user.get("dot")).longValue());
    }

    /**
     * Returns an empty string when the view is absent, so waits keep polling instead of failing.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Returns the first fragment of the type whose view has been created, or null, which lets
     * waitFor poll.
     */
    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
