/*
 * Sends the work-detail screen's network requests and passes each result to the PaintDetailIView
 * returned by getBaseIView(). Each request method puts its inputs in a string map, builds the URL
 * with DataUtil.getCompleteUrl and builds GET parameters or a POST body with DataUtil, runs the
 * call on the IO scheduler, and delivers the callbacks on the Android main thread. Regeneration
 * goes through generatePainting, which picks one of three request families by the work's type.
 * Each family first chooses a trial or paid endpoint, then calls a shared overload that posts the
 * request and reports the result. No field state is kept here; each subscription is only passed to
 * addDispose.
 */
package com.gartavik.dalle.presenter;

import android.util.Log;

import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.bean.BuyKeywordsBean;
import com.gartavik.dalle.bean.DiscountBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.SystemIndexBean;
import com.gartavik.dalle.bean.WorkBean;
import com.gartavik.dalle.iview.PaintDetailIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Inherits getBaseIView and addDispose from StartPaintBasePresenter, and overrides that base's
 * systemIndex.
 */
public class PaintDetailPresenter extends StartPaintBasePresenter<PaintDetailIView> {

    /**
     * Reads a work's prompt with a GET to opus/read keyed by opus_id. Only the prompt field of the
     * returned bean reaches the view. A server error code is passed on as code and message.
     */
    public void readKeywords(String id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("opus_id", id);
        // The call runs on the IO scheduler while the observer runs on the main thread, so every
        // view callback below is made on the UI thread.
        ApiManager.getDefault().getGeneratePaintingBean(DataUtil.getCompleteUrl("opus/read"), DataUtil.getParamsMap(keyMap, "opus/read"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each observer passes its Disposable to addDispose as soon as it
                        // subscribes, before any result can arrive.
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().getKeywordsSuccess(generatePaintingBean.getPrompt());
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> entity) throws Exception {
                        // Calls super first so ResultObserver's own error handling runs before the
                        // view gets the code and message.
                        super.onCodeError(entity);
                        getBaseIView().onResultCodeError(entity.getCode(), entity.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Deletes a work with a GET to opus/del. The key here is "id", not "opus_id" as in
     * readKeywords. The response body is ignored, and success only triggers deleteSuccess.
     */
    public void delete(String id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("id", id);
        ApiManager.getDefault().getData(DataUtil.getCompleteUrl("opus/del"), DataUtil.getParamsMap(keyMap, "opus/del"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object s) throws Exception {
                        Log.d("zjyDELETE_WORK","1111111111111");
                        getBaseIView().deleteSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * Asks opus/is_buy whether this work's keywords were bought. is_buy equal to 1 becomes true,
     * and 0 or any other value becomes false.
     */
    public void getIsBuyKeywords(String id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("opus_id", id);
        ApiManager.getDefault().getBuyKeywordBean(DataUtil.getCompleteUrl("opus/is_buy"), DataUtil.getParamsMap(keyMap, "opus/is_buy"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<BuyKeywordsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(BuyKeywordsBean buyKeywordsBean) throws Exception {
                        getBaseIView().getIsBuyKeywords(buyKeywordsBean.getIs_buy() == 1);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Starts regenerating a work from a WorkBean, such as one returned by getDetail. Type "1" goes
     * to generate, "2" to print and "3" to photoToACG. Any other string sends nothing, and a null
     * type throws NullPointerException because Java switches on a String. generate takes
     * drawing_id first, while print takes prompt first.
     */
    public void generatePainting(WorkBean bean) {
        switch (bean.getType()) {
            case "1":
                generate(bean.getDrawing_id(), bean.getPrompt(), getResolution(bean), bean.getFmt_prompt(), bean.isTrial());
                break;
            case "2":
                print(bean.getPrompt(), bean.getDrawing_id(), getResolution(bean), bean.isTrial());
                break;
            case "3":
                photoToACG(bean.getDrawing_id(), bean.getDrawing_image(), bean.isTrial());
                break;
        }
    }

    /**
     * Turns the work's size into a resolution code. For example, width 512 and height 768 gives 1,
     * 512 by 512 gives 2, and 768 by 512 gives 3.
     */
    private int getResolution(WorkBean bean) {
        float width = 0;
        float height = 0;
        // A null bean leaves both sides at 0. They compare equal, so the method returns 2 instead
        // of failing.
        if (bean != null) {
            width = bean.getWidth();
            height = bean.getHeight();
        }
        if (height > width) {
            return 1;
        } else if (height == width) {
            return 2;
        }
        return 3;
    }

    /**
     * Picks opus/trial_other_print for a trial and opus/other_print otherwise, then delegates to
     * the overload that takes the path.
     */
    public void generate(String drawing_id, String prompt, int resolution, String fmt_prompt, boolean isTrial) {
        String path;
        if (isTrial) {
            path = "opus/trial_other_print";
        } else {
            path = "opus/other_print";
        }
        generate(drawing_id, prompt, resolution, fmt_prompt, path);
    }

    /**
     * Posts prompt, drawing_id, resolution and fmt_prompt to the given path. drawing_id is final
     * because the anonymous observer captures it for the error branch.
     */
    public void generate(final String drawing_id, String prompt, int resolution, String fmt_prompt, String path) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("prompt", prompt);
        keyMap.put("drawing_id", drawing_id);
        keyMap.put("resolution", String.valueOf(resolution));
        keyMap.put("fmt_prompt", fmt_prompt);
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl(path), DataUtil.getPOSTbody(keyMap, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().onResultSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> entity) throws Exception {
                        super.onCodeError(entity);
                        // Only codes 1011 and 1007 call haveNotBuyBoard with the drawing id from
                        // this request. Any other code gets only the superclass handling, and the
                        // view is not told.
                        if (entity.getCode() == 1011 || entity.getCode() == 1007) {
                            getBaseIView().haveNotBuyBoard(drawing_id);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Same trial/paid choice as generate, but with the anime print endpoints.
     */
    public void print(String prompt, String drawing_id, int resolution, boolean isTrial) {
        String path;
        if (isTrial) {
            path = "opus/trial_anime_print";
        } else {
            path = "opus/anime_print";
        }
        print(prompt, drawing_id, resolution, path);
    }

    /**
     * Sends the same fields as generate minus fmt_prompt, and handles the 1011/1007 codes in the
     * same way.
     */
    public void print(String prompt, final String drawing_id, int resolution, String path) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("prompt", prompt);
        keyMap.put("drawing_id", drawing_id);
        keyMap.put("resolution", String.valueOf(resolution));
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl(path), DataUtil.getPOSTbody(keyMap, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().onResultSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> entity) throws Exception {
                        super.onCodeError(entity);
                        if (entity.getCode() == 1011 || entity.getCode() == 1007) {
                            getBaseIView().haveNotBuyBoard(drawing_id);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * Chooses opus/trial_anime_photo or opus/anime_photo, then delegates.
     */
    public void photoToACG(String drawing_id, String drawing_image, boolean isTrial) {
        String path;
        if (isTrial) {
            path = "opus/trial_anime_photo";
        } else {
            path = "opus/anime_photo";
        }
        photoToACG(drawing_id, drawing_image, path);
    }

    /**
     * Sends the source drawing_image with drawing_id and no prompt or resolution. Results and the
     * 1011/1007 codes are handled as in generate.
     */
    public void photoToACG(final String drawing_id, String drawing_image, String path) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("drawing_image", drawing_image);
        keyMap.put("drawing_id", drawing_id);
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl(path), DataUtil.getPOSTbody(keyMap, path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().onResultSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> entity) throws Exception {
                        super.onCodeError(entity);
                        if (entity.getCode() == 1011 || entity.getCode() == 1007) {
                            getBaseIView().haveNotBuyBoard(drawing_id);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Fetches discount data for the given type, sent as a decimal string. The view gets only
     * discount_time.
     */
    public void getDiscount(int type) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("type", String.valueOf(type));
        ApiManager.getDefault().getDiscountBean(DataUtil.getCompleteUrl("system/get_discount"), DataUtil.getParamsMap(keyMap, "system/get_discount"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<DiscountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(DiscountBean discountBean) throws Exception {
                        getBaseIView().getDiscount(discountBean.getDiscount_time());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Renames a work by posting id and title to opus/set_titlex. On success the view gets back the
     * name that was sent, not data from the response, so name is final for the observer to
     * capture.
     */
    public void setName(String id, final String name) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("id", id);
        keyMap.put("title", name);
        ApiManager.getDefault().postData(DataUtil.getCompleteUrl("opus/set_titlex"), DataUtil.getPOSTbody(keyMap, "opus/set_titlex"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object o) throws Exception {
                        getBaseIView().editNameSuccess(name);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }


    /**
     * Starts a new anime print from a free-form prompt. negative_prompt and image are left out of
     * the body when null or empty, so the server sees them as absent. With no drawing_id, a code
     * error gets only the superclass handling.
     */
    public void printACG(String name, String anti, String proxy_uuid, int resolution) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("prompt", name);
        if (!BaseUtil.isNullOrEmpty(anti))
            keyMap.put("negative_prompt", anti);
        if (!BaseUtil.isNullOrEmpty(proxy_uuid))
            keyMap.put("image", proxy_uuid);
        keyMap.put("resolution", String.valueOf(resolution));
        ApiManager.getDefault().postGeneratePaintingBean(DataUtil.getCompleteUrl("opus/print_anime"), DataUtil.getPOSTbody(keyMap, "opus/print_anime"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<GeneratePaintingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(GeneratePaintingBean generatePaintingBean) throws Exception {
                        getBaseIView().onResultSuccess(generatePaintingBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Posts the work id to opus/contribution. Any successful response only triggers
     * contributeSuccess.
     */
    public void contribute(String id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("id", id);
        ApiManager.getDefault().postData(DataUtil.getCompleteUrl("opus/contribution"), DataUtil.getPOSTbody(keyMap, "opus/contribution"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object o) throws Exception {
                        getBaseIView().contributeSuccess();
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Loads a work's full WorkBean from opus/detail. That bean can then be passed to
     * generatePainting.
     */
    public void getDetail(String id) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("id", id);
        ApiManager.getDefault().getWorkBean(DataUtil.getCompleteUrl("opus/detail"), DataUtil.getParamsMap(keyMap, "opus/detail"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<WorkBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(WorkBean workBean) throws Exception {
                        getBaseIView().getDetailSuccess(workBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * The GET parameters are built from the path alone, because this request has no keys of its
     * own.
     */
    @Override
    public void systemIndex() {
        ApiManager.getDefault().systemIndex(DataUtil.getCompleteUrl("system/index"), DataUtil.getParamsMap("system/index"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SystemIndexBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(SystemIndexBean systemIndexBean) throws Exception {
                        getBaseIView().systemIndexSuccess(systemIndexBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }
}
