/*
 * Lets several painting presenters share the system index request. The bound V extends
 * StartPaintBaseIView guarantees that any view given to a subclass has systemIndexSuccess.
 * StartPaintACGPresenter and StartPaintCommonPresenter inherit systemIndex this way. The request
 * follows the same path as the others: a GET through ApiManager, subscribed on io, observed on the
 * main thread, with its Disposable passed to addDispose.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.iview.StartPaintBaseIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StartPaintBasePresenter<V extends StartPaintBaseIView> extends BasePresenter<V> {
    /**
     * 获取系统首页信息
     */
    public void systemIndex() {
        // The request sends no extra parameters. "system/index" is used for both the URL and the
        // parameter map.
        ApiManager.getDefault().systemIndex(DataUtil.getCompleteUrl("system/index"), DataUtil.getParamsMap("system/index"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SystemIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the BasePresenter like those of the
                        // subclass requests.
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(SystemIndexBean systemIndexBean) throws Exception {
                        getBaseIView().systemIndexSuccess(systemIndexBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
