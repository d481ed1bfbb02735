/*
 * Recharge callbacks plus a ModelTaskBaseBean task result, a failure signal, the full ModelBean
 * list, a DrawBoardPrepareBean list and a CheckNoHighBean result.
 */
package com.gartavik.dalle.iview;

import com.gartavik.dalle.bean.CheckNoHighBean;
import com.gartavik.dalle.bean.DrawBoardPrepareBean;
import com.gartavik.dalle.bean.ModelBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;

import java.util.List;

public interface StylePaintIView extends BaseRechargeIView {
    void modelTaskModelSuccess(ModelTaskBaseBean bean);
    void onFail();

    void modelAllSuccess(List<ModelBean> list);

    void getDrawBoardPrepareSuccess(List<DrawBoardPrepareBean> list);

    void checkNoHighAlertSuccess(CheckNoHighBean bean);
}
