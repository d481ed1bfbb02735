/*
 * Loads pages of the user's work lists and a single refreshed item for WorksIView. getMyWorks and
 * getMyPrompt only choose an endpoint and share getWorks, which sends index and len as query
 * parameters and returns the page with the caller's isAdd flag. getRefresh re-reads the start of
 * the current user's list and forwards only its first entry. Requests run on an IO thread, results
 * arrive on the Android main thread, and each Disposable goes to addDispose.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.WorksIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class WorksPresenter extends BasePresenter<WorksIView> {

    public void getMyWorks(int index, int len, boolean isAdd) {

        getWorks("opus/get_cur_user_list", index, len, isAdd);

    }

    public void getMyPrompt(int index, int len, boolean isAdd) {

        getWorks("opus/get_buy", index, len, isAdd);

    }

    /**
     * The path is used twice: it is appended to ApiConstant.BASE_URL for the URL and passed to
     * DataUtil.getParamsMap, so both always name the same endpoint. index and len are sent as
     * given, for example 20 and 10 become "20" and "10", and no range check is done here.
     */
    private void getWorks(String path, int index, int len, final boolean isAdd) {

        HashMap paramsMap = new HashMap();
        paramsMap.put("index", String.valueOf(index));
        paramsMap.put("len", String.valueOf(len));

        ApiManager.getDefault()
                .getWorkBeanList(ApiConstant.BASE_URL + path, DataUtil.getParamsMap(paramsMap,path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> result) throws Exception {

                        // isAdd comes back first, and the list is passed on unchanged even when it
                        // is empty.
                        getBaseIView().getMyWorksSuccess(isAdd, result);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

    /**
     * Fetches from index "0" with the given length on the same endpoint as getMyWorks, but only
     * the first WorkBean reaches the view. Any further entries that len brings back are not used.
     */
    public void getRefresh(int len) {

        HashMap paramsMap = new HashMap();
        paramsMap.put("index", "0");
        paramsMap.put("len", String.valueOf(len));

        ApiManager.getDefault()
                .getWorkBeanList(ApiConstant.BASE_URL + "opus/get_cur_user_list", DataUtil.getParamsMap(paramsMap,"opus/get_cur_user_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> result) throws Exception {

                        // Only the first element reaches the view. An empty list is skipped,
                        // because it has no element to pass on.
                        if (result != null && !result.isEmpty()) {
                            getBaseIView().getRefreshSuccess(result.get(0));
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

}
