/*
 * Shows the subjects of one worksheet or homework report as a grid and, when a subject is tapped,
 * fetches that subject's items from the server and opens a detail fragment with them.
 * onActivityCreated reads the report from the arguments, sets a mode flag, loads the current
 * child's board, class and user ids, and drops nameless subjects before handing the list to the
 * adapter. A tap stores the chosen subject in fields and starts one of two AsyncTasks, picked by
 * the mode. Each task builds an MD5 checksum and a JSON post body, posts it, and parses the reply
 * into a model in the background. Back on the main thread it replaces the fragment frame with the
 * next fragment and adds that change to the back stack. The parsers rebuild the shared list fields
 * of this fragment on every call, so results never carry over between taps.
 */
package com.mivinex.parentapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.FragmentAttemptedAssignedListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.SubjectSelectionGoToSchoolAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssignedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AttemptedWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.FileDetailHomeworkModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.FileDetailWorksheetEvaluated;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GTSHomeworkSubjectModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahResultWorksheetModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.HomeworkModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.PaperAnswer;
import com.mivinex.parentapp.models.GTS_SAH_Reports.StudentResppnseHomeworkModel;
import com.mivinex.parentapp.models.GTS_SAH_Reports.StudentSubmittedResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.io.File;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own adapter click listener, so taps on a subject tile arrive at
 * onClickListener below.
 */
public class GtsSahSubjectListFragment extends Fragment implements SubjectSelectionGoToSchoolAdapter.ClickListener {

    ImageView back_button;
    /**
     * Row shown only when the report has no subject list at all, that is, when getSubjectList
     * returned null.
     */
    LinearLayout lnr_sub_text;
    /**
     * Stays an empty item, with no subjects, unless a "worksheet" or "homework" argument is found,
     * so the screen then opens with its no-subjects text.
     */
    private AssessmentReportsItem assessmentReportsItem = new AssessmentReportsItem();
    /**
     * Subjects handed to the adapter. The same list instance is pruned in place before the adapter
     * is built, so the adapter only ever sees subjects that have a name.
     */
    private List<SubjectListItem> allSubjectList_new;
    private TextView select_subject_text;
    /**
     * Progress dialog shared by both tasks: each onPreExecute stores a new dialog here and each
     * onPostExecute hides whatever this field holds at that moment.
     */
    private Dialog customDialog;
    private RecyclerView subject_list_recycler;
    private SubjectSelectionGoToSchoolAdapter subjectSelectionAdapter;
    /**
     * Selection state written by onClickListener just before a task starts. DownloadTask reads
     * these fields while it runs, whereas GetHomeworkForSubjectTask copies them in its
     * constructor.
     */
    private String subjectId, is_custom_subject, worksheetServiceId;
    private TextView no_subjects, service_name;
    private FragmentAttemptedAssignedListener fragmentChangeListener;
    /**
     * Assigned in DownloadTask.doInBackground and read again in its onPostExecute; it is the same
     * object the task returns as its result.
     */
    private GtsSahResultWorksheetModel resultWorksheetList;
    /**
     * Assigned in GetHomeworkForSubjectTask.doInBackground and read in its onPostExecute;
     * getAssignedHomeworkList always returns a fresh model, so after a normal run this is never
     * null.
     */
    private GTSHomeworkSubjectModel resultHomeworkList;
    /**
     * Scratch lists reused while parsing worksheet entries. They are reset to null before each
     * entry, so an entry without the matching key gets null rather than the previous entry's list.
     */
    private List<FileDetailWorksheetEvaluated> fileDetails = null;
    private List<StudentSubmittedResponse> studentSubmittedResponseList = null;
    /**
     * Filled from the current child in onActivityCreated. Both requests send these ids and hash
     * them into the checksum, so they must be loaded before any subject tap, which holds because
     * the grid only exists after that method runs.
     */
    private String boardId = "";
    private String classId = "";
    private String uId = "";
    /**
     * Rebuilt by every getAssignedWorksheetList call. The assigned list becomes the model's
     * assigned entries, while the attempted list collects both the "result" and the "attempted"
     * arrays, with the "result" entries first.
     */
    ArrayList<AssignedWorksheetModel> assignedWorksheetList = new ArrayList<>();
    ArrayList<AttemptedWorksheetModel> attemptWorksheetList = new ArrayList<>();
    ArrayList<AttemptedWorksheetModel> resultdWorksheetList = new ArrayList<>();
    /**
     * Subject that was tapped last; it is forwarded to the next fragment under the "subjectlist"
     * key.
     */
    SubjectListItem subjectListModelSend;
    private ArrayList<GTSHomeworkSubjectModel> homeworkSubject = new ArrayList<>();
    /**
     * Mode flag: "1" after a "worksheet" argument, "2" after a "homework" argument, and "0" when
     * neither was found, in which case a tap starts no request.
     */
    private String worksheetHomework = "0";

