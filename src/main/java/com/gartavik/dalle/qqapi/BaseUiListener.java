/*
 * Receives the outcome of a Tencent QQ SDK UI call, logging completed responses and errors to
 * logcat and ignoring cancellations and warnings.
 */
package com.gartavik.dalle.qqapi;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class BaseUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        Log.d("zjyQQCallback", response.toString());
    }

    @Override
    public void onError(UiError e) {
        Log.d("zjyQQCallbackError", e.toString());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int i) {

    }
}
