// Stand-in for top.zibin.luban.OnNewCompressListener (Luban, PictureSelector's fork): a small working replacement; only the members this app calls.
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
