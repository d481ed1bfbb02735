/*
 * Exercises older screens against the test server: search and purchased prompts, several paywall
 * activities and dialogs, a pay-type chooser, a countdown notice, and the share and update
 * dialogs. Most set-up skips the UI and goes straight to the server through call, which posts a
 * form carrying the device guid and saved token and asserts a zero code; login and buyPoints build
 * on it and must run before UI steps that need a user or points. The paywall tests share one
 * pattern: note server.lastOrderId, press the buy control, then let assertUnpaid wait for a new
 * order and the cancel toast. user reads the account back through call so points and VIP can be
 * checked after a flow.
 */
package com.gartavik.dalle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.TestBilling;
import com.gartavik.base.adapter.BaseMultiAdapter;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.activity.ACGNeedToPayActivity;
import com.gartavik.dalle.activity.MyPurchasedPromptDetailActivity;
import com.gartavik.dalle.activity.MyPurchasedPromptListActivity;
import com.gartavik.dalle.activity.PaySuccessActivity;
import com.gartavik.dalle.activity.RechargeActivity;
import com.gartavik.dalle.activity.RechargeDrawingBoardActivity;
import com.gartavik.dalle.activity.RechargeV2Activity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.SearchActivity;
import com.gartavik.dalle.activity.SearchResultActivity;
import com.gartavik.dalle.activity.SearchResultDetailActivity;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.UpdateBean;
import com.gartavik.dalle.callback.UpdateDownloadListener;
import com.gartavik.dalle.iview.RechargeIView;
import com.gartavik.dalle.presenter.RechargePresenter;
import com.gartavik.dalle.dialog.BuyDotNoticeDialog;
import com.gartavik.dalle.dialog.ChoosePayTypeDialog;
import com.gartavik.dalle.dialog.DiscountDialog;
import com.gartavik.dalle.dialog.DiscountNowDialog;
import com.gartavik.dalle.dialog.LimitedTimeSpecialDialog;
import com.gartavik.dalle.dialog.RechargeRetentionDialog;
import com.gartavik.dalle.dialog.ShareDialog;
import com.gartavik.dalle.dialog.UpdateDialog;
import com.gartavik.dalle.util.DownloadUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.cause.EndCause;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older search, purchased prompts, paywalls, share and update screens. */
public class OlderScreensTest extends AppTestCase {

    /** What SplashActivity sets up before any of these screens can be reached, and the providers Android installs at start. */
    @Before
    public void setUp() {
        // Clears toasts from earlier tests so assertUnpaid and the other toast checks only see
        // text raised here.
        ShadowToast.reset();
    }

