// Stand-in for top.zibin.luban.Luban (Luban, PictureSelector's fork): a small working replacement; only the members this app calls.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Sources up to ignoreBy KB are kept as they are (content Uris are copied to a file); larger ones
 * are decoded with a power-of-two reduction to at most 1664 px on the long side and re-encoded
 * as JPEG (quality 60). Files go to the cache dir's luban_disk_cache;
 * the listener is called through the main looper.
 */
public class Luban {
    private static final int MAX_LONG_SIDE = 1664;
    private static int sequence;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreBy = 100;
        private OnNewCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<Uri> list) {
            sources.addAll(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each source is compressed on the calling thread before launch returns, and only the
         * listener calls are posted to the main looper; the Luban library instead runs the
         * compression on a background executor.
         */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (Uri uri : sources) {
                String source = uri.toString();
                main.post(listener::onStart);
                try {
                    File file = compress(uri);
                    main.post(() -> listener.onSuccess(source, file));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> listener.onError(source, e));
                }
            }
        }

        private File compress(Uri uri) throws IOException {
            boolean isFile = uri.getScheme() == null || "file".equals(uri.getScheme());
            byte[] data;
            try (InputStream in = isFile ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("Cannot open " + uri);
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                data = bytes.toByteArray();
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            if (data.length <= ignoreBy * 1024L) {
                if (isFile) {
                    return new File(uri.getPath());
                }
                File copy = new File(dir, System.currentTimeMillis() + "_" + (sequence++));
                write(copy, data);
                return copy;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (longSide / options.inSampleSize > MAX_LONG_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + (sequence++) + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            bitmap.recycle();
            return file;
        }

        private static void write(File file, byte[] data) throws IOException {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
        }
    }
}
