/*
 * Sends the two image-to-image requests for an ImgIView. One fetches a detail record by numeric
 * id. The other submits a generation task built from an id, an image string and a resolution. Both
 * put their parameters in a String-to-String map, and DataUtil turns the endpoint path into a full
 * URL plus either query parameters or a POST body. The call runs on the IO scheduler and its
 * result is delivered on the Android main thread. Each subscription goes to addDispose so
 * BasePresenter can track it. Failure callbacks are empty, so the view hears only about success.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.dalle.bean.BaseBean;
import com.gartavik.dalle.bean.Img2ImgBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.iview.ImgIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ImgPresenter extends BasePresenter<ImgIView> {

    //图生图详情
    public void userImgDetail(int id) {
        // The int id becomes decimal text because every parameter map here holds only strings,
        // e.g. 42 is sent as "42".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        ApiManager.getDefault().userImgDetail(
                        DataUtil.getCompleteUrl("model/img2img_detail"),
                        DataUtil.getParamsMap(map, "model/img2img_detail"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseBean<Img2ImgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addDispose, so the
                        // in-flight request is kept with the presenter's other disposables.
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(BaseBean<Img2ImgBean> bean) throws Exception {
                        // Only the info payload inside the BaseBean wrapper reaches the view, not
                        // the wrapper itself.
                        getBaseIView().userImgDetailSuccess(bean.getInfo());
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }

    //提交图生图任务
    public void modelTaskImg(int index, String img, int resolution) {
        HashMap<String, String> map = new HashMap<>();
        // The caller's index is sent under the key "id", and resolution is sent as decimal text
        // alongside the image string.
        map.put("id", String.valueOf(index));
        map.put("img", img);
        map.put("resolution", String.valueOf(resolution));
        // Uses getPOSTbody instead of getParamsMap, so the task parameters travel in a request
        // body; the same path string feeds both the URL and the body builder.
        ApiManager.getDefault().modelTaskImg(
                        DataUtil.getCompleteUrl("model/task_img"),
                        DataUtil.getPOSTbody(map, "model/task_img"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelTaskBaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(ModelTaskBaseBean bean) throws Exception {
                        // The whole ModelTaskBaseBean is passed through unchanged.
                        getBaseIView().modelTaskImgSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) throws Exception {

                    }
                });
    }
}
