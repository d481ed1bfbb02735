/*
 * Loads one page of the works the user has bought from "opus/get_buy" and hands that page to the
 * MyPurchasedPromptListIView. getMyPrompt sends index and len as query strings, runs the request
 * on an RxJava io thread and calls the view back on the Android main thread, after registering the
 * subscription through the inherited addDispose.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.iview.MyPurchasedPromptListIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyPurchasedPromptListPresenter extends BasePresenter<MyPurchasedPromptListIView> {
    /**
     * isAdd is never sent to the server; the observer captures it and returns it unchanged with
     * the list, e.g. getMyPrompt(20, 10, true) yields getPromptListSuccess(true, page).
     */
    public void getMyPrompt(int index,int len,boolean isAdd){
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("index",String.valueOf(index));
        paramsMap.put("len",String.valueOf(len));

        // The same relative path feeds both getCompleteUrl and getParamsMap, so renaming the
        // endpoint means changing both calls.
        String url = DataUtil.getCompleteUrl("opus/get_buy");

        ApiManager.getDefault()
                .getWorkBeanList(url, DataUtil.getParamsMap(paramsMap,"opus/get_buy"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> workBeans) throws Exception {
                        getBaseIView().getPromptListSuccess(isAdd,workBeans);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
