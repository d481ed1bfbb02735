package com.gartavik.dalle.paint;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavik.base.util.IdsUtil;
import com.gartavik.dalle.AppTestCase;
import com.gartavik.dalle.activity.NewMainActivity;
import com.gartavik.dalle.activity.SplashActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNotNull;

/** Helpers shared by the painting job tests: the home screen as Splash opens it, lists, dialogs and the stand-in's answers. */
abstract class PaintTestCase extends AppTestCase {

    protected NewMainActivity home() {
        launch(SplashActivity.class);
        Intent main = waitForStarted(NewMainActivity.class, 10000);
        assertNotNull(main);
        return launch(NewMainActivity.class, main);
    }

    /** Waits until the list shows an item and clicks the item at that position. */
    protected static void clickItem(View root, int listId, int position) {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            list[0] = root.findViewById(listId);
            return list[0] != null && list[0].getChildCount() > position;
        }, 10000);
        list[0].getChildAt(position).performClick();
    }

    /** The dialog of that type the activity shows now, or null. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        settle(300);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Asks the stand-in server as this device's guest; params are name, value pairs. */
    protected static JsonObject call(String path, String... params) throws Exception {
        StringBuilder form = new StringBuilder("guid=" + IdsUtil.getGuid());
        for (int i = 0; i < params.length; i += 2) {
            form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
