// Stand-in for androidx.core.view.WindowInsetsControllerCompat (AndroidX Core): a small working replacement; only the members this app calls.
package androidx.core.view;

import android.view.View;
import android.view.Window;

// The app only constructs it; no inset call is made through it.
public final class WindowInsetsControllerCompat {
    private final Window mWindow;
    private final View mView;

    public WindowInsetsControllerCompat(Window window, View view) {
        mWindow = window;
        mView = view;
    }
}
