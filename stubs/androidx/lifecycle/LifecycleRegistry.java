// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX Lifecycle runtime): a small working replacement; only the members this app calls.
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleOwner> mOwner;
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> mObservers = new LinkedHashMap<>();
    private State mState = State.INITIALIZED;
    private boolean mHandling;
    private boolean mNewEvent;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = new WeakReference<>(owner);
    }

    public void setCurrentState(State state) {
        moveToState(state);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    public int getObserverCount() {
        return mObservers.size();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        ObserverWithState ows = new ObserverWithState(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        if (mObservers.containsKey(observer)) {
            return;
        }
        mObservers.put(observer, ows);
        LifecycleOwner owner = mOwner.get();
        while (owner != null && ows.mState.compareTo(mState) < 0 && mObservers.get(observer) == ows) {
            ows.dispatch(owner, Event.upFrom(ows.mState));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * No thread check is made; the library's registry built by this constructor throws
     * IllegalStateException when its state changes off the main thread.
     */
    private void moveToState(State next) {
        if (mState == next) {
            return;
        }
        if (mState == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        mState = next;
        if (mHandling) {
            mNewEvent = true;
            return;
        }
        mHandling = true;
        sync();
        mHandling = false;
        if (mState == State.DESTROYED) {
            mObservers.clear();
        }
    }

    private void sync() {
        LifecycleOwner owner = mOwner.get();
        // A collected owner ends the sync with no dispatch; the library throws
        // IllegalStateException, saying it is too late to change the lifecycle state.
        if (owner == null) {
            return;
        }
        do {
            mNewEvent = false;
            List<ObserverWithState> list = new ArrayList<>(mObservers.values());
            // Newest observers go down first, oldest go up first.
            for (int i = list.size() - 1; i >= 0; i--) {
                ObserverWithState ows = list.get(i);
                while (ows.mState.compareTo(mState) > 0 && mObservers.containsValue(ows)) {
                    ows.dispatch(owner, Event.downFrom(ows.mState));
                }
            }
            for (ObserverWithState ows : list) {
                while (ows.mState.compareTo(mState) < 0 && mObservers.containsValue(ows)) {
                    ows.dispatch(owner, Event.upFrom(ows.mState));
                }
            }
        } while (mNewEvent);
    }

    private static class ObserverWithState {
        State mState;
        final LifecycleEventObserver mObserver;

        ObserverWithState(LifecycleObserver observer, State initial) {
            mObserver = Lifecycling.lifecycleEventObserver(observer);
            mState = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            if (newState.compareTo(mState) < 0) {
                mState = newState;
            }
            mObserver.onStateChanged(owner, event);
            mState = newState;
        }
    }
}
