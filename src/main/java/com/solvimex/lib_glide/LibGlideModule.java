package com.solvimex.lib_glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide generate GlideApp, GlideRequests and GlideRequest in this package.
 */
@GlideModule
public final class LibGlideModule extends AppGlideModule {
}
