/*
 * List-backed pager adapter that is built only from a FragmentManager. It remembers the primary
 * page from setPrimaryItem and replaces its fragments through updateRes. Every position is
 * reported as POSITION_NONE, so notifyDataSetChanged recreates all pages, and item ids follow each
 * fragment's identity hashCode.
 */
package com.gartavik.base.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragmentSet = new ArrayList<>();
    private Fragment mCurrentFragment;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm) {
        this(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list throws IndexOutOfBoundsException; the pager asks
        // only for positions below getCount.
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet != null ? mFragmentSet.size() : 0;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (getCurrentFragment() != object) {
            mCurrentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public List<Fragment> getAllFragment() {
        // Returns the live list, so changes made through it do not trigger notifyDataSetChanged.
        return mFragmentSet;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public void updateRes(List<Fragment> resources) {
        if (null != resources) {
            mFragmentSet.clear();
            mFragmentSet.addAll(resources);
            notifyDataSetChanged();
        }
    }

    /**
     * 以Fragment的哈希值作为条目ID
     *
     * @param position item
     * @return ItemId
     */
    @Override
    public long getItemId(int position) {
        // Ids follow fragment identity, so after updateRes a new instance gets a new tag instead
        // of reusing an old fragment's.
        return mFragmentSet.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
