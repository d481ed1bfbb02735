package com.gartavik.base.util;

import com.gartavik.base.base.BaseApplication;

import java.util.UUID;

public class IdsUtil {

    private static final String SP_GUID = "sp_guid";

    /**
     * The device id: a random UUID made on first use and kept in SharedPreferences.
     */
    public static synchronized String getGuid() {
        String guid = SharedPreferenceUtil.getString(BaseApplication.mInstance, SP_GUID, "");
        if (BaseUtil.isNullOrEmpty(guid)) {
            guid = UUID.randomUUID().toString();
            SharedPreferenceUtil.put(BaseApplication.mInstance, SP_GUID, guid);
        }
        return guid;
    }
}
