/*
 * Updates the user's nickname and profile image on the server and reports back to UserEditIView.
 * Both methods post a one-field body through ApiManager.postData on an IO thread and handle the
 * reply on the Android main thread, without reading the response object itself. Only the nickname
 * path changes the locally held user in SaveDataManager. The image path only notifies the view.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.SaveDataManager;
import com.gartavik.dalle.iview.UserEditIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserEditPresenter extends BasePresenter<UserEditIView> {

    /**
     * On success the nickname is saved locally and the view is asked to finish the activity. If the
     * request fails, the view gets no callback, so the screen stays open.
     */
    public void editNickName(String nickName) {

        HashMap paramsMap = new HashMap();
        paramsMap.put("nickname", nickName);
        ApiManager.getDefault()
                .postData(DataUtil.getCompleteUrl("user/edit_nickname"),DataUtil.getPOSTbody(paramsMap,"user/edit_nickname"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object result) throws Exception {
                        // The local user is changed only after the server call succeeds, and
                        // before finishActivity, so the stored name is already updated when the
                        // screen closes. nickName is effectively final, which lets the anonymous
                        // observer use it.
                        SaveDataManager.getInstance().getUserBean().setNickname(nickName);
                        getBaseIView().finishActivity();

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

    /**
     * Sends the image value as given under the "image" key. On success no local state changes
     * here, and only editSuccess is called.
     */
    public void editImage(String image) {

        HashMap paramsMap = new HashMap();
        paramsMap.put("image", image);
        ApiManager.getDefault()
                .postData(DataUtil.getCompleteUrl("user/edit_image"), DataUtil.getPOSTbody(paramsMap,"user/edit_image"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object result) throws Exception {

                        getBaseIView().editSuccess();

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

}
