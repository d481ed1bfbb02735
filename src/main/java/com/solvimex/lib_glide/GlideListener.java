package com.solvimex.lib_glide;

/**
 * Receives the original size of an image loaded by {@link GlideUtil#getImageSize}.
 */
public interface GlideListener {
    void getImageSize(int width, int height);
}
