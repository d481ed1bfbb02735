/*
 * Drives the style-painting screen: it loads the model list, submits generation tasks, fetches the
 * draw-board preparation list and checks the no-high alert, passing each result to
 * StylePaintIView. Every request runs on an RxJava IO thread, delivers to the view on the Android
 * main thread, and hands its Disposable to addDispose. Task submission and video creation post the
 * same set of fields to the same model/task_model path. They differ in the ApiManager method used
 * and in how is_video is set. Every method except modelAll calls the view's onFail when its
 * request fails.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.CheckNoHighBean;
import com.gartavik.dalle.bean.DrawBoardPrepareBean;
import com.gartavik.dalle.bean.ModelAllBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;
import com.gartavik.dalle.iview.StylePaintIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StylePaintPresenter extends BaseRechargePresenter<StylePaintIView> {

    public void modelAll() {
        ApiManager.getDefault()
                .modelAll(DataUtil.getCompleteUrl("model/new_all"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelAllBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(ModelAllBean result) throws Exception {
                        // Only the list inside the ModelAllBean reaches the view, and any other
                        // fields of the response are not passed on.
                        getBaseIView().modelAllSuccess(result.getList());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Builds the task fields as strings, with booleans as "1" or "0" and ints through
     * String.valueOf. For example, id 7, resolution 2, isHigh true and isVideo false become id
     * "7", resolution "2", is_high "1" and is_video "0". The map is then posted as the body for
     * model/task_model.
     */
    public void modelTaskModel(int id, String prompt, int resolution, boolean isHigh, int prepareId, boolean isVideo) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", String.valueOf(id));
        hashMap.put("prompt", prompt);
        // prepareId is sent whatever its value, including 0. Nothing here leaves the field out.
        hashMap.put("prepare_id", String.valueOf(prepareId));
        hashMap.put("is_high", isHigh ? "1" : "0");
        hashMap.put("is_video", isVideo ? "1" : "0");
        hashMap.put("resolution", String.valueOf(resolution));

        ApiManager.getDefault()
                .modelTaskTxt(DataUtil.getCompleteUrl("model/task_model"),
                        DataUtil.getPOSTbody(hashMap, "model/task_model"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelTaskBaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(ModelTaskBaseBean result) throws Exception {

                        // The whole ModelTaskBaseBean is passed on. createVideo ends in this same
                        // callback, so view logic behind modelTaskModelSuccess serves both
                        // methods.
                        getBaseIView().modelTaskModelSuccess(result);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                        getBaseIView().onFail();
                    }

                });
    }


    /**
     * This posts to the same model/task_model path as modelTaskModel, but through createVideo. It
     * sends the same fields except that is_video is always "1". Success reaches the same
     * modelTaskModelSuccess callback.
     */
    public void createVideo(int id, String prompt, int resolution, boolean isHigh, int prepareId) {


        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", String.valueOf(id));
        hashMap.put("prompt", prompt);
        hashMap.put("prepare_id", String.valueOf(prepareId));
        hashMap.put("is_high", isHigh ? "1" : "0");
        hashMap.put("is_video", "1");
        hashMap.put("resolution", String.valueOf(resolution));

        ApiManager.getDefault()
                .createVideo(DataUtil.getCompleteUrl("model/task_model"),
                        DataUtil.getPOSTbody(hashMap, "model/task_model"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ModelTaskBaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(ModelTaskBaseBean result) throws Exception {

                        getBaseIView().modelTaskModelSuccess(result);

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                        getBaseIView().onFail();

                    }
                });
    }

    public void getDrawBoardPrepare()
    {
        // The map stays empty because the request carries no fields of its own. What is sent is
        // whatever DataUtil.getPOSTbody builds for this path from an empty map.
        HashMap<String, String> hashMap = new HashMap<>();
        ApiManager.getDefault()
                .getDrawBoardPrepare(DataUtil.getCompleteUrl("opus/get_draw_board_prepare"),
                        DataUtil.getPOSTbody(hashMap, "opus/get_draw_board_prepare"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<DrawBoardPrepareBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<DrawBoardPrepareBean> result) throws Exception {

                        // The list is handed over unchanged, without any filtering or empty check
                        // here.
                        getBaseIView().getDrawBoardPrepareSuccess(result);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {
                        getBaseIView().onFail();
                    }
                });
    }


    public void checkNoHighAlert()
    {
        // Posts an empty field map in the same way as getDrawBoardPrepare. The CheckNoHighBean is
        // passed to checkNoHighAlertSuccess without being read here.
        HashMap<String, String> hashMap = new HashMap<>();
        ApiManager.getDefault()
                .checkNoHighAlert(DataUtil.getCompleteUrl("opus/check_nohigh_alert"),
                        DataUtil.getPOSTbody(hashMap, "opus/check_nohigh_alert"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CheckNoHighBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(CheckNoHighBean result) throws Exception {
                        getBaseIView().checkNoHighAlertSuccess(result);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {
                        getBaseIView().onFail();
                    }
                });
    }
}
