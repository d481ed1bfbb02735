// Stand-in for com.umeng.socialize.media.UMImage (Umeng share): a plain stand-in; only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
