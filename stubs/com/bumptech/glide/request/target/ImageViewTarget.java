// Stand-in for com.bumptech.glide.request.target.ImageViewTarget (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/** Shows placeholder, error and result in an ImageView; the size is the view's, once it is laid out. */
public class ImageViewTarget<Z> implements Target<Z> {
    private final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
            if (resource instanceof Animatable) {
                ((Animatable) resource).start();
            }
        }
    }

    @Override
    public void getSize(final SizeReadyCallback cb) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        boolean fixed = lp != null && lp.width != ViewGroup.LayoutParams.MATCH_PARENT
                && lp.height != ViewGroup.LayoutParams.MATCH_PARENT;
        if (view.isLaidOut() || fixed) {
            sizeReady(cb);
            return;
        }
        // Glide waits with a pre-draw listener that it removes when the request is cleared. This
        // listener stays until the next layout.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                sizeReady(cb);
            }
        });
    }

    private void sizeReady(SizeReadyCallback cb) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        cb.onSizeReady(dimension(view.getWidth(), lp == null ? 0 : lp.width),
                dimension(view.getHeight(), lp == null ? 0 : lp.height));
    }

    private static int dimension(int viewSize, int paramSize) {
        if (paramSize > 0) {
            return paramSize;
        }
        if (paramSize != ViewGroup.LayoutParams.WRAP_CONTENT && viewSize > 0) {
            return viewSize;
        }
        // WRAP_CONTENT, or no usable size, asks for the original size here. Glide instead uses the
        // device's largest screen dimension for WRAP_CONTENT.
        return SIZE_ORIGINAL;
    }
}
