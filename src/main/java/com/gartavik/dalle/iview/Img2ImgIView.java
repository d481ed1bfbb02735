/*
 * Single callback delivering a list of Img2ImgBean results.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.Img2ImgBean;

import java.util.List;

public interface Img2ImgIView extends BaseIView {
    void img2img(List<Img2ImgBean> list);
}
