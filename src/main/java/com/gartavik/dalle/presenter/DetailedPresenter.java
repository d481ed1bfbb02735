/*
 * Backs the model detail screen. It loads a model style's detail and high-quality point value,
 * prepares a creation task, buys a style, and submits text-to-image tasks, passing each result to
 * the DetailedIView. Because it extends BaseRechargePresenter, it also inherits order creation,
 * Alipay and Google billing, and the EventBus registration that clear() must undo. Detail uses a
 * GET with query parameters, and the other three calls use POST bodies. All run on the io
 * scheduler and deliver on the main thread. Each model call identifies the model by its id, sent
 * as decimal text.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.BaseBean;
import com.gartavik.dalle.bean.DetailedBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.bean.PrepareTaskBean;
import com.gartavik.dalle.iview.DetailedIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DetailedPresenter extends BaseRechargePresenter<DetailedIView> {


    /**
     * 获取模型详情
     *
     * @param id 模型id
     */
    public void modelStyleDetail(int id) {
        // The id is sent as decimal text, so id 15 becomes "id" = "15".
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        ApiManager.getDefault()
                .modelStyleDetail(DataUtil.getCompleteUrl("model/style_detail"), DataUtil.getParamsMap(map, "model/style_detail"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BaseBean<DetailedBean>>() {


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(BaseBean<DetailedBean> bean) throws Exception {
                        // The view first receives the detail, then, in a separate call, the
                        // high-drawing point value from the same response.
                        getBaseIView().modelStyleDetailSuccess(bean.getInfo());
                        getBaseIView().setHighPoint(bean.getHighDrawingDot());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * 模型预创作任务
     *
     * @param modelStyleId 模型id
     */
    public void modelPrepareTask(int modelStyleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(modelStyleId));
        // A POST to model/prepare_txt carrying only the style id; the PrepareTaskBean goes to the
        // view unchanged.
        ApiManager.getDefault()
                .modelPrepareTask(DataUtil.getCompleteUrl("model/prepare_txt"), DataUtil.getPOSTbody(map, "model/prepare_txt"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PrepareTaskBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(PrepareTaskBean bean) throws Exception {
                        getBaseIView().modelPrepareTaskSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * 购买模型
     *
     * @param modelStyleId 模型id
     */
    public void modelBuyStyle(int modelStyleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(modelStyleId));
        ApiManager.getDefault()
                .modelBuyStyle(DataUtil.getCompleteUrl("model/buy_style"), DataUtil.getPOSTbody(map, "model/buy_style"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver() {

                    @Override
                    protected void onSuccess(Object bean) throws Exception {
                        // The response body is not read; reaching onSuccess alone signals that the
                        // purchase went through.
                        getBaseIView().modelBuyStyleSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * 模型文生图
     *
     * @param id         模型id
     * @param desc       提示词
     * @param resolution 分辨率
     * @param is_high    是否高清
     */
    public void modelTaskTxt(int id, String desc, int resolution, boolean is_high) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        map.put("prompt", desc);
        // The boolean becomes "1" or "0", so is_high true is sent as "is_high" = "1".
        map.put("is_high", is_high ? "1" : "0");
        // The resolution integer is sent as decimal text, alongside the prompt exactly as passed
        // in.
        map.put("resolution", String.valueOf(resolution));

        ApiManager.getDefault()
                .modelTaskTxt(DataUtil.getCompleteUrl("model/task_txt"), DataUtil.getPOSTbody(map, "model/task_txt"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelTaskBaseBean>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDispose(disposable);
                    }

                    @Override
                    protected void onSuccess(ModelTaskBaseBean bean) throws Exception {
                        getBaseIView().modelTaskTxtSuccess(bean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {
                        // In this presenter, only this request passes its failure to the view;
                        // every other failure handler here is empty.
                        getBaseIView().onFail();
                    }
                });
    }
}
