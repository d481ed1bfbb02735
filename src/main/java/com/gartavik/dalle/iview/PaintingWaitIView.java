/*
 * Single callback delivering a GeneratePaintingBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.GeneratePaintingBean;

public interface PaintingWaitIView extends BaseIView {
    void getSuccess(GeneratePaintingBean bean);
}
