/*
 * Pager adapter with one page per Report in the list it is given. The same list supplies both the
 * page count and each tab's subject-name title.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivinex.parentapp.fragment.AchieveHomeworkFragment;
import com.mivinex.parentapp.models.achieve_homework_model.Report;

import java.util.ArrayList;
import java.util.List;

public class HomeworkworksheetViewpagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private List<Report> subjectList;
    private Context context;
    private int position;
    private Context mContext;

    public HomeworkworksheetViewpagerAdapter(Context context, FragmentManager fm, int flipConfig, List<Report> subjectWiseListIn) {
        // flipConfig is passed as the FragmentPagerAdapter behavior flag.
        super(fm, flipConfig);
        this.context = context;
        subjectList = subjectWiseListIn;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds the fragment for a position through the factory method. FragmentPagerAdapter
        // calls this only when its FragmentManager holds no fragment for that page yet.
        return AchieveHomeworkFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        return subjectList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subjectList.get(position).getSubjectName();
    }
}
