/*
 * Polls one generation task: refresh sends the task id to the opus/task endpoint and passes the
 * returned GeneratePaintingBean to the attached view. The request runs on the io scheduler and its
 * result arrives on the Android main thread, so the view callback may touch UI. Each call makes
 * one fresh request, and repeating it is left to the caller.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.PaintingWaitIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PaintingWaitPresenter extends BasePresenter<PaintingWaitIView> {

    public PaintingWaitPresenter() {
    }


    public void refresh(String taskId) {
        HashMap<String, String> map = new HashMap<>();
        // The endpoint reads the id under the key task_id, and taskId is put into the map
        // unchanged.
        map.put("task_id", taskId);
        String url = ApiConstant.BASE_URL + "opus/task";
        ApiManager.getDefault().getGeneratePaintingBean(url, DataUtil.getParamsMap(map, "opus/task"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().getSuccess(generatePaintingBean);

                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {
                    }
                });
    }
}
