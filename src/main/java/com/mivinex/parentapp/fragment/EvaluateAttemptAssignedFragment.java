/*
 * Shows the marks, mentor feedback and chapter title of one evaluated worksheet attempt, and opens
 * WorksheetDownloadActivity for either the student's submitted response or the evaluated file.
 * newInstance stores the caller's Bundle as the fragment arguments. onActivityCreated then reads
 * the AttemptedWorksheetModel and the subject name from those arguments, looks up the views, fills
 * them and attaches the three click listeners. Both download buttons read the evaluatedData field
 * when clicked, so they depend on onActivityCreated having loaded it.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.WorksheetDownloadActivity;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AttemptedWorksheetModel;
import com.google.gson.Gson;

public class EvaluateAttemptAssignedFragment extends Fragment {

    /**
     * Attempt record read from the "evaluatedData" argument. It stays null when the key is absent
     * or the cast fails, and both download listeners read it at click time.
     */
    AttemptedWorksheetModel evaluatedData;
    private String subjectName;
    private TextView subject_name;
    private ImageView back_button;
    private TextView txtObtainMarks;
    private TextView mentor_feedback;
    private TextView mentor;
    private TextView chapter_name;
    private LinearLayout rel_first;
    private Button studentResponse;
    private Button evaluatedResponse;

    /**
     * The onActivityCreated step expects args to hold the "evaluatedData" and "subjectlist" keys.
     */
    public static EvaluateAttemptAssignedFragment newInstance(Bundle args) {
        EvaluateAttemptAssignedFragment fragment = new EvaluateAttemptAssignedFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_evaluate_attempt_assign, container, false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View v = getView();
        Bundle bundle = getArguments();

        if (bundle != null) {
            // A failed cast on either argument is caught here and leaves that field null, so the
            // null checks below skip that part of the screen.
            try {
                if (bundle.containsKey("evaluatedData")) {
                    // The attempt is read as a Serializable, so the caller must store it with
                    // putSerializable under this key.
                    evaluatedData = (AttemptedWorksheetModel) bundle.getSerializable("evaluatedData");
                }
                if (bundle.containsKey("subjectlist")) {
                    subjectName = (String) bundle.getSerializable("subjectlist");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        subject_name = (TextView) v.findViewById(R.id.subname);
        back_button = (ImageView) v.findViewById(R.id.back_button);
        txtObtainMarks = (TextView) v.findViewById(R.id.txtObtainMarks);
        mentor_feedback = (TextView) v.findViewById(R.id.mentor_feedback);
        mentor = (TextView) v.findViewById(R.id.mentor);
        studentResponse = (Button) v.findViewById(R.id.studentResponse);
        evaluatedResponse = (Button) v.findViewById(R.id.evaluatedResponse);
        chapter_name = (TextView) v.findViewById(R.id.chapter_name);
        rel_first = (LinearLayout) v.findViewById(R.id.rel_first);

        // Without a subject name, the subject view keeps the text from the layout.
        if (subjectName != null) {
            subject_name.setText(subjectName);
        }

        try {

            if (evaluatedData != null) {

                // The marks row and mentor label are hidden only when the total is the string "0"
                // and the feedback is also empty. A zero total with feedback keeps them visible,
                // and so does any other total.
                if (evaluatedData.getTotal_marks().equalsIgnoreCase("0") && evaluatedData.getFeedback().equalsIgnoreCase("")) {
                    rel_first.setVisibility(View.GONE);
                    mentor.setVisibility(View.GONE);
                } else {
                    rel_first.setVisibility(View.VISIBLE);
                    mentor.setVisibility(View.VISIBLE);
                }

                // The marks are joined as strings with no numeric parsing, so an obtained value of
                // "7" and a total of "10" show as 7/10.
                txtObtainMarks.setText(evaluatedData.getObtain_marks() + "/" + evaluatedData.getTotal_marks());
                mentor_feedback.setText(evaluatedData.getFeedback());
                chapter_name.setText(evaluatedData.getTitle());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        studentResponse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any exception here, including one from a null evaluatedData, is caught and
                // printed, and the user stays on this screen.
                try {
                    Gson gson = new Gson();
                    if (evaluatedData.getStudent_submitted_response() != null) {
                        // The response object is turned into JSON text and sent in the
                        // "download_url" extra, so the activity receives JSON under that key
                        // rather than a plain link.
                        String submittedResponseJson = gson.toJson(evaluatedData.getStudent_submitted_response());
                        Intent intent = new Intent(getActivity(), WorksheetDownloadActivity.class);
                        intent.putExtra("id", evaluatedData.getAssignAutoId());
                        intent.putExtra("title", evaluatedData.getTitle());
                        intent.putExtra("download_url", submittedResponseJson);
                        intent.putExtra("from_result", "from_result");
                        getActivity().startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        evaluatedResponse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Gson gson = new Gson();
                    // This works like the student button, but the payload is the evaluated file
                    // detail, and nothing happens when that detail is null.
                    if (evaluatedData.getFileDetail() != null) {
                        String fileDetailJson = gson.toJson(evaluatedData.getFileDetail());
                        Intent intent = new Intent(getActivity(), WorksheetDownloadActivity.class);
                        intent.putExtra("id", evaluatedData.getAssignAutoId());
                        intent.putExtra("title", evaluatedData.getTitle());
                        intent.putExtra("download_url", fileDetailJson);
                        intent.putExtra("from_result", "from_result");
                        getActivity().startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous entry on the fragment back stack.
                getFragmentManager().popBackStack();
            }
        });

    }
}
