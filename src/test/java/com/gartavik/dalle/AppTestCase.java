package com.gartavik.dalle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.gartavik.base.base.ActivityStackManager;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.util.OnClickUtils;
import com.gartavik.server.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend stand-in on a loopback port, the app's own Application, and
 * helpers that run the main looper while the app's requests come back from their IO threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;
    protected Application app;

    /** The stand-in server, the host, and the app as SplashActivity leaves a fresh process: no screens, no saved user, init() run. */
    @Before
    public void startServer() throws Exception {
        server = AppLauncher.server();
        app = RuntimeEnvironment.getApplication();
        AppLauncher.prepareHost(app);
        ActivityStackManager.getInstance().finishAllActivities();
        SaveDataManager.getInstance().setLogin(false);
        AppApplication.init();
        // Static state outlives the test while the looper's clock restarts: let OnClickUtils' last click lie in the past.
        while (!OnClickUtils.doPreventDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper (and its clock) until the condition holds; false after the time is up. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }

    /** Runs the main looper for a while, so that requests in flight finish. */
    protected static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /** Waits for the app to start an activity of that type and returns its intent, skipping others. */
    protected Intent waitForStarted(Class<? extends Activity> type, long millis) {
        return waitForStarted(next -> next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()), millis);
    }

    /** Waits for the app to start an activity with an intent that matches, skipping others. */
    protected Intent waitForStarted(Predicate<Intent> wanted, long millis) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (wanted.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, millis);
        return found[0];
    }
}
