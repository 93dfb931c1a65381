/*
 * Shows the wrongly answered questions in a one-column list, or a "no wrong answers" message, and
 * puts their count as the badge on tab 1 of the host activity. The module decides the source:
 * "weekly_test" and "entry_test" display the list given to the constructor, while any other module
 * filters the shared PPUConstants.all_questionList. The filtered results go into the static
 * jawabdanBeanListWrong and position_list. All of this runs once from onCreateView, after the
 * views are bound.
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
import com.mivinex.parentapp.adapters.WeeklyWrongAdapter;
import com.mivinex.parentapp.adapters.WrongJawabdanAdapter;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

public class WrongJawabdanFrag extends Fragment {

    RecyclerView recycler_last_seen;
    /**
     * Static, so it is shared across instances; the question-list branch replaces it with a new
     * list rather than clearing it, so earlier holders keep the old contents.
     */
    public static List<All> jawabdanBeanListWrong = new ArrayList<>();
    /**
     * Question numbers as strings, matched to jawabdanBeanListWrong by index; the test branch also
     * passes it to WeeklyWrongAdapter with whatever the last question-list pass left.
     */
    public static ArrayList<String> position_list = new ArrayList<>();
    WrongJawabdanAdapter wrongJawabdanAdapter;

    WeeklyWrongAdapter weeklyWrongAdapter;
    private TextView tvNoQuestionsAnswers;

    /**
     * The default "" matches neither test module, so setData takes the question-list branch.
     */
    String module = "";

    List<All> wrongList = new ArrayList<>();

    public WrongJawabdanFrag(){

    }

    /**
     * The system re-creates fragments through the no-arg constructor, so module is then "" and
     * wrongList empty, which sends setData to the question-list branch.
     */
    @SuppressLint("ValidFragment")
    public WrongJawabdanFrag(String module, List<All> wrongList){
        this.module = module;
        this.wrongList=wrongList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_jawabdan_list, container, false);
        recycler_last_seen = (RecyclerView) v.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) v.findViewById(R.id.tvNoQuestionsAnswers);
        // Hidden until setData finds nothing to list.
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        setData();
        return v;
    }

    private void setData() {

        // Compared ignoring case.
        if(module.equalsIgnoreCase("weekly_test") || module.equalsIgnoreCase("entry_test")){

            if(wrongList!=null && wrongList.size()>0){

                tvNoQuestionsAnswers.setVisibility(View.GONE);

                weeklyWrongAdapter = new WeeklyWrongAdapter(getActivity(), wrongList, position_list);
                // A span count of 1 lays the grid out as a single column.
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
                recycler_last_seen.setLayoutManager(manager);
                recycler_last_seen.setAdapter(weeklyWrongAdapter);
                // Stops the list from passing scroll gestures to an enclosing scrolling parent.
                recycler_last_seen.setNestedScrollingEnabled(false);

                ((AnswerKeyIndoActivity)getActivity()).setTabBadge(1,wrongList.size());

            }else {
                // Also reached when wrongList is null.
                tvNoQuestionsAnswers.setText(Constants.noWrongAns);
                tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            }

        }else{

            // Collect answered questions marked wrong, keeping their 1-based question numbers
            jawabdanBeanListWrong = new ArrayList<>();
            position_list = new ArrayList<>();
            // For example, with five questions where indexes 1 and 3 are wrong and answered,
            // position_list becomes ["2", "4"].
            for (int j = 0; j < PPUConstants.all_questionList.size(); j++) {
                // The null check on the answer runs before the equalsIgnoreCase calls, and
                // questions left unanswered (null or empty) are skipped even when marked wrong.
                if (PPUConstants.all_questionList.get(j).getYourAnswer() != null && PPUConstants.all_questionList.get(j).getStatus().equalsIgnoreCase("Wrong") && !PPUConstants.all_questionList.get(j).getYourAnswer().equalsIgnoreCase("")) {
                    jawabdanBeanListWrong.add(PPUConstants.all_questionList.get(j));
                    position_list.add((j + 1) + "");
                }
            }
            if (jawabdanBeanListWrong != null && jawabdanBeanListWrong.size() > 0) {

                tvNoQuestionsAnswers.setVisibility(View.GONE);

                wrongJawabdanAdapter = new WrongJawabdanAdapter(getActivity(), jawabdanBeanListWrong, position_list);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
                recycler_last_seen.setLayoutManager(manager);
                recycler_last_seen.setAdapter(wrongJawabdanAdapter);
                recycler_last_seen.setNestedScrollingEnabled(false);

                // Tablets are cast to AnswerKeysTabs and phones to AnswerKeyIndoActivity; if the
                // host is another type, the cast throws ClassCastException.
                if (Device_info.isTablet(getActivity()))
                {

                    ((AnswerKeysTabs)getActivity()).setTabBadge(1,jawabdanBeanListWrong.size());
                }
                else
                {

                    ((AnswerKeyIndoActivity)getActivity()).setTabBadge(1,jawabdanBeanListWrong.size());
                }

            }else{

                // Reached when no question passed the filter.
                tvNoQuestionsAnswers.setText(Constants.noWrongAns);
                tvNoQuestionsAnswers.setVisibility(View.VISIBLE);

            }

        }
    }

}
