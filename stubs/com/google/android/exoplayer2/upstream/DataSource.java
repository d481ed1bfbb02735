// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2): a small working replacement; only the members this app calls.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
