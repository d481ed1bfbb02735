/*
 * View callbacks that report a result object, an error message, or a coded error.
 */
package com.gartavik.base.base;

public interface BaseResultIView extends BaseIView {

    void onResultSuccess(Object bean);

    void onResultError(String msg);

    void onResultCodeError(int code, String msg);

}
