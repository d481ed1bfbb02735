/*
 * Runs keyword searches against opus/search and passes each page of results to the view together
 * with the caller's isAdd flag. index and len select the page. The presenter does not use the flag
 * itself and only forwards it, so how the page is merged is left to the view.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.iview.SearchIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchIView> {

    public SearchPresenter() {
    }


    public void searchByPrompt(String prompt, int index,int len, boolean isAdd) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", prompt);
        // Numbers are sent as decimal strings, so index 20 and len 10 become "20" and "10".
        params.put("index", String.valueOf(index));
        params.put("len", String.valueOf(len));
        String url = DataUtil.getCompleteUrl("opus/search");
        ApiManager.getDefault().getWorkBeanList(url, DataUtil.getParamsMap(params, "opus/search"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> data) throws Exception {
                        // isAdd is captured from the method call, so each response carries the
                        // flag of the request that produced it, even when several searches
                        // overlap.
                        getBaseIView().getSearchList(isAdd,data);
                    }

                    @Override
                    protected void onFailure(Throwable t) throws Exception {

                    }
                });
    }
}
