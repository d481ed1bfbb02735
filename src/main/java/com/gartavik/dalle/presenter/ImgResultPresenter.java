/*
 * Loads and deletes a single published work, identified by a string id, for an ImgResultIView.
 * getDetail calls opus/detail and hands the resulting WorkBean to getDetailSuccess. delete calls
 * opus/del and only signals deleteSuccess. The two methods share no state and can be called in any
 * order. Both run on the IO scheduler, report on the main thread, register their subscription
 * through addDispose and ignore failures.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.iview.ImgResultIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ImgResultPresenter extends BasePresenter<ImgResultIView> {

    //获取详情
    public void getDetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The id is already a string, so it is put into the map without conversion.
        map.put("id", id);
        ApiManager.getDefault().getWorkBean(
                        DataUtil.getCompleteUrl("opus/detail"),
                        DataUtil.getParamsMap(map, "opus/detail"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<WorkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(WorkBean bean) throws Exception {
                        getBaseIView().getDetailSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }

    //删除图片
    public void delete(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Typed as ResultObserver<Object> because the deletion response content is never read.
        ApiManager.getDefault().getData(
                        DataUtil.getCompleteUrl("opus/del"),
                        DataUtil.getParamsMap(map, "opus/del"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object o) throws Exception {
                        // The payload o is discarded; the view is only told that deletion
                        // succeeded.
                        getBaseIView().deleteSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }
}
