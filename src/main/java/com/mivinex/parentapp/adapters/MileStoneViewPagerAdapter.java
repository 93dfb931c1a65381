/*
 * Supplies one page per assigned milestone: a MilestoneTrackFragment built from that milestone's
 * id and titled with its name. instantiateItem and destroyItem keep mFragmentList in step with the
 * pages that currently exist, so getRegisteredFragment returns a live fragment or null.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivinex.parentapp.fragment.MilestoneTrackFragment;
import com.mivinex.parentapp.models.milestone_model.AssignedMilestone;

import java.util.ArrayList;
import java.util.List;

public class MileStoneViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by page position; a slot is null when its page is not currently instantiated.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private List<AssignedMilestone> subjectList;
    private int position;
    private Context context;
    private Context mContext;


    public MileStoneViewPagerAdapter(Context context,FragmentManager fragmentManager, int behavior,List<AssignedMilestone> subjectList) {
        super(fragmentManager, behavior);
        this.context=context;
        this.subjectList=subjectList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold a
        // fragment for this position.
        return MilestoneTrackFragment.getInstance(subjectList.get(position).getMilestoneId());
    }

    @Override
    public int getCount() {
        return subjectList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return subjectList.get(position).getMilestoneName();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        while (mFragmentList.size() <= position) mFragmentList.add(null);
        mFragmentList.set(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the slot makes getRegisteredFragment return null for this page once it has been
        // torn down.
        if (position < mFragmentList.size()) mFragmentList.set(position, null);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return position < mFragmentList.size() ? mFragmentList.get(position) : null;
    }

}
