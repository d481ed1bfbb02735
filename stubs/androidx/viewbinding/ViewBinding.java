// Stand-in for androidx.viewbinding.ViewBinding (AndroidX View Binding): a small working replacement; only the members this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
