/*
 * Fetches the full model list from the server and passes it to the AllModelIView. The single
 * request runs on the io scheduler, delivers on the main thread and registers its Disposable with
 * the base presenter.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.ModelAllBean;
import com.gartavik.dalle.iview.AllModelIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AllModelPresenter extends BasePresenter<AllModelIView> {

    /**
     * 获取全部模型列表
     */
    public void modelAll() {
        // Only a URL is passed here; unlike the other endpoints, no parameter map is built for
        // this request.
        ApiManager.getDefault()
                .modelAll(DataUtil.getCompleteUrl("model/new_all"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelAllBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(ModelAllBean bean) throws Exception {
                        // Only the list inside ModelAllBean reaches the view; any other fields of
                        // the response are dropped.
                        getBaseIView().modelAllSuccess(bean.getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
