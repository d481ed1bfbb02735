package com.gartavik.dalle.paint;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.billingclient.api.TestBilling;
import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.ImgResultActivity;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.RechargeDotActivity;
import com.gartavik.dalle.activity.StylePaintActivity;
import com.gartavik.dalle.activity.WaitingActivity;
import com.gartavik.dalle.bean.ImgResultBean;
import com.gartavik.dalle.dialog.BecomeProDialog;
import com.gartavik.dalle.dialog.NeedEnhancedDetailsDialog;
import com.gartavik.dalle.dialog.RechargePointDialog;
import com.gartavik.dalle.dialog.ShowPoint3Dialog;
import com.gartavik.dalle.dialog.SurpriseDialog;
import com.gartavik.dalle.presenter.StylePaintPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The drawing board (StylePaintActivity) and text-to-video from the home video card. */
public class StylePaintTest extends PaintTestCase {

    @Before
    public void firstGenerateOfTheProcess() throws Exception {
        // The enhanced-details prompt is shown once per process (a static flag); each test starts as a fresh process would.
        Field first = StylePaintActivity.class.getDeclaredField("isFirstNotHD");
        first.setAccessible(true);
        first.set(null, true);
    }

    private StylePaintActivity open(NewMainActivity home, int button) {
        home.findViewById(button).performClick();
        StylePaintActivity paint = launch(StylePaintActivity.class, waitForStarted(StylePaintActivity.class, 5000));
        settle(500);
        return paint;
    }

    private static void generate(StylePaintActivity paint, String prompt) {
        ((EditText) paint.findViewById(R.id.ed)).setText(prompt);
        paint.findViewById(R.id.tv_generate).performClick();
    }

    /** The first generate of the process offers HD instead; the user closes that and presses again. */
    private static void generateWithoutHd(StylePaintActivity paint, String prompt) {
        generate(paint, prompt);
        shown(paint, NeedEnhancedDetailsDialog.class).getView().findViewById(R.id.iv_close).performClick();
        paint.findViewById(R.id.tv_generate).performClick();
    }

    private static void confirmVideoPoints(StylePaintActivity paint) {
        shown(paint, ShowPoint3Dialog.class).getView().findViewById(R.id.tv_confirm).performClick();
    }

    /** Waits for the task on WaitingActivity and returns the result screen it opens. */
    private ImgResultActivity waitForResult() {
        Intent waiting = waitForStarted(WaitingActivity.class, 5000);
        assertNotNull("no waiting task", waiting);
        launch(WaitingActivity.class, waiting);
        Intent result = waitForStarted(ImgResultActivity.class, 10000);
        assertNotNull("the task did not finish", result);
        return launch(ImgResultActivity.class, result);
    }

    private static ImgResultBean shownResult(ImgResultActivity screen) {
        return (ImgResultBean) screen.getIntent().getSerializableExtra("imgResultBean");
    }

    @Test
    public void typedPromptBecomesWaitingTaskThenPicture() {
        StylePaintActivity paint = open(home(), R.id.iv_start_paint);
        // check_nohigh_alert: a guest does not pay, so the HD choice is hidden
        assertEquals(View.GONE, paint.findViewById(R.id.cb_point).getVisibility());
        clickItem(paint.getWindow().getDecorView(), R.id.recyclerview, 0);
        generateWithoutHd(paint, "a glass house by the sea");
        ImgResultActivity screen = waitForResult();
        assertEquals("a glass house by the sea", shownResult(screen).getPrompt());
        assertTrue(waitFor(() -> ((ImageView) screen.findViewById(R.id.iv_show)).getDrawable() != null, 5000));
    }

    @Test
    public void videoCardTaskEndsWithVideoOnResult() {
        StylePaintActivity paint = open(home(), R.id.player);
        // Video mode has no HD choice, so the first generate goes straight to the points notice.
        generate(paint, "a horse running on a beach");
        confirmVideoPoints(paint);
        // A video costs points a new guest lacks (1002): the app offers points, which the user buys.
        shown(paint, RechargePointDialog.class).getView().findViewById(R.id.iv_bg).performClick();
        RechargeDotActivity shop = launch(RechargeDotActivity.class, waitForStarted(RechargeDotActivity.class, 3000));
        String order = "GPA.video-" + System.nanoTime();
        TestBilling.succeedNextPurchase(order);
        server.markPaid(order);
        shop.findViewById(R.id.tv_confirm).performClick();
        settle(2000);
        paint.findViewById(R.id.tv_generate).performClick();
        confirmVideoPoints(paint);
        ImgResultActivity screen = waitForResult();
        assertTrue(shownResult(screen).getDownVideoUrl().endsWith(".mp4"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.player).getVisibility());
        // createVideo posts the same task as a video.
        StylePaintPresenter videos = new StylePaintPresenter();
        videos.setBaseIView(paint);
        videos.createVideo(1, "a fox in the snow", 2, false, 0);
        assertTrue(shownResult(waitForResult()).getDownVideoUrl().endsWith(".mp4"));
    }

    @Test
    public void blankPromptIsNotSent() {
        StylePaintActivity paint = open(home(), R.id.iv_start_paint);
        clickItem(paint.getWindow().getDecorView(), R.id.recyclerview, 0);
        generate(paint, "   ");
        assertEquals(paint.getString(R.string.please_enter_descriptor), ShadowToast.getTextOfLatestToast());
        assertNull(shown(paint, NeedEnhancedDetailsDialog.class));
        assertNull(waitForStarted(WaitingActivity.class, 1500));
    }

    @Test
    public void hdGiftAlertOpensSurpriseAndSendsHdTask() throws Exception {
        NewMainActivity home = home();
        StylePaintActivity paint = open(home, R.id.iv_start_paint);
        // The pro-only model's answer asks for lifetime Pro, which this test's own call makes the purchase pay.
        clickItem(paint.getWindow().getDecorView(), R.id.recyclerview, 2);
        generateWithoutHd(paint, "a portrait in soft light");
        BecomeProDialog pro = shown(paint, BecomeProDialog.class);
        String order = "GPA.pro-" + System.nanoTime();
        TestBilling.succeedNextPurchase(order);
        server.markPaid(order);
        pro.getView().findViewById(R.id.cl_unlock).performClick();
        settle(2000);
        // A member's fourth model task, the first in HD, is free: three finished ones first.
        for (int i = 0; i < 3; i++) {
            String task = call("model/task_model", "id", "1", "prompt", "warm-up " + i, "is_high", "0", "resolution", "1")
                    .getAsJsonObject("data").getAsJsonObject("info").get("task_id").getAsString();
            call("opus/task", "task_id", task);
            call("opus/task", "task_id", task);
        }
        paint = open(home, R.id.iv_start_paint);
        assertEquals(View.VISIBLE, paint.findViewById(R.id.cb_point).getVisibility());
        clickItem(paint.getWindow().getDecorView(), R.id.recyclerview, 0);
        generate(paint, "a lighthouse in a storm");
        shown(paint, SurpriseDialog.class).getView().findViewById(R.id.btn_know).performClick();
        assertNotNull(waitForStarted(WaitingActivity.class, 5000));
        // the gift is spent by an HD task only
        assertFalse(call("opus/check_nohigh_alert").getAsJsonObject("data").get("alert").getAsBoolean());
    }
}
