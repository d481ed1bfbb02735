/*
 * Fetches the feature home page data for a MainIView from system/index. It sends no
 * request-specific parameters, runs on the IO scheduler and delivers the SystemIndexBean to
 * systemIndexSuccess on the main thread. The subscription is registered through addDispose, and
 * failures are dropped.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.iview.MainIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainIView> {

    //功能首页
    public void systemIndex() {
        // Uses the single-argument getParamsMap overload because this request carries only what
        // DataUtil adds for the path.
        ApiManager.getDefault().systemIndex(
                        DataUtil.getCompleteUrl("system/index"),
                        DataUtil.getParamsMap("system/index"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SystemIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(SystemIndexBean bean) throws Exception {
                        getBaseIView().systemIndexSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }
}
