package com.solvimex.lib_glide;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The entry point for interacting with Glide, as generated for {@link LibGlideModule}.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(Glide.get(context), context);
    }
}
