/*
 * Two callbacks: one delivers a single Img2ImgBean detail, the other a ModelTaskBaseBean task
 * result.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.Img2ImgBean;
import com.gartavik.dalle.bean.ModelTaskBaseBean;

public interface ImgIView extends BaseIView {
    void userImgDetailSuccess(Img2ImgBean bean);
    void modelTaskImgSuccess(ModelTaskBaseBean bean);
}
