/*
 * BaseResultIView plus signals for a finished edit and for closing the activity.
 */
package com.gartavik.dalle.iview;

import com.gartavik.base.base.BaseResultIView;

public interface UserEditIView extends BaseResultIView {
    void editSuccess();

    void finishActivity();
}
