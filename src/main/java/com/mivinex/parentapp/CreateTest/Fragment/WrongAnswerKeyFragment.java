/*
 * Shows the incorrectly answered questions held in the static list
 * AnswerKeyCategoryActivity.incorrect, using RightAnswerKeyAdapter for the rows, or a message when
 * that list is empty. The list must be filled before this fragment's view is created, because it
 * is read only once, in onCreateView.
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

public class WrongAnswerKeyFragment extends Fragment {
    private HashMap<Integer, String> hashMapFinal = new HashMap<>();
    private HashMap<Integer, String> hashMapRightAnswer = new HashMap<>();

    private RecyclerView recycler_last_seen;
    private TextView tvNoQuestionsAnswers;
    private RightAnswerKeyAdapter wrongAnswerKeyAdapter;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_answer_key_list, container, false);

        // An exception from the view lookups or from setData is printed and swallowed, so the
        // inflated layout is still returned, possibly without a list.
        try {
            recycler_last_seen = v.findViewById(R.id.recycler_last_seen);
            tvNoQuestionsAnswers = v.findViewById(R.id.tvNoQuestionsAnswers);
            tvNoQuestionsAnswers.setText(Constants.no_incorrect_anwer);

            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private void setData() {

        // A one-column grid lays the rows out like a vertical list, and nested scrolling is turned
        // off for the recycler.
        if (AnswerKeyCategoryActivity.incorrect.size() > 0) {
            wrongAnswerKeyAdapter = new RightAnswerKeyAdapter(getActivity(), AnswerKeyCategoryActivity.incorrect);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            recycler_last_seen.setLayoutManager(gridLayoutManager);
            recycler_last_seen.setAdapter(wrongAnswerKeyAdapter);
            recycler_last_seen.setNestedScrollingEnabled(false);
        }else {
            // Replaces the text set in onCreateView, so with no entries the message shown is
            // Constants.noWrongAns.
            tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            tvNoQuestionsAnswers.setText(Constants.noWrongAns);
        }

    }

}
