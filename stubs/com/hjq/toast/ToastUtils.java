// Stand-in for com.hjq.toast.ToastUtils (hjq Toast): a small working replacement; only the members this app calls.
package com.hjq.toast;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = application != null ? application : ActivityThread.currentApplication();
        if (context == null) {
            return;
        }
        // Uses a plain system Toast; the real library shows the text in its own styled toast view.
        Runnable task = () -> Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
