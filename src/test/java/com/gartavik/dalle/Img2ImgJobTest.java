/*
 * Drives the image-to-image job through its screens. The picture tab leads to Img2ImgActivity,
 * where a photo is picked through a simulated picker result and uploaded. Generate then either
 * offers points or, once points are bought, starts WaitingActivity with a task whose image on the
 * server must match the picked file byte for byte. Two further cases check that, with no photo or
 * with a file deleted before its upload, generate only shows a toast. Activities are launched by
 * hand from the intents that waitForStarted consumes, so each step must take the intent it expects
 * before the next wait.
 */
package com.gartavik.dalle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.TestBilling;
import com.gartavik.dalle.activity.ImgResultActivity;
import com.gartavik.dalle.activity.Img2ImgActivity;
import com.gartavik.dalle.activity.LoginActivity;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.RechargeDotActivity;
import com.gartavik.dalle.activity.WaitingActivity;
import com.gartavik.dalle.bean.ImgResultBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.dialog.RechargePointDialog;
import com.gartavik.dalle.dialog.ShowPoint2Dialog;
import com.gartavik.dalle.fragment.Img2ImgFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Image-to-image, from the picture tab through the upload to a task and its result. */
public class Img2ImgJobTest extends AppTestCase {


    @Test
    public void pictureTabUploadsThePhotoAndItsTaskOpensTheResult() throws Exception {
        NewMainActivity home = launch(NewMainActivity.class);
        home.findViewById(R.id.iv_picture).performClick();
        // The picture tab shows Img2ImgFragment, and its list fills only after its request comes
        // back, hence the wait.
        RecyclerView list = find(home, Img2ImgFragment.class).getView().findViewById(R.id.recyclerview);
        assertTrue(waitFor(() -> list.getChildCount() > 0, 5000));
        list.getChildAt(0).performClick();
        // The app only records the start, so the test launches the screen from the recorded
        // intent.
        Img2ImgActivity activity = launch(Img2ImgActivity.class, waitForStarted(Img2ImgActivity.class, 3000));
        File png = png(activity);
        pick(activity, Uri.fromFile(png));
        // Waits until the upload view shows the picked picture, recognised by its width of 40.
        assertTrue(waitFor(() -> picture(activity.findViewById(R.id.iv_upload)) == 40, 5000));

        generate(activity);
        // A new guest has no points: the server answers 1002, the app offers points and the user buys them.
        assertTrue(waitFor(() -> find(activity, RechargePointDialog.class) != null, 3000));
        // Tapping the dialog background leads to the points shop.
        find(activity, RechargePointDialog.class).getView().findViewById(R.id.iv_bg).performClick();
        RechargeDotActivity shop = launch(RechargeDotActivity.class, waitForStarted(RechargeDotActivity.class, 3000));
        // nanoTime keeps the order id unique across tests and runs. TestBilling and the server
        // receive the same id, so the purchase matches a paid order.
        String order = "GPA.points-" + System.nanoTime();
        TestBilling.succeedNextPurchase(order);
        server.markPaid(order);
        shop.findViewById(R.id.tv_confirm).performClick();
        // Once the points are granted, the shop asks the guest to log in.
        assertNotNull(waitForStarted(LoginActivity.class, 5000));

        // The second attempt, now with points, reaches a task.
        generate(activity);
        Intent waiting = waitForStarted(WaitingActivity.class, 3000);
        // "3" is the type this job puts on both the waiting intent and the result bean.
        assertEquals("3", waiting.getStringExtra("type"));
        String taskId = ((ModelTaskBaseBean) waiting.getSerializableExtra("ModelTaskBaseBean")).getInfo().getTaskId();
        // The server's copy of the task image equals the picked file's bytes, so the upload sent
        // the file unchanged.
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.uploaded(server.taskImage(taskId)));

        launch(WaitingActivity.class, waiting);
        // Allows up to 8 seconds for the task to finish and the result screen to start.
        Intent result = waitForStarted(ImgResultActivity.class, 8000);
        assertEquals("3", ((ImgResultBean) result.getSerializableExtra("imgResultBean")).getType());
    }

    @Test
    public void withoutAPhotoGenerateOnlyAsksForOne() throws Exception {
        Img2ImgActivity activity = launch(Img2ImgActivity.class, img2img());
        // A null uri answers the picker with RESULT_CANCELED and no data.
        pick(activity, null);
        settle(300);
        assertNoTask(activity);
    }

    @Test
    public void aFailedUploadLeavesNoPhotoToGenerateFrom() throws Exception {
        Img2ImgActivity activity = launch(Img2ImgActivity.class, img2img());
        File png = png(activity);
        pick(activity, Uri.fromFile(png));
        // The picked file is gone before its upload reads it.
        assertTrue(png.delete());
        settle(1000);
        assertNoTask(activity);
    }

    private Intent img2img() {
        // The app starts the screen itself, and the intent it recorded is returned for launch.
        Img2ImgActivity.gotoImg2ImgActivity(app, 1, 10);
        return waitForStarted(Img2ImgActivity.class, 1000);
    }

    private void assertNoTask(Img2ImgActivity activity) {
        activity.findViewById(R.id.btn_generate).performClick();
        settle(300);
        // With no picture, the only response to generate is the please_enter_descriptor toast.
        assertEquals(activity.getString(R.string.please_enter_descriptor), ShadowToast.getTextOfLatestToast());
        assertNull(find(activity, ShowPoint2Dialog.class));
        // waitForStarted returns null when no matching start arrives in time.
        assertNull(waitForStarted(WaitingActivity.class, 300));
    }

    /** Presses generate and confirms the points in ShowPoint2Dialog. */
    private static void generate(Img2ImgActivity activity) {
        activity.findViewById(R.id.btn_generate).performClick();
        settle(300);
        // Assumes the points dialog is open once the settle ends.
        find(activity, ShowPoint2Dialog.class).getView().findViewById(R.id.tv_confirm).performClick();
    }

    private static File png(Activity activity) throws Exception {
        // The size is 40x30, so picture can recognise this photo by its width of 40.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        // One pixel is set so the image is not blank.
        image.setRGB(3, 4, 0xff8800);
        // The file is written to the activity's cache dir under a fixed name, so each test
        // overwrites the same path.
        File file = new File(activity.getCacheDir(), "photo.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Answers the system picker the upload button opened with the chosen file (null: nothing chosen). */
    private static void pick(Activity activity, Uri uri) {
        activity.findViewById(R.id.iv_upload).performClick();
        // The upload button must have opened an ACTION_GET_CONTENT picker, or the assert below
        // fails.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uri == null ? null : new Intent().setData(uri));
    }

    /** The width of the picture an image view shows, or 0 while it shows none. */
    static int picture(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Returns the bitmap's width, or 0 for no drawable or a drawable that is not a bitmap.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : 0;
    }

    @SuppressWarnings("unchecked")
    static <T> T find(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's top-level fragments and returns the first instance of the
        // type, or null if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }
}
