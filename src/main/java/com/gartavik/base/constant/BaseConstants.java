/*
 * Builds storage path constants under the app's files directory, and holds shared string keys.
 */
package com.gartavik.base.constant;

import com.gartavik.base.base.BaseApplication;

public class BaseConstants {

    /**
     * Evaluated once at class load through BaseApplication.mInstance, which must already be set by
     * then.
     */
    public static String SD_BASE_PATH = BaseApplication.mInstance.getFilesDir().getAbsolutePath();
    /**
     * Computed from SD_BASE_PATH at load, so reassigning that non-final field later leaves this
     * and SD_IMAGE_PATH unchanged.
     */
    public static final String SD_PATH = SD_BASE_PATH + "/generator";
    public static final String SD_IMAGE_PATH = SD_PATH + "/image";


    public static final String BUNDLE = "bundle";
    public static final String TOKEN = "token";
    public static final String GUID = "guid";

    public static final String LISTER_RRE_DOT = "LISTER_RRE_DOT";
    public static final String LAILAI_IDS = "lailai_ids";

}
