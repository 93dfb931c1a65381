/*
 * Shows the critical-section answer key as a single-column list built from the static
 * SchoolAnswerActivity.criticalSecAnswerList, or a no-critical message when that list is null or
 * empty. onCreateView only inflates the layout. The views are looked up later in onActivityCreated
 * through getView, setData fills them, and the same step may then schedule a single delayed scroll
 * to SchoolAnswerActivity.questionPosition. The scroll depends on the static flag
 * SchoolReportsActivity.scrolltoposition, which is shared with the optional answer-key fragment
 * and is cleared once the delayed scroll has run.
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

import java.util.ArrayList;

public class CriticalAnswerKeyFragment extends Fragment {

    public static ArrayList<String> position_list = new ArrayList<>();

    RecyclerView recycler_last_seen;
    CriticalAnswerKeyAdapter criticalAnswerKeyAdapter;
    private TextView tvNoQuestionsAnswers;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("hgffhf", "onCreateView: ");
        // Children of the inflated view are bound in onActivityCreated, because getView returns
        // this view only after onCreateView has returned.
        return inflater.inflate(R.layout.fragment_critical_recommended_optional, container, false);
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        // The message starts hidden, and setData makes it visible again only when there is nothing
        // to list.
        tvNoQuestionsAnswers.setVisibility(View.GONE);
        setData();

        // A scroll is scheduled only when the list is non-empty, the shared flag asks for one and
        // the target is past the first row. For example, questionPosition 4 with the flag set
        // scrolls toward the fifth row, while questionPosition 0 schedules nothing because the
        // list already starts there.
        if(recycler_last_seen!=null){
            if(SchoolAnswerActivity.criticalSecAnswerList!=null){
                if(SchoolAnswerActivity.criticalSecAnswerList.size()>0&&
                        SchoolReportsActivity.scrolltoposition&&(SchoolAnswerActivity.questionPosition>0)){
                    // The Handler runs the scroll on the thread that created it, one second after
                    // this callback. setData has already attached the adapter and layout manager
                    // by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This guard skips the scroll, and leaves the flag set, if no layout
                            // manager is attached when the runnable fires.
                            if (recycler_last_seen.getLayoutManager() != null) {
                                recycler_last_seen.getLayoutManager().smoothScrollToPosition(recycler_last_seen, new RecyclerView.State(), SchoolAnswerActivity.questionPosition);
                                Log.e( " onActivityCreated ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
                                // After the flag is cleared, a later creation of this fragment or
                                // of the optional answer-key fragment does not scroll until the
                                // flag is set again.
                                SchoolReportsActivity.scrolltoposition=false;
                            }
                        }
                    },1000);// keep it 1 sec
                }
            }
        }
    }

    /**
     * This override and each lifecycle override after it only call the superclass and log the
     * shared questionPosition, and none of them changes any state.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e( " onResume ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e( " onPause ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e( " onStop ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e( " onDestroyView ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e( " onDestroy ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e( " onDetach ", "run: questionPosition  " +SchoolAnswerActivity.questionPosition);
    }


    /**
     * A GridLayoutManager with a span count of 1 lays the rows out in a single vertical column.
     */
    private void setData() {
        if (SchoolAnswerActivity.criticalSecAnswerList!=null && SchoolAnswerActivity.criticalSecAnswerList.size() > 0) {
            criticalAnswerKeyAdapter = new CriticalAnswerKeyAdapter(getActivity(), SchoolAnswerActivity.criticalSecAnswerList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(criticalAnswerKeyAdapter);
            // With nested scrolling off, the list does not take part in nested scrolling with a
            // scrolling parent.
            recycler_last_seen.setNestedScrollingEnabled(false);
        } else {
            // A null list and an empty list both land here.
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.no_critical);
        }

    }

}
