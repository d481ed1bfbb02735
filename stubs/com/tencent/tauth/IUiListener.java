// Stand-in for com.tencent.tauth.IUiListener (Tencent QQ open SDK): a plain stand-in; only the members this app calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
