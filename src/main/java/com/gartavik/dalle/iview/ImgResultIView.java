/*
 * Callbacks for a WorkBean detail and for a completed deletion.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;
import com.gartavik.dalle.bean.WorkBean;

public interface ImgResultIView extends BaseIView {
    void getDetailSuccess(WorkBean bean);

    void deleteSuccess();
}
