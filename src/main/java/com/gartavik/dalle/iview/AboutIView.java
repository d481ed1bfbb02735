/*
 * Single callback that hands an UpdateBean to the implementing view.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.UpdateBean;

public interface AboutIView extends BaseIView {
    void getUpdateInfo(UpdateBean bean);
}
