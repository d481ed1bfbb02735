// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer): a small working replacement; only the members this app calls.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SVGAParser {
    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser(null);

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        final Context ctx = context;
        if (ctx == null) {
            return;
        }
        // The asset is opened on the main thread and only its first byte is checked; the real
        // parser decodes the whole file off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean found;
            try (InputStream in = ctx.getAssets().open(name)) {
                found = in.read() != -1;
            } catch (IOException e) {
                found = false;
            }
            if (callback == null) {
                return;
            }
            if (found) {
                // The entity holds only the asset name and no parsed frames.
                callback.onComplete(new SVGAVideoEntity(name));
            } else {
                callback.onError();
            }
        });
    }
}
