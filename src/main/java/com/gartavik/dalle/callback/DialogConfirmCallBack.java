/*
 * Callback that reports a boolean from dialogConfirm.
 */
package com.gartavik.dalle.callback;

public interface DialogConfirmCallBack {
    void dialogConfirm(boolean isConfirmed);
}
