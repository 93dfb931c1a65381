/*
 * Hosts a TabLayout bound to a ViewPager whose three pages MeetingPagerAdapter creates through the
 * child fragment manager. The adapter maps position 0 to upcoming meetings, 1 to recordings and 2
 * to reports, and passes each page its own position. It takes the tab labels from its titles
 * array.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.fragment.RecordedMeetingsListFragments;
import com.mivinex.parentapp.fragment.ReportSectionListFragments;
import com.mivinex.parentapp.fragment.UpcomingMeetingsFragments;

/**
 * The parent-teacher meeting lists in three tabs: upcoming meetings, recordings and reports.
 */
public class ParentTeacherMeetingUpcomingRecListFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    public ParentTeacherMeetingUpcomingRecListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parent_teacher_meeting_upcoming_rec_list, container, false);
        tabLayout = view.findViewById(R.id.ptm_tab_layout);
        viewPager = view.findViewById(R.id.ptm_view_pager);
        // The child fragment manager ties the pages to this fragment's lifecycle;
        // setupWithViewPager then builds one tab per page from getPageTitle.
        viewPager.setAdapter(new MeetingPagerAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private static class MeetingPagerAdapter extends FragmentPagerAdapter {

        /**
         * Its length is the page count, so adding a page means adding a title here and a case in
         * getItem.
         */
        private final String[] titles = {"Upcoming", "Recorded", "Reports"};

        MeetingPagerAdapter(FragmentManager fragmentManager) {
            // With this behaviour only the page on screen is resumed; the other created pages stay
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 or 2 falls to the upcoming list, so position 0 is handled
            // by the default case.
            switch (position) {
                case 1:
                    return RecordedMeetingsListFragments.getInstance(position);
                case 2:
                    return ReportSectionListFragments.getInstance(position);
                default:
                    return UpcomingMeetingsFragments.getInstance(position);
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
