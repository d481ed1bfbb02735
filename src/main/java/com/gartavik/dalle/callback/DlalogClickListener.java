/*
 * Callback with a single no-argument confirm() method.
 */
package com.gartavik.dalle.callback;

public interface DlalogClickListener {
    void confirm();
}
