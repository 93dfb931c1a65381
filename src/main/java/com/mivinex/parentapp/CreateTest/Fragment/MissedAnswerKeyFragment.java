/*
 * Shows the skipped questions of an answer key as a one-column list, read from the static skipped
 * list on AnswerKeyCategoryActivity. onCreateView inflates the shared answer-key layout and binds
 * the list and the empty-state label. It then calls setData, which either attaches a
 * RightAnswerKeyAdapter over that shared list or reveals the empty-state text.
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

public class MissedAnswerKeyFragment extends Fragment {

    private RecyclerView recycler_last_seen;
    private RightAnswerKeyAdapter missedAnswerKeyAdapter;
    private TextView tvNoQuestionsAnswers;

    public MissedAnswerKeyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer_key_list, container, false);

        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);

        recycler_last_seen = (RecyclerView) view.findViewById(R.id.recycler_last_seen);

        tvNoQuestionsAnswers = (TextView) view.findViewById(R.id.tvNoQuestionsAnswers);
        tvNoQuestionsAnswers.setText(Constants.noSkippedQues);

        setData();
        return view;
    }

    private void setData() {
        // An empty list leaves the RecyclerView with no adapter or layout manager, so only the
        // message is visible.
        if (AnswerKeyCategoryActivity.skipped.size() > 0) {
            missedAnswerKeyAdapter = new RightAnswerKeyAdapter(getActivity(), AnswerKeyCategoryActivity.skipped);
            // A GridLayoutManager with a span count of 1 places one skipped question per row, as a
            // vertical list would.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(layoutManager);
            recycler_last_seen.setAdapter(missedAnswerKeyAdapter);
        } else {
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.noSkippedQues);
        }
    }

}
