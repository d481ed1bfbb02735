// Stand-in for com.luck.picture.lib.engine.ImageEngine (PictureSelector v3): a small working replacement; only the members this app calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads previews in the selector's own album screens; the system picker used here shows its own. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    void loadGridImage(Context context, String url, ImageView imageView);
}
