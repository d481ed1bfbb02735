// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector v3): a small working replacement; only the members this app calls.
package com.luck.picture.lib.entity;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private boolean compressed;
    private String mimeType;

    /**
     * Media for a picked file path or Uri; content is copied into the cache dir so that path and
     * realPath always name a readable file. Returns null when the source cannot be read.
     */
    public static LocalMedia generateLocalMedia(Context context, String path) {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        File file;
        if (scheme == null || "file".equals(scheme)) {
            file = new File(scheme == null ? path : uri.getPath());
        } else {
            String type = context.getContentResolver().getType(uri);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File dir = new File(context.getCacheDir(), "picture_selector");
            dir.mkdirs();
            file = new File(dir, System.currentTimeMillis() + "_" + Math.abs(path.hashCode())
                    + (TextUtils.isEmpty(extension) ? "" : "." + extension));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                file.delete();
                return null;
            }
        }
        if (!file.isFile()) {
            return null;
        }
        // Only the path fields and the MIME type guessed from the extension are set; the real
        // method also reads width, height, size and duration from the media.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        media.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
        return media;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** The compressed file when there is one, otherwise the path. */
    public String getAvailablePath() {
        // Only the compressed path is checked; the real method also prefers a cropped, sandbox or
        // watermarked path when one is set.
        return compressed && !TextUtils.isEmpty(compressPath) ? compressPath : path;
    }
}
