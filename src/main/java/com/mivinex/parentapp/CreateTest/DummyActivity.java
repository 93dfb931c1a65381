/*
 * Runs a five-screen test-creation wizard. onSuccess parses the fetched subject tree, and
 * stepForword then pushes one fragment per step according to fragmentStep. The
 * FragmentChangeListener callbacks store each choice and set fragmentStep, and several of them
 * advance at once; the Next button advances steps 1 and 2. Step 2 adds up a question total from
 * the chosen chapters or topics. That total travels to the time screens and is trimmed when the
 * adaptive test request is built in step 5. setIndicator recolours the step circles and the button
 * from the back stack depth, and a successful request shows a bottom sheet whose dismissal closes
 * the activity.
 */
package com.mivinex.parentapp.CreateTest;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Fragment.DifficultySelectionFragment;
import com.mivinex.parentapp.CreateTest.Fragment.SelectChapterTopicFragment;
import com.mivinex.parentapp.CreateTest.Fragment.TimeDateSelectionFragment;
import com.mivinex.parentapp.CreateTest.Fragment.TimeSelectionFragment;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModel;
import com.mivinex.parentapp.CreateTest.Model.DifficultyLevelModel;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModel;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicAvailableMode;
import com.mivinex.parentapp.CreateTest.Model.TopicListModel;
import com.mivinex.parentapp.CreateTest.Task.CreateAdaptiveTest;
import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.CreateTest.Task.GetCreateTestSubjectlist;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.CreateTest.Task.UpdateSubjectListCallback;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DummyActivity extends AppCompatActivity  implements FragmentChangeListener, SuccessResponseDialog, UpdateSubjectListCallback {
    ImageView bnt_back;
    Button next_button;
    /**
     * Step circles one to five: setFilledIndicator marks a step as reached and setDottedIndicator
     * marks the next one pending.
     */
    private TextView stepOne,stepTwo,stepThree,stepFour,step_five;
    /**
     * time and date come from fragmentChangeStepFive, subject_id from step 1, difficulty_level
     * holds the difficulty_master_id from step 3 and paper_time comes from step 4; all of them are
     * read when the request is built in step 5.
     */
    private String time;
    private String date;
    private String subject_id;
    private String difficulty_level;
    private String paper_time;
    /**
     * Chapter ids toggled by fragmentChangeStepTwoWithChapter; in this class only its emptiness
     * matters, because it decides whether Next is enabled.
     */
    private ArrayList<String> chapterIdList;
    /**
     * Rebuilt from scratch each time step 2 runs, from the selected chapters or topics; step 5
     * joins it into rack_info and setIndicator reads its size at back stack depth 2.
     */
    private ArrayList<String> selectedtopicIdList;
    String subject_name="";
    /**
     * Static, so the value is shared by every instance; setIndicator reads it at depth 4 and
     * resets it to false at depth 3.
     */
    public static boolean isCustomDifficultyLevel;


    /**
     * Set to an empty placeholder in onCreate and replaced in step 1 by the subject whose
     * isSelected flag is set.
     */
    SubjectListModel Selectedsubject;

    /**
     * Null until onSuccess runs; from then on it is a fresh list, which stays empty when the
     * response status is not "1" or the JSON cannot be parsed.
     */
    private ArrayList<SubjectListModel> allSubjectList;
    /**
     * stepForword branches on the values 1 to 5 and does nothing for any other value; it starts at
     * 0 and only setIndicator, at back stack depth 1, sets it to 1.
     */
    private int fragmentStep;
    /**
     * Topic ids toggled by fragmentChangeStepTwo; step 1 passes this list to the chapter/topic
     * fragment under SELECTED_TOPIC_LIST_KEY.
     */
    private ArrayList<String> topicIdList;
    /**
     * Bundle keys for the chapter/topic fragment built in step 1; SET_TEST_DATA is stored as the
     * value under SCREEN_KEY, not used as a key itself.
     */
    public static final String SUBJECT_LIST_KEY = "subject_list_key";
    public static final String SET_TEST_DATA = "set_test_key";
    public static final String SCREEN_KEY = "screen_key";
    public static final String SET_TEST_LEVEL_DATA = "set_test_level_key";
    public static final String SELECTED_TOPIC_LIST_KEY = "selected_topic_list_key";
    /**
     * Sum of the positive total_count values of the chosen chapters or topics, computed in step 2
     * and halved in step 5 when the difficulty id is "5".
     */
    public int total_number_question=0;
    /**
     * Comma-joined selected ids for the request; it keeps its earlier value, null at first, when
     * selectedtopicIdList is empty at step 5.
     */
    private String rack_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_test_activty);
        new PreventScreenCapture(this);
        Util.setOrientation(this);

        bnt_back = findViewById(R.id.bnt_back);
        next_button = findViewById(R.id.next_button);
        stepOne = findViewById(R.id.step_one);
        stepTwo = findViewById(R.id.step_two);
        stepThree = findViewById(R.id.step_three);
        stepFour = findViewById(R.id.step_four);
        step_five = findViewById(R.id.step_five);
        bnt_back.setOnClickListener(onClickListener);
        next_button.setOnClickListener(onClickListener);
        // Placeholders are created up front so that the callbacks and stepForword have non-null
        // objects before the subject list arrives.
        Selectedsubject=new SubjectListModel();
        finalchapterlist=new ArrayList<>();
        topicIdList = new ArrayList<>();
        chapterIdList = new ArrayList<>();
        selectedtopicIdList=new ArrayList<>();
        // allSubjectList is always null on a fresh creation, so the fetch always starts here; the
        // activity is passed in both argument positions, and it is also the SuccessResponseDialog
        // whose onSuccess parses the subject tree.
        if(allSubjectList==null){
            GetCreateTestSubjectlist getCreateTestSubjectlist=new GetCreateTestSubjectlist(this,this);

        }
    }

    /**
     * Back goes through onBackPressed, so the rule that depth 1 finishes the activity applies;
     * Next runs stepForword for whatever fragmentStep currently holds.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.bnt_back) {
                onBackPressed();
            }
            else if(view.getId() == R.id.next_button){
                stepForword();
            }
        }
    };

    @Override
    public void fragmentChangeStepOne(SubjectListModelForCreateTest selectedSubject, boolean isSelectable) {

    }

    @Override
    public void fragmentChangeStepTwo(String topicId, boolean isChecked) {
        if (isChecked){
            topicIdList.add(topicId);

        }
        else {
            topicIdList.remove(topicId);
        }

        if (topicIdList.size() == 0) {
            nextButtonListener(false);
        }
        else {
            nextButtonListener(true);
            fragmentStep = 2;
        }
    }

    @Override
    public void fragmentChangeStepTwoWithChapter(String chapterId, boolean isSelected) {
        if (isSelected) {
            chapterIdList.add(chapterId);
        }
        else {
            chapterIdList.remove(chapterId);
        }

        if (chapterIdList.size() == 0) {
            nextButtonListener(false);
        }
        else {
            nextButtonListener(true);
            fragmentStep = 2;
        }
    }


    @Override
    public void fragmentChangeStepThree(DifficultyLevelModel difficultyLevelName) {
        Log.e("valueee",difficultyLevelName.getDifficulty_master_id());
        difficulty_level=difficultyLevelName.getDifficulty_master_id();
        next_button.setEnabled(true);
        next_button.setAlpha(1f);

        fragmentStep = 3;
        stepForword();
        setFilledIndicator(stepFour);
    }

    @Override
    public void fragmentChangeStepFive(String testDate,String Time) {

        Log.e("valueee",testDate);
        if(!testDate.isEmpty()&&!Time.isEmpty()){
            date=testDate;
            time=Time;
            fragmentStep = 5;
            stepForword();
        }
    }

    @Override
    public void fragmentChangeStepFour(String testLength) {
        Log.e("valueee",testLength);
        paper_time=testLength;
        fragmentStep = 4;
        stepForword();

    }
    @Override
    public void fragmentChangeCreateNewTest() {
        Intent callingIntentCreateNewTest = getIntent();
    }
    @Override
    public void fragmentChangeDifficultyLevel() {


    }

    @Override
    public void onSuccess(String response) {
        if(response!=null&&!response.isEmpty()){
            allSubjectList=new ArrayList<>();
            JSONObject jsonObject;
            try{
                jsonObject = new JSONObject(response);
                // status is compared as a string, ignoring case; optString gives an empty string
                // when the key is missing, so parsing is skipped and the list stays empty.
                if(jsonObject.optString("status").equalsIgnoreCase("1")) {

                    // Only "chapter" and "topic" are recognised; any other mode, including a
                    // missing one, falls back to chapter counting (0).
                    String mode=jsonObject.optString("mode");
                    if(mode.equalsIgnoreCase("chapter"))
                    {
                        PPUConstants.Subject_case=0;

                    }
                    else if(mode.equalsIgnoreCase("topic"))
                    {
                        PPUConstants.Subject_case=1;
                    }
                    else
                    {
                        PPUConstants.Subject_case=0;

                    }

                    // data.rack_info holds the subjects. Each subject's child_racks are its
                    // chapters and each chapter's child_racks are its topics, and all three levels
                    // use rack_id, rack_name and rack_type_id.
                    JSONObject data_object = jsonObject.optJSONObject("data");
                    JSONArray rack_info = data_object.optJSONArray("rack_info");
                    if( rack_info !=null &&  rack_info.length() >0) {


                        for (int i = 0; i <  rack_info.length(); i++) {
                            JSONObject subjectObj =  rack_info.optJSONObject(i);
                            SubjectListModel subjectListModel=new SubjectListModel();
                            subjectListModel.setSubjectId(subjectObj.optString("rack_id"));
                            subjectListModel.setSubjectName(subjectObj.optString("rack_name"));
                            subjectListModel.setRackTypeId(subjectObj.optString("rack_type_id"));
                            subjectListModel.setSubjectIcon(subjectObj.optString("icon"));

                            JSONArray chapter_info = subjectObj.optJSONArray("child_racks");
                            ArrayList<ChapterListModel> chapterListAtChapterLevel=new ArrayList<>();
                            // Putting the null test in the loop condition means a subject without
                            // child_racks gets an empty chapter list instead of being skipped.
                            for (int j = 0; chapter_info != null && j < chapter_info.length(); j++) {
                                ArrayList<TopicAvailableMode> chaptermodeDataList=new ArrayList<>();
                                JSONObject chapter_object = chapter_info.optJSONObject(j);
                                ChapterListModel chapterListModel=new ChapterListModel();
                                chapterListModel.setChapterId(chapter_object.optString("rack_id"));
                                chapterListModel.setChapterName(chapter_object.optString("rack_name"));
                                chapterListModel.setRackTypeId(chapter_object.optString("rack_type_id"));
                                // Modes are set only when the key exists; getJSONArray throws
                                // JSONException if the value is not an array, which ends the whole
                                // parse in the catch below.
                                if(chapter_object.has("available_modes")){
                                    JSONArray modesInChapterLevel = chapter_object.getJSONArray("available_modes");
                                    if(modesInChapterLevel !=null &&  modesInChapterLevel.length() >0) {

                                        for (int k = 0; k < modesInChapterLevel.length(); k++) {

                                            JSONObject  availableModeTopicLevelObject= modesInChapterLevel.optJSONObject(k);
                                            TopicAvailableMode topicAvailableMode = new TopicAvailableMode();
                                            topicAvailableMode.setDifficulty_master_id(availableModeTopicLevelObject.optString("difficulty_master_id"));
                                            topicAvailableMode.setMode_name(availableModeTopicLevelObject.optString("mode_name"));
                                            topicAvailableMode.setTotal_count(availableModeTopicLevelObject.optInt("total_count"));
                                            chaptermodeDataList.add(topicAvailableMode);


                                        }

                                    }

                                    chapterListModel.setAvailable_modes(chaptermodeDataList);
                                }
                                // A chapter receives a topic list only when it has at least one
                                // topic; otherwise setTopicList is never called and step 2 in
                                // topic mode skips that chapter.
                                JSONArray topic_info = chapter_object.optJSONArray("child_racks");
                                ArrayList<TopicListModel> topicListModelArrayList=new ArrayList<>();
                                if(topic_info!=null && topic_info.length()>0)
                                {
                                    for (int k = 0; k < topic_info.length(); k++)
                                    {
                                        ArrayList<TopicAvailableMode> modeDataList=new ArrayList<>();
                                        JSONObject topic_object = topic_info.optJSONObject(k);
                                        TopicListModel topicListModel=new TopicListModel();
                                        // Topic-level modes follow the same pattern as
                                        // chapter-level ones, and their total_count values are
                                        // summed in step 2 when Subject_case is 1.
                                        if(topic_object.has("available_modes")){
                                            JSONArray modesInChapterLevel = topic_object.getJSONArray("available_modes");
                                            if(modesInChapterLevel !=null &&  modesInChapterLevel.length() >0) {

                                                for (int l = 0; l < modesInChapterLevel.length(); l++) {

                                                    JSONObject  availableModeTopicLevelObject= modesInChapterLevel.optJSONObject(l);
                                                    TopicAvailableMode topicAvailableMode = new TopicAvailableMode();
                                                    topicAvailableMode.setDifficulty_master_id(availableModeTopicLevelObject.optString("difficulty_master_id"));
                                                    topicAvailableMode.setMode_name(availableModeTopicLevelObject.optString("mode_name"));
                                                    topicAvailableMode.setTotal_count(availableModeTopicLevelObject.optInt("total_count"));
                                                    modeDataList.add(topicAvailableMode);

                                                }

                                            }
                                            topicListModel.setAvailable_modes(modeDataList);
                                        }

                                        topicListModel.setTopicId(topic_object.optString("rack_id"));
                                        topicListModel.setTopicName(topic_object.optString("rack_name"));
                                        topicListModel.setRackTypeId(topic_object.optString("rack_type_id"));
                                        topicListModelArrayList.add(topicListModel);

                                    }
                                    chapterListModel.setTopicList(topicListModelArrayList);
                                }



                                chapterListAtChapterLevel.add(chapterListModel);

                            }
                            subjectListModel.setChapterList(chapterListAtChapterLevel);
                            allSubjectList.add(subjectListModel);



                        }



                    }



                }


            } catch (JSONException e) {
                // Subjects appended before the failure stay in allSubjectList, so the check below
                // can still pass on a partly parsed list.
                e.printStackTrace();
            }

        }
        // With at least one subject, Next starts disabled.
        if(allSubjectList!=null&&allSubjectList.size()>0){
            nextButtonListener(false);
            fragmentChangeCreateNewTest();
        }

    }


    /**
     * Derives the current step from the back stack depth, so it gives the right indicators both
     * after a push and after a pop. For example, depth 3 is the difficulty screen, where Next is
     * hidden because picking a level advances by itself.
     */
    public void setIndicator() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            next_button.setVisibility(View.VISIBLE);
            fragmentStep = 1;
            next_button.setText(LanguageConstants.next);

            setFilledIndicator(stepOne);
            setDottedIndicator(stepTwo);

        } else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
            fragmentStep = 2;
            next_button.setVisibility(View.VISIBLE);
            next_button.setText(LanguageConstants.next);

            setFilledIndicator(stepTwo);
            setDottedIndicator(stepThree);
            // selectedtopicIdList is filled only when step 2 runs, so Next is disabled on the
            // first arrival and enabled when the user comes back from a later screen.
            if (selectedtopicIdList.size() == 0) {
                nextButtonListener(false);
            } else {
                nextButtonListener(true);

            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 3) {
            fragmentStep = 3;
            setFilledIndicator(stepThree);
            setDottedIndicator(stepFour);
            next_button.setVisibility(View.GONE);
            // Resetting here means that returning to the difficulty screen clears any custom-level
            // state before depth 4 is reached again.
            isCustomDifficultyLevel=false;

        } else if (getSupportFragmentManager().getBackStackEntryCount() == 4) {
            // With a custom difficulty level, depth 4 is still treated as step 3, with Next
            // visible but disabled.
            if(isCustomDifficultyLevel){
                fragmentStep = 3;
                next_button.setVisibility(View.VISIBLE);
                nextButtonListener(false);
                setFilledIndicator(stepThree);
                setDottedIndicator(stepFour);
            }else {
                next_button.setVisibility(View.GONE);
                fragmentStep = 4;
                setFilledIndicator(stepFour);
                setDottedIndicator(step_five);

            }

        } else if (getSupportFragmentManager().getBackStackEntryCount() == 5) {
            next_button.setVisibility(View.VISIBLE);
            fragmentStep = 5;
            setFilledIndicator(step_five);
            // At depth 5 both the fourth and fifth circles are filled and Next is shown.
            setFilledIndicator(stepFour);


        }

    }

    /**
     * Disabling dims the button to half opacity but leaves its text unchanged; enabling also
     * resets the text to LanguageConstants.next.
     */
    private void nextButtonListener(boolean enable) {
        if (enable) {
            next_button.setAlpha(1f);
            next_button.setEnabled(true);
            next_button.setText(LanguageConstants.next);
        } else {
            next_button.setAlpha(0.5f);
            next_button.setEnabled(false);
        }
    }

    private void setDottedIndicator(TextView stepTextView) {
        stepTextView.setTextColor(getResources().getColor(R.color.Orange));
        stepTextView.setBackgroundResource(R.drawable.dotted_circle_orange);
    }

    private void setFilledIndicator(TextView stepTextView) {
        stepTextView.setTextColor(getResources().getColor(R.color.white_color));
        stepTextView.setBackgroundResource(R.drawable.filled_circle_orange);

    }


    /**
     * At depth 1 the activity finishes instead of popping, so the container is never left empty.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else if (getFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Chapters of the chosen subject, taken from Selectedsubject.getChapterList() in step 1; step
     * 2 reads the isSelected flags of its elements.
     */
    ArrayList<ChapterListModel> finalchapterlist ;

    /**
     * Performs the transition for the current fragmentStep: step 1 and step 2 read selection flags
     * and push the next fragment, steps 3 and 4 pass the question total and difficulty onward, and
     * step 5 sends the test request.
     */
    private void stepForword() {
        if (fragmentStep == 1) {
            // The loop does not break, so if several subjects are flagged the last one wins.
            for(int i=0;i<allSubjectList.size();i++){
                if(allSubjectList.get(i).isSelected()){
                    Log.e("vlaue",allSubjectList.get(i).getSubjectName());
                    subject_name=allSubjectList.get(i).getSubjectName();
                    subject_id=allSubjectList.get(i).getSubjectId();
                    Selectedsubject=allSubjectList.get(i);

                }
            }
            // Selectedsubject is non-null after onCreate, so this branch always runs; if no
            // subject is flagged, the empty placeholder is sent.
            if(Selectedsubject!=null)
            {
                finalchapterlist=Selectedsubject.getChapterList();
                Bundle chapterTopicBundle = new Bundle();
                chapterTopicBundle.putSerializable(SUBJECT_LIST_KEY, Selectedsubject);
                chapterTopicBundle.putString(SCREEN_KEY, SET_TEST_DATA);
                chapterTopicBundle.putSerializable(SELECTED_TOPIC_LIST_KEY, topicIdList);
                chapterTopicBundle.putString("Subject_name", subject_name);


                // replace together with addToBackStack lets Back return to the subject screen, and
                // the new depth is what setIndicator reads.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SelectChapterTopicFragment.newInstance(chapterTopicBundle)).addToBackStack(null).commit();


                nextButtonListener(false);

            }
            Util.logFireBaseEvents(DummyActivity.this,"Createtest_stepone","",""," ");
        } else if (fragmentStep == 2) {
            // Chapter mode: each selected chapter adds its id and its positive mode counts.
            // Example: one selected chapter with counts 10, 0 and 5 gives total_number_question 15
            // and selectedtopicIdList containing that chapter's id.
            if(PPUConstants.Subject_case==0) {
                total_number_question = 0;
                selectedtopicIdList = new ArrayList<>();
                for(int i=0;i<finalchapterlist.size();i++){

                    if(finalchapterlist.get(i).isSelected()){
                        selectedtopicIdList.add(finalchapterlist.get(i).getChapterId());


                        if(finalchapterlist.get(i).getAvailable_modes()!= null && finalchapterlist.get(i).getAvailable_modes().size()>0){
                            ArrayList<TopicAvailableMode> chapterLevelmodeDatalist = finalchapterlist.get(i).getAvailable_modes();
                            if(chapterLevelmodeDatalist!=null&&chapterLevelmodeDatalist.size()>0){
                                for(int j=0;j<chapterLevelmodeDatalist.size();j++){
                                    if(chapterLevelmodeDatalist.get(j)!=null){
                                        int value=chapterLevelmodeDatalist.get(j).getTotal_count();
                                        Log.e("valuue","valu"+value);
                                        if(value>0){
                                            total_number_question=total_number_question+value;
                                        }


                                    }

                                }

                            }


                        }


                    }

                }


            }
            else if(PPUConstants.Subject_case==1)
            {
                // Topic mode: only topics flagged inside flagged chapters count, so a flagged
                // topic under an unflagged chapter adds neither an id nor a count.
                total_number_question = 0;
                selectedtopicIdList = new ArrayList<>();
                for (int i = 0; i <finalchapterlist.size(); i++)
                {


                    if (finalchapterlist.get(i).isSelected())
                    {
                        ArrayList<TopicListModel> topicListModelArrayList=new ArrayList<>();

                        topicListModelArrayList=finalchapterlist.get(i).getTopicList();

                        if(topicListModelArrayList!=null && topicListModelArrayList.size()>0)
                        {

                            for (int j=0;j<topicListModelArrayList.size();j++)
                            {

                                if(topicListModelArrayList.get(j).isSelected())
                                {
                                    selectedtopicIdList.add(topicListModelArrayList.get(j).getTopicId());


                                    if(topicListModelArrayList.get(j).getAvailable_modes()!= null && topicListModelArrayList.get(j).getAvailable_modes().size()>0){
                                        ArrayList<TopicAvailableMode> topicLevelmodeDataList = topicListModelArrayList.get(j).getAvailable_modes();
                                        if(topicLevelmodeDataList!=null&&topicLevelmodeDataList.size()>0){
                                            for(int k=0;k<topicLevelmodeDataList.size();k++){
                                                if(topicLevelmodeDataList.get(k)!=null){
                                                    int value=topicLevelmodeDataList.get(k).getTotal_count();
                                                    Log.e("valuue","valu"+value);
                                                    if(value>0){
                                                        total_number_question=total_number_question+value;
                                                    }


                                                }

                                            }

                                        }


                                    }




                                }
                            }
                        }

                    }

                }
            }


            // The difficulty screen receives an empty bundle; the question total is passed on only
            // from step 3 onward.
            Bundle difficultyBundle = new Bundle();

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, DifficultySelectionFragment.newInstance(difficultyBundle)).addToBackStack(null).commit();


            nextButtonListener(false);

            Util.logFireBaseEvents(DummyActivity.this,"createtest_steptwo","",""," ");
        }else if (fragmentStep == 3) {

            // Reached from fragmentChangeStepThree; the time screen receives the total and the
            // chosen difficulty id.
            Bundle difficultyBundle = new Bundle();
            difficultyBundle.putInt("totalQuestionCount",total_number_question);
            difficultyBundle.putString("difficulty_level",difficulty_level);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, TimeSelectionFragment.newInstance(difficultyBundle)).addToBackStack(null).commit();

        }else if (fragmentStep == 4) {
            // The same data goes to the date/time screen; after the visibility calls below, the
            // Next button ends hidden.
            Bundle difficultyBundle = new Bundle();
            difficultyBundle.putInt("totalQuestionCount",total_number_question);
            difficultyBundle.putString("difficulty_level",difficulty_level);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, TimeDateSelectionFragment.newInstance(difficultyBundle)).addToBackStack(null).commit();
            next_button.setVisibility(View.VISIBLE);
            setFilledIndicator(step_five);
            nextButtonListener(false);
            next_button.setVisibility(View.GONE);

        }
        else if (fragmentStep == 5) {
            Log.e("final_value","subject_id "+subject_id);
            Log.e("final_value","diff_id "+difficulty_level);
            Log.e("final_value","date "+date);
            Log.e("final_value","time "+time);
            Log.e("final_value","papaer_time "+paper_time);
            // The ids are joined with commas, for example a, b and c become "a,b,c".
            if(selectedtopicIdList!=null&&selectedtopicIdList.size()>0){
                rack_info= TextUtils.join(",", selectedtopicIdList);


            }
            Log.e("final_value","rack_info "+rack_info);
            // Only difficulty id "5" builds an adaptive test here; for any other id this step ends
            // after logging.
            if(difficulty_level.equalsIgnoreCase("5")){
                int papaer_question=Integer.valueOf(paper_time);
                Log.e("final_value","papaer_question "+papaer_question);
                Log.e("final_value","papaer_question_count "+total_number_question);
                // Question count is capped at half of the available questions
                total_number_question=total_number_question/2;
                // The count sent is the smaller of the halved total and the paper length. Example:
                // a total of 45 halves to 22 by integer division; a paper_time of "30" sends "22",
                // and a paper_time of "15" sends "15".
                String total_number_question1="";
                if(papaer_question>=total_number_question){
                    total_number_question1=String.valueOf(total_number_question);
                }
                else {
                    total_number_question1=String.valueOf(papaer_question);

                }
                // The callback treats an integer status of 1 as success and shows the bottom
                // sheet; any other status shows a toast, and a parse error is only printed.
                CreateAdaptiveTest createTest = new CreateAdaptiveTest(DummyActivity.this, subject_id, rack_info,date, time, subject_name, paper_time,"3", total_number_question1, new SuccessResponseDialog() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object= new JSONObject(response);
                            if(object.optInt("status")==1){
                                ShowDialog("BottomSheet");

                            }
                            else {
                                Toast.makeText(DummyActivity.this, "Some error Occur", Toast.LENGTH_SHORT).show();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


        }

    }

    @Override
    public void updateSubjectList(String subjectId, int lastSelectedPosition, int i, String subjectNameData, int adapterposition) {

    }

    @Override
    public void isOverlayVisible(boolean flag) {

    }

    /**
     * Only the "BottomSheet" argument shows anything; any exception while building the sheet is
     * printed and no dialog appears.
     */
    private void ShowDialog(String show) {

        try {

            if(show.equalsIgnoreCase("BottomSheet")) {
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                Window window = bottomSheetDialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the inflated layout's own shape show.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                @SuppressLint("InflateParams") View sheet = getLayoutInflater().inflate(R.layout.dialog_calendar, null);

                ImageView calendarCrossImage = (ImageView) sheet.findViewById(R.id.cross_ic);
                bottomSheetDialog.setContentView(sheet);
                bottomSheetDialog.show();

                // Closing by the cross icon and cancelling the sheet do the same thing: both set
                // CreateTestBaseActivity.HitAPI to true and finish this activity.
                calendarCrossImage.setOnClickListener(v -> {
                    CreateTestBaseActivity.HitAPI = true;
                    finish();
                });

                bottomSheetDialog.setOnCancelListener(dialog -> {
                    CreateTestBaseActivity.HitAPI = true;
                    finish();
                });
            }

        }catch (Exception e){e.printStackTrace();}
    }

}
