/*
 * A request manager for this module whose builders are GlideRequest objects: as creates them, and
 * the asBitmap, asDrawable, asFile and load overrides only narrow the parent's return types. The
 * casts hold because the parent builds its requests through as, which is overridden here.
 */
package com.solvimex.lib_glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * The RequestManager returned by {@link GlideApp}, returning {@link GlideRequest}s; generated for
 * {@link LibGlideModule}.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Context context) {
        super(glide, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // glide and context are the parent's fields, so every typed builder starts here with the
        // same Glide instance.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        // load on the manager builds a Drawable request, which is why every load overload returns
        // GlideRequest<Drawable>.
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
}
