/*
 * Builds one page of horizontal bars from a parcelled list of question groups passed in the
 * fragment arguments. withArguments stores the position and the list in a Bundle, which the
 * framework keeps when the fragment is re-created. onCreateView reads them back, takes each
 * group's count for the chosen status, draws one row per group and adds up the counts and totals
 * for the heading. The three switch helpers share one mapping from position to count, label and
 * colour. Any position other than 1 or 2 falls back to correct.
 */
package com.mivinex.parentapp.models.weekly_test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.QuestionWiseAnalysi;

import java.util.ArrayList;

/**
 * One page of the question-wise chart. The position picks the answer status, matching the tabs of
 * the report screens: 0 correct, 1 wrong, 2 skipped. Each question group gets one bar with its
 * count of that status out of its total questions; the heading sums them up.
 */
public class ChartFragment extends Fragment {

    private static final String ARG_POSITION = "position";
    private static final String ARG_QUESTION_WISE = "question_wise_analysis";

    public static Fragment newInstance(int position, ArrayList<QuestionWiseAnalysi> questionWiseAnalysis) {
        return withArguments(new ChartFragment(), position, questionWiseAnalysis);
    }

    /**
     * Package-visible, so a subclass can put the same argument keys on its own instance, as
     * SubjectChartFragment does.
     */
    static Fragment withArguments(Fragment fragment, int position, ArrayList<QuestionWiseAnalysi> questionWiseAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_POSITION, position);
        bundle.putParcelableArrayList(ARG_QUESTION_WISE, questionWiseAnalysis);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_chart, container, false);
        TextView tvChartTitle = view.findViewById(R.id.tv_chart_title);
        LinearLayout llChartRows = view.findViewById(R.id.ll_chart_rows);

        // With no arguments, the position is 0 and there is no list, so the page shows only the
        // heading with 0/0.
        int position = getArguments() != null ? getArguments().getInt(ARG_POSITION) : 0;
        ArrayList<QuestionWiseAnalysi> questionWiseAnalysis = getArguments() != null
                ? getArguments().<QuestionWiseAnalysi>getParcelableArrayList(ARG_QUESTION_WISE) : null;

        int count = 0;
        int total = 0;
        if (questionWiseAnalysis != null) {
            for (QuestionWiseAnalysi item : questionWiseAnalysis) {
                // Each group is parsed on its own. A group whose numbers do not parse still gets a
                // row, shown as 0/0.
                int itemCount = toInt(getStatusCount(item, position));
                int itemTotal = toInt(item.getTotalQuestion());
                count += itemCount;
                total += itemTotal;

                View row = inflater.inflate(R.layout.row_question_chart, llChartRows, false);
                ((TextView) row.findViewById(R.id.txt_chart_label)).setText(item.getTitle());
                ((TextView) row.findViewById(R.id.txt_chart_count)).setText(itemCount + "/" + itemTotal);
                NumberProgressBar progressBar = row.findViewById(R.id.chart_progress);
                // An integer percentage, rounded down: 7 of 9 gives 700/9 = 77. A zero total gives
                // 0 instead of dividing by zero.
                progressBar.setProgress(itemTotal > 0 ? (itemCount * 100) / itemTotal : 0);
                progressBar.setReachedBarColor(getResources().getColor(getStatusColor(position)));
                llChartRows.addView(row);
            }
        }
        // The heading adds up all groups: groups at 3/5 and 4/10 give the label followed by 7/15.
        tvChartTitle.setText(getStatusLabel(position) + " " + count + "/" + total);
        return view;
    }

    private String getStatusCount(QuestionWiseAnalysi item, int position) {
        switch (position) {
            case 1:
                return item.getWrongQuestion();
            case 2:
                return item.getSkippedQuestion();
            default:
                return item.getCorrectQuestion();
        }
    }

    /**
     * Static and package-visible, so the label can be looked up without a fragment instance.
     */
    static String getStatusLabel(int position) {
        switch (position) {
            case 1:
                return Constants.wrong;
            case 2:
                return Constants.skipped_new;
            default:
                return Constants.correct;
        }
    }

    private int getStatusColor(int position) {
        switch (position) {
            case 1:
                return R.color.wrong_dark;
            case 2:
                return R.color.skipped_dark;
            default:
                return R.color.correct_off;
        }
    }

    /** A missing or non-numeric count counts as 0. */
    private int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
