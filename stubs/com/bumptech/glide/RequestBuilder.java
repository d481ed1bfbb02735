// Stand-in for com.bumptech.glide.RequestBuilder (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class RequestBuilder<TranscodeType> {
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private final RequestOptions options = new RequestOptions();
    private Object model;

    /**
     * glide and requestManager are ignored here; the real builder keeps them to track and clear
     * requests.
     */
    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<TranscodeType> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<TranscodeType> load(Drawable drawable) {
        return load((Object) drawable);
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        options.placeholder(resourceId);
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        options.error(resourceId);
        return this;
    }

    public RequestBuilder<TranscodeType> fallback(int resourceId) {
        options.fallback(resourceId);
        return this;
    }

    public RequestBuilder<TranscodeType> override(int width, int height) {
        options.override(width, height);
        return this;
    }

    public RequestBuilder<TranscodeType> priority(Priority priority) {
        options.priority(priority);
        return this;
    }

    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        options.diskCacheStrategy(strategy);
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        options.centerCrop();
        return this;
    }

    public RequestBuilder<TranscodeType> fitCenter() {
        options.fitCenter();
        return this;
    }

    public RequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        options.transform(transformation);
        return this;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        new SingleRequest<>(context, model, transcodeClass, new RequestOptions().apply(options), target).begin();
        return target;
    }

    public Target<TranscodeType> into(ImageView view) {
        // Only wraps the view; real Glide also picks centerCrop or fitCenter from the view's
        // ScaleType when no transformation is set.
        return into(new ImageViewTarget<TranscodeType>(view));
    }
}
