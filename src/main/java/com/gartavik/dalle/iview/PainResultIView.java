/*
 * BaseResultIView plus one callback carrying a string when no board has been bought.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;

public interface PainResultIView extends BaseResultIView {
    void haveNotBuyBoard(String cancel);
}
