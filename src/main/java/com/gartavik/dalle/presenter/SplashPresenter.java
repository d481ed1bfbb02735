/*
 * Handles two startup requests. init sends device and install details to system/init, stores the
 * returned InitBean in memory and in shared preferences, then tells the view whether init
 * succeeded or failed. getUserInfo loads the user record, caches it in SaveDataManager and reports
 * it, or it reports the server's error code and message. The two calls are independent, and
 * nothing in this class orders them.
 */
package com.gartavik.dalle.presenter;

import com.appsflyer.AppsFlyerLib;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.bean.InitBean;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.ChannelUtil;
import com.gartavik.base.util.DeviceIdUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.SplashIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter extends BasePresenter<SplashIView> {

    public SplashPresenter() {
    }

    public void init(String callbackInfo) {
        HashMap<String, String> map = new HashMap<>();
        // The base parameters are platform, app version name, install channel and the AppsFlyer
        // device id, with each value after platform read through the application instance.
        map.put("platform", "android");

        String versionName = DeviceIdUtil.getAppVersionName(AppApplication.mInstance);
        // Appending an empty string turns a null version name into the text "null" rather than
        // putting a null value in the map.
        map.put("version_id", versionName + "");

        String channel = ChannelUtil.getChannel(AppApplication.mInstance);
        map.put("channel", channel);

        String appsflyId = AppsFlyerLib.getInstance().getAppsFlyerUID(AppApplication.mInstance);
        map.put("appsflyid", appsflyId);

        // Optional callback data is a JSON object with channel, callback and taskid keys. All
        // three are read before anything is written, so if any key is missing getString throws,
        // the catch logs it, and the map keeps only the base parameters. For example, JSON with
        // channel and callback but no taskid changes nothing.
        if (!BaseUtil.isNullOrEmpty(callbackInfo)) {
            try {
                JSONObject jsonObject = new JSONObject(callbackInfo);
                String nextChannel = jsonObject.getString("channel");
                String callback = jsonObject.getString("callback");
                String _taskId = jsonObject.getString("taskid");
                // A non-empty channel from the callback data replaces the one from ChannelUtil,
                // because put overwrites the earlier value for the same key.
                if (!BaseUtil.isNullOrEmpty(nextChannel)) {
                    map.put("channel", nextChannel);
                }
                map.put("callback", callback);
                map.put("taskid", _taskId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String requesUrl = ApiConstant.BASE_URL + "system/init";
        ApiManager.getDefault().getInitBean(requesUrl, DataUtil.getParamsMap(map, "system/init"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<InitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(InitBean initBean) throws Exception {
                        // The bean is kept in memory first, then selected fields are written to
                        // shared preferences under separate keys; the view is notified only after
                        // all of these writes.
                        SaveDataManager.getInstance().setInitBean(initBean);
                        SharedPreferenceUtil.put(AppApplication.mInstance, "huawei_channel_info", "1");
                        // This call passes sp_init_bean twice and stores the bean's toString text.
                        SharedPreferenceUtil.put(AppApplication.mInstance, "sp_init_bean", "sp_init_bean", initBean.toString());
                        SharedPreferenceUtil.put(AppApplication.mInstance, "high_drawing_dot", initBean.getHighDrawingDot());
                        SharedPreferenceUtil.put(AppApplication.mInstance, "image_video_dot", initBean.getImageVideoDot());
                        SharedPreferenceUtil.put(AppApplication.mInstance, "model_num", initBean.getModelNum());
                        SharedPreferenceUtil.put(AppApplication.mInstance, "video_url", initBean.getVideoUrl());
                        SharedPreferenceUtil.put(AppApplication.mInstance, "video_open", initBean.getIsCanHandleVideo());
                        getBaseIView().initSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {
                        getBaseIView().initFail();
                    }
                });
    }

    //获取用户信息
    public void getUserInfo() {
        String url = DataUtil.getCompleteUrl("user/get_info");
        ApiManager.getDefault().getUserBean(url, DataUtil.getParamsMap("user/get_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean data) throws Exception {
                        SaveDataManager.getInstance().setUserBean(data);
                        getBaseIView().onResultSuccess(data);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> baseEntity) throws Exception {
                        // The inherited error handling runs first, then the view receives the
                        // server's code and message.
                        super.onCodeError(baseEntity);
                        getBaseIView().onResultCodeError(baseEntity.getCode(), baseEntity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {
                    }
                });
    }
}
