/*
 * Robolectric tests that drive the app's older screens as a user would and check the outcome both
 * in the views and on the server. Each test launches an activity, clicks views, then polls with
 * waitFor until a view, a started intent or a server answer matches. Robolectric only records a
 * started activity, so waitForStarted catches the intent and launch builds the next screen from
 * it; paintFromHub and waitAndResult chain the hub, waiting and result screens this way. Account
 * state lives on the server, in the SaveDataManager singleton and in shared preferences. So login
 * must run before any helper or screen that needs a signed-in user, and becomeMember broadcasts
 * the change to open screens.
 */
package com.gartavik.dalle.old;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.TestBilling;
import com.gartavik.base.bean.BaseMessageBean;

import com.gartavik.base.base.BaseUIActivity;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppTestCase;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.AboutActivity;
import com.gartavik.dalle.activity.MainActivity;
import com.gartavik.dalle.activity.PaintDetailActivity;
import com.gartavik.dalle.activity.PaintResultActivity;
import com.gartavik.dalle.activity.PaintingWaitActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.StartPaintActivity;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.PayRuleBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.dialog.CantDownloadDialog;
import com.gartavik.dalle.dialog.CommonTextDialog;
import com.gartavik.dalle.dialog.WelcomeDialog;
import com.gartavik.dalle.iview.BaseRechargeIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.presenter.BaseRechargePresenter;
import com.gartavik.dalle.widget.EditNameView;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older screens: old home (MainActivity), old work detail, old painting hub, waiting and result. */
public class OldScreensTest extends AppTestCase {

    /**
     * Runs before every test, so every screen starts from the same known width.
     */
    @Before
    public void setUp() {
        // What SplashActivity does before any screen opens.
        SaveDataManager.getInstance().setScreenWidth(1080);
    }

