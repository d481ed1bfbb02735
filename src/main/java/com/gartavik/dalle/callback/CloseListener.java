/*
 * Callback with a single no-argument close() method.
 */
package com.gartavik.dalle.callback;

public interface CloseListener {
    void close();
}
