/*
 * Lazily builds one shared ExoPlayer SimpleCache in a "video" folder under the app cache
 * directory. It evicts the least recently used data once the total goes past 200 MiB (209,715,200
 * bytes). After the first call, the same instance is returned and the context argument is ignored.
 */
package com.gartavik.dalle.util;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCacheSingleton {

    private static final int MAX_VIDEO_CACHE_SIZE_IN_BYTES = 200 * 1024 * 1024;

    private static Cache sInstance;

    public static Cache getInstance(Context context) {
        if (sInstance != null) {
            return sInstance;
        }
        sInstance =
                new SimpleCache(
                        /* cacheDir= */ new File(context.getCacheDir(), "video"),
                        new LeastRecentlyUsedCacheEvictor(MAX_VIDEO_CACHE_SIZE_IN_BYTES),
                        new ExoDatabaseProvider(context));
        return sInstance;
    }

}
