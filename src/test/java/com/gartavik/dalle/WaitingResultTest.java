/*
 * Exercises the task-waiting screen and the result screen: tasks are created through the app's own
 * ApiManager client and handed to WaitingActivity, and the result screen it opens is checked for
 * its picture, copy, share, download, delete and full-screen view. result() follows the live path
 * from a new text-to-image task through the waiting screen, while fromMyWorks() opens a finished
 * work by id only, so the screen must fetch it. logIn() and subscribe() raise the user from guest
 * to signed in to paid. The download tests call them in that order before the result is opened,
 * because the result screen checks the user's state when it is tapped.
 */
package com.gartavik.dalle;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.billingclient.api.TestBilling;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.activity.ImgResultActivity;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.MyActivity;
import com.gartavik.dalle.activity.PhotoActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.WaitingActivity;
import com.gartavik.dalle.bean.ImgResultBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.dialog.BecomeVIPDialog;
import com.gartavik.dalle.dialog.CommonTextDialog;
import com.gartavik.dalle.dialog.GuideProDialog;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static com.gartavik.dalle.Img2ImgJobTest.find;
import static com.gartavik.dalle.Img2ImgJobTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waiting for a task, and the result screen with its actions. */
public class WaitingResultTest extends AppTestCase {


    @Test
    public void waitingPollsTheTaskThenTheResultShowsItsPicture() {
        ImgResultActivity result = result("a red barn");
        // Polls for up to 5 s until picture() of the image view returns 240, the same value every
        // picture check in this class expects.
        assertTrue(waitFor(() -> picture(result.findViewById(R.id.iv_show)) == 240, 5000));
        // A guest has not paid: the result offers Pro.
        assertNotNull(find(result, GuideProDialog.class));
    }

