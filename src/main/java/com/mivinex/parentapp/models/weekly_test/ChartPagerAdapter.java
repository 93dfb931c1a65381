/*
 * Supplies chart fragments to a view pager, one per tab. The constructor chosen fixes the mode.
 * The four-argument constructor leaves mode 0 and feeds ChartFragment pages, while the
 * five-argument one stores the given mode, where 1 selects SubjectChartFragment pages. Each page
 * receives its position as the chart index, plus the list passed to its constructor. Titles come
 * from ChartFragment in both modes.
 */
package com.mivinex.parentapp.models.weekly_test;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;

import java.util.ArrayList;

public class ChartPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private int numOfTabs;
    private ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis;
    /**
     * Set only by the five-argument constructor and read only in mode 1; the other list stays null
     * in that case, and this one stays null in mode 0.
     */
    private ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis_;
    /**
     * Defaults to 0; any value other than 0 or 1 makes getItem return null for every position.
     */
    int mode =0;


    /**
     * @param childFragmentManager FragmentManager object
     * @param numOfTabs            Number of tabs
     * @param context              Context Object
     */

    public ChartPagerAdapter(FragmentManager childFragmentManager, int numOfTabs, Context context, ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis) {
        super(childFragmentManager);

        this.numOfTabs = numOfTabs;
        this.context = context;
        this.getQuestionWiseAnalysis = getQuestionWiseAnalysis;

    }

    public ChartPagerAdapter(FragmentManager childFragmentManager, int numOfTabs, Context context, ArrayList<QuestionWiseAnalysi> getQuestionWiseAnalysis_,int mode) {
        super(childFragmentManager);
        this.numOfTabs = numOfTabs;
        this.context = context;
        this.getQuestionWiseAnalysis_ = getQuestionWiseAnalysis_;
        this.mode = mode;

    }
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for a position.
        // Positions 0 to 2 each get a new fragment built with that position; any other position
        // returns null.
        if(mode ==0){
            switch (position) {
                case 0:
                    return ChartFragment.newInstance(0, getQuestionWiseAnalysis);
                case 1:
                    return ChartFragment.newInstance(1, getQuestionWiseAnalysis);
                case 2:
                    return ChartFragment.newInstance(2, getQuestionWiseAnalysis);
                default:
                    return null;
            }
        }else if(mode ==1){
            switch (position) {
                case 0:
                    return SubjectChartFragment.newInstance(0, getQuestionWiseAnalysis_);
                case 1:
                    return SubjectChartFragment.newInstance(1, getQuestionWiseAnalysis_);
                case 2:
                    return SubjectChartFragment.newInstance(2, getQuestionWiseAnalysis_);
                default:
                    return null;
            }
        }

        return null;
    }

    // The tab words: each page's status, as its chart titles it.
    @Override
    public CharSequence getPageTitle(int position) {
        return ChartFragment.getStatusLabel(position);
    }

    @Override
    public int getCount() {
        // Taken as given from the constructor; getItem has pages only for positions 0 to 2.
        return numOfTabs;
    }
}
