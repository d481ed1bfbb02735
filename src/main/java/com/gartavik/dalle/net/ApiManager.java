/*
 * Keeps one Retrofit ApiInterface per server slot 0, 1 or 2 in a static cache. getInterface fills
 * an empty slot by constructing an ApiManager, whose constructor sets the shared server_type
 * before building an AppRetrofitServer, which reads that type. The constructed instance is
 * discarded, so only the cached interface outlives it.
 */
package com.gartavik.dalle.net;

import android.util.SparseArray;

public class ApiManager {
    private AppRetrofitServer appRetrofitServer;
    /**
     * Keyed by server slot; only keys 0, 1 and 2 are ever stored.
     */
    public static SparseArray<ApiInterface> mServers = new SparseArray<>(4);
    /**
     * Read by AppRetrofitServer.getServerType, so it must be set before the server is built; it
     * holds the slot of the most recently built manager.
     */
    public static int server_type = 0;

    /**
     * Constructing registers the service in mServers as a side effect; any slot other than 0 to 2
     * still builds a server but stores nothing.
     */
    public ApiManager(int server_type) {
        ApiManager.server_type = server_type;
        appRetrofitServer = new AppRetrofitServer();
        switch (server_type) {
            case 0:
                mServers.put(0, appRetrofitServer.getRetrofitService(ApiInterface.class));
                break;
            case 1:
                mServers.put(1,appRetrofitServer.getRetrofitService(ApiInterface.class));
                break;
            case 2:
                mServers.put(2,appRetrofitServer.getRetrofitService(ApiInterface.class));
                break;
        }
    }

    /**
     * The method is static synchronized and so already holds the ApiManager.class lock that the
     * inner blocks take again. Example: the first getInterface(2) builds and caches slot 2, and
     * later calls return that cached interface. Any other slot returns null.
     */
    public static synchronized ApiInterface getInterface(int server_type) {
        ApiInterface apiInterface = null;
        switch (server_type) {
            case 0:
                if (mServers.get(0) == null) {
                    synchronized (ApiManager.class) {
                        if (mServers.get(0) == null) {
                            new ApiManager(0);
                        }
                    }
                }
                apiInterface = mServers.get(0);

                break;
            case 1:
                if (mServers.get(1) == null) {
                    synchronized (ApiManager.class) {
                        if (mServers.get(1) == null) {
                            new ApiManager(1);
                        }
                    }
                }
                apiInterface = mServers.get(1);
                break;
            case 2:
                if (mServers.get(2) == null) {
                    synchronized (ApiManager.class) {
                        if (mServers.get(2) == null) {
                            new ApiManager(2);
                        }
                    }
                }
                apiInterface = mServers.get(2);
                break;
        }

        return apiInterface;
    }

    public static ApiInterface getDefault() {
        return getInterface(0);
    }


    /**
     * Slot 2, as opposed to slot 0 for getDefault.
     */
    public static ApiInterface getNewDefault() {
        return getInterface(2);
    }

    /**
     * Clears cookies only through this instance's server, and does nothing when none exists.
     */
    public void clearAll() {
        if (appRetrofitServer != null) {
            appRetrofitServer.clearCookieManager();
        }
    }
}
