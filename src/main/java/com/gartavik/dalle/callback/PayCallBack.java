/*
 * Callback with a single no-argument pay() method.
 */
package com.gartavik.dalle.callback;

public interface PayCallBack {
    void pay();
}
