// Stand-in for com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor (ExoPlayer 2): a small working replacement; only the members this app calls.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
