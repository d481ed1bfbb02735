/*
 * Callback pair: startUpload takes no arguments, and uploadComplete receives a URL string.
 */
package com.gartavik.dalle.callback;

public interface UploadImageListener {
    void startUpload();

    void uploadComplete(String url);
}
