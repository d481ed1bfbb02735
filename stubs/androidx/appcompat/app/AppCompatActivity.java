// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat): a small working replacement; only the members this app calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
