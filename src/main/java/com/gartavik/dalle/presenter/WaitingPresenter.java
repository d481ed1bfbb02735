/*
 * Asks for the current state of one generation task by id and passes the returned
 * GeneratePaintingBean to WaitingIView. The task id goes out as a query parameter to opus/task.
 * The request runs on an IO thread, and the reply is handled on the Android main thread. Each call
 * to refresh makes exactly one request, so any repeated polling has to come from the caller
 * calling it again.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.WaitingIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WaitingPresenter extends BasePresenter<WaitingIView> {

    public void refresh(String taskId) {

        HashMap paramsMap = new HashMap();

        paramsMap.put("task_id", taskId);

        ApiManager.getDefault()
                .getGeneratePaintingBean(ApiConstant.BASE_URL + "opus/task", DataUtil.getParamsMap(paramsMap,"opus/task"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean result) throws Exception {

                        // The reply arrives asynchronously, so the view is checked first. If
                        // getBaseIView returns null, the result is dropped rather than
                        // dereferenced.
                        if (getBaseIView() != null) {
                            getBaseIView().getSuccess(result);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

}