    /**
     * buyPoints leaves 100 points and unlocking the prompt spends some of them; the account ending
     * at 90 shows the unlock cost 10.
     */
    @Test
    public void searchFindsTheWorkAndItsDetailUnlocksThePrompt() throws Exception {
        login();
        buyPoints();
        SearchActivity search = launch(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et)).setText("lighthouse");
        search.findViewById(R.id.tv_search).performClick();
        SearchResultActivity results = launch(SearchResultActivity.class, waitForStarted(SearchResultActivity.class, 2000));
        RecyclerView list = results.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.getChildCount() > 0, 5000));
        // The term matches exactly one work on the test server.
        assertEquals(1, ((BaseMultiAdapter) list.getAdapter()).getData().size());
        list.getChildAt(0).performClick();
        SearchResultDetailActivity detail = launch(SearchResultDetailActivity.class, waitForStarted(SearchResultDetailActivity.class, 2000));
        // Waits for the detail to load and show its unlock group before pressing it.
        assertTrue(waitFor(() -> detail.findViewById(R.id.group_see).getVisibility() == View.VISIBLE, 5000));
        detail.findViewById(R.id.iv_see).performClick();
        settle(200);
        // Confirms the unlock in the dialog the press raised; the prompt text then appears in the
        // copy group.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> detail.findViewById(R.id.group_copy).getVisibility() == View.VISIBLE, 5000));
        assertEquals("a lighthouse on a rock at sunset", ((TextView) detail.findViewById(R.id.tv_prompt)).getText().toString());
        assertEquals(90, user().get("dot").getAsInt());
    }

    /**
     * The work is bought through opus/read directly so the purchased list has an entry; the detail
     * then shows title, prompt and download, and copy leads this non-member to the plans page.
     */
    @Test
    public void purchasedPromptListsTheBoughtWorkAndDrawingTheSameAsksForMembership() throws Exception {
        login();
        buyPoints();
        // Takes the id of the first search hit to buy it.
        JsonObject work = call("opus/search", "keyword", "lighthouse").getAsJsonArray().get(0).getAsJsonObject();
        call("opus/read", "opus_id", work.get("id").getAsString());
        MyPurchasedPromptListActivity list = launch(MyPurchasedPromptListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> rv.getChildCount() > 0, 5000));
        rv.getChildAt(0).performClick();
        MyPurchasedPromptDetailActivity detail = launch(MyPurchasedPromptDetailActivity.class,
                waitForStarted(MyPurchasedPromptDetailActivity.class, 2000));
        assertEquals("Lighthouse", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_keywords)).getText().toString().contains("a lighthouse on a rock"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_download).getVisibility());
        detail.findViewById(R.id.iv_copy).performClick();
        assertNotNull(waitForStarted(RechargeV3Activity.class, 5000));
    }

    @Test
    public void rechargeV1ListsItsPlansAndEndsUnpaid() throws Exception {
        login();
        RechargeActivity recharge = launch(RechargeActivity.class);
        assertTrue(waitFor(() -> shows(recharge.getWindow().getDecorView(), "Yearly Gold"), 5000));
        assertTrue(shows(recharge.getWindow().getDecorView(), "Weekly Pro"));
        // The order id before the press lets assertUnpaid tell the new order from an older one.
        String before = server.lastOrderId();
        recharge.findViewById(R.id.iv_confirm).performClick();
        assertUnpaid(before);
    }

    @Test
    public void rechargeV1PurchaseTheStoreVerifiedOpensPaySuccessAndGrantsMembership() throws Exception {
        login();
        RechargeActivity recharge = launch(RechargeActivity.class);
        assertTrue(waitFor(() -> shows(recharge.getWindow().getDecorView(), "Yearly Gold"), 5000));
        // A fresh order id is told both to the billing helper and to the server before the press,
        // so the purchase succeeds and server verification accepts it.
        String storeOrder = "GPA.13-" + UUID.randomUUID();
        TestBilling.succeedNextPurchase(storeOrder);
        server.markPaid(storeOrder);
        recharge.findViewById(R.id.iv_confirm).performClick();
        Intent paid = waitForStarted(PaySuccessActivity.class, 5000);
        assertNotNull(paid);
        // The server's grant is checked through user/get_info, not the app.
        assertTrue(waitFor(() -> user().get("vip_surplus").getAsLong() > 0, 5000));
        PaySuccessActivity success = launch(PaySuccessActivity.class, paid);
        // Three seconds of settled time are enough for PaySuccessActivity to finish itself.
        settle(3000);
        assertTrue(success.isFinishing());
    }

    @Test
    public void rechargeV2ShowsTheYearlyPriceAndEndsUnpaid() throws Exception {
        login();
        RechargeV2Activity recharge = launch(RechargeV2Activity.class);
        TextView price = recharge.findViewById(R.id.tv_price);
        // The price text fills in only after the plans load, so it is waited for.
        assertTrue(waitFor(() -> price.getText().toString().contains("0.99"), 5000));
        String before = server.lastOrderId();
        recharge.findViewById(R.id.tv_confirm).performClick();
        assertUnpaid(before);
    }

    @Test
    public void drawingBoardPaywallListsTheBoardPlansAndEndsUnpaid() {
        // A bare FragmentActivity is enough to host the static launcher; the intent it starts is
        // then launched as the paywall.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RechargeDrawingBoardActivity.gotoRechargeDrawingBoardActivity(host, "3");
        RechargeDrawingBoardActivity board = launch(RechargeDrawingBoardActivity.class, waitForStarted(RechargeDrawingBoardActivity.class, 2000));
        View root = board.getWindow().getDecorView();
        assertTrue(waitFor(() -> shows(root, "Anime board for ever"), 5000));
        assertTrue(shows(root, "Turn words and photos into anime art."));
        String before = server.lastOrderId();
        board.findViewById(R.id.tv_confirm).performClick();
        assertUnpaid(before);
    }

    @Test
    public void animePaywallTakesItsRulesAndEndsUnpaid() {
        // No login here; the paywall is given a second to load its rules before the press.
        ACGNeedToPayActivity acg = launch(ACGNeedToPayActivity.class);
        String before = server.lastOrderId();
        settle(1000);
        acg.findViewById(R.id.tv_confirm).performClick();
        assertUnpaid(before);
    }

    /**
     * Four dialogs in turn on one host; assertUnpaid resets toasts after each, so each check sees
     * only its own order and cancel toast.
     */
    @Test
    public void discountDialogsShowTheirOffersAndEndUnpaid() throws Exception {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscountNowDialog now = DiscountNowDialog.newInstance(1, R.mipmap.icon_checked_white);
        now.show(host.getSupportFragmentManager());
        settle(1000);
        String before = server.lastOrderId();
        now.getView().findViewById(R.id.view_confirm).performClick();
        assertUnpaid(before);

        LimitedTimeSpecialDialog special = new LimitedTimeSpecialDialog();
        special.show(host.getSupportFragmentManager());
        assertTrue(waitFor(() -> shows(special.getView(), "29.99"), 5000));
        before = server.lastOrderId();
        special.getView().findViewById(R.id.bg_vip2).performClick();
        assertUnpaid(before);

        DiscountDialog discount = DiscountDialog.newInstance(2, 600);
        discount.show(host.getSupportFragmentManager());
        assertTrue(waitFor(() -> shows(discount.getView(), "Monthly offer"), 5000));
        before = server.lastOrderId();
        discount.getView().findViewById(R.id.view_confirm).performClick();
        assertUnpaid(before);

        // The retention dialog needs a rule object, so the first rule from pay/rules is mapped to
        // PayRuleBean with Gson.
        PayRuleBean rule = new Gson().fromJson(call("pay/rules").getAsJsonArray().get(0), PayRuleBean.class);
        RechargeRetentionDialog retention = RechargeRetentionDialog.newInstance(rule);
        retention.show(host.getSupportFragmentManager());
        settle(300);
        before = server.lastOrderId();
        retention.getView().findViewById(R.id.iv_confirm).performClick();
        assertUnpaid(before);
    }

    /** CN builds pick the pay type first (LimitedTimeSpecialDialog); Alipay's stand-in answers cancelled. */
    @Test
    public void payTypeChoiceOrdersThroughAlipayAndEndsUnpaid() throws Exception {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Single-element arrays let the anonymous callbacks record values the test reads
        // afterwards.
        boolean[] paid = new boolean[1];
        RechargePresenter presenter = new RechargePresenter();
        presenter.setBaseIView(new RechargeIView() {
            @Override
            public void rechargeSuccess() {
                paid[0] = true;
            }

            @Override
            public void getRules(List<PayRuleBean> ruleBeans) {
            }
        });
        // Uses the first discount rule of type 1 for the order the chooser creates.
        PayRuleBean rule = new Gson().fromJson(call("pay/rules_discount", "type", "1").getAsJsonArray().get(0), PayRuleBean.class);
        String[] type = new String[1];
        ChoosePayTypeDialog choose = new ChoosePayTypeDialog().setCompleteListener(new CompleteListener() {
            @Override
            public void complete(Object o) {
                // Stores the chosen pay type for the assertion and creates the order with it in
                // one step.
                presenter.createOrder(rule, type[0] = (String) o);
            }
        });
        choose.show(host.getSupportFragmentManager());
        settle(200);
        String before = server.lastOrderId();
        // Selecting Alipay before confirming makes the listener receive pay type 4.
        choose.getView().findViewById(R.id.layer_alipay).performClick();
        choose.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("4", type[0]);
        // An order is still created on the server although the payment never completes.
        assertTrue(waitFor(() -> server.lastOrderId() != null && !server.lastOrderId().equals(before), 5000));
        settle(1000);
        assertFalse(paid[0]);
        assertEquals(0, user().get("vip_surplus").getAsLong());
    }

    @Test
    public void buyDotNoticeClosesOnlyAfterItsCountdown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The title carries an HTML font tag; the countdown is 2 seconds.
        BuyDotNoticeDialog notice = new BuyDotNoticeDialog().setTitle("<font color=#ff0000>Points</font> bought").setSecond(2);
        notice.show(host.getSupportFragmentManager());
        settle(200);
        TextView ok = notice.getView().findViewById(R.id.tv3);
        // At 200 ms the label still shows the 2-second countdown.
        assertEquals("Got it (2s)", ok.getText().toString());
        // A press during the countdown leaves the dialog open.
        notice.getView().findViewById(R.id.view_watch).performClick();
        assertNotNull(notice.getDialog());
        // After 2.1 s more the countdown has ended and the label drops its suffix, and the same
        // press now dismisses, so getDialog returns null.
        settle(2100);
        assertEquals("Got it", ok.getText().toString());
        notice.getView().findViewById(R.id.view_watch).performClick();
        settle(100);
        assertNull(notice.getDialog());
    }

    @Test
    public void shareDialogSharesTheImageAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The image is served by the test server.
        ShareDialog share = ShareDialog.newInstance(server.baseUrl() + "files/opus_1.png");
        share.show(host.getSupportFragmentManager());
        settle(200);
        // Sharing through this target closes the dialog.
        share.getView().findViewById(R.id.iv_qq).performClick();
        settle(200);
        assertNull(share.getDialog());
    }

    @Test
    public void updateDownloadsTheApkAndBuildsTheInstallIntent() throws Exception {
        // Asks as version 0.1 and maps the reply to UpdateBean.
        UpdateBean bean = new Gson().fromJson(call("system/update", "version", "0.1"), UpdateBean.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateDialog dialog = UpdateDialog.newInstance(bean);
        dialog.show(host.getSupportFragmentManager());
        settle(200);
        // The cancel button is hidden for this update.
        assertEquals(View.GONE, dialog.getView().findViewById(R.id.tv_cancel).getVisibility());
        assertEquals(bean.getVersion(), ((TextView) dialog.getView().findViewById(R.id.tv_version)).getText().toString());
        String[] path = new String[1];
        // The download runs through DownloadUtils directly, not through the dialog's button, and
        // reports its end on the listener.
        DownloadUtils.downloadWithSpeed("update.apk", bean.getUrl(), new UpdateDownloadListener() {
            @Override
            public void progress(long total, long current) {
            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed, String p) {
                // On failure path gets a message instead of staying null, so the wait ends at once
                // and the byte comparison fails showing the cause.
                path[0] = cause == EndCause.COMPLETED ? p : "failed: " + cause + " " + realCause;
            }
        });
        assertTrue(waitFor(() -> path[0] != null, 10000));
        // Compares the saved file with the bytes fetched straight from the URL; path doubles as
        // the assertion message.
        assertArrayEquals(path[0], fetch(bean.getUrl()), Files.readAllBytes(new File(path[0]).toPath()));
        assertTrue(UpdateDialog.install(app, path[0]));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider authority as a content URI.
        assertEquals("com.gartavik.dalle.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/update.apk"));
    }

    /**
     * Waits up to 5 s for an order id other than orderBefore (when orderBefore is null any new id
     * passes), then for the cancel toast, then checks PaySuccessActivity does not start within 500
     * ms; the reset lets a following call in the same test wait for its own toast.
     */
    private void assertUnpaid(String orderBefore) {
        assertTrue("no order", waitFor(() -> server.lastOrderId() != null && !server.lastOrderId().equals(orderBefore), 5000));
        assertTrue("no cancel", waitFor(() -> "Payment cancelled".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(waitForStarted(PaySuccessActivity.class, 500));
        ShadowToast.reset();
    }

    /**
     * Wraps the checked exception so user can be called inside waitFor lambdas.
     */
    private JsonObject user() {
        try {
            return call("user/get_info").getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Depth-first search of the view tree for any TextView whose text contains the string; false
     * when nothing matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logs the device's guest in with a fresh Google account, as LoginPresenter saves it. */
    private void login() throws Exception {
        // A random key gives a new Google account each time; its token is stored under sp_token
        // and the reply mapped to UserBean, so later calls carry that token.
        JsonObject user = call("user/login_google", "key", UUID.randomUUID().toString(), "email", "t@example.com").getAsJsonObject();
        SharedPreferenceUtil.put(app, "sp_token", user.get("token").getAsString());
        SaveDataManager.getInstance().setUserBean(new Gson().fromJson(user, UserBean.class));
    }

    /** Buys 100 points with a purchase the store verified. */
    private void buyPoints() throws Exception {
        // Creates the order, marks it paid on the server, then sends the notify call; the notify
        // comes after the mark.
        String order = call("pay/create", "rule_id", "11", "pay_type", "3").getAsJsonObject().get("order_id").getAsString();
        server.markPaid(order);
        call("pay/google_notify", "order_id", order);
    }

    private JsonElement call(String path, String... kv) throws Exception {
        // Every request starts with guid and the current token; kv then holds key-value pairs, so
        // it needs an even length or kv[i + 1] runs past the end.
        StringBuilder form = new StringBuilder("guid=" + IdsUtil.getGuid() + "&token=" + SaveDataManager.getInstance().getToken());
        for (int i = 0; i < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        // setDoOutput makes the connection send the form as a POST body.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any nonzero code fails with the whole reply as message; only the data element is
            // returned.
            assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
            return reply.get("data");
        }
    }

    /**
     * Reads the URL's whole body, for comparison with the downloaded file.
     */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
