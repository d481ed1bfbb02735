// Stand-in for com.bumptech.glide.request.RequestOptions (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/** Unset values are 0, -1 or null, so apply() copies only what the other options set. */
public class RequestOptions {
    int placeholderId;
    int errorId;
    int fallbackId;
    int overrideWidth = -1;
    int overrideHeight = -1;
    Priority priority;
    DiskCacheStrategy diskCacheStrategy;
    Transformation<Bitmap> transformation;

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    public RequestOptions fallback(int resourceId) {
        fallbackId = resourceId;
        return this;
    }

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public RequestOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public RequestOptions centerCrop() {
        return transform(new CenterCrop());
    }

    public RequestOptions fitCenter() {
        return transform(new FitCenter());
    }

    /** As in Glide, a later transformation replaces an earlier one (centerCrop included). */
    public RequestOptions transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RequestOptions transforms(Transformation<Bitmap>... transformations) {
        return transform(transformations.length == 1 ? transformations[0] : new MultiTransformation<>(transformations));
    }

    /**
     * Glide's apply copies every option the other object set, tracked by flags. Here an option is
     * copied only when it differs from its unset value, so an explicit placeholder(0),
     * override(-1, -1) or null strategy cannot clear an earlier value.
     */
    public RequestOptions apply(RequestOptions other) {
        if (other.placeholderId != 0) placeholderId = other.placeholderId;
        if (other.errorId != 0) errorId = other.errorId;
        if (other.fallbackId != 0) fallbackId = other.fallbackId;
        if (other.overrideWidth != -1) {
            overrideWidth = other.overrideWidth;
            overrideHeight = other.overrideHeight;
        }
        if (other.priority != null) priority = other.priority;
        if (other.diskCacheStrategy != null) diskCacheStrategy = other.diskCacheStrategy;
        if (other.transformation != null) transformation = other.transformation;
        return this;
    }
}
