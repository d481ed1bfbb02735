package com.gartavik.base.base;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in the order they were created, so the top one can be found and all
 * of them can be finished at once.
 */
public class ActivityStackManager {
    private static volatile ActivityStackManager mInstance;
    private final List<FragmentActivity> activities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (mInstance == null) {
            synchronized (ActivityStackManager.class) {
                if (mInstance == null) {
                    mInstance = new ActivityStackManager();
                }
            }
        }
        return mInstance;
    }

    public void addActivity(FragmentActivity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(FragmentActivity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created activity that is not finishing, or null when there is none.
     */
    public FragmentActivity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    public void finishAllActivities() {
        finishAllActivities(null);
    }

    /**
     * Finishes every activity except those of the given class; null spares none.
     */
    public void finishAllActivities(Class<?> except) {
        // Works on a copy, because finishing may remove entries through onDestroy.
        for (FragmentActivity activity : new ArrayList<>(activities)) {
            if (except == null || activity.getClass() != except) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
