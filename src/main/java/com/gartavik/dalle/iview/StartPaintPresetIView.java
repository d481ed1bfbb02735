/*
 * BaseResultIView plus one callback delivering an example list of WorkBean entries.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;
import com.gartavik.dalle.bean.WorkBean;

import java.util.List;

public interface StartPaintPresetIView extends BaseResultIView {

    void getExampleList(List<WorkBean> list);

}
