// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX ViewPager2): a small working replacement; only the members this app calls.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

// Each page's fragment is added headless to the manager and its view moved into the page's
// container; the shown page (onViewAttachedToWindow) is RESUMED, the others STARTED.
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final FragmentManager mFragmentManager;
    /**
     * This stub stores the lifecycle but never reads it, while the real adapter observes it to
     * schedule its fragment updates.
     */
    final Lifecycle mLifecycle;
    private final HashMap<Long, Fragment> mFragments = new HashMap<>();
    private long mPrimaryItemId = RecyclerView.NO_ID;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    /**
     * Unlike the real adapter, this constructor does not turn on stable ids.
     */
    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        if (holder.mBoundItemId != itemId) {
            releaseHolder(holder, false);
            holder.mBoundItemId = itemId;
        }
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            mFragments.put(itemId, fragment);
        }
        placeFragment(fragment, holder.getContainer(), itemId);
    }

    @Override
    public final void onViewAttachedToWindow(FragmentViewHolder holder) {
        mPrimaryItemId = holder.mBoundItemId;
        FragmentTransaction t = null;
        for (Map.Entry<Long, Fragment> e : mFragments.entrySet()) {
            Fragment f = e.getValue();
            if (f.isAdded() && f.getParentFragmentManager() == mFragmentManager) {
                if (t == null) {
                    t = mFragmentManager.beginTransaction();
                }
                t.setMaxLifecycle(f, e.getKey() == mPrimaryItemId ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED);
            }
        }
        if (t != null) {
            t.commitNow();
        }
    }

    @Override
    public final void onViewRecycled(FragmentViewHolder holder) {
        releaseHolder(holder, true);
        holder.mBoundItemId = RecyclerView.NO_ID;
    }

    // Takes the fragment's view out of the holder; the fragment goes when recycled or its item is gone.
    private void releaseHolder(FragmentViewHolder holder, boolean recycled) {
        if (holder.mBoundItemId == RecyclerView.NO_ID) {
            return;
        }
        long itemId = holder.mBoundItemId;
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            return;
        }
        if (fragment.getView() != null && fragment.getView().getParent() == holder.getContainer()) {
            holder.getContainer().removeView(fragment.getView());
        }
        // No fragment state is saved here, so a page that comes back gets a fresh fragment from
        // createFragment; the real adapter saves the state of a removed fragment whose item still
        // exists.
        if (recycled || !containsItem(itemId)) {
            mFragments.remove(itemId);
            if (fragment.isAdded()) {
                mFragmentManager.beginTransaction().remove(fragment).commitNow();
            }
        }
    }

    private void placeFragment(Fragment fragment, FrameLayout container, long itemId) {
        if (fragment.isAdded() && fragment.getView() != null) {
            addViewToContainer(fragment.getView(), container);
            return;
        }
        mFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == fragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    addViewToContainer(v, container);
                }
            }
        }, false);
        if (!fragment.isAdded()) {
            mFragmentManager.beginTransaction()
                    .add(fragment, "f" + itemId)
                    .setMaxLifecycle(fragment, itemId == mPrimaryItemId ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED)
                    .commitNow();
        }
    }

    private static void addViewToContainer(View v, FrameLayout container) {
        if (v.getParent() == container) {
            return;
        }
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.removeAllViews();
        container.addView(v, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
