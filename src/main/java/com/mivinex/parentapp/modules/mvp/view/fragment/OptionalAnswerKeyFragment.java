/*
 * Shows the optional answer key as a single-column list of
 * SchoolAnswerActivity.optionalAnswerList, using the same adapter class as the critical answer
 * key, or shows Constants.no_optional_nswer when that list is null or empty. The views are bound
 * and filled in onCreateView. onActivityCreated then only decides whether to schedule a one-second
 * delayed scroll to SchoolAnswerActivity.questionPosition, which depends on the static
 * SchoolReportsActivity.scrolltoposition flag that is shared with the critical answer-key
 * fragment.
 */
package com.mivinex.parentapp.modules.mvp.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.adapter.CriticalAnswerKeyAdapter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;
import com.mivinex.parentapp.modules.mvp.view.schooltests.SchoolAnswerActivity;

public class OptionalAnswerKeyFragment extends Fragment {

    RecyclerView recycler_last_seen;
    CriticalAnswerKeyAdapter criticalAnswerKeyAdapter;
    private TextView tvNoQuestionsAnswers;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_critical_recommended_optional, container, false);
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        tvNoQuestionsAnswers.setVisibility(View.GONE);

        // setData runs here, before onActivityCreated, so whenever the list is non-empty the
        // layout manager is already set by the time the scroll condition is checked.
        setData();
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A scroll is scheduled only for a non-empty list, a set flag and a target past row 0. For
        // example, questionPosition 3 scrolls toward the fourth row, while 0 schedules nothing.
        if(recycler_last_seen!=null){
            if(SchoolAnswerActivity.optionalAnswerList!=null){
                if(SchoolAnswerActivity.optionalAnswerList.size()>0&&
                        SchoolReportsActivity.scrolltoposition&&(SchoolAnswerActivity.questionPosition>0)){

                    // The runnable fires one second later on the thread that created the Handler,
                    // after this lifecycle callback has returned.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // If no layout manager is attached, the scroll is skipped and the flag
                            // stays set.
                            if (recycler_last_seen.getLayoutManager() != null) {
                                recycler_last_seen.getLayoutManager().smoothScrollToPosition(recycler_last_seen, new RecyclerView.State(), SchoolAnswerActivity.questionPosition);
                                Log.e( " onActivityCreated ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
                                // Clearing the shared flag stops a later critical or optional
                                // answer-key fragment from scrolling again until the flag is set
                                // anew.
                                SchoolReportsActivity.scrolltoposition=false;
                            }
                        }
                    },1000);// keep it 1 sec
                }
            }
        }
    }

    private void setData() {
        if (SchoolAnswerActivity.optionalAnswerList!=null && SchoolAnswerActivity.optionalAnswerList.size() > 0) {
            criticalAnswerKeyAdapter = new CriticalAnswerKeyAdapter(getActivity(), SchoolAnswerActivity.optionalAnswerList);
            // Span count 1 gives one row per answer.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(criticalAnswerKeyAdapter);
            // Nested scrolling is disabled so the list does not take part in nested scrolling with
            // a scrolling parent.
            recycler_last_seen.setNestedScrollingEnabled(false);
        } else {
            // Both a null list and an empty list end up showing the optional-answer message.
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.no_optional_nswer);
        }
    }

}
