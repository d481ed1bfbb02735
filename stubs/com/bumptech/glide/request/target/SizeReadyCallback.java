// Stand-in for com.bumptech.glide.request.target.SizeReadyCallback (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
