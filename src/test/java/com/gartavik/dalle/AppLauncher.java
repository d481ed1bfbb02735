package com.gartavik.dalle;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.gartavik.server.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the host would: the backend stand-in on this machine, then the manifest's launcher
 * activity. It does the host's part only: starts each activity the app asks for, runs the main looper,
 * and when the app rests prints the activity shown and saves its screenshot to target/screenshot.png
 * (and one per activity in the stack, target/screenshot-NAME.png).
 * Run: mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /** How long the app may go without starting or finishing an activity before it counts as resting. */
    private static final long REST_MILLIS = 6000;
    private static final long LIMIT_MILLIS = 60000;

    private static StubServer server;

    /** The backend stand-in on a free loopback port, started once; the app's BASE_URL setting points at it. */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server;
    }

    /** The host's part that Android does for a device and the app's process: free disk space, and the manifest's content providers. */
    @SuppressWarnings("unchecked")
    public static void prepareHost(Application app) throws Exception {
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    @Test
    public void launch() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        prepareHost(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<ActivityController<? extends Activity>> running = new ArrayList<>();
        running.add(start(launch));
        long quietSince = System.currentTimeMillis();
        long begin = quietSince;
        while (System.currentTimeMillis() - quietSince < REST_MILLIS && System.currentTimeMillis() - begin < LIMIT_MILLIS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("app asked for " + next + " (not part of this app)");
                    continue;
                }
                running.add(start(next));
                quietSince = System.currentTimeMillis();
            }
            for (int i = running.size() - 1; i >= 0; i--) {
                if (running.get(i).get().isFinishing()) {
                    running.remove(i).pause().stop().destroy();
                    quietSince = System.currentTimeMillis();
                }
            }
        }
        for (ActivityController<? extends Activity> controller : running) {
            Activity activity = controller.get();
            File file = new File(System.getProperty("user.dir"), "target/screenshot-" + activity.getClass().getSimpleName() + ".png");
            save(activity, file);
            System.out.println("Activity stack: " + activity.getClass().getName() + ", screenshot " + file);
        }
        Activity shown = running.get(running.size() - 1).get();
        System.out.println("App rests on: " + shown.getClass().getName());
        File file = new File(System.getProperty("user.dir"), "target/screenshot.png");
        save(shown, file);
        System.out.println("Screenshot: " + file);
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("starting " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View content = dialog.getWindow().getDecorView();
            canvas.drawARGB(120, 0, 0, 0);
            canvas.save();
            canvas.translate((bitmap.getWidth() - content.getWidth()) / 2f, (bitmap.getHeight() - content.getHeight()) / 2f);
            content.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
