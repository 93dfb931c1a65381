/*
 * Shows the entries of the static list QuestionCategorySchoolActivity.overtimeInCorrect in a
 * single column, or a no-questions message when that list is null or empty. onCreateView finds the
 * list and message views, hides the message, and then calls initialpageSetup. initialpageSetup
 * needs both views already found. The list is read from the activity's static field when the view
 * is created, so that field must be filled before then.
 */
package com.mivinex.parentapp.modules.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class OvertimeIncorrectFragment extends Fragment {

    public static List<All> jawabdanBeanListRight = new ArrayList<>();
    QuestionCategorySchoolAdapter questionCategorySchoolAdapter;
    RecyclerView recycler_last_seen;
    private TextView tvNoQuestionsAnswers;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstance) {
        // Passing false for attachToRoot lets the fragment manager attach the returned view
        // itself; viewGroup only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_question_category_school, viewGroup, false);
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        // The message starts hidden whatever the layout says, and initialpageSetup shows it again
        // only for a null or empty list.
        tvNoQuestionsAnswers.setVisibility(View.GONE);

        initialpageSetup();
        return view;
    }

    private void initialpageSetup() {
        // Null is tested before size() so an unset list does not throw. A list with 0 items takes
        // the same branch as null: the message appears and the RecyclerView gets no adapter.
        if ((null != QuestionCategorySchoolActivity.overtimeInCorrect && QuestionCategorySchoolActivity.overtimeInCorrect.size() > 0)) {

            questionCategorySchoolAdapter = new QuestionCategorySchoolAdapter(getActivity(), QuestionCategorySchoolActivity.overtimeInCorrect);
            // A span count of 1 gives one column, so items are laid out like a vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(questionCategorySchoolAdapter);
            // With nested scrolling off, the RecyclerView sends no nested scroll events to a
            // scrolling parent.
            recycler_last_seen.setNestedScrollingEnabled(false);

        } else {
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.no_question_found);
        }
    }
}