    @Test
    public void aMembersOnlyTemplateOpensBecomeVIPInsteadOfWaiting() {
        // The img2img task is created through the app's own client, blocking on the first
        // response, so the bean holds whatever the server returns for template 2.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "2");
        map.put("img", server.baseUrl() + "files/none");
        map.put("resolution", "1");
        ModelTaskBaseBean bean = ApiManager.getDefault().modelTaskImg(DataUtil.getCompleteUrl("model/task_img"),
                DataUtil.getPOSTbody(map, "model/task_img")).blockingFirst().getData();
        // gotoWaitingActivity only requests the start; the test takes the captured intent and
        // launches it, so the screen runs with those extras.
        WaitingActivity.gotoWaitingActivity(app, bean, "3", "Image2Image_page");
        WaitingActivity waiting = launch(WaitingActivity.class, waitForStarted(WaitingActivity.class, 1000));
        // For this template the waiting screen shows BecomeVIPDialog; tapping its unlock icon must
        // open the subscription page and finish the waiting screen.
        find(waiting, BecomeVIPDialog.class).getView().findViewById(R.id.iv_unlock).performClick();
        assertNotNull(waitForStarted(RechargeV3Activity.class, 1000));
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void copyPutsThePromptOnTheClipboard() {
        ImgResultActivity result = result("a blue boat");
        result.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the prompt the task was created with.
        assertEquals("a blue boat", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOffersThePictureToTheSystemChooser() {
        ImgResultActivity result = result("a green hill");
        result.findViewById(R.id.tv_share).performClick();
        // The match is by action rather than by class, because sharing goes through a system
        // chooser that wraps the real send intent.
        Intent chooser = waitForStarted(next -> Intent.ACTION_CHOOSER.equals(next.getAction()), 5000);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the presence of EXTRA_STREAM is checked, which shows a picture is attached; its URI
        // is not inspected.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadSendsAGuestToLogIn() {
        ImgResultActivity result = result("a grey cat");
        result.findViewById(R.id.tv_download).performClick();
        // For a guest, the download tap leads to login within 1 s.
        assertNotNull(waitForStarted(LoginActivity.class, 1000));
    }

    @Test
    public void downloadTellsAnUnpaidUserItIsForMembers() {
        logIn();
        ImgResultActivity result = result("a pink rose");
        result.findViewById(R.id.tv_download).performClick();
        // A signed-in but unpaid user gets the members-only toast, and nothing is inserted through
        // the content resolver.
        assertEquals(app.getString(R.string.non_members_cant_use_paid_content), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void downloadByAPaidUserWritesThePictureToTheGallery() {
        logIn();
        subscribe();
        ImgResultActivity result = result("a gold crown");
        result.findViewById(R.id.tv_download).performClick();
        // The first tap only asks for READ_MEDIA_IMAGES; the test then grants it and taps again,
        // so the gallery write is checked on the second tap.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(result).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        result.findViewById(R.id.tv_download).performClick();
        assertTrue(waitFor(() -> !shadowOf(app.getContentResolver()).getInsertStatements().isEmpty(), 5000));
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        // The picture must go into the shared external image collection as a JPEG.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // A failed write would take the gallery entry back out.
        assertTrue(shadowOf(app.getContentResolver()).getDeleteStatements().isEmpty());
    }

    @Test
    public void deleteFromMyWorksRemovesTheWork() {
        String id = finishedWork("a white swan");
        ImgResultActivity result = fromMyWorks(id);
        result.findViewById(R.id.tv_delete).performClick();
        settle(200);
        // The delete tap opens a confirmation dialog; settle lets it attach before its confirm
        // button is looked up.
        find(result, CommonTextDialog.class).getView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(result::isFinishing, 3000));
        // hasWork asks the server, so this shows the delete request was sent and not only that the
        // screen closed.
        assertFalse(server.hasWork(id));
    }

    @Test
    public void thePictureOpensFullScreen() {
        ImgResultActivity result = fromMyWorks(finishedWork("a black horse"));
        result.findViewById(R.id.iv_show).performClick();
        // The full-screen view is started by the tap, and the test launches it from the captured
        // intent.
        PhotoActivity photo = launch(PhotoActivity.class, waitForStarted(PhotoActivity.class, 1000));
        assertTrue(waitFor(() -> picture(photo.findViewById(R.id.preview_image)) == 240, 5000));
    }

    /** Starts a text-to-image task for this prompt, waits on it as the app does and opens its result. */
    private ImgResultActivity result(String prompt) {
        // The task is created first, so the waiting screen starts from a task bean the server
        // really made.
        WaitingActivity.gotoWaitingActivity(app, task(prompt), "1", "Text2Image_page");
        launch(WaitingActivity.class, waitForStarted(WaitingActivity.class, 1000));
        // The 8 s limit gives the waiting screen's polling time to see the task finish and open
        // the result.
        Intent result = waitForStarted(ImgResultActivity.class, 8000);
        assertNotNull(result);
        return launch(ImgResultActivity.class, result);
    }

    /** Opens the result screen as My works does, with only the work's id and type. */
    private ImgResultActivity fromMyWorks(String id) {
        // Only the id and type are set and the rest of the bean is empty, so the screen has to
        // fetch the work before it can show it.
        ImgResultBean bean = new ImgResultBean();
        bean.setId(id);
        bean.setType("1");
        ImgResultActivity.gotoImgResultActivity(app, bean, "Account_card");
        ImgResultActivity result = launch(ImgResultActivity.class, waitForStarted(ImgResultActivity.class, 1000));
        // The screen fetches the work (opus/detail) and shows its picture.
        assertTrue(waitFor(() -> picture(result.findViewById(R.id.iv_show)) == 240, 5000));
        return result;
    }

    /**
     * Creates a text-to-image task with model id 1001, is_high 0 and resolution 1, blocks on the
     * first response and returns its data.
     */
    private static ModelTaskBaseBean task(String prompt) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "1001");
        map.put("prompt", prompt);
        map.put("is_high", "0");
        map.put("resolution", "1");
        return ApiManager.getDefault().modelTaskTxt(DataUtil.getCompleteUrl("model/task_txt"),
                DataUtil.getPOSTbody(map, "model/task_txt")).blockingFirst().getData();
    }

    /** A work of this user's that has finished painting; returns its id. */
    private static String finishedWork(String prompt) {
        String taskId = task(prompt).getInfo().getTaskId();
        HashMap<String, String> map = new HashMap<>();
        map.put("task_id", taskId);
        // Polls opus/task twice and ignores the answers; the calls matter only for their effect on
        // the task's state on the server.
        for (int i = 0; i < 2; i++) {
            ApiManager.getDefault().getGeneratePaintingBean(DataUtil.getCompleteUrl("opus/task"),
                    DataUtil.getParamsMap(map, "opus/task")).blockingFirst();
        }
        // The work id is the task id with the length of "task" cut from its front, so task42 gives
        // 42; the prefix is not checked, only skipped.
        return taskId.substring("task".length());
    }

    /** Signs in with Google on the login screen. */
    private void logIn() {
        LoginActivity login = launch(LoginActivity.class);
        // The agreement box is ticked before the Google button is tapped.
        login.<CheckBox>findViewById(R.id.checkbox).setChecked(true);
        login.findViewById(R.id.bg_google).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        // The sign-in result is built by hand with a fresh id from nanoTime, a fixed token and an
        // email, so each call signs in as a new account.
        Intent account = new Intent().putExtra(SignInHubActivity.EXTRA_ID, "g-" + System.nanoTime())
                .putExtra(SignInHubActivity.EXTRA_ID_TOKEN, "id-token").putExtra(SignInHubActivity.EXTRA_EMAIL, "painter@example.com");
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, account);
        // Login counts as done only when SaveDataManager reports it, within 3 s.
        assertTrue(waitFor(() -> SaveDataManager.getInstance().isLogin(), 3000));
    }

    /** Buys the weekly membership on the subscription screen. */
    private void subscribe() {
        // Opens the subscription screen through its own goto helper, then launches the captured
        // intent.
        RechargeV3Activity.gotoRechargeV3Activity(app, 3, "Download_button");
        RechargeV3Activity shop = launch(RechargeV3Activity.class, waitForStarted(RechargeV3Activity.class, 1000));
        TextView weekly = shop.findViewById(R.id.tv_left_name);
        // Waits until the left card shows the weekly plan name, which shows the plans have loaded
        // before it is tapped.
        assertTrue(waitFor(() -> app.getString(R.string.vip_week).contentEquals(weekly.getText()), 3000));
        // The order id is unique per call; the billing test hook is told to succeed with it and
        // the server marks it paid before the tap, so checking the purchase with the server finds
        // it paid.
        String order = "GPA.vip-" + System.nanoTime();
        TestBilling.succeedNextPurchase(order);
        server.markPaid(order);
        shop.findViewById(R.id.cl_left).performClick();
        assertTrue(waitFor(shop::isFinishing, 3000));
        // The Me screen reloads the user, who is now a member.
        launch(MyActivity.class);
        // isPay turns true only after the Me screen's reload stores the updated user.
        assertTrue(waitFor(() -> SaveDataManager.getInstance().isPay(), 3000));
    }
}
