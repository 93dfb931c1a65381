/*
 * Homework version of the result screen. It displays the obtained and total marks, the mentor
 * feedback and the title from a HomeworkModel, and launches WorksheetDownloadActivity with either
 * the student's submission or the evaluated file as JSON. newInstance makes the caller's Bundle
 * the fragment arguments. onActivityCreated reads those arguments, looks up views in the shared
 * fragment_evaluate_attempt_assign layout, fills them and attaches the listeners. The homework
 * record is the only model state the listeners read, and it is set during onActivityCreated.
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
import com.mivinex.parentapp.models.GTS_SAH_Reports.HomeworkModel;
import com.google.gson.Gson;

public class EvaluateAttemptAssignedHomeworkFragment extends Fragment {

    /**
     * Homework record from the "evaluatedData" argument, or null when the key is missing. The
     * display code and both button listeners share it.
     */
    HomeworkModel evaluatedData;
    private String subjectName;
    private TextView subject_name;
    private ImageView back_button;
    private LinearLayout rel_first;
    private TextView txtObtainMarks;
    private TextView mentor_feedback;
    private TextView mentor;
    private Button studentResponse;
    private Button evaluatedResponse;
    private TextView chapter_name;

    public static EvaluateAttemptAssignedHomeworkFragment newInstance(Bundle args) {
        EvaluateAttemptAssignedHomeworkFragment fragment = new EvaluateAttemptAssignedHomeworkFragment();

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

        // Uses the same layout as the worksheet result screen, so every view id looked up below
        // must exist there.
        return inflater.inflate(R.layout.fragment_evaluate_attempt_assign, container, false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View v = getView();
        Bundle bundle = getArguments();

        if (bundle != null) {
            try {
                if (bundle.containsKey("evaluatedData")) {
                    // Unlike the worksheet screen, the record is read as a Parcelable, so the
                    // caller must store a HomeworkModel with putParcelable under this key.
                    evaluatedData = (HomeworkModel) bundle.getParcelable("evaluatedData");
                }
                if (bundle.containsKey("subjectlist")) {
                    // The subject name is read as a Serializable String under "subjectlist". A
                    // value of another type fails the cast and is caught below, leaving
                    // subjectName null.
                    subjectName = (String) bundle.getSerializable("subjectlist");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        subject_name = (TextView) v.findViewById(R.id.subname);
        back_button = (ImageView) v.findViewById(R.id.back_button);
        rel_first = (LinearLayout) v.findViewById(R.id.rel_first);
        txtObtainMarks = (TextView) v.findViewById(R.id.txtObtainMarks);
        mentor_feedback = (TextView) v.findViewById(R.id.mentor_feedback);
        mentor = (TextView) v.findViewById(R.id.mentor);
        studentResponse = (Button) v.findViewById(R.id.studentResponse);
        evaluatedResponse = (Button) v.findViewById(R.id.evaluatedResponse);
        chapter_name = (TextView) v.findViewById(R.id.chapter_name);

        if (subjectName != null) {
            subject_name.setText(subjectName);
        }

        // When no record was passed, nothing in this block runs and the layout keeps its defaults.
        if (evaluatedData != null) {

            // A total of "0" with feedback "" hides the marks row and the mentor label. A total of
            // "0" with any feedback text shows them.
            if (evaluatedData.getTotal_marks().equalsIgnoreCase("0") && evaluatedData.getFeedback().equalsIgnoreCase("")) {
                rel_first.setVisibility(View.GONE);
                mentor.setVisibility(View.GONE);
            } else {
                rel_first.setVisibility(View.VISIBLE);
                mentor.setVisibility(View.VISIBLE);
            }

            // Built by string concatenation, so "8" and "20" give 8/20.
            txtObtainMarks.setText(evaluatedData.getObtain_marks() + "/" + evaluatedData.getTotal_marks());
            mentor_feedback.setText(evaluatedData.getFeedback());
            chapter_name.setText(evaluatedData.getTitle());
        }

        studentResponse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Gson gson = new Gson();
                    if (evaluatedData.getStudent_submitted_response() != null) {
                        // Gson turns the submitted response into JSON, which is sent as the
                        // "download_url" extra along with the assignment id and title.
                        String submittedResponseJson = gson.toJson(evaluatedData.getStudent_submitted_response());
                        Intent intent = new Intent(getActivity(), WorksheetDownloadActivity.class);
                        intent.putExtra("id", evaluatedData.getAssignAutoId());
                        intent.putExtra("title", evaluatedData.getTitle());
                        intent.putExtra("download_url", submittedResponseJson);
                        intent.putExtra("from_result", "from_result");
                        // The activity is started through the host activity, and nothing starts
                        // when the submitted response is null.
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
                    // Sends the same intent extras as the student button, except that
                    // "download_url" holds the JSON of getFileDetail.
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
                    // Exceptions from the launch are only printed, so a failed click leaves this
                    // screen unchanged.
                    e.printStackTrace();
                }
            }
        });


        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this fragment by popping the fragment manager's back stack.
                getFragmentManager().popBackStack();
            }
        });

    }
}
