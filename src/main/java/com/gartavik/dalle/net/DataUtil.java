/*
 * Each public builder copies the caller's params into a fresh string map, or starts an empty one,
 * then adds the shared keys through addCommonParams, and either returns that map or packs it into
 * a form-encoded OkHttp body, leaving the caller's map unchanged.
 */
package com.gartavik.dalle.net;

import com.gartavik.base.constant.BaseConstants;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.IdsUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.constant.ApiConstant;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Builds request urls and parameters. Every request also carries the device id as "guid" and the
 * saved user token as "token", unless the caller already set that key. Null values are left out.
 */
public class DataUtil {

    /**
     * The path is appended as is after BASE_URL, which ends with "/", so "user/info" gives
     * BASE_URL + "user/info".
     */
    public static String getCompleteUrl(String path) {
        return ApiConstant.BASE_URL + path;
    }

    public static HashMap<String, String> getParamsMap(String path) {
        HashMap<String, String> map = new HashMap<>();
        addCommonParams(map);
        return map;
    }

    public static Map<String, String> getParamsMap(HashMap<String, String> params, String path) {
        HashMap<String, String> map = copy(params);
        addCommonParams(map);
        return map;
    }

    public static RequestBody getPOSTbody(HashMap<String, ?> params, String path) {
        HashMap<String, String> map = copy(params);
        addCommonParams(map);
        FormBody.Builder builder = new FormBody.Builder();
        // Fields follow HashMap iteration order, so their order in the body is not fixed.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    public static RequestBody getPOSTbody(String path) {
        return getPOSTbody(new HashMap<String, String>(), path);
    }

    private static HashMap<String, String> copy(Map<?, ?> params) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                // Other keys and values become strings through String.valueOf, so an Integer 5 is
                // sent as "5".
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return map;
    }

    private static void addCommonParams(HashMap<String, String> map) {
        if (!map.containsKey(BaseConstants.GUID)) {
            map.put(BaseConstants.GUID, IdsUtil.getGuid());
        }
        String token = SaveDataManager.getInstance().getToken();
        // An empty token is left out, so logged-out requests carry no token key.
        if (!map.containsKey(BaseConstants.TOKEN) && !BaseUtil.isNullOrEmpty(token)) {
            map.put(BaseConstants.TOKEN, token);
        }
    }
}
