/*
 * Single callback delivering a SystemIndexBean to the view.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.SystemIndexBean;

public interface MainIView extends BaseIView {
    void systemIndexSuccess(SystemIndexBean bean);
}
