/*
 * Sends the account-deletion request to user/delete as a POST whose body holds only what DataUtil
 * builds for that path. The raw response object is passed unchanged to the MoreIView's
 * onResultSuccess on the main thread. Failures are ignored.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.iview.MoreIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MorePresenter extends BasePresenter<MoreIView> {

    public void logoff() {
        ApiManager.getDefault().postData(DataUtil.getCompleteUrl("user/delete"), DataUtil.getPOSTbody("user/delete"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    protected void onSuccess(Object bean) throws Exception {
                        // The response is untyped Object and is forwarded without inspection.
                        getBaseIView().onResultSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }
}
