/*
 * Loads one page of styles for a model and passes it to Txt2ImgIView together with the caller's
 * isAdd flag. The model id and page number go out as query parameters built by
 * DataUtil.getParamsMap. The request runs on an RxJava IO thread, and the result is delivered on
 * the Android main thread.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.Txt2ImgBean;
import com.gartavik.dalle.iview.Txt2ImgIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class Txt2ImgPresenter extends BasePresenter<Txt2ImgIView> {

    /**
     * isAdd is not sent to the server. It is final so the anonymous observer can capture it and
     * return it unchanged alongside the result. page is sent as given, for example 3 becomes "3".
     */
    public void modelStyleList(int modelId,int page,final boolean isAdd) {

        HashMap paramsMap = new HashMap();

        paramsMap.put("model_id", String.valueOf(modelId));
        paramsMap.put("page", String.valueOf(page));

        ApiManager.getDefault()
                .modelStyleList(DataUtil.getCompleteUrl("model/new_style_list"), DataUtil.getParamsMap(paramsMap,"model/new_style_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Txt2ImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        addDispose(d);

                    }

                    @Override
                    protected void onSuccess(Txt2ImgBean result) throws Exception {

                        getBaseIView().txt2img(result,isAdd);

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

}
