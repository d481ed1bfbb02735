/*
 * Single callback delivering a list of ModelBean entries.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.ModelBean;

import java.util.List;

public interface NewMainRecommendIView extends BaseIView {
    void modelIndexSuccess(List<ModelBean> list);
}
