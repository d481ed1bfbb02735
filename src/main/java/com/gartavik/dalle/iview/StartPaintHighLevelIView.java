/*
 * BaseResultIView plus a UserPaintLimitBean and the GeneratePaintingBean of a print request. It
 * does not extend StartPaintBaseIView.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;
import com.gartavik.dalle.bean.GeneratePaintingBean;
import com.gartavik.dalle.bean.UserPaintLimitBean;

public interface StartPaintHighLevelIView extends BaseResultIView {
    void getLimitSuccess(UserPaintLimitBean bean);

    void printSuccess(GeneratePaintingBean bean);
}
