/*
 * Shows SchoolAnswerDetailActivity.rightAns in one column through SchoolAnsDetailAdapter and jumps
 * straight to SchoolAnswerActivity.questionPosition. When the list is null or empty it shows a
 * no-questions message instead. onCreateView finds the list and message views and hides the
 * message before calling setData, which uses both. The static lists are read only when the view is
 * created, so they must be filled before then.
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
import com.mivinex.parentapp.modules.mvp.adapter.SchoolAnsDetailAdapter;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerDetailActivity;
import com.mivinex.parentapp.report.bean.All;

import java.util.ArrayList;
import java.util.List;

public class SchoolRightAnsFragment extends Fragment {

    public static List<All> jawabdanBeanListRight = new ArrayList<>();
    public static ArrayList<String> position_list = new ArrayList<>();
    RecyclerView recycler_last_seen;
    SchoolAnsDetailAdapter schoolAnsDetailAdapter;
    private TextView tvNoQuestionsAnswers;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstance) {
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_critical_recommended_optional, viewGroup, false);
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        // The message is hidden up front so that only setData's empty branch can reveal it.
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        setData();
        return view;
    }

    private void setData() {
        // Null is tested before size() so a missing list goes to the message branch. With 3
        // entries the adapter is installed and the jump runs; with 0 entries only the message
        // appears.
        if ((null != SchoolAnswerDetailActivity.rightAns && SchoolAnswerDetailActivity.rightAns.size() > 0)) {

            schoolAnsDetailAdapter = new SchoolAnsDetailAdapter(getActivity(), SchoolAnswerDetailActivity.rightAns);
            // One span makes the grid act as a single vertical column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(schoolAnsDetailAdapter);
            recycler_last_seen.setNestedScrollingEnabled(false);
            // scrollToPosition does not animate. The layout manager stores it as a pending
            // position and applies it on the next layout pass, so calling it before the list is
            // measured still takes effect. The jump runs only in this non-empty branch.
            recycler_last_seen.getLayoutManager().scrollToPosition(SchoolAnswerActivity.questionPosition);
        } else {
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.no_question_found);
        }

    }

}
