/*
 * Drives the app's text-to-image flow through its screens: a style is opened from home or through
 * the all-models and model-detail screens, its try card is pressed, a prompt is typed and generate
 * is pressed. The intent that starts WaitingActivity carries the created task bean, and
 * assertTaskPrompt looks that task up with call("opus/task"), so the check covers the prompt
 * stored for the task. Other tests check what appears instead of a task: point then recharge
 * dialogs for a paid style, become-VIP then recharge for a members-only one, become-VIP then
 * try-over after the free uses, and a toast for an empty prompt. generate expects the try card
 * already pressed.
 */
package com.gartavik.dalle.paint;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.gartavik.dalle.R;
import com.gartavik.dalle.activity.AllModelActivity;
import com.gartavik.dalle.activity.DetailedActivity;
import com.gartavik.dalle.activity.MaskingActivity;
import com.gartavik.dalle.activity.ModelDetailActivity;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.RechargeV3Activity;
import com.gartavik.dalle.activity.WaitingActivity;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.dialog.BecomeVIPDialog;
import com.gartavik.dalle.dialog.RechargePointDialog;
import com.gartavik.dalle.dialog.ShowPointDialog;
import com.gartavik.dalle.dialog.TryOverDialog;
import com.gartavik.dalle.fragment.NewMainRecommendFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Text-to-image from a model's style template, and browsing all models. */
public class TextToImageTest extends PaintTestCase {

    /**
     * Returns the view of the first NewMainRecommendFragment attached to home. If none is
     * attached, it fails at once with an AssertionError rather than passing a null view on to
     * clickItem or findViewById.
     */
    private View homeTab(NewMainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMainRecommendFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no model tabs on home");
    }

    /** Opens the style at that position of the first model tab and presses "try it". */
    private DetailedActivity tryStyle(int position) {
        clickItem(homeTab(home()), R.id.recyclerview, position);
        // waitForStarted yields the intent that started DetailedActivity within five seconds, and
        // launch turns that intent into the activity whose views are clicked next.
        DetailedActivity detail = launch(DetailedActivity.class, waitForStarted(DetailedActivity.class, 5000));
        detail.findViewById(R.id.cardview).performClick();
        // The pause lets the try press take effect before the caller looks for dialogs or reads
        // the editor.
        settle(500);
        return detail;
    }

    private ModelTaskBaseBean generate(DetailedActivity detail, String prompt) {
        ((EditText) detail.findViewById(R.id.ed)).setText(prompt);
        assertTrue("generate is on screen while editing", detail.findViewById(R.id.btn_generate).isShown());
        detail.findViewById(R.id.btn_generate).performClick();
        Intent waiting = waitForStarted(WaitingActivity.class, 5000);
        // A null intent means no waiting screen started within five seconds. Null is returned so
        // that assertTaskPrompt fails with "no waiting task" rather than a NullPointerException
        // here.
        return waiting == null ? null : (ModelTaskBaseBean) waiting.getSerializableExtra("ModelTaskBaseBean");
    }

    private void assertTaskPrompt(ModelTaskBaseBean task, String prompt) throws Exception {
        assertNotNull("no waiting task", task);
        // The prompt is read back from the task fetched by its id, so the assertion checks what
        // was stored for the task rather than what the editor shows.
        assertEquals(prompt, call("opus/task", "task_id", task.getInfo().getTaskId())
                .getAsJsonObject("data").get("prompt").getAsString());
    }

    @Test
    public void homeTabStyleBecomesWaitingTask() throws Exception {
        DetailedActivity detail = tryStyle(0);
        // The editor starts with the style's template prompt. generate then overwrites it, so the
        // later check proves the typed text, not the template, was sent.
        assertEquals("a misty forest at dawn", ((EditText) detail.findViewById(R.id.ed)).getText().toString());
        assertNotNull("guide shown the first time", waitForStarted(MaskingActivity.class, 3000));
        assertTaskPrompt(generate(detail, "a red boat on a lake"), "a red boat on a lake");
    }

