/*
 * Two no-argument signals, gotoMain and LoginFailed, for the outcomes of login.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseIView;

public interface LoginIView extends BaseIView {
    void gotoMain();
    void LoginFailed();
}
