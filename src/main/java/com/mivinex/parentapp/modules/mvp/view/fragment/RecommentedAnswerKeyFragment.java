/*
 * Lists SchoolAnswerActivity.recommendedAnswerList in one column through CriticalAnswerKeyAdapter,
 * shows Constants.no_recommented when that list is null or empty, and can smooth-scroll to a
 * stored question. onCreateView finds the views and calls setData, which installs the layout
 * manager and the adapter. onActivityCreated runs after onCreateView and relies on that layout
 * manager for the scroll. The scroll is done only when SchoolReportsActivity.scrolltoposition is
 * true and SchoolAnswerActivity.questionPosition is above 0. After a successful scroll the flag is
 * cleared, so the jump happens once per request.
 */
package com.mivinex.parentapp.modules.mvp.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.mivinex.parentapp.modules.mvp.adapter.CriticalAnswerKeyAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerActivity;

public class RecommentedAnswerKeyFragment extends Fragment {

    CriticalAnswerKeyAdapter criticalAnswerKeyAdapter;
    RecyclerView recycler_last_seen;
    private TextView tvNoQuestionsAnswers;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstance) {
        View view = inflater.inflate(R.layout.fragment_critical_recommended_optional, viewGroup, false);
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        setData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This repeats setData's list test, so a scroll is tried only when an adapter was actually
        // installed and not when the message is showing.
        if (recycler_last_seen != null && SchoolAnswerActivity.recommendedAnswerList != null && SchoolAnswerActivity.recommendedAnswerList.size() > 0) {
            // Position 0 is the top that is already on screen, so only positions above 0 need a
            // scroll. scrolltoposition is the shared flag that asks for the jump.
            if (SchoolReportsActivity.scrolltoposition && SchoolAnswerActivity.questionPosition > 0 ) {

                // Delay the scroll until the list has been laid out
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If no layout manager is set when the delayed runnable fires, the scroll
                        // is skipped and scrolltoposition stays true.
                        if (recycler_last_seen.getLayoutManager() != null) {
                            // The layout manager's overload takes a RecyclerView.State, so a new
                            // empty State is passed. The scroll then animates toward
                            // questionPosition, for example row 5 of the list.
                            recycler_last_seen.getLayoutManager().smoothScrollToPosition(recycler_last_seen, new RecyclerView.State(), SchoolAnswerActivity.questionPosition);
                            Log.e(" onActivityCreated ", "run: questionPosition  " + SchoolAnswerActivity.questionPosition);
                            // Clearing the shared flag stops later creations of this fragment from
                            // scrolling again until the flag is set true once more.
                            SchoolReportsActivity.scrolltoposition = false;
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * setData is called from onCreateView, so the adapter and layout manager exist before
     * onActivityCreated schedules the scroll.
     */
    private void setData() {
        if (SchoolAnswerActivity.recommendedAnswerList != null && SchoolAnswerActivity.recommendedAnswerList.size() > 0) {
            criticalAnswerKeyAdapter = new CriticalAnswerKeyAdapter(getActivity(), SchoolAnswerActivity.recommendedAnswerList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(criticalAnswerKeyAdapter);
            recycler_last_seen.setNestedScrollingEnabled(false);

        } else {
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            // The empty text here is Constants.no_recommented rather than the no_question_found
            // used by the other lists in this package.
            tvNoQuestionsAnswers.setText(Constants.no_recommented);
        }

    }

}
