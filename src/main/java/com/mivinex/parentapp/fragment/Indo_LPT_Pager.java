/*
 * Supplies one pager page per SubjectWiseQuickTest: the page count is the list size, each page is
 * a Fragemnt_Science built from that entry's subject id, and each tab title is the subject name.
 * The list passed in is kept by reference.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivinex.parentapp.models.SubjectWiseQuickTest;

import java.util.List;

public class Indo_LPT_Pager extends FragmentStatePagerAdapter {

    private List<SubjectWiseQuickTest> subjectList;
    private Context context;

    public Indo_LPT_Pager(Context context, FragmentManager fm, int behavior,List<SubjectWiseQuickTest> chapterList) {
        super(fm,behavior);
        this.context = context;
        this.subjectList = chapterList;
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes subjectList directly, so it must lie within 0..getCount()-1.
        return Fragemnt_Science.getInstance(subjectList.get(position).getSubjectId());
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
