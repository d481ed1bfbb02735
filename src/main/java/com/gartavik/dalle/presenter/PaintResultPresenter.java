/*
 * Sends the paint-result screen's requests and reports them to the PainResultIView returned by
 * getBaseIView(). The three generation families and the resolution rule work as on the detail
 * screen, but they are driven by a GeneratePaintingBean, the result of an earlier generation.
 * revert chains two calls: it first deletes the current task, and only after that succeeds does it
 * request a new image from opus/print_senior with the same prompt. Each request is sent on the IO
 * scheduler, observed on the main thread, and its subscription is handed to addDispose.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.base.BasePresenter;
import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.constant.ApiConstant;
import com.gartavik.dalle.iview.PainResultIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Extends BasePresenter directly, so it has no systemIndex of its own.
 */
public class PaintResultPresenter extends BasePresenter<PainResultIView> {


    /**
     * Sets a task's title by posting task_id and title to opus/set_title. A success is not passed
     * on to the view.
     */
    public void setName(String taskId, final String name) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("task_id", taskId);
        keyMap.put("title", name);
        ApiManager.getDefault().postData(DataUtil.getCompleteUrl("opus/set_title"), DataUtil.getPOSTbody(keyMap, "opus/set_title"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object o) throws Exception {
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Discards the current task through opus/del_task, keyed by task_id, then regenerates from the
     * prompt given here.
     */
    public void revert(String taskId, final String propmt) {
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("task_id", taskId);
        ApiManager.getDefault().getData(DataUtil.getCompleteUrl("opus/del_task"), DataUtil.getParamsMap(keyMap, "opus/del_task"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(Object o) throws Exception {
                        // Regeneration starts only inside this success callback. If the delete
                        // fails, no new image is requested.
                        generatePainting(propmt);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

    /**
     * Type "1", "2" or "3" selects generate, print or photoToACG. Any other type sends nothing,
     * and a null type throws NullPointerException.
     */
    public void generatePainting(GeneratePaintingBean bean) {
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
     * Height greater than width gives 1, equal sides give 2, and otherwise 3. For example, 1024 by
     * 1024 gives 2, and a null bean, read as 0 by 0, also gives 2.
     */
    private int getResolution(GeneratePaintingBean bean) {
        float width = 0;
        float height = 0;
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
     * Posts prompt, drawing_id, resolution and fmt_prompt to the chosen endpoint, with drawing_id
     * final for capture by the observer.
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
                        // For codes 1011 and 1007 the view gets haveNotBuyBoard with this
                        // request's drawing id. Other codes get only the superclass handling.
                        if (entity.getCode() == 1011 || entity.getCode() == 1007) {
                            getBaseIView().haveNotBuyBoard(drawing_id);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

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
     * Anime print variant: it sends no fmt_prompt but uses the same success and 1011/1007
     * handling.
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
     * Sends drawing_image and drawing_id to the photo endpoint chosen by the wrapper above.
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

    //重新生成图片,使用 opus/print_senior 接口
    public void generatePainting(String propmt) {
        // The URL here is ApiConstant.BASE_URL joined directly to the path, not built with
        // DataUtil.getCompleteUrl. The body is still built by getPOSTbody with the same path.
        HashMap<String, String> keyMap = new HashMap<>();
        keyMap.put("prompt", propmt);
        ApiManager.getDefault().postGeneratePaintingBean(ApiConstant.BASE_URL + "opus/print_senior", DataUtil.getPOSTbody(keyMap, "opus/print_senior"))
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
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> resultBean) throws Exception {
                        super.onCodeError(resultBean);
                        // Unlike the generation families, every code error here is passed to the
                        // view with its code and message.
                        getBaseIView().onResultCodeError(resultBean.getCode(), resultBean.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });


    }

    //根据提示词生成图片
    public void printACG(String name, String anti, String proxy_uuid, int resolution) {
        // negative_prompt and image are added only when non-empty. Code errors get the superclass
        // handling alone and do not reach the view.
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
                    protected void onCodeError(BaseEntity<GeneratePaintingBean> resultBean) throws Exception {
                        super.onCodeError(resultBean);
                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });
    }

}
