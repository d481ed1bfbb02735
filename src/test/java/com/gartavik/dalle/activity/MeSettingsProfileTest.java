/*
 * Covers the Me page, the settings screen and profile editing end to end, checked against the
 * server over HTTP. Server-side state is set up directly with OkHttp form posts through post() and
 * call(), which bypass the app, while login() writes a new account into the app's own storage so
 * that screens start signed in. The tests then launch screens, drive them by clicks, and check the
 * effects both in local storage and by asking the server again, for example user/get_info after
 * deleting the account or editing the profile. row(), dialog(), pages() and works() find the views
 * and fragments the tests tap.
 */
package com.gartavik.dalle.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartavik.base.adapter.BaseMultiAdapter;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppTestCase;
import com.gartavik.dalle.R;
import com.gartavik.dalle.dialog.CountDownTextDialog;
import com.gartavik.dalle.dialog.MoreDialog;
import com.gartavik.dalle.fragment.MyWorksFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me page, settings (logout, update, delete account) and the profile edit.
 */
public class MeSettingsProfileTest extends AppTestCase {


    @Test
    public void mePageListsMyWorksAndOpensOne() throws Exception {
        String guid = IdsUtil.getGuid();
        // Each prompt gets a task and two opus/task polls for this device's guid, which gives the
        // works list two entries to show.
        for (String prompt : new String[]{"red fox", "blue whale"}) {
            String task = call("model/task_txt", "guid", guid, "id", "1001", "prompt", prompt).getAsJsonObject("info").get("task_id").getAsString();
            call("opus/task", "guid", guid, "task_id", task);
            call("opus/task", "guid", guid, "task_id", task);
        }
        MyActivity my = launch(MyActivity.class);
        RecyclerView list = works(my);
        // Waits for both the adapter data and at least two laid-out rows, because a row can only
        // be clicked once it is bound.
        assertTrue(waitFor(() -> ((BaseMultiAdapter) list.getAdapter()).getData().size() == 2 && list.getChildCount() >= 2, 5000));
        // Row 0 is expected to be the later prompt, blue whale, so the list is newest first.
        list.getChildAt(0).performClick();
        ImgResultActivity shown = launch(ImgResultActivity.class, waitForStarted(ImgResultActivity.class, 2000));
        TextView prompt = shown.findViewById(R.id.tv_prompt);
        assertTrue(waitFor(() -> "blue whale".contentEquals(prompt.getText()), 3000));
    }

    @Test
    public void aWorkStillPaintingIsPolledUntilItsPictureComes() throws Exception {
        // No opus/task poll follows, so the Me page first shows this work while it is still
        // painting.
        call("model/task_txt", "guid", IdsUtil.getGuid(), "id", "1001", "prompt", "green hill");
        MyActivity my = launch(MyActivity.class);
        RecyclerView list = works(my);
        assertTrue(waitFor(() -> list.getChildCount() > 0 && loading(list) == View.VISIBLE, 3000));
        list.getChildAt(0).performClick();
        // Tapping a work that is still loading must start nothing; 100 ms is enough to see that no
        // result screen opened.
        assertNull(waitForStarted(ImgResultActivity.class, 100));
        // The page polls the task itself; within 6 s the loading icon must be gone, and then the
        // same row opens the result.
        assertTrue(waitFor(() -> loading(list) == View.GONE, 6000));
        list.getChildAt(0).performClick();
        assertNotNull(waitForStarted(ImgResultActivity.class, 2000));
    }

