/*
 * Builds the list of correctly answered questions for an answer-key tab and shows it in a
 * one-column RecyclerView, or a "no right answers" message when there are none. onCreateView
 * inflates the layout, hides the message, then calls setData. setData takes a passed-in list for
 * weekly and entry tests, or filters the shared question list for any other module. It then pushes
 * the count shown to the host activity as the badge of tab 0. The two static lists are shared by
 * every instance and rebuilt on each filtered run.
 */
package com.mivinex.parentapp.CustomView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.AnswerKeyIndoActivity;
import com.mivinex.parentapp.activity.AnswerKeysTabs;
import com.mivinex.parentapp.adapters.RightJawabdanAdapter;
import com.mivinex.parentapp.adapters.WeeklyRightAdapter;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

/**
 * The correct-answers page of the answer key (page 0). Weekly and entry tests hand their list in;
 * any other module picks the questions marked "Right" out of PPUConstants.all_questionList.
 */
public class RightJawabdanFrag extends Fragment {

    RecyclerView recycler_last_seen;
    /**
     * Static, so its contents outlive the fragment; the filtered branch of setData replaces it
     * with a fresh list each time.
     */
    public static List<All> jawabdanBeanListRight = new ArrayList<>();
    /**
     * 1-based question numbers, as strings, kept item by item in step with jawabdanBeanListRight;
     * the weekly branch hands this list to its adapter as it stands.
     */
    public static ArrayList<String> position_list = new ArrayList<>();
    RightJawabdanAdapter rightJawabdanAdapter;

    WeeklyRightAdapter weeklyRightAdapter;
    private TextView tvNoQuestionsAnswers;

    /**
     * Empty by default, so a fragment made with the no-argument constructor takes the filtered
     * branch in setData.
     */
    String module = "";

    List<All> rightList = new ArrayList<>();

    public RightJawabdanFrag() {

    }

    @SuppressLint("ValidFragment")
    public RightJawabdanFrag(String module, List<All> rightList) {
        // module picks the branch in setData; rightList is read only when module is weekly_test or
        // entry_test.
        this.module = module;
        this.rightList = rightList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_jawabdan_list, container, false);
        recycler_last_seen = (RecyclerView) v.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) v.findViewById(R.id.tvNoQuestionsAnswers);
        // Hidden first so the message shows only when setData finds nothing to list.
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        // Needs the two views looked up above, so it must run after them.
        setData();
        return v;
    }

    private void setData() {

        // Module names are compared ignoring case, so "Weekly_Test" also takes this branch.
        if (module.equalsIgnoreCase("weekly_test") || module.equalsIgnoreCase("entry_test")) {

            // A null or empty list shows the message instead of an empty grid.
            if (rightList != null && rightList.size() > 0) {

                tvNoQuestionsAnswers.setVisibility(View.GONE);

                weeklyRightAdapter = new WeeklyRightAdapter(getActivity(), rightList, position_list);
                // A span count of 1 makes the grid a plain vertical list.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
                recycler_last_seen.setLayoutManager(manager);
                recycler_last_seen.setAdapter(weeklyRightAdapter);
                // The list does not scroll by itself inside a scrolling parent; the parent scrolls
                // it.
                recycler_last_seen.setNestedScrollingEnabled(false);

                ((AnswerKeyIndoActivity) getActivity()).setTabBadge(0, rightList.size());

            } else {
                tvNoQuestionsAnswers.setText(Constants.noRightAns);
                tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            }

        } else {

            // Fresh lists, so questions from an earlier run are not counted twice.
            jawabdanBeanListRight = new ArrayList<>();
            position_list = new ArrayList<>();
            // Example: if the questions at indices 1 and 4 are marked Right, the list gets those
            // two beans and position_list gets "2" and "5".
            for (int j = 0; j < PPUConstants.all_questionList.size(); j++) {
                // A question with no status is skipped; the match ignores case, so "right" also
                // counts.
                if (PPUConstants.all_questionList.get(j).getStatus() != null && PPUConstants.all_questionList.get(j).getStatus().equalsIgnoreCase("Right")) {
                    jawabdanBeanListRight.add(PPUConstants.all_questionList.get(j));
                    position_list.add((j + 1) + "");
                }
            }
            if (jawabdanBeanListRight != null && jawabdanBeanListRight.size() > 0) {

                tvNoQuestionsAnswers.setVisibility(View.GONE);

                rightJawabdanAdapter = new RightJawabdanAdapter(getActivity(), jawabdanBeanListRight, position_list);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
                recycler_last_seen.setLayoutManager(manager);
                recycler_last_seen.setAdapter(rightJawabdanAdapter);
                recycler_last_seen.setNestedScrollingEnabled(false);

                // Tablets host this page in AnswerKeysTabs and phones in AnswerKeyIndoActivity;
                // each cast throws ClassCastException if the host is the other activity.
                if (Device_info.isTablet(getActivity())) {
                    ((AnswerKeysTabs) getActivity()).setTabBadge(0, jawabdanBeanListRight.size());
                } else {
                    ((AnswerKeyIndoActivity) getActivity()).setTabBadge(0, jawabdanBeanListRight.size());
                }

            } else {

                tvNoQuestionsAnswers.setText(Constants.noRightAns);
                tvNoQuestionsAnswers.setVisibility(View.VISIBLE);

            }

        }
    }

}
