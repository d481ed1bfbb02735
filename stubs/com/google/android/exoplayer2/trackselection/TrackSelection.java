// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer 2): a small working replacement; only the members this app calls.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
