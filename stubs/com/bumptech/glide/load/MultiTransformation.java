// Stand-in for com.bumptech.glide.load.MultiTransformation (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.load;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // An empty list is accepted here and transform then returns its input; real Glide's
        // constructor throws IllegalArgumentException.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public T transform(Context context, T resource, int outWidth, int outHeight) {
        T current = resource;
        for (Transformation<T> transformation : transformations) {
            current = transformation.transform(context, current, outWidth, outHeight);
        }
        return current;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
}
