package com.gartavik.dalle.util;

import android.os.SystemClock;

public class OnClickUtils {

    private static final long DOUBLE_CLICK_TIME = 2000;
    private static final long MIN_CLICK_DELAY_TIME = 500;

    private static long lastBackTime;
    private static long lastClickTime;

    /**
     * True for a second press within 2 s of the first; the first press only starts the wait.
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastBackTime != 0 && now - lastBackTime < DOUBLE_CLICK_TIME) {
            lastBackTime = 0;
            return true;
        }
        lastBackTime = now;
        return false;
    }

    /**
     * False for a click that comes within 0.5 s of the last allowed one.
     */
    public static boolean doPreventDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
