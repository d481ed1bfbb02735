/*
 * Loads the recommended model lists for the main screen from "model/new_index" and passes them to
 * NewMainRecommendIView. The request carries no parameters, runs on an io thread with the result
 * on the main thread, and registers its subscription through addDispose.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.ModelAllBean;
import com.gartavik.dalle.iview.NewMainRecommendIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NewMainRecommendPresenter extends BasePresenter<NewMainRecommendIView> {
    public void modelIndex() {
        ApiManager.getDefault()
                .modelIndex(DataUtil.getCompleteUrl("model/new_index"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelAllBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(ModelAllBean models) throws Exception {
                        // Only getList() of the ModelAllBean is forwarded to the view.
                        getBaseIView().modelIndexSuccess(models.getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {
                        // A failure is printed and not reported to the view.
                        e.printStackTrace();
                    }
                });
    }
}
