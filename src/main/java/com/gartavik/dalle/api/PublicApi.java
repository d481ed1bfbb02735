/*
 * Sends three requests through the shared ApiManager: an image upload whose result goes to a
 * CompleteListener, and two user-info fetches that store the returned UserBean in SaveDataManager.
 * Each request builds its URL and parameter map from the same endpoint path through DataUtil. The
 * network call runs on the RxJava io scheduler, and the results arrive on the Android main thread.
 * A ResultObserver splits each outcome into success, failure or server code error. The overload
 * that takes a drawing id also marks the user as logged in and posts an EventBus message chosen by
 * whether that drawing is in the user's drawing list.
 */
package com.gartavik.dalle.api;

import com.gartavik.base.constant.MessageConstant;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.bean.BaseMessageBean;
import com.gartavik.base.bean.UserBean;
import com.gartavik.base.callback.CompleteListener;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.bean.UpImageBean;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PublicApi {
    /**
     * Reports the upload outcome to completeListener on the main thread, and each of the three
     * observer branches calls a different listener method. Every branch dereferences
     * completeListener, so it cannot be null.
     */
    public static void putImage(final CompleteListener completeListener) {
        // The URL and the parameter map are both built from the literal "system/put_file", so
        // changing the endpoint means changing both arguments.
        ApiManager.getDefault()
                .getUpImage(DataUtil.getCompleteUrl("system/put_file"), DataUtil.getParamsMap("system/put_file"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UpImageBean>() {
                    @Override
                    protected void onSuccess(UpImageBean bean) throws Exception {
                        // The listener's complete call is given a list, so the single
                        // uploaded-image bean is wrapped in a one-element list.
                        ArrayList<UpImageBean> list = new ArrayList<>();
                        list.add(bean);
                        completeListener.complete(list);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {
                        // Only the exception message is forwarded, and that can be null for an
                        // exception created without one.
                        completeListener.fail(e.getMessage());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<UpImageBean> entity) throws Exception {
                        // The base ResultObserver handling runs first, and then the server's code
                        // and message are passed to the listener.
                        super.onCodeError(entity);
                        completeListener.codeError(entity.getCode(), entity.getMsg());
                    }
                });
    }

    /**
     * Refreshes the cached user without notifying any caller. On success the bean is stored, the
     * empty onFailure override drops transport failures, and code errors get only the base
     * handling.
     */
    public static void getUserInfo() {
        ApiManager.getDefault()
                .getUserBean(DataUtil.getCompleteUrl("user/get_info"), DataUtil.getParamsMap("user/get_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean bean) throws Exception {
                        SaveDataManager.getInstance().setUserBean(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> entity) throws Exception {
                        super.onCodeError(entity);
                    }
                });
    }


    /**
     * Makes the same request as getUserInfo(), then picks which EventBus message to post for
     * draw_id. When the user's drawing list is non-empty, draw_id must be a decimal integer
     * string, because otherwise Integer.parseInt throws NumberFormatException out of onSuccess.
     */
    public static void getUserInfo(String draw_id) {
        ApiManager.getDefault()
                .getUserBean(DataUtil.getCompleteUrl("user/get_info"), DataUtil.getParamsMap("user/get_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean bean) throws Exception {
                        // The bean is stored before the null check, so a null response still
                        // reaches setUserBean.
                        SaveDataManager.getInstance().setUserBean(bean);
                        // A null response sets no login flag and posts no event.
                        if (bean == null) {
                            return;
                        }
                        // The login flag is set only for a non-null response.
                        SaveDataManager.getInstance().setLogin(true);
                        // Drawing not yet owned by the user: post code 9 with its id, otherwise code 8
                        if (BaseUtil.hasList(bean.getDrawing_data())) {
                            // Example: with drawing data [3, 5] and draw_id "7", REFRESH_USER is
                            // posted carrying "7". With draw_id "5" this branch is skipped and
                            // PAY_CALLBACK follows. The posted object is the original string, not
                            // the parsed int.
                            if (!bean.getDrawing_data().contains(Integer.parseInt(draw_id))) {
                                EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.REFRESH_USER).setObj(draw_id));
                                return;
                            }
                        }

                        // Reached when BaseUtil.hasList rejects the drawing list or when the list
                        // already contains draw_id. No id is attached to this message.
                        EventBus.getDefault().post(new BaseMessageBean<>().setCode(MessageConstant.PAY_CALLBACK));
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }

                    @Override
                    protected void onCodeError(BaseEntity<UserBean> entity) throws Exception {
                        super.onCodeError(entity);
                    }
                });
    }


    public static void putEvent(String eventName, String eventValue) {
    }

}
