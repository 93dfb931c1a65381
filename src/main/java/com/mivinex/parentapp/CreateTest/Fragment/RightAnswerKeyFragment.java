/*
 * Shows the correctly answered questions of an answer key as a one-column list, taken from the
 * static correct list on AnswerKeyCategoryActivity and drawn by RightAnswerKeyAdapter.
 * onCreateView inflates the shared answer-key layout, binds the list and the empty-state label,
 * then calls setData. setData either installs the adapter or, when the list is empty, shows the
 * no-right-answers message.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Adapter.RightAnswerKeyAdapter;
import com.mivinex.parentapp.CreateTest.AnswerKeyCategoryActivity;
import com.mivinex.parentapp.R;

import java.util.HashMap;

public class RightAnswerKeyFragment extends Fragment {

    private RecyclerView recycler_last_seen;
    private RightAnswerKeyAdapter rightAnswerKeyAdapter;
    private TextView tvNoQuestionsAnswers;
    private HashMap<Integer, String> hashMapFinal = new HashMap<>();
    private HashMap<Integer, String> hashMapRightAnswer = new HashMap<>();

    public RightAnswerKeyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_key_list, container, false);
        // Any exception during binding or setData is printed, and the inflated view is still
        // returned, so the page appears without its list rather than crashing.
        try {

            recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);

            tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
            tvNoQuestionsAnswers.setText(Constants.no_correct_answer);

            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;

    }

    private void setData() {
        // An empty list leaves the RecyclerView without adapter or layout manager.
        if (AnswerKeyCategoryActivity.correct.size() > 0) {
            rightAnswerKeyAdapter = new RightAnswerKeyAdapter(getActivity(), AnswerKeyCategoryActivity.correct);
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(layoutManager);
            recycler_last_seen.setAdapter(rightAnswerKeyAdapter);
            // Nested scrolling is disabled, so the list does not pass its scroll events to a
            // nested-scrolling parent.
            recycler_last_seen.setNestedScrollingEnabled(false);
        } else {
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            // Replaces the label text set in onCreateView with the no-right-answers message.
            tvNoQuestionsAnswers.setText(Constants.noRightAns);
        }
    }


}
