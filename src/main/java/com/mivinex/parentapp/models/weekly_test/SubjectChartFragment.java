package com.mivinex.parentapp.models.weekly_test;

import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;

import java.util.ArrayList;

/**
 * The question-wise chart page of the subject-wise report: the same page as ChartFragment, on the
 * subject's question-wise list.
 */
public class SubjectChartFragment extends ChartFragment {

    public static Fragment newInstance(int position, ArrayList<QuestionWiseAnalysi> questionWiseAnalysis) {
        return withArguments(new SubjectChartFragment(), position, questionWiseAnalysis);
    }
}
