// Stand-in for com.google.android.exoplayer2.database.DatabaseProvider (ExoPlayer 2): a small working replacement; only the members this app calls.
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
