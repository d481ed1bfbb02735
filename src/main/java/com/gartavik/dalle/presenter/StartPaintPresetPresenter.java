/*
 * Loads a fixed first page of example works and submits a text prompt for painting, then reports
 * each result to the StartPaintPresetIView. Both methods build a string parameter map and send it
 * through ApiManager on an RxJava IO thread, and the view receives the result on the Android main
 * thread. The example list goes out as query parameters built by DataUtil.getParamsMap, while the
 * prompt goes out as a POST body built by DataUtil.getPOSTbody. Each subscription's Disposable is
 * handed to addDispose in the base presenter.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.StartPaintPresetIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StartPaintPresetPresenter extends BasePresenter<StartPaintPresetIView> {

    public void getExampleList() {

        HashMap paramsMap = new HashMap();

        // The request always starts at index "0" with length "5", so only the first five examples
        // are asked for and the method takes no paging arguments.
        paramsMap.put("index", "0");
        paramsMap.put("len", "5");

        ApiManager.getDefault()
                .getWorkBeanList(ApiConstant.BASE_URL+"opus/get_example_list", DataUtil.getParamsMap(paramsMap,"opus/get_example_list"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<WorkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<WorkBean> result) throws Exception {
                        getBaseIView().getExampleList(result);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

    public void generatePainting(final String prompt) {

        HashMap paramsMap = new HashMap();

        // The prompt is put exactly as given, with no trimming and no empty check here, so an
        // empty prompt is still sent to opus/free_print.
        paramsMap.put("prompt", prompt);

        ApiManager.getDefault()
                .postGeneratePaintingBean(ApiConstant.BASE_URL+"opus/free_print", DataUtil.getPOSTbody(paramsMap,"opus/free_print"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean result) throws Exception {

                        getBaseIView().onResultSuccess(result);

                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> baseEntity) throws Exception {

                        // The base class's handling runs first. Then the server's code and message
                        // from the BaseEntity are forwarded, so the view can show why the request
                        // was rejected.
                        super.onCodeError(baseEntity);

                        getBaseIView().onResultCodeError(baseEntity.getCode(), baseEntity.getMsg());

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

}
