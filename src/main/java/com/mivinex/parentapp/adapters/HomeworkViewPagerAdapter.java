/*
 * Pager adapter that serves fragments in the order they are registered through addFragment.
 * getTabView builds a custom tab label from the report list given on the most recent addFragment
 * call.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.achieve_homework_model.Report;
import com.mivinex.parentapp.models.achieve_homework_model.SubjectWiseAnalysi;

import java.util.ArrayList;
import java.util.List;

public class HomeworkViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private List<SubjectWiseAnalysi> mFragmentTitleList;
    private List<Report> reportList;
    private Context mContext;
    private int position;

    public HomeworkViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment registered at this index; the page count is the number of
        // registered fragments.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * Each call appends the fragment and replaces the report list with the one passed in. It also
     * sets a fresh arguments Bundle on the fragment holding the given position under the key
     * "position".
     */
    public void addFragment(Fragment fragment, List<SubjectWiseAnalysi> title, List<Report> report, int position) {
        mFragmentList.add(fragment);
        reportList = report;

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);

        fragment.setArguments(bundle);
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_tab_layout, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        // Needs at least one prior addFragment call so reportList is set. A null entry at this
        // index shows an empty title instead of a subject name.
        title.setText((reportList.get(position) != null ? reportList.get(position).getSubjectName() : ""));

        return view;
    }
}
