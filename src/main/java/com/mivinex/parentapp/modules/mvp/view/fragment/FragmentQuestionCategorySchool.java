/*
 * Inflates the question-category layout it shares with the speed-based fragments, binds its
 * RecyclerView and message view, hides the message and calls initialpageSetup before returning the
 * view.
 */
package com.mivinex.parentapp.modules.mvp.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.adapter.QuestionCategorySchoolAdapter;
import com.mivinex.parentapp.report.bean.All;

import java.util.ArrayList;
import java.util.List;

public class FragmentQuestionCategorySchool extends Fragment {
    public static List<All> jawabdanBeanListRight = new ArrayList<>();

    RecyclerView recycler_last_seen;
    QuestionCategorySchoolAdapter questionCategorySchoolAdapter;
    private TextView tvNoQuestionsAnswers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up on the freshly inflated view, not through getView, which is still
        // null while onCreateView runs.
        View view = inflater.inflate(R.layout.fragment_question_category_school, container, false);
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        // The message view starts hidden.
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        initialpageSetup();
        return view;
    }

    private void initialpageSetup() {
    }
}
