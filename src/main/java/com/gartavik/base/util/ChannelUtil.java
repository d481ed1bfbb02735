/*
 * Reads the application's CHANNEL meta-data from the manifest, with a fixed fallback.
 */
package com.gartavik.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtil {

    private static final String DEFAULT_CHANNEL = "google";

    /**
     * The CHANNEL meta-data of the application, or "google" without one.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("CHANNEL");
                // toString lets a number in the meta-data count too, e.g. 5 gives "5"; a blank
                // value falls to the default.
                if (channel != null && !BaseUtil.isNullOrEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only logged; the default is returned instead.
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
