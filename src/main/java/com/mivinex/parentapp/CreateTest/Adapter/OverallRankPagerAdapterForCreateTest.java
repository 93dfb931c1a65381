/*
 * Supplies the pages of a rank summary pager, each a rank fragment built from a Bundle. Position 0
 * carries overall rank info, 1 batch-wise rank and 2 class-wise rank. The same three keys hold the
 * values on every page, and "fragment_position" tells the fragment which set it holds. Three pages
 * exist only when isEMSCCUser is 1; otherwise only the overall page is shown.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivinex.parentapp.CreateTest.Fragment.OverallRankPagerFragmentForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ModelReportSubjectWiseForCreateTest;

public class OverallRankPagerAdapterForCreateTest extends FragmentStatePagerAdapter {

    private static final int PAGER_COUNT_FOR_EMSCC_USER = 3;
    private static final int PAGER_COUNT_FOR_NON_EMSCC_USER = 1;

    private ModelReportSubjectWiseForCreateTest modelReportSubjectWise;
    /**
     * Only the value 1 turns on the batch and class pages; any other value gives a single page.
     */
    private int isEMSCCUser;

    public OverallRankPagerAdapterForCreateTest(FragmentManager supportFragmentManager, ModelReportSubjectWiseForCreateTest modelReportSubjectWise, int isEMSCCUser) {
        super(supportFragmentManager);
        this.modelReportSubjectWise = modelReportSubjectWise;
        this.isEMSCCUser = isEMSCCUser;
    }

    /**
     * A position outside 0 to 2 gets an empty bundle, but getCount never asks for one.
     */
    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();

        if (position == 0) {
            bundle.putString("user_rank", modelReportSubjectWise.getRank_info_get_rank());
            bundle.putString("total_rank", modelReportSubjectWise.getRank_info_total_rank());
            bundle.putString("user_percentile", modelReportSubjectWise.getRank_info_percentile());
            bundle.putInt("fragment_position", 0);
        }

        if (position == 1) {
            bundle.putString("user_rank", modelReportSubjectWise.getBatchWiseGetRank());
            bundle.putString("total_rank", modelReportSubjectWise.getBatchWiseTotalRank());
            bundle.putString("user_percentile", modelReportSubjectWise.getBatchWisePercentile());
            bundle.putInt("fragment_position", 1);
        }

        if (position == 2) {
            bundle.putString("user_rank", modelReportSubjectWise.getClassWiseGetRank());
            bundle.putString("total_rank", modelReportSubjectWise.getClassWiseTotalRank());
            bundle.putString("user_percentile", modelReportSubjectWise.getClassWisePercentile());
            bundle.putInt("fragment_position", 2);
        }

        return OverallRankPagerFragmentForCreateTest.instanceOf(bundle);
    }

    @Override
    public int getCount() {
        // With a count of 1 the pager only requests position 0, so the batch and class getters are
        // never read.
        return isEMSCCUser == 1 ? PAGER_COUNT_FOR_EMSCC_USER : PAGER_COUNT_FOR_NON_EMSCC_USER;
    }
}
