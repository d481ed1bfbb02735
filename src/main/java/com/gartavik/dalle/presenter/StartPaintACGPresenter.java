/*
 * Builds and sends the requests for the anime-style painting screen and hands each parsed result
 * to the matching StartPaintACGIView callback. Every request follows one pattern. A HashMap of
 * string parameters goes to ApiManager, with the URL and the query map or POST body both built by
 * DataUtil from the same endpoint path. The call is subscribed on the io scheduler and its result
 * is observed on the Android main thread. The Disposable from each subscription is passed to
 * addDispose. The boolean overloads of print and photoToACG only choose the trial or normal
 * endpoint path and delegate to their String overloads, which do the request.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.iview.StartPaintACGIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Typed to StartPaintACGIView, so getBaseIView() exposes the ACG callbacks, and systemIndex is
 * inherited from StartPaintBasePresenter.
 */
public class StartPaintACGPresenter extends StartPaintBasePresenter<StartPaintACGIView> {
    /**
     * 获取范例列表
     *
     * @param drawingId 绘画ID
     */
    public void getExampleList(String drawingId) {
        // drawing_id travels as a GET parameter, because the map goes through getParamsMap rather
        // than getPOSTbody.
        HashMap<String, String> map = new HashMap<>();
        map.put("drawing_id", drawingId);
        // The path "opus/get_draw_style" is given to both getCompleteUrl and getParamsMap, so a
        // change to the endpoint must edit both strings. The resulting style list is delivered as
        // the example list.
        ApiManager.getDefault().getStartPaintStyleBeanList(DataUtil.getCompleteUrl("opus/get_draw_style"), DataUtil.getParamsMap(map, "opus/get_draw_style"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<StartPaintStyleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addDispose hands the subscription to the BasePresenter so that it can be
                        // tracked together with the presenter's other requests.
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<StartPaintStyleBean> startPaintStyleBeans) throws Exception {
                        getBaseIView().getExampleListSuccess(startPaintStyleBeans);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 开始绘画
     *
     * @param prompt     正文
     * @param drawingId  绘画ID
     * @param resolution 分辨率
     * @param isTrial    是否试用
     */
    public void print(String prompt, String drawingId, int resolution, boolean isTrial) {
        // For example, isTrial true sends the request to "opus/trial_anime_print" and false sends
        // it to "opus/anime_print". The parameters are the same either way.
        print(prompt, drawingId, resolution, isTrial ? "opus/trial_anime_print" : "opus/anime_print");
    }

    /**
     * Takes the endpoint path directly, so the same prompt, drawing_id and resolution body can be
     * posted to any path given.
     */
    public void print(String prompt, String drawingId, int resolution, String api) {
        HashMap<String, String> map = new HashMap<>();
        map.put("prompt", prompt);
        map.put("drawing_id", drawingId);
        // The map holds only strings, so the int is converted to its decimal text; for example,
        // 1024 becomes "1024".
        map.put("resolution", String.valueOf(resolution));
        // getPOSTbody receives the api path as well as the map, so the body is built for the same
        // endpoint the URL points at.
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl(api), DataUtil.getPOSTbody(map, api))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {

                        // photoToACG reports through this same printSuccess callback, so the
                        // callback alone does not tell the view which kind of request produced the
                        // bean.
                        getBaseIView().printSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 照片转动漫
     *
     * @param drawingId       绘画ID
     * @param drawingImageId  图片id
     * @param isTrial         是否试用
     */
    public void photoToACG(String drawingId, String drawingImageId, boolean isTrial) {
        // isTrial chooses "opus/trial_anime_photo" or "opus/anime_photo"; nothing else about the
        // request changes.
        photoToACG(drawingId, drawingImageId, isTrial ? "opus/trial_anime_photo" : "opus/anime_photo");
    }

    public void photoToACG(String drawingId, String drawingImageId, String api) {
        HashMap<String, String> map = new HashMap<>();
        // The image id is posted under the key "drawing_image", next to drawing_id. No resolution
        // is sent for a photo conversion.
        map.put("drawing_image", drawingImageId);
        map.put("drawing_id", drawingId);
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl(api), DataUtil.getPOSTbody(map, api))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {

                        getBaseIView().printSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Loads the drawing board info for drawingId as a GET request and passes the bean to the
     * view's getDrawingBoardInfo.
     */
    public void getDrawInfo(String drawingId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("drawing_id", drawingId);
        ApiManager.getDefault().getDrawingBoardInfo(DataUtil.getCompleteUrl("opus/get_draw_info"), DataUtil.getParamsMap(map, "opus/get_draw_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DrawingBoardInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DrawingBoardInfoBean drawingBoardInfoBean) throws Exception {
                        getBaseIView().getDrawingBoardInfo(drawingBoardInfoBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * 获取绘画次数剩余
     */
    public void getLimit() {
        // Only the endpoint path goes to getParamsMap, so this remaining-count request carries no
        // parameters of its own.
        ApiManager.getDefault()
                .getUserPaintLimitBean(DataUtil.getCompleteUrl("user/get_opus_info"), DataUtil.getParamsMap("user/get_opus_info"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<UserPaintLimitBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(UserPaintLimitBean userPaintLimitBean) throws Exception {
                        getBaseIView().getLimitSuccess(userPaintLimitBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
