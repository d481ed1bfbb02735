/*
 * Single callback delivering the full list of ModelBean entries.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.ModelBean;

import java.util.List;

public interface AllModelIView extends BaseIView {
    void modelAllSuccess(List<ModelBean> list);
}
