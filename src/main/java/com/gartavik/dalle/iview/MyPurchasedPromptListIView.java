/*
 * Single callback delivering a WorkBean prompt list with a boolean flag.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.WorkBean;

import java.util.List;

public interface MyPurchasedPromptListIView extends BaseIView {
    void getPromptListSuccess(boolean b, List<WorkBean> list);
}
