/*
 * Logs a user in through WeChat, QQ or Google, then loads that user's profile. WeChat takes two
 * hops: a Retrofit Callback exchanges the authorization code with WeChat's OAuth endpoint, Gson
 * parses the reply into a WXBean, and doWxLogin forwards its access and refresh tokens to the app
 * server. Each provider's success handler records a login type of 1 for WeChat, 2 for QQ or 3 for
 * Google, then calls saveData. saveData stores the server token and user id in shared preferences
 * and only then calls getUserInfo. On success, that call caches the UserBean, posts a
 * LOGIN_SUCCESS event on EventBus and asks the view to go to main. Network errors, empty bodies
 * and server-side failures end in LoginFailed.
 */
package com.gartavik.dalle.presenter;

import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.Gson;
import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.base.util.SharedPreferenceUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.bean.WXBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.LoginIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginIView> {

    // -----------------------微信登录---------------
    public void goWxLogin(String code) {
        // The full URL is built here rather than through DataUtil because this request goes to
        // WeChat, not the app server; the code is concatenated into the query unencoded, with
        // grant_type authorization_code.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        // Uses Retrofit's enqueue with a raw ResponseBody instead of an RxJava stream, so no
        // Disposable is created and nothing is passed to addDispose for this hop.
        ApiManager.getDefault().getWXBean(url,
                new HashMap<>()).enqueue(
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                // string() reads the whole body in one go and may throw
                                // IOException, which the catch below turns into LoginFailed.
                                String body = response.body().string();
                                // A fresh Gson maps the JSON onto WXBean; its access and refresh
                                // tokens are what doWxLogin forwards.
                                WXBean wxBean = new Gson().fromJson(body, WXBean.class);
                                doWxLogin(wxBean);
                            } else {
                                getBaseIView().LoginFailed();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            getBaseIView().LoginFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        Log.d("appError", t.toString());
                        // Returns silently when getBaseIView yields null; otherwise the failure is
                        // reported as LoginFailed.
                        if (getBaseIView() == null) return;

                        getBaseIView().LoginFailed();
                    }
                }
        );
    }

    private void doWxLogin(WXBean user) {
        HashMap<String, String> map = new HashMap<>();
        // Both WeChat tokens go to user/login_weixin; the URL is formed from ApiConstant.BASE_URL
        // plus the path rather than through getCompleteUrl.
        map.put("token", user.getAccess_token());
        map.put("refresh_token", user.getRefresh_token());
        ApiManager.getDefault().postUserBean(
                        ApiConstant.BASE_URL + "user/login_weixin",
                        DataUtil.getPOSTbody(map, "user/login_weixin"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean bean) throws Exception {
                        // Login type 1 marks WeChat; it is stored before saveData, so it is
                        // already set when the profile request starts.
                        SaveDataManager.getInstance().setLoginType(1);
                        saveData(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {
                        getBaseIView().LoginFailed();
                    }
                });
    }

    // -----------------------QQ登录---------------

    public void doQQLogin(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        ApiManager.getDefault().postUserBean(
                        ApiConstant.BASE_URL + "user/login_qq",
                        DataUtil.getPOSTbody(map, "user/login_qq"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean userBean) throws Exception {
                        // Login type 2 marks QQ.
                        SaveDataManager.getInstance().setLoginType(2);
                        saveData(userBean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {
                        getBaseIView().LoginFailed();
                    }
                });
    }


    // -----------------------google登录---------------
    public void doGoogleLogin(String userId, String token, String email) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", userId);
        map.put("email", email);
        // Adds the AppsFlyer UID for the application instance to the Google login parameters, next
        // to the Google user id sent under "key" and the email.
        map.put("appsflyer_id", AppsFlyerLib.getInstance().getAppsFlyerUID(AppApplication.mInstance));
        ApiManager.getDefault().postUserBean(
                        ApiConstant.BASE_URL + "user/login_google",
                        DataUtil.getPOSTbody(map, "user/login_google"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean user) throws Exception {
                        // Login type 3 marks Google.
                        SaveDataManager.getInstance().setLoginType(3);
                        saveData(user);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {
                        getBaseIView().LoginFailed();
                    }
                });
    }

    //保存登录信息并获取用户信息
    private void saveData(UserBean user) {
        // The token and user id are written first, and getUserInfo is called only after both puts.
        SharedPreferenceUtil.put(AppApplication.mInstance, "sp_token", user.getToken());
        SharedPreferenceUtil.put(AppApplication.mInstance, "sp_user_id", user.getId());
        getUserInfo();
    }

    //获取用户信息
    public void getUserInfo() {
        ApiManager.getDefault().getUserBean(
                        DataUtil.getCompleteUrl("user/get_info"),
                        DataUtil.getParamsMap("user/get_info"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserBean bean) throws Exception {
                        // The profile is cached before LOGIN_SUCCESS is posted, so any subscriber
                        // that reads SaveDataManager on that event sees the new user.
                        SaveDataManager.getInstance().setUserBean(bean);
                        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.LOGIN_SUCCESS));
                        getBaseIView().gotoMain();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A profile failure still reports LoginFailed even though the token and id
                        // were already saved by saveData.
                        getBaseIView().LoginFailed();
                    }
                });
    }

}
