/*
 * BaseResultIView plus no-argument signals for successful and failed initialisation.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;

public interface SplashIView extends BaseResultIView {
    void initSuccess();

    void initFail();
}