    @Test
    public void mePageListsPurchasedStylesAndOpensOne() throws Exception {
        // Buying style 1002 on the server is what the second page of the Me screen should list.
        call("model/buy_style", "guid", IdsUtil.getGuid(), "id", "1002");
        MyActivity my = launch(MyActivity.class);
        ((ViewPager) my.findViewById(R.id.viewpager)).setCurrentItem(1);
        // pages() returns the fragment manager's fragments, so index 1 is the styles page only
        // while the pager has added both pages in order.
        RecyclerView list = pages(my).get(1).getView().findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> ((BaseMultiAdapter) list.getAdapter()).getData().size() == 1 && list.getChildCount() > 0, 3000));
        list.getChildAt(0).performClick();
        Intent detail = waitForStarted(DetailedActivity.class, 2000);
        // The 0 default makes a missing id extra fail.
        assertEquals(1002, detail.getIntExtra("id", 0));
    }

    @Test
    public void lifetimeMemberWearsTheCrown() throws Exception {
        String guid = IdsUtil.getGuid();
        // Creates an order, marks it paid on the server, then posts the Google notify call, so the
        // account is a member before the Me page loads.
        String order = call("pay/create", "guid", guid, "rule_id", "3", "pay_type", "3").get("order_id").getAsString();
        server.markPaid(order);
        call("pay/google_notify", "guid", guid, "order_id", order);
        MyActivity my = launch(MyActivity.class);
        assertTrue(waitFor(() -> my.getString(R.string.permanent).contentEquals(((TextView) my.findViewById(R.id.tv_vip_days)).getText()), 3000));
        // The VIP crown on the avatar must be on screen, not just set.
        assertTrue(my.findViewById(R.id.iv_head_vip).isShown());
    }

    @Test
    public void logoutClearsTheSavedUser() throws Exception {
        login();
        MyActivity my = launch(MyActivity.class);
        my.findViewById(R.id.iv_more).performClick();
        AboutActivity settings = launch(AboutActivity.class, waitForStarted(AboutActivity.class, 2000));
        // Logout must clear the stored token, the logged-in flag and the bean's token, then
        // restart at Splash with FLAG_ACTIVITY_CLEAR_TASK.
        row(settings, R.string.log_out).performClick();
        assertEquals("", SharedPreferenceUtil.getString(app, "sp_token", ""));
        assertFalse(SaveDataManager.getInstance().isLogin());
        assertNull(SaveDataManager.getInstance().getUserBean().getToken());
        Intent relaunch = waitForStarted(SplashActivity.class, 2000);
        assertNotNull(relaunch);
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void checkUpdateOpensTheStore() throws Exception {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gartavik.dalle"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, info);
        AboutActivity settings = launch(AboutActivity.class);
        row(settings, R.string.check_update).performClick();
        // The started activity is read right after the click, so the store intent must be started
        // on the tap itself.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(store.getData(), next.getData());
    }

    @Test
    public void deleteAccountAfterTheCountdown() throws Exception {
        String token = login().getToken();
        AboutActivity settings = launch(AboutActivity.class);
        // Index 2 of getCompoundDrawables is the right-hand drawable; the title bar's right view
        // must carry an icon.
        assertNotNull(settings.getTitleBar().getRightView().getCompoundDrawables()[2]);
        settings.getTitleBar().getRightView().performClick();
        settle(200);
        // The more menu opens first, and its log-off item opens the countdown dialog; settle after
        // each tap lets the next dialog attach.
        dialog(settings, MoreDialog.class).getDialog().findViewById(R.id.tv_logoff).performClick();
        settle(200);
        TextView confirm = dialog(settings, CountDownTextDialog.class).getDialog().findViewById(R.id.tv_confirm);
        // The first confirm tap only starts the countdown; code 0 from user/get_info shows the
        // account still exists.
        confirm.performClick();
        settle(500);
        assertEquals(0, post("user/get_info", "token", token).get("code").getAsInt());
        // The button's text returns to the plain confirm label when the countdown ends, within 8
        // s; only a tap after that deletes the account.
        assertTrue(waitFor(() -> settings.getString(R.string.confirm).contentEquals(confirm.getText()), 8000));
        confirm.performClick();
        assertTrue(waitFor(() -> !SaveDataManager.getInstance().isLogin(), 3000));
        // Once the account is deleted, the server answers the old token with code 1012 instead of
        // 0.
        assertEquals(1012, post("user/get_info", "token", token).get("code").getAsInt());
        assertEquals("", SharedPreferenceUtil.getString(app, "sp_token", ""));
    }

    @Test
    public void newAvatarAndNicknameReachTheServerAndTheMePage() throws Exception {
        String token = login().getToken();
        // The Me page is built with a controller instead of launch(), so the test can pause it
        // during the edit and resume it afterwards to see the reloaded user.
        ActivityController<MyActivity> me = Robolectric.buildActivity(MyActivity.class).setup();
        settle(300);
        me.get().findViewById(R.id.iv_head).performClick();
        UserEditActivity edit = launch(UserEditActivity.class, waitForStarted(UserEditActivity.class, 2000));
        me.pause();
        byte[] picked = pickPicture(edit);
        EditText name = edit.findViewById(R.id.et);
        // Adding the token's first four characters keeps the name distinct between accounts, since
        // a taken nickname is refused.
        name.setText("Painter Zed " + token.substring(0, 4));
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(edit::isFinishing, 3000));
        JsonObject user = post("user/get_info", "token", token).getAsJsonObject("data");
        assertEquals(name.getText().toString(), user.get("nickname").getAsString());
        // The image URL is downloaded and compared byte for byte with the picked file, so the
        // server must store the upload unchanged.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(user.get("image").getAsString()).build()).execute()) {
            assertArrayEquals(picked, image.body().bytes());
        }
        me.resume();
        TextView shownName = me.get().findViewById(R.id.tv_name);
        ImageView head = me.get().findViewById(R.id.iv_head);
        // After resume, the Me page must show the new name and a loaded bitmap avatar within 3 s.
        assertTrue(waitFor(() -> name.getText().toString().contentEquals(shownName.getText()) && head.getDrawable() instanceof BitmapDrawable, 3000));
    }

    @Test
    public void aTakenNicknameIsNotKeptOnThePhone() throws Exception {
        String key = UUID.randomUUID().toString();
        // A second account is created with a random key and takes the nickname first, before this
        // user tries it.
        String other = call("user/login_google", "guid", key, "key", key, "email", "o" + key.substring(0, 8) + "@mail.example").get("token").getAsString();
        String taken = "Taken " + key.substring(0, 4);
        call("user/edit_nickname", "token", other, "nickname", taken);
        String own = login().getNickname();
        UserEditActivity edit = launch(UserEditActivity.class);
        // pickPicture waits for the upload, so the edit has an avatar when confirm is tapped.
        pickPicture(edit);
        ((EditText) edit.findViewById(R.id.et)).setText(taken);
        edit.findViewById(R.id.tv_confirm).performClick();
        settle(1000);
        assertFalse(edit.isFinishing());
        // The refused name must not reach the saved user bean, which keeps the nickname it had at
        // login.
        assertEquals(own, SaveDataManager.getInstance().getUserBean().getNickname());
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        String token = login().getToken();
        UserEditActivity edit = launch(UserEditActivity.class);
        pickPicture(edit);
        ((EditText) edit.findViewById(R.id.et)).setText("");
        edit.findViewById(R.id.tv_confirm).performClick();
        settle(500);
        assertEquals(edit.getString(R.string.please_print_nickname), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The user's image on the server is still empty, so nothing was saved when the nickname
        // was empty.
        assertEquals("", post("user/get_info", "token", token).getAsJsonObject("data").get("image").getAsString());
    }

    /** Taps the avatar and answers the picker with a real PNG; waits for the upload to finish. */
    private byte[] pickPicture(UserEditActivity edit) throws IOException {
        // An 8x8 RGB image written by ImageIO gives a real PNG file in the app cache that decodes
        // to a bitmap.
        File png = new File(app.getCacheDir(), "avatar.png");
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", png);
        edit.findViewById(R.id.iv_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker is answered with a file URI pointing to that PNG.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ImageView photo = edit.findViewById(R.id.iv_photo);
        // The avatar view holds a BitmapDrawable only once the picture has loaded; waits up to 5
        // s.
        assertTrue(waitFor(() -> photo.getDrawable() instanceof BitmapDrawable, 5000));
        // The file's bytes are returned so callers can compare them with what the server stores.
        return Files.readAllBytes(png.toPath());
    }

    private static int loading(RecyclerView list) {
        // Reads the loading icon of the first bound row; this throws if no row is bound yet, which
        // is why callers check getChildCount first.
        return list.getChildAt(0).findViewById(R.id.iv_loading).getVisibility();
    }

    /**
     * Searches only the rows currently laid out, comparing their tv text with the label string,
     * and fails with an AssertionError that names the label.
     */
    private static View row(AboutActivity settings, int label) {
        RecyclerView list = settings.findViewById(R.id.recyclerview);
        String text = settings.getString(label);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(R.id.tv);
            if (tv != null && text.contentEquals(tv.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Returns the first fragment of the type without checking that its dialog is showing.
     */
    private static <T extends DialogFragment> T dialog(AboutActivity settings, Class<T> type) {
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static List<Fragment> pages(MyActivity my) {
        return my.getSupportFragmentManager().getFragments();
    }

    private static RecyclerView works(MyActivity my) {
        // The works list is taken from the first fragment, which must be MyWorksFragment.
        assertTrue(pages(my).get(0) instanceof MyWorksFragment);
        return pages(my).get(0).getView().findViewById(R.id.recyclerview);
    }

    /** Posts to the stand-in server and returns the whole answer. */
    private JsonObject post(String path, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // kv is read as key and value pairs: ("guid", "g1", "id", "1001") gives guid=g1 and
        // id=1001; an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        // The response is closed by try-with-resources, and the body is parsed as a JSON object
        // whatever its code field says.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Posts to the stand-in server and returns the answer's data, which must have succeeded. */
    private JsonObject call(String path, String... kv) throws IOException {
        JsonObject body = post(path, kv);
        // The whole body is the failure message, so a non-zero code shows what the server
        // answered.
        assertEquals(body.toString(), 0, body.get("code").getAsInt());
        return body.getAsJsonObject("data");
    }

    /** Logs in a new Google account as LoginPresenter saves it: the token, then the user. */
    private UserBean login() throws IOException {
        // A random UUID as key gives a new account on each call, with an email built from its
        // first 8 characters.
        String key = UUID.randomUUID().toString();
        JsonObject user = call("user/login_google", "guid", IdsUtil.getGuid(), "key", key, "email", "u" + key.substring(0, 8) + "@mail.example");
        // The token goes to sp_token, which the logout and deletion tests later expect to be
        // cleared.
        SharedPreferenceUtil.put(app, "sp_token", user.get("token").getAsString());
        SaveDataManager.getInstance().setUserBean(new Gson().fromJson(user, UserBean.class));
        // Returns the bean read back from SaveDataManager rather than the one just parsed.
        return SaveDataManager.getInstance().getUserBean();
    }
}
