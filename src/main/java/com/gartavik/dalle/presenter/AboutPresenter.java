/*
 * Checks with the server whether an app update is available. It sends the installed version code
 * and version name, the install channel and a fixed platform value, then passes the returned
 * UpdateBean to the AboutIView. Like the other presenters, it runs the request on the io
 * scheduler, delivers on the main thread and registers the Disposable with the base presenter.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.util.ChannelUtil;
import com.gartavik.base.util.DeviceIdUtil;
import com.gartavik.dalle.AppApplication;
import com.gartavik.dalle.bean.UpdateBean;
import com.gartavik.dalle.iview.AboutIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AboutPresenter extends BasePresenter<AboutIView> {

    /**
     * 检查更新
     */
    public void getUpdateVersion() {
        HashMap<String, String> map = new HashMap<>();
        // Version code, version name and channel are all read through AppApplication.mInstance, so
        // the application instance must be set before this method runs. The version code is sent
        // as decimal text.
        map.put("version_code", String.valueOf(DeviceIdUtil.getAppVersionCode(AppApplication.mInstance)));
        map.put("version", DeviceIdUtil.getAppVersionName(AppApplication.mInstance));
        map.put("channel_id", ChannelUtil.getChannel(AppApplication.mInstance));
        // A constant "2" is sent on every call; nothing about the device changes it.
        map.put("platform", "2");

        ApiManager.getDefault()
                .getUpdateBean(DataUtil.getCompleteUrl("system/update"), DataUtil.getParamsMap(map, "system/update"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UpdateBean>(){
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(UpdateBean bean) throws Exception {
                        // The bean is forwarded without inspection, so the view decides whether
                        // the returned version counts as newer.
                        getBaseIView().getUpdateInfo(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
