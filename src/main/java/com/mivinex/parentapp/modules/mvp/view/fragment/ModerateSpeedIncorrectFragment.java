/*
 * Lists the entries of the static QuestionCategorySchoolActivity.moderateSpeedInCorrect in a
 * single-column RecyclerView, or shows Constants.no_question_found when that list is null or
 * empty. onCreateView inflates the question-category layout shared with the sibling fragments,
 * binds both views, hides the message and runs initialpageSetup before returning, so the list or
 * the message is settled as soon as the view is created.
 */
package com.mivinex.parentapp.modules.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.adapter.QuestionCategorySchoolAdapter;
import com.mivinex.parentapp.modules.mvp.view.schooltests.QuestionCategorySchoolActivity;
import com.mivinex.parentapp.report.bean.All;

import java.util.ArrayList;
import java.util.List;

public class ModerateSpeedIncorrectFragment extends Fragment {
    public static List<All> jawabdanBeanListRight = new ArrayList<>();

    RecyclerView recycler_last_seen;
    QuestionCategorySchoolAdapter questionCategorySchoolAdapter;
    private TextView tvNoQuestionsAnswers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_category_school, container, false);
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        // The message starts out hidden, and initialpageSetup shows it only when nothing can be
        // listed.
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        initialpageSetup();
        return view;
    }

    private void initialpageSetup() {
        // Because of the short-circuit, size() is reached only when the list exists.
        if (QuestionCategorySchoolActivity.moderateSpeedInCorrect != null && QuestionCategorySchoolActivity.moderateSpeedInCorrect.size() > 0) {
            questionCategorySchoolAdapter = new QuestionCategorySchoolAdapter(getActivity(), QuestionCategorySchoolActivity.moderateSpeedInCorrect);
            // Span count 1 lays the entries out as a single vertical column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(questionCategorySchoolAdapter);
            // Disabling nested scrolling keeps the list out of nested scrolling with a scrolling
            // parent.
            recycler_last_seen.setNestedScrollingEnabled(false);
        } else {
            // Reached for both a null list and an empty list.
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.no_question_found);
        }

    }
}
