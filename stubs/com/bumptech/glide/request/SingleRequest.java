// Stand-in for com.bumptech.glide.request.SingleRequest (Glide 4): a small working replacement; only the members this app calls.
package com.bumptech.glide.request;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One load: the placeholder at once, then the source (http(s) fetched with OkHttp on a worker
 * thread into the disk cache; files, Uris, resources, Drawables and Bitmaps on the calling
 * thread), decoded and transformed, and delivered to the target through the main looper. A newer
 * request for the same target (or ImageView) makes an older one drop its result.
 */
public final class SingleRequest<R> {
    /**
     * Unlike Glide, which clears and cancels the previous request on a target, an older request
     * here keeps loading. It only drops its result when finish finds a newer one in this map.
     */
    private static final Map<Object, SingleRequest<?>> ACTIVE = new WeakHashMap<>();
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService SOURCE_EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Object model;
    private final Class<R> transcodeClass;
    private final RequestOptions options;
    private final Target<R> target;
    private int width;
    private int height;

    public SingleRequest(Context context, Object model, Class<R> transcodeClass, RequestOptions options, Target<R> target) {
        this.context = context;
        this.model = model instanceof Uri && ((Uri) model).getScheme() != null
                && ((Uri) model).getScheme().startsWith("http") ? model.toString() : model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.target = target;
    }

    public void begin() {
        ACTIVE.put(key(), this);
        if (model == null) {
            onFailed(new IOException("Received null model"));
            return;
        }
        target.onLoadStarted(drawable(options.placeholderId));
        if (options.overrideWidth != -1) {
            onSizeReady(options.overrideWidth, options.overrideHeight);
        } else {
            target.getSize(this::onSizeReady);
        }
    }

    private void onSizeReady(int width, int height) {
        if (ACTIVE.get(key()) != this) {
            return;
        }
        this.width = width;
        this.height = height;
        // Only uncached http(s) loads leave the calling thread. Cached files and local models are
        // decoded on it, whereas Glide decodes every load on background executors.
        if (isRemote() && !cacheFile((String) model).exists()) {
            SOURCE_EXECUTOR.execute(this::run);
        } else {
            run();
        }
    }

    private void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            R result = load();
            main.post(() -> deliver(result));
        } catch (Exception | OutOfMemoryError e) {
            main.post(() -> onFailed(e));
        }
    }

    private void deliver(R result) {
        if (!finish()) {
            return;
        }
        target.onResourceReady(result, null);
    }

    private void onFailed(Throwable e) {
        if (!finish()) {
            return;
        }
        Log.w("Glide", "Load failed for " + model, e);
        Drawable error = model == null ? drawable(options.fallbackId) : null;
        if (error == null) {
            error = drawable(options.errorId);
        }
        if (error == null) {
            error = drawable(options.placeholderId);
        }
        target.onLoadFailed(error);
    }

    /** Ends this request; true when it was still the target's current one and may be shown. */
    private boolean finish() {
        if (ACTIVE.get(key()) != this) {
            return false;
        }
        ACTIVE.remove(key());
        // A destroyed Activity only stops delivery here; Glide instead cancels requests through
        // the Activity's lifecycle.
        return !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    private Object key() {
        return target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).getView() : target;
    }

    private boolean isRemote() {
        return model instanceof String && (((String) model).startsWith("http://") || ((String) model).startsWith("https://"));
    }

    private Drawable drawable(int resourceId) {
        return resourceId == 0 ? null : context.getDrawable(resourceId);
    }

    private R load() throws IOException {
        Object source = model;
        if (isRemote()) {
            source = fetch((String) model);
        } else if (source instanceof String) {
            String string = (String) source;
            if (string.isEmpty()) {
                throw new IOException("Empty model");
            }
            source = string.startsWith("/") ? new File(string) : Uri.parse(string);
        }
        if (source instanceof Uri && "file".equals(((Uri) source).getScheme())) {
            source = new File(((Uri) source).getPath());
        }
        if (transcodeClass == File.class) {
            if (source instanceof File && ((File) source).isFile()) {
                return transcodeClass.cast(source);
            }
            throw new IOException("No file for " + model);
        }
        Bitmap bitmap = null;
        Drawable drawable = null;
        if (source instanceof Integer) {
            drawable = context.getDrawable((Integer) source);
        } else if (source instanceof Drawable) {
            drawable = (Drawable) source;
        } else if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else if (source instanceof File) {
            bitmap = decode(new FileInputStream((File) source));
        } else if (source instanceof Uri) {
            bitmap = decode(context.getContentResolver().openInputStream((Uri) source));
        } else if (source instanceof byte[]) {
            bitmap = decode((byte[]) source);
        } else {
            throw new IOException("Unsupported model " + source);
        }
        if (drawable != null) {
            if (options.transformation == null && transcodeClass == Drawable.class) {
                return transcodeClass.cast(drawable);
            }
            bitmap = toBitmap(drawable);
        }
        if (options.transformation != null) {
            bitmap = options.transformation.transform(context, bitmap, width, height);
        }
        return transcodeClass.cast(transcodeClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap));
    }

    private File cacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            // This cache has no size limit or eviction, unlike Glide's default disk LRU cache of
            // 250 MB.
            return new File(new File(context.getCacheDir(), "image_manager_disk_cache"), String.format("%064x", new BigInteger(1, digest)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private File fetch(String url) throws IOException {
        File file = cacheFile(url);
        // NONE only skips reading the cache: the download is still written to this file, while
        // Glide writes nothing to disk under NONE. Other strategies are not told apart, and there
        // is no memory cache.
        if (file.exists() && options.diskCacheStrategy != DiskCacheStrategy.NONE) {
            return file;
        }
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp" + Thread.currentThread().getId());
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(tmp)) {
                copy(in, out);
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }

    private Bitmap decode(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No stream for " + model);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            copy(stream, bytes);
            return decode(bytes.toByteArray());
        }
    }

    /** Decodes at the largest power-of-two reduction that still covers the requested size. */
    private Bitmap decode(byte[] data) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Cannot decode " + model);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inMutable = true;
        decode.inSampleSize = 1;
        // Only power-of-two sampling is done, so the bitmap may stay nearly twice the requested
        // size per side. Glide's Downsampler also scales to the requested size.
        while (covers(bounds.outWidth / (decode.inSampleSize * 2), width)
                && covers(bounds.outHeight / (decode.inSampleSize * 2), height)) {
            decode.inSampleSize *= 2;
        }
        // An animated GIF yields only its first frame as a still Bitmap, where Glide would give an
        // animating GifDrawable.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + model);
        }
        return bitmap;
    }

    private static boolean covers(int size, int wanted) {
        return wanted != Target.SIZE_ORIGINAL && wanted > 0 && size >= wanted;
    }

    /** Results are mutable, as Glide's decoded bitmaps are (callers may reconfigure them). */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(width, 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
