// Stand-in for com.google.android.exoplayer2.database.ExoDatabaseProvider (ExoPlayer 2): a small working replacement; only the members this app calls.
package com.google.android.exoplayer2.database;

import android.content.Context;

public final class ExoDatabaseProvider implements DatabaseProvider {
    private final Context context;

    public ExoDatabaseProvider(Context context) {
        this.context = context.getApplicationContext();
    }
}
