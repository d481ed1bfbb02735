/*
 * Gives the shared RetrofitServer base its base URL from ApiConstant and the server slot currently
 * set in ApiManager.
 */
package com.gartavik.dalle.net;

import com.gartavik.base.net.RetrofitServer;
import com.gartavik.dalle.constant.ApiConstant;

public class AppRetrofitServer extends RetrofitServer<ApiInterface> {


    @Override
    public String getBaseUrl() {
        return ApiConstant.BASE_URL;
    }

    @Override
    public int getServerType() {
        return ApiManager.server_type;
    }
}
