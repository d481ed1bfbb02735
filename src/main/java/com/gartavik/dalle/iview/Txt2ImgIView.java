/*
 * Single callback through which Txt2ImgFragment receives a page, marked as load-more or fresh.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.Txt2ImgBean;

public interface Txt2ImgIView extends BaseIView {
    void txt2img(Txt2ImgBean bean, boolean isLoadMore);
}
