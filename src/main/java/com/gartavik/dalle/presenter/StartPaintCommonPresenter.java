/*
 * Serves the general painting screen. It fetches the art styles and board info for a drawing,
 * posts a painting request and reads the remaining painting count. Each result goes to a
 * StartPaintCommonIView callback on the main thread, and each Disposable goes to addDispose.
 * generate(..., boolean) only chooses the trial or normal endpoint path and delegates to
 * generate(..., String). The latter builds the POST body, adding fmt_prompt only when it has text.
 * systemIndex is inherited from StartPaintBasePresenter.
 */
package com.gartavik.dalle.presenter;

import com.gartavik.base.bean.BaseEntity;
import com.gartavik.base.util.BaseUtil;
import com.gartavik.dalle.bean.DrawingBoardInfoBean;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.StartPaintStyleBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;
import com.gartavik.dalle.iview.StartPaintCommonIView;
import com.gartavik.dalle.net.ApiManager;
import com.gartavik.dalle.net.DataUtil;
import com.gartavik.dalle.net.ResultObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class StartPaintCommonPresenter extends StartPaintBasePresenter<StartPaintCommonIView> {
    /**
     * 获取绘画艺术风格
     *
     * @param drawingId 绘画ID
     */
    public void getStyleList(String drawingId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("drawing_id", drawingId);
        // This is the same "opus/get_draw_style" GET as the ACG presenter's example list, but here
        // the list is delivered through getStyleSuccess.
        ApiManager.getDefault().getStartPaintStyleBeanList(DataUtil.getCompleteUrl("opus/get_draw_style"), DataUtil.getParamsMap(map, "opus/get_draw_style"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<StartPaintStyleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    protected void onSuccess(List<StartPaintStyleBean> startPaintStyleBeans) throws Exception {
                        getBaseIView().getStyleSuccess(startPaintStyleBeans);
                    }

                    @Override
                    protected void onCodeError(BaseEntity<List<StartPaintStyleBean>> entity) throws Exception {
                        // Only ResultObserver's own code-error handling runs here. Unlike the
                        // Novice and HighLevel presenters, this request does not call
                        // onResultCodeError on the view.
                        super.onCodeError(entity);

                    }

                    @Override
                    protected void onFailure(Throwable e) throws Exception {

                    }
                });

    }

    /**
     * 获取画板信息
     */
    public void getDrawInfo(String drawingId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("drawing_id", drawingId);
        // Same GET and parameter as the ACG presenter's getDrawInfo; the board info bean goes to
        // getDrawingBoardInfo.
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
     * 绘画
     *
     * @param drawingId  绘画ID
     * @param finish     结语
     * @param resolution 分辨率
     * @param fmtPrompt  格式化后的prompt
     * @param isTrial    是否试用
     */
    public void generate(String drawingId, String finish, int resolution, String fmtPrompt, boolean isTrial) {
        // For example, isTrial true posts to "opus/trial_other_print" and false posts to
        // "opus/other_print".
        generate(drawingId, finish, resolution, fmtPrompt, isTrial ? "opus/trial_other_print" : "opus/other_print");
    }

    public void generate(String drawingId, String finish, int resolution, String fmtPrompt, String api) {
        HashMap<String, String> map = new HashMap<>();
        // The text passed as finish is sent under the key "prompt", while fmtPrompt travels
        // separately under "fmt_prompt".
        map.put("prompt", finish);
        map.put("drawing_id", drawingId);
        map.put("resolution", String.valueOf(resolution));
        // fmt_prompt is left out when BaseUtil.isNullOrEmpty reports it null or empty. For
        // example, fmtPrompt "" yields a body with only prompt, drawing_id and resolution.
        if (!BaseUtil.isNullOrEmpty(fmtPrompt))
            map.put("fmt_prompt", fmtPrompt);
        // The same api string builds both the URL and the POST body, so the trial and normal paths
        // each get a body built for themselves.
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
     * 获取绘画次数剩余
     */
    public void getLimit() {
        // Remaining painting count; only the endpoint path is passed, so no parameters are sent.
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
