// Stand-in for com.luck.picture.lib.config.PictureMimeType (PictureSelector v2): a small working replacement; only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return SelectMimeType.TYPE_IMAGE;
    }
}