    @Test
    public void allModelsModelStyleBecomesWaitingTask() throws Exception {
        homeTab(home()).findViewById(R.id.iv_all).performClick();
        AllModelActivity all = launch(AllModelActivity.class, waitForStarted(AllModelActivity.class, 5000));
        clickItem(all.getWindow().getDecorView(), R.id.recyclerview, 0);
        ModelDetailActivity model = launch(ModelDetailActivity.class, waitForStarted(ModelDetailActivity.class, 5000));
        // Position 1 opens the model's second style, whose template is asserted below.
        clickItem(model.getWindow().getDecorView(), R.id.recyclerview, 1);
        DetailedActivity detail = launch(DetailedActivity.class, waitForStarted(DetailedActivity.class, 5000));
        assertEquals("a city at night in the rain", ((EditText) detail.findViewById(R.id.ed)).getText().toString());
        detail.findViewById(R.id.cardview).performClick();
        settle(500);
        assertTaskPrompt(generate(detail, "a lantern in the rain"), "a lantern in the rain");
    }

    @Test
    public void buyingStyleWithoutPointsOpensRechargePointDialog() {
        // Golden desert costs 20 points; a new guest has none (1002).
        DetailedActivity detail = tryStyle(2);
        // Pressing try on a paid style shows the point confirmation first. Confirming it without
        // points must lead to the recharge dialog.
        ShowPointDialog confirm = shown(detail, ShowPointDialog.class);
        assertNotNull(confirm);
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
        assertNotNull(shown(detail, RechargePointDialog.class));
    }

    @Test
    public void notAMemberGetsBecomeVipThenPaywall() {
        // The second model's styles are for members only.
        View tab = homeTab(home());
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The pause lets the list show the second tab's styles before position 0 is clicked.
        settle(500);
        clickItem(tab, R.id.recyclerview, 0);
        DetailedActivity detail = launch(DetailedActivity.class, waitForStarted(DetailedActivity.class, 5000));
        detail.findViewById(R.id.cardview).performClick();
        BecomeVIPDialog vip = shown(detail, BecomeVIPDialog.class);
        assertNotNull(vip);
        vip.getView().findViewById(R.id.iv_unlock).performClick();
        assertNotNull(waitForStarted(RechargeV3Activity.class, 3000));
    }

    @Test
    public void freeUsesOverGetsBecomeVipThenTryOver() throws Exception {
        // A guest's three free model generations (init model_num), each finished.
        for (int i = 0; i < 3; i++) {
            String task = call("model/task_txt", "id", "1001", "prompt", "free " + i, "is_high", "0", "resolution", "1")
                    .getAsJsonObject("data").getAsJsonObject("info").get("task_id").getAsString();
            // opus/task is called twice for each task so that, as the comment above says, each one
            // ends finished before the next is created.
            call("opus/task", "task_id", task);
            call("opus/task", "task_id", task);
        }
        DetailedActivity detail = tryStyle(0);
        BecomeVIPDialog vip = shown(detail, BecomeVIPDialog.class);
        assertNotNull(vip);
        // Closing the become-VIP dialog, rather than unlocking, is what leads on to the try-over
        // dialog.
        vip.getView().findViewById(R.id.iv_close).performClick();
        assertNotNull(shown(detail, TryOverDialog.class));
    }

    @Test
    public void emptyPromptIsNotSent() {
        DetailedActivity detail = tryStyle(0);
        ((EditText) detail.findViewById(R.id.ed)).setText("");
        detail.findViewById(R.id.btn_generate).performClick();
        assertEquals(detail.getString(R.string.please_enter_descriptor), ShadowToast.getTextOfLatestToast());
        // The wait is shorter than the five seconds used elsewhere because here the test expects
        // that nothing starts at all.
        assertNull(waitForStarted(WaitingActivity.class, 1500));
    }
}
