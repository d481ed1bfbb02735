// Stand-in for com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener (PictureSelector v3): a small working replacement; only the members this app calls.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    /** srcPath is the source Uri as a string; resultPath is null when that source failed. */
    void onCallback(String srcPath, String resultPath);
}