    /**
     * Only stores the bundle; onActivityCreated later reads its "worksheet" or "homework"
     * parcelable.
     */
    public static GtsSahSubjectListFragment newInstance(Bundle bundle) {
        GtsSahSubjectListFragment subject_selection_fragment = new GtsSahSubjectListFragment();
        subject_selection_fragment.setArguments(bundle);
        return subject_selection_fragment;
    }

    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Only inflates the layout. Views are looked up in onActivityCreated through getView(), which
     * is non-null by then because this method returned a view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_selection_gts, container, false);
    }


    /**
     * Runs in a fixed order: read the arguments and set the mode, load the child ids, prune the
     * subject list, then bind views and the adapter to that pruned list.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.getParcelable("worksheet") != null) {
                assessmentReportsItem = bundle.getParcelable("worksheet");
                worksheetHomework = "1";
            }
            // The homework check comes second, so if a bundle carries both keys the homework item
            // replaces the worksheet one and the mode ends up as "2".
            if (bundle.getParcelable("homework") != null) {
                assessmentReportsItem = bundle.getParcelable("homework");
                worksheetHomework = "2";
            }

        }

        // Each of the three lines asks SharedPreferenceHelper for the current child again and
        // takes one id from it.
        boardId = SharedPreferenceHelper.getCurrentChild(getContext()).getBoardId();
        classId = SharedPreferenceHelper.getCurrentChild(getContext()).getClassId();
        uId = SharedPreferenceHelper.getCurrentChild(getContext()).getChildUserId();
        allSubjectList_new = new ArrayList<>();
        // This can be null. Null skips the pruning below and later makes the no-subjects row
        // visible.
        allSubjectList_new = assessmentReportsItem.getSubjectList();
        // Pruning runs before the adapter is created, so the grid never has to deal with a subject
        // whose name is blank.
        if (allSubjectList_new != null)
            prepareFinalSubjectListForAdapter(allSubjectList_new);

        select_subject_text = (TextView) view.findViewById(R.id.select_subject_text);
        back_button = (ImageView) view.findViewById(R.id.backButton);
        service_name = (TextView) view.findViewById(R.id.servicename);
        lnr_sub_text = (LinearLayout) view.findViewById(R.id.lnr_sub_text);
        // The service name "Work Sheet" is shown as "Worksheet"; any other name, including an
        // empty one, is shown exactly as received.
        if (Util.isStringContainData(assessmentReportsItem.getServiceName()) && assessmentReportsItem.getServiceName().equals("Work Sheet")) {
            service_name.setText("Worksheet");
        } else {
            service_name.setText(assessmentReportsItem.getServiceName());
        }
        select_subject_text.setText(LanguageConstants.select_subject_on);

        // A non-null but empty list sets up neither the grid nor the no-subjects row, so the body
        // of the screen stays blank.
        if (allSubjectList_new != null) {
            if (allSubjectList_new.size() > 0) {

                subject_list_recycler = (RecyclerView) view.findViewById(R.id.subject_list_recycler);
                subjectSelectionAdapter = new SubjectSelectionGoToSchoolAdapter(getContext(), allSubjectList_new, this);
                // Tablets get a 5-column grid and phones get 2 columns, so 12 subjects fill 3 rows
                // on a tablet and 6 rows on a phone.
                if (Device_info.isTablet(getContext()))
                    subject_list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
                else
                    subject_list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                subject_list_recycler.setAdapter(subjectSelectionAdapter);
            }
        } else {
            lnr_sub_text.setVisibility(View.VISIBLE);
        }
        // Back closes the whole hosting activity instead of popping a fragment from the back
        // stack.
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


    /**
     * Removes, in place, every subject whose name has no data. Example: names ["Math", "",
     * "Science"] give i=0 kept; i=1 removed and i drops back to 0; the loop raises i to 1, which
     * now holds "Science" and is kept. The result is ["Math", "Science"].
     */
    private void prepareFinalSubjectListForAdapter(List<SubjectListItem> finalSubjectData) {
        for (int i = 0; i < finalSubjectData.size(); i++) {
            if (!Util.isStringContainData(finalSubjectData.get(i).getSubjectName())) {
                finalSubjectData.remove(i);
                // Stepping back is needed because remove shifts later items one place left.
                // Without it, the item that moved into slot i would be skipped, so two blank names
                // in a row would leave the second one in the list.
                i--;
            }
        }
    }

    /**
     * Left empty because overlay changes reported by the adapter don't change anything on this
     * screen.
     */
    @Override
    public void isOverlayVisible(boolean isVisible) {

    }

    /**
     * A null model is ignored, and the boolean argument is not used. The fields set here are the
     * input for whichever task starts next.
     */
    public void onClickListener(SubjectListItem model, boolean s) {
        if (model != null) {
            subjectListModelSend = model;
            subjectId = model.getSubjectId();
            // Defaults to "0" when the subject carries no custom-rack value, so the post body
            // always holds a string for is_custom_rack.
            is_custom_subject = "0";
            if (model.getIscustomrack() != null) {
                is_custom_subject = model.getIscustomrack();
            }
            // Converted to text because both the post bodies and the checksum strings are built
            // from strings.
            worksheetServiceId = String.valueOf(assessmentReportsItem.getServiceId());
            // The mode decides the request: "1" fetches worksheet details and "2" fetches homework
            // details. Any other value means no request is made.
            if (worksheetHomework.equalsIgnoreCase("1")) {
                new DownloadTask().execute();
            } else if (worksheetHomework.equalsIgnoreCase("2")) {
                new GetHomeworkForSubjectTask(subjectId, is_custom_subject, worksheetServiceId).execute();
            }
        }
    }

    /**
     * Fetches one subject's homework off the main thread and then opens
     * AttemptAssignedHomeworkFragment with the parsed model.
     */
    private class GetHomeworkForSubjectTask extends AsyncTask<String, Void, GTSHomeworkSubjectModel> {
        private String subjectId = null;
        private String is_custom_rack, serviceId;
        private byte mode = Constants.ApplicationMode;

        /**
         * The subject, custom flag and service id are copied here, so a later tap that changes the
         * fragment fields does not alter a request that is already running.
         */
        public GetHomeworkForSubjectTask(String subjectId, String custom, String serviceId) {
            this.subjectId = subjectId;
            this.is_custom_rack = custom;
            this.serviceId = serviceId;
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress dialog before the background work starts; onPostExecute hides it.
            customDialog = Util.CustomIndoProgress(getActivity());
            super.onPreExecute();
        }

        @Override
        protected GTSHomeworkSubjectModel doInBackground(String... strings) {
            String checksum = "";
            // Colon-joined values in a fixed order: user id, the literal 2, board, class, action
            // name, service id, subject id, then two constants. Example: user "u7", board "b1",
            // class "c3" start the string as "u7:2:b1:c3:homework_details_v2_school:…".
            String md5_data = uId + ":" + 2 + ":" + boardId + ":" + classId + ":" + "homework_details_v2_school" + ":" + serviceId + ":" + subjectId + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_SECRET_PLACEHOLDER";
            // Upper-casing before hashing means "u7" and "U7" produce the same checksum; the same
            // order and case rule are used in DownloadTask.
            checksum = WebUtils.getMD5EncryptedString(md5_data.toUpperCase());
            String WEEKLY_TEST_URL = PPUConstants.WEEKLY_TEST_URL_V2;
            JSONObject jsonObject = create_post_data_homework_school(checksum);
            String result = WebUtils.getPostResponce_dup(getActivity(), jsonObject, WEEKLY_TEST_URL);
            // The parser returns an empty model when the status is not "1", so a failed reply
            // still reaches onPostExecute as a non-null model.
            resultHomeworkList = getAssignedHomeworkList(result);
            System.out.println("Assigned data=========>" + result);
            return resultHomeworkList;
        }

        /**
         * Builds the homework request body. The school, section and section-name keys come from
         * the school set when gts_sah is 1 and from the school-at-home set when it is 2; any other
         * value sends none of them. video_category is sent as "1" in every case.
         */
        private JSONObject create_post_data_homework_school(String checksum) {
            JSONObject post_data = new JSONObject();
            try {
                if (PPUConstants.gts_sah == 1) {
                    post_data.put("school_id", PPUConstants.School_id);
                    post_data.put("section_id", PPUConstants.Section_id);
                    post_data.put("section_name", PPUConstants.Student_section);
                } else if (PPUConstants.gts_sah == 2) {
                    post_data.put("school_id", PPUConstants.school_at_home_school_id);
                    post_data.put("section_id", PPUConstants.school_at_home_section_id);
                    post_data.put("section_name", PPUConstants.school_at_home_section_name);

                }
                post_data.put("student_id", uId);
                post_data.put("student_type", "2");
                post_data.put("board_id", boardId);
                post_data.put("class_id", classId);
                post_data.put("action", "homework_details_v2_school");
                post_data.put("service_id", serviceId);
                post_data.put("subject_id", subjectId);
                post_data.put("is_custom_rack", is_custom_rack);
                post_data.put("video_category", "1");
                post_data.put("checksum", checksum);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return post_data;
        }

        @Override
        protected void onPostExecute(GTSHomeworkSubjectModel model) {

            super.onPostExecute(model);
            Util.hideProgressDialog(customDialog);
            try {
                // getAssignedHomeworkList never returns null, so this check passes whenever
                // doInBackground returned normally, even when the reply held no homework.
                if (model != null) {
                    Fragment fragment = new AttemptAssignedHomeworkFragment();
                    Bundle bundle = new Bundle();
                    // Passes the field rather than the model parameter; both refer to the same
                    // object.
                    bundle.putParcelable("attemptassignHomeworkdata", resultHomeworkList);
                    bundle.putParcelable("subjectlist", subjectListModelSend);
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.fragment_frame, fragment);
                    // Adding the change to the back stack lets Back return to this subject grid
                    // instead of leaving the activity.
                    ft.addToBackStack(null);
                    ft.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worksheet counterpart of GetHomeworkForSubjectTask. It reads subjectId, is_custom_subject
     * and worksheetServiceId straight from the fragment fields while it runs, instead of copying
     * them at construction.
     */
    private class DownloadTask extends AsyncTask<String, Void, GtsSahResultWorksheetModel> {
        protected void onPreExecute() {
            super.onPreExecute();
            customDialog = Util.CustomIndoProgress(getActivity());
        }

        @Override
        protected GtsSahResultWorksheetModel doInBackground(String... params) {
            try {
                String checksum = "";
                // Same field order as the homework checksum, but with action
                // "worksheet_homework_details_v2" and the worksheet service id. It is upper-cased
                // before hashing as well.
                String md5_data = uId + ":" + 2 + ":" + boardId + ":" + classId + ":" + "worksheet_homework_details_v2" + ":" + worksheetServiceId + ":" + subjectId + ":" + PPUConstants.SALT_EMSCC_DASHBOARD + ":" + "CHECKSUM_SECRET_PLACEHOLDER";
                checksum = WebUtils.getMD5EncryptedString(md5_data.toUpperCase());
                Log.e("checksum", checksum);
                String WEEKLY_TEST_URL = PPUConstants.WEEKLY_TEST_URL_V2;
                Log.e("weekly url ", WEEKLY_TEST_URL);
                JSONObject jsonObject = smaAssignedWorksheetPostData(checksum);
                Log.e("assigned_worksheet", "Assigned Worksheet Subject Post Request" + jsonObject);
                String result = WebUtils.getPostResponce_dup(getActivity(), jsonObject, WEEKLY_TEST_URL);
                // If anything before this assignment throws, the field keeps whatever an earlier
                // run left there, or null on the first run, and that value is what gets returned.
                resultWorksheetList = getAssignedWorksheetList(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultWorksheetList;
        }

        @Override
        protected void onPostExecute(GtsSahResultWorksheetModel model) {

            super.onPostExecute(model);
            Util.hideProgressDialog(customDialog);
            // A null result, possible only when the very first request fails before parsing, skips
            // navigation; the dialog is still hidden above.
            if (model != null) {
                try {
                    Fragment fragment = new AttemptAssignedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("attemptassigndata", resultWorksheetList);
                    bundle.putParcelable("subjectlist", subjectListModelSend);
                    // The mode string "1" is forwarded so the next fragment knows it is showing
                    // worksheet data.
                    bundle.putString("worksheetHomework", worksheetHomework);
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.fragment_frame, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns a worksheet reply into a model in two parts: assigned entries, and attempted entries
     * made up of "result" items followed by "attempted" items. The three list fields are rebuilt
     * first, so nothing is carried over from an earlier reply. Any exception stops parsing and
     * returns the model as filled so far.
     */
    public GtsSahResultWorksheetModel getAssignedWorksheetList(String response) {
        GtsSahResultWorksheetModel assignedWorksheetModel = new GtsSahResultWorksheetModel();
        assignedWorksheetList = new ArrayList<>();
        attemptWorksheetList = new ArrayList<>();
        resultdWorksheetList = new ArrayList<>();
        try {
            // A null response skips all parsing, and the new model is returned without either list
            // set on it.
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // Only an explicit status of "0" returns early. A missing status, or any other
                // value, goes on to parse the arrays.
                if (jsonObject.has("status")) {
                    if (jsonObject.optString("status").equals("0")) {
                        return assignedWorksheetModel;
                    }
                }
                // optJSONArray yields null for a missing or non-array key, and the loops below
                // skip a null array.
                JSONArray resultJsonArray = jsonObject.optJSONArray("result");
                JSONArray assignJsonArray = jsonObject.optJSONArray("assigned");
                JSONArray attemptJsonArray = jsonObject.optJSONArray("attempted");

                // Entries in "result" become attempted-type models that carry marks and feedback,
                // and they are appended to the attempted list ahead of the "attempted" array.
                if (resultJsonArray != null && resultJsonArray.length() > 0) {
                    for (int i = 0; i < resultJsonArray.length(); i++) {
                        AttemptedWorksheetModel attResultModel = new AttemptedWorksheetModel();

                        JSONObject subjectObject = resultJsonArray.optJSONObject(i);
                        String assignAutoId = subjectObject.optString("assign_auto_id");
                        String title = subjectObject.optString("title");
                        String assign_date = subjectObject.optString("assign_date");
                        String start_date = subjectObject.optString("start_date");
                        String end_date = subjectObject.optString("end_date");
                        String downloadUrl = subjectObject.optString("download_url");
                        String mediaType = subjectObject.optString("media_type");
                        String attemptedState = subjectObject.optString("attempted_state");
                        String total_marks = subjectObject.optString("total_marks");
                        String obtain_marks = subjectObject.optString("obtain_marks");
                        String feedback = subjectObject.optString("feedback");
                        // Optional keys are copied only when present, so the model keeps its own
                        // default otherwise. attempted_state and answer_push are different: they
                        // fall back to "0" when the key is missing.
                        if (subjectObject.has("total_marks")) {
                            attResultModel.setTotal_marks(subjectObject.optString("total_marks"));
                        }
                        if (subjectObject.has("paper_homework_mode")) {
                            attResultModel.setPaper_homework_mode(subjectObject.optString("paper_homework_mode"));
                        }
                        if (subjectObject.has("is_checked")) {
                            attResultModel.setIs_checked(subjectObject.optString("is_checked"));
                        }
                        if (subjectObject.has("is_subjective_type")) {
                            attResultModel.setIs_subjective_type(subjectObject.optString("is_subjective_type"));
                        }
                        if (subjectObject.has("obtain_marks")) {
                            attResultModel.setObtain_marks(subjectObject.optString("obtain_marks"));
                        }
                        if (subjectObject.has("feedback")) {
                            attResultModel.setFeedback(subjectObject.optString("feedback"));
                        }
                        if (subjectObject.has("attempted_state")) {
                            attResultModel.setAttempted_state(subjectObject.optString("attempted_state"));
                        } else {
                            attResultModel.setAttempted_state("0");
                        }
                        if (subjectObject.has("answer_push")) {
                            attResultModel.setAnswer_push(subjectObject.optString("answer_push"));
                        } else {
                            attResultModel.setAnswer_push("0");
                        }
                        // getJSONArray throws when paper_answer is not an array; the outer catch
                        // then ends the whole parse.
                        if (subjectObject.has("paper_answer")) {
                            JSONArray paperAnswerList = subjectObject.getJSONArray("paper_answer");
                            ArrayList<PaperAnswer> paperAnswerItemsList = new ArrayList<PaperAnswer>();
                            if (paperAnswerList != null && paperAnswerList.length() > 0) {
                                for (int j = 0; j < paperAnswerList.length(); j++) {
                                    JSONObject paperAnswerObject = paperAnswerList.getJSONObject(j);
                                    PaperAnswer paperItems = new PaperAnswer();
                                    if (paperAnswerObject != null) {
                                        paperItems.setFile_path(paperAnswerObject.optString("file_path"));
                                        paperItems.setMediaType(paperAnswerObject.optString("media_type"));
                                        paperAnswerItemsList.add(paperItems);
                                    }
                                }
                            }
                            attResultModel.setPaperAnswer(paperAnswerItemsList);
                        }
                        fileDetails = null;
                        // A present but empty file_detail array gives an empty list, while a
                        // missing key leaves null. The model can therefore tell the two cases
                        // apart.
                        if (subjectObject.has("file_detail")) {
                            JSONArray videoList = subjectObject.getJSONArray("file_detail");
                            fileDetails = new ArrayList<>();
                            if (videoList != null && videoList.length() > 0) {
                                for (int j = 0; j < videoList.length(); j++) {
                                    JSONObject vidobject = videoList.getJSONObject(j);
                                    FileDetailWorksheetEvaluated resultModelAttempt = new FileDetailWorksheetEvaluated();
                                    resultModelAttempt.setDownloadUrl(vidobject.optString("download_url"));
                                    resultModelAttempt.setMediaType(vidobject.optString("media_type"));
                                    fileDetails.add(resultModelAttempt);
                                }
                            }
                        }
                        studentSubmittedResponseList = null;
                        if (subjectObject.has("student_submitted_response")) {
                            JSONArray videoList = subjectObject.getJSONArray("student_submitted_response");
                            studentSubmittedResponseList = new ArrayList<>();
                            if (videoList != null && videoList.length() > 0) {
                                for (int j = 0; j < videoList.length(); j++) {
                                    JSONObject vidobject = videoList.getJSONObject(j);
                                    StudentSubmittedResponse resultModelAttempt = new StudentSubmittedResponse();
                                    resultModelAttempt.setDownloadUrl(vidobject.optString("download_url"));
                                    resultModelAttempt.setMediaType(vidobject.optString("media_type"));
                                    studentSubmittedResponseList.add(resultModelAttempt);
                                }
                            }
                        }

                        // assign_date is read as seconds since the epoch. Example: "1700000000"
                        // becomes 1700000000000 ms and is formatted as "dd MMM, yyyy", then passed
                        // through Global_Date.dateWithDayOrdinal. A missing or non-numeric value
                        // throws in convertDateTime, which ends the parse through the outer catch.
                        assign_date = Global_Date.dateWithDayOrdinal(convertDateTime(assign_date, "dd MMM, yyyy"));
                        attResultModel.setAssignAutoId(assignAutoId);
                        attResultModel.setTitle(title);
                        attResultModel.setAssignDate(assign_date);
                        attResultModel.setStartDate(start_date);
                        attResultModel.setEndDate(end_date);
                        attResultModel.setFileDetail(fileDetails);
                        attResultModel.setStudent_submitted_response(studentSubmittedResponseList);
                        attemptWorksheetList.add(attResultModel);
                    }
                }
                // Assigned entries carry fewer fields: no marks, feedback, attempt state or
                // submitted responses, only the mode, answer_push (defaulting to "0"), paper
                // answers and file details.
                if (assignJsonArray != null && assignJsonArray.length() > 0) {
                    for (int i = 0; i < assignJsonArray.length(); i++) {
                        AssignedWorksheetModel assignedModel = new AssignedWorksheetModel();
                        JSONObject subjectObject = assignJsonArray.optJSONObject(i);
                        String assignAutoId = subjectObject.optString("assign_auto_id");
                        String title = subjectObject.optString("title");
                        String assign_date = subjectObject.optString("assign_date");
                        String start_date = subjectObject.optString("start_date");
                        String end_date = subjectObject.optString("end_date");
                        String downloadUrl = subjectObject.optString("download_url");
                        String mediaType = subjectObject.optString("media_type");
                        if (subjectObject.has("paper_homework_mode")) {
                            assignedModel.setPaper_homework_mode(subjectObject.optString("paper_homework_mode"));
                        }
                        if (subjectObject.has("answer_push")) {
                            assignedModel.setAnswer_push(subjectObject.optString("answer_push"));
                        } else {
                            assignedModel.setAnswer_push("0");
                        }
                        if (subjectObject.has("paper_answer")) {
                            JSONArray paperAnswerList = subjectObject.getJSONArray("paper_answer");
                            ArrayList<PaperAnswer> paperAnswerItemsList = new ArrayList<PaperAnswer>();
                            if (paperAnswerList != null && paperAnswerList.length() > 0) {
                                for (int j = 0; j < paperAnswerList.length(); j++) {
                                    JSONObject paperAnswerObject = paperAnswerList.getJSONObject(j);
                                    PaperAnswer paperItems = new PaperAnswer();
                                    if (paperAnswerObject != null) {
                                        paperItems.setFile_path(paperAnswerObject.optString("file_path"));
                                        paperItems.setMediaType(paperAnswerObject.optString("media_type"));
                                        paperAnswerItemsList.add(paperItems);
                                    }
                                }
                            }
                            assignedModel.setPaperAnswer(paperAnswerItemsList);
                        }

                        fileDetails = null;
                        if (subjectObject.has("file_detail")) {
                            JSONArray videoList = subjectObject.getJSONArray("file_detail");
                            fileDetails = new ArrayList<>();
                            if (videoList != null && videoList.length() > 0) {
                                for (int j = 0; j < videoList.length(); j++) {
                                    JSONObject vidobject = videoList.getJSONObject(j);
                                    FileDetailWorksheetEvaluated resultModelAttempt = new FileDetailWorksheetEvaluated();
                                    resultModelAttempt.setDownloadUrl(vidobject.optString("download_url"));
                                    resultModelAttempt.setMediaType(vidobject.optString("media_type"));
                                    fileDetails.add(resultModelAttempt);
                                }
                            }
                        }

                        // Same seconds-based date conversion as for "result" entries; a bad value
                        // ends the parse here too.
                        assign_date = Global_Date.dateWithDayOrdinal(convertDateTime(assign_date, "dd MMM, yyyy"));
                        assignedModel.setAssignAutoId(assignAutoId);
                        assignedModel.setTitle(title);
                        assignedModel.setAssignDate(assign_date);
                        assignedModel.setStartDate(start_date);
                        assignedModel.setEndDate(end_date);
                        assignedModel.setFileDetail(fileDetails);
                        assignedWorksheetList.add(assignedModel);
                    }
                }
                // Set only after both the "result" and the "assigned" loops finish, so an
                // exception in either loop leaves the model without its assigned list.
                assignedWorksheetModel.setAssigned(assignedWorksheetList);

                // "attempted" entries are appended after the "result" entries already in the list.
                // They get no marks or feedback and no student_submitted_response.
                if (attemptJsonArray != null && attemptJsonArray.length() > 0) {
                    for (int i = 0; i < attemptJsonArray.length(); i++) {
                        AttemptedWorksheetModel attModel = new AttemptedWorksheetModel();
                        JSONObject subjectObject = attemptJsonArray.optJSONObject(i);

                        String assignAutoId = subjectObject.optString("assign_auto_id");
                        String title = subjectObject.optString("title");
                        String assign_date = subjectObject.optString("assign_date");
                        String start_date = subjectObject.optString("start_date");
                        String end_date = subjectObject.optString("end_date");
                        String downloadUrl = subjectObject.optString("download_url");
                        String mediaType = subjectObject.optString("media_type");
                        String attemptedState = subjectObject.optString("attempted_state");
                        if (subjectObject.has("paper_homework_mode")) {
                            attModel.setPaper_homework_mode(subjectObject.optString("paper_homework_mode"));
                        }
                        if (subjectObject.has("is_checked")) {
                            attModel.setIs_checked(subjectObject.optString("is_checked"));
                        }
                        if (subjectObject.has("is_subjective_type")) {
                            attModel.setIs_subjective_type(subjectObject.optString("is_subjective_type"));
                        }
                        if (subjectObject.has("answer_push")) {
                            attModel.setAnswer_push(subjectObject.optString("answer_push"));
                        } else {
                            attModel.setAnswer_push("0");
                        }
                        if (subjectObject.has("attempted_state")) {
                            attModel.setAttempted_state(subjectObject.optString("attempted_state"));
                        } else {
                            attModel.setAttempted_state("0");
                        }
                        if (subjectObject.has("paper_answer")) {
                            JSONArray paperAnswerList = subjectObject.getJSONArray("paper_answer");
                            ArrayList<PaperAnswer> paperAnswerItemsList = new ArrayList<PaperAnswer>();
                            if (paperAnswerList != null && paperAnswerList.length() > 0) {
                                for (int j = 0; j < paperAnswerList.length(); j++) {
                                    JSONObject paperAnswerObject = paperAnswerList.getJSONObject(j);
                                    PaperAnswer paperItems = new PaperAnswer();
                                    if (paperAnswerObject != null) {
                                        paperItems.setFile_path(paperAnswerObject.optString("file_path"));
                                        paperItems.setMediaType(paperAnswerObject.optString("media_type"));
                                        paperAnswerItemsList.add(paperItems);
                                    }
                                }
                            }
                            attModel.setPaperAnswer(paperAnswerItemsList);
                        }
                        // Reset again so an attempted entry without file_detail does not inherit
                        // the list from the previous entry.
                        fileDetails = null;
                        if (subjectObject.has("file_detail")) {
                            JSONArray videoList = subjectObject.getJSONArray("file_detail");
                            fileDetails = new ArrayList<>();
                            if (videoList != null && videoList.length() > 0) {
                                for (int j = 0; j < videoList.length(); j++) {
                                    JSONObject vidobject = videoList.getJSONObject(j);
                                    FileDetailWorksheetEvaluated resultModelAttempt = new FileDetailWorksheetEvaluated();
                                    resultModelAttempt.setDownloadUrl(vidobject.optString("download_url"));
                                    resultModelAttempt.setMediaType(vidobject.optString("media_type"));
                                    fileDetails.add(resultModelAttempt);
                                }
                            }
                        }
                        assign_date = Global_Date.dateWithDayOrdinal(convertDateTime(assign_date, "dd MMM, yyyy"));
                        attModel.setAssignAutoId(assignAutoId);
                        attModel.setTitle(title);
                        attModel.setAssignDate(assign_date);
                        attModel.setStartDate(start_date);
                        attModel.setEndDate(end_date);
                        attModel.setFileDetail(fileDetails);
                        attemptWorksheetList.add(attModel);
                    }
                }

                // Set last, so the model carries attempted entries only when every loop completed
                // without an exception.
                assignedWorksheetModel.setAttempted(attemptWorksheetList);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return assignedWorksheetModel;
    }

    /**
     * Builds the worksheet request body from the fragment fields, so onClickListener must have set
     * the subject, custom flag and service id before this runs. The subject id is sent as rack_id,
     * not as subject_id.
     */
    public JSONObject smaAssignedWorksheetPostData(String checksum) {
        JSONObject postData = new JSONObject();
        try {
            postData.put("student_id", uId);
            postData.put("student_type", "2");
            postData.put("board_id", boardId);
            postData.put("class_id", classId);
            // video_category is added only for the gts_sah value 1. When gts_sah is neither 1 nor
            // 2, no school or section keys are sent.
            if (PPUConstants.gts_sah == 1) {
                postData.put("school_id", PPUConstants.School_id);
                postData.put("section_id", PPUConstants.Section_id);
                postData.put("section_name", PPUConstants.Student_section);
                postData.put("video_category", "1");
            } else if (PPUConstants.gts_sah == 2) {
                postData.put("school_id", PPUConstants.school_at_home_school_id);
                postData.put("section_id", PPUConstants.school_at_home_section_id);
                postData.put("section_name", PPUConstants.school_at_home_section_name);
            }
            postData.put("is_custom_rack", is_custom_subject);
            postData.put("action", "worksheet_homework_details_v2");
            postData.put("service_id", worksheetServiceId);
            postData.put("rack_id", subjectId);
            // The timezone is fixed and does not depend on the device setting.
            postData.put("timezone", "Asia/Kolkata");
            postData.put("checksum", checksum);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("Worksheet JSONObject : " + postData);
        return postData;
    }

    /**
     * Parses a homework reply into one model. Unlike the worksheet parser, this needs status to be
     * exactly "1", and any exception, including one from parsing the response text, returns the
     * model as filled so far.
     */
    public GTSHomeworkSubjectModel getAssignedHomeworkList(String response) {
        GTSHomeworkSubjectModel gtsHomeworkSubjectModel = new GTSHomeworkSubjectModel();

        try {
            homeworkSubject = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(response);
            String success = jsonObject.optString("status");
            // A missing status reads as "" through optString, so it also returns the empty model.
            if (!success.equals("1")) {
                return gtsHomeworkSubjectModel;
            }
            // Every subject writes its rack fields into the same model, so with several subjects
            // the last one's rack id, name, icon and colour are what remain.
            if (jsonObject.has("subject")) {
                JSONArray subjectJsonArray = jsonObject.getJSONArray("subject");
                if (subjectJsonArray != null && subjectJsonArray.length() > 0) {
                    for (int i = 0; i < subjectJsonArray.length(); i++) {

                        JSONObject subjectObject = subjectJsonArray.getJSONObject(i);
                        gtsHomeworkSubjectModel.setRackId(subjectObject.optString("rack_id"));
                        gtsHomeworkSubjectModel.setRackTypeId(subjectObject.optString("rack_type_id"));
                        gtsHomeworkSubjectModel.setRackName(subjectObject.optString("rack_name"));
                        gtsHomeworkSubjectModel.setRackIcon(subjectObject.optString("rack_icon"));
                        gtsHomeworkSubjectModel.setColorCode(subjectObject.optString("color_code"));
                        if (subjectObject.has("is_custom_rack")) {
                            gtsHomeworkSubjectModel.setIs_custom_rack(subjectObject.optString("is_custom_rack"));
                        } else {
                            gtsHomeworkSubjectModel.setIs_custom_rack("0");
                        }

                        if (subjectObject.has("homework")) {
                            JSONArray homeworkList = subjectObject.getJSONArray("homework");
                            ArrayList<HomeworkModel> homeworkItemsList = new ArrayList<HomeworkModel>();
                            if (homeworkList != null && homeworkList.length() > 0) {
                                for (int j = 0; j < homeworkList.length(); j++) {
                                    HomeworkModel homeworkItems = new HomeworkModel();
                                    JSONObject homeworkObject = homeworkList.getJSONObject(j);
                                    homeworkItems.setAssignAutoId(homeworkObject.optString("assign_auto_id"));
                                    homeworkItems.setTitle(homeworkObject.optString("title"));
                                    // The assign date is read as seconds since the epoch and
                                    // formatted like the worksheet dates. A bad value throws,
                                    // which ends the parse with the items already stored on the
                                    // model.
                                    String assign_date = Global_Date.dateWithDayOrdinal(convertDateTime(homeworkObject.optString("assign_date"), "dd MMM, yyyy"));
                                    homeworkItems.setAssignDate(assign_date);
                                    homeworkItems.setStartDate(homeworkObject.optString("start_date"));
                                    homeworkItems.setEndDate(homeworkObject.optString("end_date"));
                                    homeworkItems.setPaperDownloadUrl(homeworkObject.optString("paper_download_url"));
                                    if (homeworkObject.has("paper_media_type")) {
                                        homeworkItems.setPaperMediaType(homeworkObject.optString("paper_media_type"));
                                    }
                                    if (homeworkObject.has("answer_push")) {
                                        homeworkItems.setAnswer_push(homeworkObject.optString("answer_push"));
                                    } else {
                                        homeworkItems.setAnswer_push("0");
                                    }
                                    if (homeworkObject.has("paper_answer")) {
                                        JSONArray paperAnswerList = homeworkObject.getJSONArray("paper_answer");
                                        ArrayList<PaperAnswer> paperAnswerItemsList = new ArrayList<PaperAnswer>();
                                        if (paperAnswerList != null && paperAnswerList.length() > 0) {
                                            for (int k = 0; k < paperAnswerList.length(); k++) {
                                                JSONObject paperAnswerObject = paperAnswerList.getJSONObject(k);
                                                PaperAnswer paperItems = new PaperAnswer();
                                                if (paperAnswerObject != null) {
                                                    paperItems.setFile_path(paperAnswerObject.optString("file_path"));
                                                    paperItems.setMediaType(paperAnswerObject.optString("media_type"));
                                                    paperAnswerItemsList.add(paperItems);
                                                }
                                            }
                                        }
                                        homeworkItems.setPaperAnswer(paperAnswerItemsList);
                                    }
                                    if (homeworkObject.has("total_marks")) {
                                        homeworkItems.setTotal_marks(homeworkObject.optString("total_marks"));
                                    }
                                    if (homeworkObject.has("obtain_marks")) {
                                        homeworkItems.setObtain_marks(homeworkObject.optString("obtain_marks"));
                                    }
                                    if (homeworkObject.has("feedback")) {
                                        homeworkItems.setFeedback(homeworkObject.optString("feedback"));
                                    }
                                    // These fields are read without a has() check, so a missing
                                    // key stores "" rather than leaving the model's default in
                                    // place.
                                    homeworkItems.setAttemptedState(homeworkObject.optString("attempted_state"));
                                    homeworkItems.setPaper_homework_mode(homeworkObject.optString("paper_homework_mode"));
                                    homeworkItems.setIs_subjective_type(homeworkObject.optString("is_subjective_type"));
                                    homeworkItems.setIs_checked(homeworkObject.optString("is_checked"));
                                    homeworkItems.setAttemptedDate(homeworkObject.optString("attempted_date"));
                                    homeworkItems.setCheckedDate(homeworkObject.optString("checked_date"));
                                    // Stores imageExist's "1", "0" or error text on the item; as a
                                    // side effect, that call also writes PPUConstants.FILE_EXIST.
                                    homeworkItems.setImageExist(imageExist(homeworkObject.optString("")));
                                    if (homeworkObject.has("file_detail")) {
                                        JSONArray videoList = homeworkObject.getJSONArray("file_detail");
                                        ArrayList<FileDetailHomeworkModel> fileDetailList = new ArrayList<FileDetailHomeworkModel>();
                                        if (videoList != null && videoList.length() > 0) {
                                            for (int k = 0; k < videoList.length(); k++) {
                                                JSONObject videoObject = videoList.getJSONObject(k);
                                                FileDetailHomeworkModel fileDetails = new FileDetailHomeworkModel();
                                                fileDetails.setDownloadUrl(videoObject.optString("download_url"));
                                                fileDetails.setMediaType(videoObject.optString("media_type"));
                                                fileDetailList.add(fileDetails);
                                            }
                                        }
                                        homeworkItems.setFileDetail(fileDetailList);
                                    }

                                    if (homeworkObject.has("student_submitted_response")) {
                                        JSONArray paperAnswerList = homeworkObject.getJSONArray("student_submitted_response");
                                        List<StudentResppnseHomeworkModel> paperAnswerItemsList = new ArrayList<StudentResppnseHomeworkModel>();
                                        if (paperAnswerList != null && paperAnswerList.length() > 0) {
                                            for (int k = 0; k < paperAnswerList.length(); k++) {
                                                JSONObject paperAnswerObject = paperAnswerList.getJSONObject(k);
                                                StudentResppnseHomeworkModel paperItems = new StudentResppnseHomeworkModel();
                                                paperItems.setDownloadUrl(paperAnswerObject.optString("download_url"));
                                                paperItems.setMediaType(paperAnswerObject.optString("media_type"));
                                                paperAnswerItemsList.add(paperItems);
                                            }
                                        }
                                        homeworkItems.setStudent_submitted_response(paperAnswerItemsList);
                                    }
                                    // setHomework is called after each add with the same list, so
                                    // the model always points at the full list built so far. A
                                    // later subject that has homework replaces the list, while one
                                    // without the key leaves it unchanged.
                                    homeworkItemsList.add(homeworkItems);
                                    gtsHomeworkSubjectModel.setHomework(homeworkItemsList);
                                }
                            }
                        }
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return gtsHomeworkSubjectModel;
    }

    // Ensures the file named by the URL's last segment exists in the download folder; returns "1"/"0" or the error text
    private String imageExist(String... params) {
        try {
            String download_url = params[0];
            String[] segments = download_url.split("/");
            String filename = segments[segments.length - 1];
            // The URL object only serves as a format check. A malformed string throws, the catch
            // returns the exception text, and PPUConstants.FILE_EXIST is left unchanged.
            URL url = new URL(download_url);
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/SchoolErp";
            File dir = new File(path);
            // mkdir creates only the last folder, so the folder is made only when the public
            // Downloads directory already exists.
            if (!dir.exists())
                dir.mkdir();
            String path2 = path + File.separator + filename;
            File file = new File(path2);
            // A missing file is created empty, which makes the following exists() check true. "1"
            // is therefore the result unless creation silently left no file, which gives "0".
            if (!file.exists() && !file.isFile()) {
                file.createNewFile();
            }
            if (file.exists()) {
                PPUConstants.FILE_EXIST = "1";
                return "1";
            }
            PPUConstants.FILE_EXIST = "0";
            return "0";
        } catch (Exception e) {
            return e.toString() + "";
        }
    }

    // Formats a timestamp given in seconds with the given pattern
    private String convertDateTime(String str, String pattern) {
        // SimpleDateFormat(pattern) and Calendar.getInstance() use the device's default locale and
        // time zone, so the same input can format differently on different devices.
        SimpleDateFormat s = new SimpleDateFormat(pattern);
        // Seconds are multiplied by 1000 to get milliseconds, e.g. 1700000000 gives 1700000000000.
        // A non-numeric string throws NumberFormatException to the caller, and values above
        // 9223372036854775 overflow the long.
        long millisec = Long.parseLong(str) * 1000;
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(millisec);
        return s.format(mCalendar.getTime());
    }
}
