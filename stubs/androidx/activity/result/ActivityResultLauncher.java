// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity): a small working replacement; only the members this app calls.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}
