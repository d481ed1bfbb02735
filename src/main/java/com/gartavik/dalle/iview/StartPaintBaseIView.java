/*
 * Base for painting views: BaseResultIView plus delivery of a SystemIndexBean.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;
import com.gartavik.dalle.bean.SystemIndexBean;

public interface StartPaintBaseIView extends BaseResultIView {

    void systemIndexSuccess(SystemIndexBean bean);
}