    /**
     * A new guest sees WelcomeDialog, a feed of more than three rows, the paywall and the About
     * page, then opens the third row's work.
     */
    @Test
    public void oldHomeShowsFeedAndOpensWorkDetail() {
        MainActivity main = launch(MainActivity.class);
        assertNotNull(dialog(main, WelcomeDialog.class));
        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.getChildCount() > 3, 5000));
        // An unpaid guest is sent to the paywall.
        assertNotNull(waitForStarted(RechargeV3Activity.class, 3000));
        view(main, R.id.iv_setting).performClick();
        assertNotNull(waitForStarted(AboutActivity.class, 3000));

        // The title is read from the row before the click so it can be compared with what the
        // detail screen shows.
        TextView title = list.getChildAt(2).findViewById(R.id.tv_title);
        String expected = title.getText().toString();
        list.getChildAt(2).performClick();
        // The click only records the start intent; the detail screen is built here from that exact
        // intent.
        PaintDetailActivity detail = launch(PaintDetailActivity.class, waitForStarted(PaintDetailActivity.class, 3000));
        assertEquals(expected, this.<TextView>view(detail, R.id.tv_title).getText().toString());
        // The delete icon stays hidden for a work the guest did not make.
        assertEquals(View.GONE, view(detail, R.id.iv_delete).getVisibility());
    }

    @Test
    public void hubPromptEndsOnResultWithPicture() {
        PaintResultActivity result = paintFromHub();
        // trim() is applied so that only the prompt words are compared.
        assertEquals("a red fox in fresh snow", this.<TextView>view(result, R.id.tv_content).getText().toString().trim());
        assertTrue(waitFor(() -> this.<ImageView>view(result, R.id.iv).getDrawable() != null, 5000));
    }

    @Test
    public void resultSharesThePicture() {
        // The guest paints once from the hub, so the result screen has a picture to share.
        PaintResultActivity result = paintFromHub();
        // The host's part: the device's media store takes the picture (Robolectric has none).
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
        // The first tap only loads the picture; the user taps again.
        assertTrue(waitFor(() -> {
            // getNextStartedActivity removes the intent it returns, so each poll looks at a newly
            // started intent and does not see the same one again.
            view(result, R.id.iv_share).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        }, 5000));
    }

    @Test
    public void resultRenamesTheTask() {
        PaintResultActivity result = paintFromHub();
        TextView name = view(result, R.id.et);
        name.setText("Fox");
        // IME_ACTION_DONE is sent directly to the field, which is how a keyboard's done key would
        // commit the name.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The server's list is polled because the rename is only checked once the server shows the
        // new title on the first work.
        assertTrue(waitFor(() -> "Fox".equals(myWorks().get(0).getTitle()), 5000));
    }

    @Test
    public void contributionEarnsPointsShownOnMeTab() {
        login();
        WorkBean mine = paintAndList();
        PaintDetailActivity detail = openDetail(mine);
        TextView state = view(detail, R.id.tv_contribution);
        // The label reads the contribution string only while the work has not been submitted yet.
        assertTrue(waitFor(() -> state.isShown() && state.getText().toString().equals(detail.getString(R.string.contribution)), 5000));
        view(detail, R.id.iv_contribution).performClick();
        click(dialog(detail, CommonTextDialog.class), R.id.tv_confirm);
        // After the confirm, the same label must turn to the under-review text.
        assertTrue(waitFor(() -> state.getText().toString().equals(detail.getString(R.string.under_review)), 5000));

        // The feeds accept the contribution; the next visit of the old home tells of the points.
        launch(MainActivity.class);
        // An ActivityController is kept so that a later intent can be delivered with newIntent to
        // this same MainActivity instance.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        assertTrue(waitFor(() -> view(main, R.id.tv_contribution_notice).isShown(), 5000));
        view(main, R.id.bg_contribution_notice).performClick();
        Intent me = waitForStarted(MainActivity.class, 3000);
        // A missing extra would read as the default 0, so the value 1 proves the notice asked for
        // a specific tab.
        assertEquals(1, me.getIntExtra("current", 0));
        home.newIntent(me);
        // The wait lets the delivered intent take effect before the points views are read.
        settle(300);
        assertEquals("+10", this.<TextView>view(main, R.id.tv_add_point).getText().toString());
        assertTrue(waitFor(() -> "10".contentEquals(this.<TextView>view(main, R.id.tv_vip_points).getText()), 5000));
        // Only the notice goes away after its two seconds; the header stays.
        assertTrue(waitFor(() -> view(main, R.id.cl_add_point).getVisibility() == View.GONE, 5000));
        assertTrue(view(main, R.id.tv_vip_points).isShown());
    }

    @Test
    public void pointsUnlockAPrompt() {
        login();
        paintAndList();
        // The user's own work is contributed straight through the API, which earns the points
        // without going through the screens.
        ApiManager.getDefault().postData(DataUtil.getCompleteUrl("opus/contribution"), DataUtil.getPOSTbody(map("id", myWorks().get(0).getId()), "opus/contribution")).blockingFirst();
        // Only the request is needed here; its answer is discarded.
        ApiManager.getDefault().getWorkBeanList(DataUtil.getCompleteUrl("opus/get_new_list"), DataUtil.getParamsMap("opus/get_new_list")).blockingFirst();
        PaintDetailActivity detail = openDetail(feed("Lighthouse"));
        // The unlock icon has to appear before it can be tapped.
        assertTrue(waitFor(() -> view(detail, R.id.iv_see).isShown(), 5000));
        view(detail, R.id.iv_see).performClick();
        click(dialog(detail, CommonTextDialog.class), R.id.tv_confirm);
        assertTrue(waitFor(() -> view(detail, R.id.iv_copy).isShown(), 5000));
        assertTrue(this.<TextView>view(detail, R.id.tv_keywords).getText().toString().contains("a lighthouse on a rock at sunset"));
        // Unlocking uses the earned points, so the balance drops to 0.
        assertEquals(0, user().getDot());
        // A long press on the keywords copies the prompt, which the clipboard check below reads
        // back.
        view(detail, R.id.tv_keywords).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("a lighthouse on a rock at sunset", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void ownWorkFromTheHubShowsInTheRecentFeedAndItsOwnerRenamesAndDeletesIt() {
        login();
        paintFromHub();
        String mine = myWorks().get(0).getId();
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // The newest recent work follows the banner and the text header.
        assertTrue(waitFor(() -> list.getChildCount() > 2, 5000));
        list.getChildAt(2).performClick();
        Intent open = waitForStarted(PaintDetailActivity.class, 3000);
        // The extra is checked before launching, which proves the row opened this user's own work.
        assertEquals(mine, ((WorkBean) open.getSerializableExtra("WorkBean")).getId());
        PaintDetailActivity detail = launch(PaintDetailActivity.class, open);
        assertTrue(waitFor(() -> view(detail, R.id.iv_delete).isShown(), 5000));
        assertTrue(view(detail, R.id.iv_contribution).isShown());
        view(detail, R.id.view_title).performClick();
        // EditNameView is found by walking the content view from the root down to the first view
        // of that type.
        EditNameView edit = find(((BaseUIActivity<?, ?, ?>) detail).mContentView, EditNameView.class);
        ((TextView) edit.findViewById(R.id.et)).setText("Snow fox");
        // A tap on the editing background commits the typed name.
        edit.findViewById(R.id.view_editing_bg).performClick();
        assertTrue(waitFor(() -> "Snow fox".contentEquals(this.<TextView>view(detail, R.id.tv_title).getText()), 5000));
        // The new name must also be stored on the server, not only shown on screen.
        assertEquals("Snow fox", myWorks().get(0).getTitle());

        view(detail, R.id.iv_delete).performClick();
        click(dialog(detail, CommonTextDialog.class), R.id.tv_confirm);
        // Deleting closes the detail screen, and the server then lists no works for the user.
        assertTrue(waitFor(detail::isFinishing, 5000));
        assertTrue(myWorks().isEmpty());
    }

    @Test
    public void memberPaintsStyledPromptAndPaintsAgain() {
        login();
        StartPaintActivity hub = launch(StartPaintActivity.class);
        // Membership is bought after the hub is open, so the hub has to rebuild its pages in
        // place.
        becomeMember();
        // Members get no free presets: Anime, Landscape, Portrait.
        ViewPager pager = view(hub, R.id.viewpager);
        pager.setCurrentItem(1);
        // The page is taken as the pager's child at index 1.
        View page = pager.getChildAt(1);
        RecyclerView styles = page.findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> styles.getChildCount() == 2, 5000));
        styles.getChildAt(1).performClick();
        // The square choice is made before the confirm that sends the task.
        page.findViewById(R.id.in_square).performClick();
        page.findViewById(R.id.tv_confirm).performClick();
        PaintResultActivity result = waitAndResult();
        assertEquals("oil painting", this.<TextView>view(result, R.id.tv_content).getText().toString().trim());
        // After this paint the balance reads 90.
        assertEquals(90, user().getDot());

        // The same request again within 2 s counts as a double submit.
        settle(2000);
        view(result, R.id.iv_redo).performClick();
        click(dialog(result, CommonTextDialog.class), R.id.tv_confirm);
        Intent again = waitForStarted(PaintingWaitActivity.class, 5000);
        // The eventFrom extra marks this task as started from the try-more button.
        assertEquals("trymore_button", again.getStringExtra("eventFrom"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void hubStaysOnItsTabWhenTheUserBecomesAMember() {
        login();
        ViewPager pager = view(launch(StartPaintActivity.class), R.id.viewpager);
        // A guest's tabs: Free, Anime, Landscape. Members have no Free page, so Landscape is then page 1.
        pager.setCurrentItem(2);
        becomeMember();
        // Dropping the Free page moves Landscape from index 2 to 1, and the pager must follow it
        // there.
        assertTrue(waitFor(() -> pager.getAdapter().getCount() == 3 && pager.getCurrentItem() == 1, 5000));
    }

    @Test
    public void memberDrawsTheSameAndDownloads() {
        login();
        // The work is opened once before membership as well, and again afterwards.
        openDetail(feed("Red fox"));
        becomeMember();
        PaintDetailActivity detail = openDetail(feed("Red fox"));
        // The host's part: the user grants storage.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view(detail, R.id.iv_download).performClick();
        // Ten seconds are allowed because the picture has to be loaded and saved before the toast
        // appears.
        assertTrue(waitFor(() -> detail.getString(R.string.have_download_to_album).equals(ShadowToast.getTextOfLatestToast()), 10000));

        view(detail, R.id.iv_copy).performClick();
        click(dialog(detail, CommonTextDialog.class), R.id.tv_confirm);
        // Drawing the same work hands its prompt unchanged to the waiting screen.
        Intent wait = waitForStarted(PaintingWaitActivity.class, 5000);
        assertEquals("a red fox in fresh snow", ((GeneratePaintingBean) wait.getSerializableExtra("GeneratePaintingBean")).getPrompt());
    }

    @Test
    public void memberPaintsAnimeFromATag() {
        login();
        StartPaintActivity hub = launch(StartPaintActivity.class);
        becomeMember();
        ViewGroup tags = view(hub, R.id.flow_layout);
        // The three tags must be in place before the middle one, at index 1, is picked.
        assertTrue(waitFor(() -> tags.getChildCount() == 3, 5000));
        tags.getChildAt(1).performClick();
        view(hub, R.id.tv_confirm_2).performClick();
        Intent wait = waitForStarted(PaintingWaitActivity.class, 5000);
        // The prompt sent comes from the chosen tag.
        assertEquals("chibi", ((GeneratePaintingBean) wait.getSerializableExtra("GeneratePaintingBean")).getPrompt());
    }

    @Test
    public void landscapeTabShowsItsGuideOnlyUntilItIsConfirmed() {
        ViewPager pager = view(launch(StartPaintActivity.class), R.id.viewpager);
        // A guest's tabs: Free, Anime, then Landscape, the common tab with drawing id 2.
        pager.setCurrentItem(2);
        View page = pager.getChildAt(2);
        assertTrue(page.findViewById(R.id.tv_notice_confirm_1).isShown());
        page.findViewById(R.id.tv_notice_confirm_1).performClick();
        page.findViewById(R.id.tv_notice_confirm_2).performClick();
        page.findViewById(R.id.tv_notice_confirm_3).performClick();
        // After the third confirm the guide overlay is hidden.
        assertFalse(page.findViewById(R.id.view).isShown());

        ViewPager again = view(launch(StartPaintActivity.class), R.id.viewpager);
        again.setCurrentItem(2);
        // A second hub opens without the guide, so the confirmation is kept beyond a single
        // activity.
        assertFalse(again.getChildAt(2).findViewById(R.id.tv_notice_confirm_1).isShown());
    }

    @Test
    public void secondFreePresetShowsQuotaDialog() {
        // This first paint uses up the guest's free preset.
        paintFromHub();
        StartPaintActivity hub = launch(StartPaintActivity.class);
        RecyclerView presets = view(hub, R.id.recyclerview);
        assertTrue(waitFor(() -> presets.getChildCount() > 1, 5000));
        presets.getChildAt(0).performClick();
        view(hub, R.id.tv_confirm).performClick();
        // A second preset paint then shows the quota dialog and does not start a task.
        assertNotNull(dialog(hub, CantDownloadDialog.class));
    }

    /**
     * Waits for more than one preset, picks the one at index 1, confirms and follows the task
     * through to its result screen.
     */
    private PaintResultActivity paintFromHub() {
        StartPaintActivity hub = launch(StartPaintActivity.class);
        RecyclerView presets = view(hub, R.id.recyclerview);
        assertTrue(waitFor(() -> presets.getChildCount() > 1, 5000));
        presets.getChildAt(1).performClick();
        view(hub, R.id.tv_confirm).performClick();
        return waitAndResult();
    }

    private PaintResultActivity waitAndResult() {
        // The waiting screen is launched from its intent; once the task finishes it starts the
        // result screen, which is given up to 10 seconds.
        Intent wait = waitForStarted(PaintingWaitActivity.class, 5000);
        assertNotNull(wait);
        launch(PaintingWaitActivity.class, wait);
        Intent result = waitForStarted(PaintResultActivity.class, 10000);
        assertNotNull(result);
        return launch(PaintResultActivity.class, result);
    }

    /** Buys the weekly membership through the app's Google Play purchase, which the test makes succeed. */
    private void becomeMember() {
        // nanoTime makes the order id unique, so every purchase is new to both the billing layer
        // and the server.
        String googleOrder = "GPA.old-" + System.nanoTime();
        TestBilling.succeedNextPurchase(googleOrder);
        // The server is told the same order id is paid, so the order that createOrder places will
        // be accepted.
        server.markPaid(googleOrder);
        BaseRechargePresenter<BaseRechargeIView> pay = new BaseRechargePresenter<>();
        // The view callbacks do nothing; the test checks the purchase through the user data
        // instead.
        pay.setBaseIView(new BaseRechargeIView() {
            @Override
            public void rechargeSuccess() {
            }

            @Override
            public void getRules(List<PayRuleBean> ruleBeans) {
            }
        });
        // The first pay rule the server lists is the one that is bought.
        PayRuleBean weekly = ApiManager.getDefault().getPayRuleBeanList(DataUtil.getCompleteUrl("pay/rules"), DataUtil.getParamsMap("pay/rules")).blockingFirst().getData().get(0);
        pay.createOrder(weekly, "3");
        // Membership counts as active once the server reports some remaining VIP time.
        assertTrue(waitFor(() -> user().getVip_surplus() > 0, 5000));
        // The presenter is cleared once the purchase has been checked, and it is not used again.
        pay.clear();
        // The updated user is put in the singleton before the event is posted, so screens that
        // react to the event read the member state.
        SaveDataManager.getInstance().setUserBean(user());
        EventBus.getDefault().post(new BaseMessageBean<>().setCode(7));
        // The pause lets the subscribed screens handle the event.
        settle(500);
    }

    private WorkBean feed(String title) {
        // A linear search of the top list for an exact title match; if no work matches, it returns
        // null.
        for (WorkBean w : ApiManager.getDefault().getWorkBeanList(DataUtil.getCompleteUrl("opus/get_top_list"), DataUtil.getParamsMap("opus/get_top_list")).blockingFirst().getData()) {
            if (title.equals(w.getTitle())) {
                return w;
            }
        }
        return null;
    }

    /** Paints with the free trial and returns the new work as the user's works list gives it. */
    private WorkBean paintAndList() {
        // The free-trial paint is requested directly from the API, without going through the
        // screens.
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl("opus/free_print"),
                DataUtil.getPOSTbody(map("prompt", "a fox"), "opus/free_print")).blockingFirst();
        myWorks();
        // The first entry of the user's list is taken as the new work.
        return myWorks().get(0);
    }

    private PaintDetailActivity openDetail(WorkBean work) {
        // As the old Me tab (MyFragment) and the feed open it.
        PaintDetailActivity.gotoPaintDetailActivity(app, 0, work, new ArrayList<>());
        return launch(PaintDetailActivity.class, waitForStarted(PaintDetailActivity.class, 3000));
    }

    private void login() {
        // A nanoTime-based key gives each call a new account, so tests share no user.
        HashMap<String, String> m = map("key", "old" + System.nanoTime());
        m.put("email", "old@example.com");
        UserBean user = ApiManager.getDefault().postUserBean(DataUtil.getCompleteUrl("user/login_google"), DataUtil.getPOSTbody(m, "user/login_google")).blockingFirst().getData();
        // The token is stored under sp_token, and the user is then fetched again and cached in the
        // singleton.
        SharedPreferenceUtil.put(app, "sp_token", user.getToken());
        SaveDataManager.getInstance().setUserBean(user());
    }

    private UserBean user() {
        // Each call asks the server again, so the balance and membership are always current.
        return ApiManager.getDefault().getUserBean(DataUtil.getCompleteUrl("user/get_info"), DataUtil.getParamsMap("user/get_info")).blockingFirst().getData();
    }

    private List<WorkBean> myWorks() {
        return ApiManager.getDefault().getWorkBeanList(DataUtil.getCompleteUrl("opus/get_cur_user_list"), DataUtil.getParamsMap("opus/get_cur_user_list")).blockingFirst().getData();
    }

    private static HashMap<String, String> map(String key, String value) {
        HashMap<String, String> m = new HashMap<>();
        m.put(key, value);
        return m;
    }

    /**
     * The cast is unchecked; if T does not match the view's real type, the ClassCastException is
     * raised where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T view(android.app.Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    private static <T> T find(View root, Class<T> type) {
        // The search is depth-first from the root, and the first view of the type is returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Gives null when no view of the type exists under the root.
        return null;
    }

    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Polls for up to 3 seconds; each poll adds the matches it finds, and polling stops as
        // soon as there is at least one.
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found.add(type.cast(f));
                }
            }
            return !found.isEmpty();
        }, 3000);
        // Gives null if no fragment of that type appeared in time; otherwise the first one found.
        return found.isEmpty() ? null : found.get(0);
    }

    private static void click(androidx.fragment.app.DialogFragment dialog, int id) {
        // getDialog() is only set while the dialog is showing, so the dialog must be on screen
        // before this is called.
        dialog.getDialog().findViewById(id).performClick();
        // The short pause lets the click's effects run before the caller checks anything.
        settle(200);
    }
}
