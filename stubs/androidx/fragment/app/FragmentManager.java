// Stand-in for androidx.fragment.app.FragmentManager (AndroidX Fragment): a small working replacement; only the members this app calls.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Applies transactions straight to its fragment lists and steps each fragment one state at a time
 * toward the host's state, giving each fragment its own child manager. There is no saved state:
 * isStateSaved is always false, so commit never throws for state loss, and fragments are not
 * restored after recreation as they are in AndroidX.
 */
public class FragmentManager {
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        }
    }

    final FragmentActivity mHost;
    final Fragment mParent;
    int mCurState = Fragment.INITIALIZING;
    private boolean mDestroyed;
    private boolean mExecuting;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<Fragment> mActive = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final ArrayList<FragmentLifecycleCallbacks> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::execPendingActions;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) {
                return mAdded.get(i);
            }
        }
        for (Fragment f : mActive) {
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mFragmentId == id) {
                return mAdded.get(i);
            }
        }
        for (Fragment f : mActive) {
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    public boolean isStateSaved() {
        return false;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }

    /**
     * The recursive flag is ignored, so only this manager's own fragments reach the callbacks,
     * while AndroidX with recursive set to true also reports fragments of child managers.
     */
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        mCallbacks.add(cb);
    }

    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb) {
        mCallbacks.remove(cb);
    }

    // commit(): runs on the next main-looper turn, or earlier when the host moves state.
    void enqueue(FragmentTransaction t) {
        // After destruction a commit is silently dropped, whereas AndroidX's commit throws
        // IllegalStateException because the manager has been destroyed.
        if (mDestroyed) {
            return;
        }
        mPending.add(t);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
    }

    void execNow(FragmentTransaction t) {
        if (!mDestroyed) {
            run(Collections.singletonList(t));
        }
    }

    boolean execPendingActions() {
        // A call made while transactions are already running just returns false, whereas AndroidX
        // throws IllegalStateException saying the manager is already executing transactions.
        if (mExecuting || mPending.isEmpty()) {
            return false;
        }
        mExecuting = true;
        try {
            while (!mPending.isEmpty() && !mDestroyed) {
                List<FragmentTransaction> batch = new ArrayList<>(mPending);
                mPending.clear();
                run(batch);
            }
        } finally {
            mExecuting = false;
            mPending.clear();
        }
        return true;
    }

    private void run(List<FragmentTransaction> batch) {
        LinkedHashSet<Fragment> touched = new LinkedHashSet<>();
        LinkedHashSet<Fragment> hiddenChanged = new LinkedHashSet<>();
        for (FragmentTransaction t : batch) {
            for (FragmentTransaction.Op op : t.mOps) {
                apply(op, touched, hiddenChanged);
            }
        }
        for (Fragment f : touched) {
            moveToExpectedState(f);
        }
        for (Fragment f : hiddenChanged) {
            f.onHiddenChanged(f.mHidden);
        }
    }

    private void apply(FragmentTransaction.Op op, LinkedHashSet<Fragment> touched, LinkedHashSet<Fragment> hiddenChanged) {
        Fragment f = op.fragment;
        switch (op.cmd) {
            case FragmentTransaction.OP_REPLACE:
                for (Fragment old : new ArrayList<>(mAdded)) {
                    if (old != f && old.mContainerId == op.containerId) {
                        removeFragment(old);
                        touched.add(old);
                    }
                }
                // fall through
            case FragmentTransaction.OP_ADD:
                if (!mActive.contains(f)) {
                    mActive.add(f);
                }
                if (!mAdded.contains(f)) {
                    mAdded.add(f);
                }
                f.mFragmentManager = this;
                f.mAdded = true;
                f.mRemoving = false;
                f.mDetached = false;
                break;
            case FragmentTransaction.OP_REMOVE:
                removeFragment(f);
                break;
            case FragmentTransaction.OP_HIDE:
            case FragmentTransaction.OP_SHOW:
                boolean hide = op.cmd == FragmentTransaction.OP_HIDE;
                if (f.mHidden != hide) {
                    f.mHidden = hide;
                    if (f.mView != null) {
                        f.mView.setVisibility(hide ? View.GONE : View.VISIBLE);
                    }
                    if (!hiddenChanged.remove(f)) {
                        hiddenChanged.add(f);
                    }
                }
                break;
            case FragmentTransaction.OP_DETACH:
                if (!f.mDetached) {
                    f.mDetached = true;
                    f.mAdded = false;
                    mAdded.remove(f);
                }
                break;
            case FragmentTransaction.OP_ATTACH:
                if (f.mDetached) {
                    f.mDetached = false;
                    f.mAdded = true;
                    if (!mAdded.contains(f)) {
                        mAdded.add(f);
                    }
                }
                break;
            case FragmentTransaction.OP_MAX_LIFECYCLE:
                f.mMaxState = op.state;
                break;
        }
        touched.add(f);
    }

    private void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = mActive.contains(f);
    }

    void dispatch(int state) {
        boolean down = state < mCurState;
        mCurState = state;
        if (state == Fragment.INITIALIZING) {
            mDestroyed = true;
            mHandler.removeCallbacks(mExecCommit);
        }
        List<Fragment> list = new ArrayList<>(mActive);
        if (down) {
            Collections.reverse(list);
        }
        for (Fragment f : list) {
            moveToExpectedState(f);
        }
        if (!mDestroyed) {
            execPendingActions();
        }
    }

    private void moveToExpectedState(Fragment f) {
        if (f.mFragmentManager != this) {
            return;
        }
        int target = mCurState;
        Lifecycle.State max = f.mMaxState;
        if (max == Lifecycle.State.INITIALIZED) {
            target = Math.min(target, Fragment.ATTACHED);
        } else if (max == Lifecycle.State.CREATED) {
            target = Math.min(target, Fragment.CREATED);
        } else if (max == Lifecycle.State.STARTED) {
            target = Math.min(target, Fragment.STARTED);
        }
        if (f.mDetached) {
            target = Math.min(target, Fragment.CREATED);
        } else if (!f.mAdded) {
            target = Fragment.INITIALIZING;
        }
        moveToState(f, target);
        if (f.mState == Fragment.INITIALIZING && (!f.mAdded && !f.mDetached || mDestroyed)) {
            mActive.remove(f);
            if (!mDestroyed) {
                f.initState();
            }
        }
    }

    private void moveToState(Fragment f, int target) {
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.mHost = mHost;
                    f.mParentFragment = mParent;
                    f.mChildFragmentManager = new FragmentManager(mHost, f);
                    f.mChildFragmentManager.mCurState = Fragment.ATTACHED;
                    f.mState = Fragment.ATTACHED;
                    f.onAttach(mHost);
                    break;
                case Fragment.ATTACHED:
                    f.mState = Fragment.CREATED;
                    f.onCreate(null);
                    f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    f.mChildFragmentManager.dispatch(Fragment.CREATED);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    f.mState = Fragment.VIEW_CREATED;
                    f.mChildFragmentManager.dispatch(Fragment.VIEW_CREATED);
                    break;
                case Fragment.VIEW_CREATED:
                    f.mState = Fragment.STARTED;
                    f.onStart();
                    f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    f.mChildFragmentManager.dispatch(Fragment.STARTED);
                    break;
                default:
                    f.mState = Fragment.RESUMED;
                    f.onResume();
                    f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    f.mChildFragmentManager.dispatch(Fragment.RESUMED);
                    break;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.mChildFragmentManager.dispatch(Fragment.STARTED);
                    f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    f.mState = Fragment.STARTED;
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.mChildFragmentManager.dispatch(Fragment.VIEW_CREATED);
                    f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    f.mState = Fragment.VIEW_CREATED;
                    f.onStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.mChildFragmentManager.dispatch(Fragment.CREATED);
                    f.mState = Fragment.CREATED;
                    f.onDestroyView();
                    // The view leaves its container at once, and no exit animation or transition
                    // runs, as AndroidX would when one is set on the transaction.
                    if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) f.mView.getParent()).removeView(f.mView);
                    }
                    f.mView = null;
                    f.mLayoutInflater = null;
                    break;
                case Fragment.CREATED:
                    f.mChildFragmentManager.dispatch(Fragment.INITIALIZING);
                    f.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    f.mState = Fragment.ATTACHED;
                    f.onDestroy();
                    break;
                default:
                    f.mState = Fragment.INITIALIZING;
                    f.onDetach();
                    f.mHost = null;
                    f.mParentFragment = null;
                    f.mChildFragmentManager = null;
                    break;
            }
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View found = mParent != null
                    ? (mParent.mView != null ? mParent.mView.findViewById(f.mContainerId) : null)
                    : mHost.findViewById(f.mContainerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                        + " for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        View view = f.onCreateView(f.getLayoutInflater(), container, null);
        f.mView = view;
        if (view == null) {
            return;
        }
        f.onViewCreatedInternal(view);
        if (container != null) {
            container.addView(view);
        }
        if (f.mHidden) {
            view.setVisibility(View.GONE);
        }
        f.onViewCreated(view, null);
        for (FragmentLifecycleCallbacks cb : new ArrayList<>(mCallbacks)) {
            cb.onFragmentViewCreated(this, f, view, null);
        }
    }
}
