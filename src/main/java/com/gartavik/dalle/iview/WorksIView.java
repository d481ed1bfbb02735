/*
 * Callbacks for a WorkBean list with a boolean flag and for one refreshed WorkBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.WorkBean;

import java.util.List;

public interface WorksIView extends BaseIView {
    void getMyWorksSuccess(boolean b, List<WorkBean> list);

    void getRefreshSuccess(WorkBean bean);
}
