/*
 * Runs a step-by-step wizard that builds a custom test. It fetches the subject tree and lets the
 * user pick subjects, then chapters or topics, then a difficulty, a duration and finally a date
 * and time, and it submits the request through GetQuestionsData. Each screen is a fragment pushed
 * onto the support back stack. The fragmentChange callbacks receive the user's choices and update
 * the shared selection lists and the Next button. fragmentStep chooses what Next does, while
 * setIndicator works out the step from back-stack depth to repaint the step circles. boardName
 * decides whether topics (ICSE) or chapters (CBSE) carry difficulty ids and question counts.
 */
package com.mivinex.parentapp.CreateTest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Fragment.DifficultySelectionFragment;
import com.mivinex.parentapp.CreateTest.Fragment.SelectChapterTopicFragment;
import com.mivinex.parentapp.CreateTest.Fragment.SubjectSelectionFragmentForCreateTest;
import com.mivinex.parentapp.CreateTest.Fragment.TimeDateSelectionFragment;
import com.mivinex.parentapp.CreateTest.Fragment.TimeSelectionFragment;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.DifficultyLevelModel;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.CreateTest.Task.GetQuestionsData;
import com.mivinex.parentapp.CreateTest.Task.GetSubjectListForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.CreateTest.Task.UpdateSubjectListCallbackForCreateTest;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays four callback roles: wizard step changes, difficulty updates for the chosen chapters or
 * topics, the subject-list reply in onSuccess, and app-bar offset changes that swap the two
 * toolbars.
 */
public class CustomTestActivity extends AppCompatActivity implements FragmentChangeListener,
        UpdateSubjectListCallbackForCreateTest, SuccessResponseDialog, AppBarLayout.OnOffsetChangedListener {
    private TextView stepOne, step_five, stepTwo, stepThree, stepFour, txt_title;
    private LinearLayout img_btn_back, header_indicator, img_btn_back_coolapse;
    private Button next_button, create_test_button;
    private CollapsingToolbarLayout toolbar_layout;
    private boolean isOverlayVisible;
    /**
     * Static, so it outlives any one instance. fragmentChangeDifficultyLevel advances to step 4
     * only while it is true, and setIndicator uses it at depth 4 and beyond to pick between the
     * custom difficulty screen and the timer screen. setIndicator clears it at depth 3.
     */
    public static boolean isCustomDifficultyLevel;
    private Toolbar toolbar, toolbar_collapse;
    private AppBarLayout app_bar;
    /**
     * Latch used while scanning a list of available modes in rackInfoDiffiultyWise: once set,
     * later modes in the same list are ignored, and it is reset to false after each list.
     */
    boolean checkModeValue = false;
    SharedPreferences pref;
    /**
     * Bundle argument keys shared with the step fragments; SET_TEST_DATA is passed as the value
     * stored under SCREEN_KEY rather than used as a key itself.
     */
    public static final String SELECTED_SUBJECT = "selected_subject";
    public static final String SUBJECT_LIST_KEY = "subject_list_key";
    public static final String CHAPTER_LIST_SIZE = "chapter_list_size";
    public static final String SERVICE_ID_KEY = "service_id_key";
    public static final String SCREEN_KEY = "screen_key";
    public static final String SELECTED_TOPIC_LIST_KEY = "selected_topic_list_key";
    public static final String SELECTED_TOPIC_IDS_KEY = "selected_topic_ids_key";
    public static final String SELECTED_TOPIC_DATA_KEY = "selected_topic_data_key";
    public static final String DIFFICULTY_MODE_NAME_KEY = "difficulty_mode_name_key";
    public static final String DIFFICULTY_QUESTION_COUNT_KEY = "difficulty_question_count_key";
    public static final String SET_TEST_LEVEL_DATA = "set_test_level_key";
    public static final String SET_TEST_DATA = "set_test_key";
    public static final String SELECTED_CHAPTER_LIST_KEY = "selected_chapter_list_key";
    public static final String BOARD_NAME = "board_name_key";
    /**
     * Step that stepForword acts on: 1 subjects, 2 chapters/topics, 4 custom difficulty, 5
     * date/time; step 3 has no Next branch. setIndicator sets it from back-stack depth, and the
     * difficulty and time callbacks also set it.
     */
    private int fragmentStep;
    private String serviceId;
    /**
     * allSubjectList is the full parsed tree from the server, selectedSubject holds the subjects
     * ticked on the first screen, and subjectListModels is a pruned copy of the selected part,
     * built at step 2 for reckInfo.
     */
    private ArrayList<SubjectListModelForCreateTest> allSubjectList, selectedSubject, subjectListModels;
    /**
     * Ids reported as ticked on the chapter/topic screen; its size alone decides whether Next is
     * enabled at step 2.
     */
    private ArrayList<String> topicIdList;
    private String topicIds;
    /**
     * Set only when a preset difficulty is picked; when it is null, takeTest falls back to the
     * difficulty-wise payload or the plain rack payload.
     */
    private DifficultyLevelModel difficultyLevelModel;
    /**
     * Question total passed to the timer and date screens; it comes from the preset model or is
     * summed by rackInfoDiffiultyWise.
     */
    private int totalQuestionCount;
    /**
     * True only after the custom difficulty path at step 4; it tells takeTest to send
     * difficultyWiseRackInfoArray.
     */
    private boolean getDifficultyWiseQuestion;
    private JSONArray difficultyWiseRackInfoArray;
    /**
     * Values collected by the last two screens and passed unchanged to GetQuestionsData.
     */
    private String customizeTime, questionCount, date, time;
    private String difficultyLevelName, difficultyLevelId;
    /**
     * Board of the current child, read in onCreate. Each model builder branches on it being ICSE
     * (topic level) or CBSE (chapter level); any other value takes neither branch.
     */
    public static String boardName;
    ConnectionTimeOutListener connectionTimeOutListener;
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PreventScreenCapture(this);
        Util.setOrientation(this);
        setContentView(R.layout.activity_create_new_test_activty);

        // Fields start null on a fresh instance, and these lists must exist before the selection
        // callbacks add to them.
        if (selectedSubject == null)
            selectedSubject = new ArrayList<>();

        if (topicIdList == null)
            topicIdList = new ArrayList<>();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        toolbar_layout = findViewById(R.id.toolbar_layout);
        txt_title = findViewById(R.id.txt_title);
        stepOne = findViewById(R.id.step_one);
        step_five = findViewById(R.id.step_five);
        stepTwo = findViewById(R.id.step_two);
        stepThree = findViewById(R.id.step_three);
        stepFour = findViewById(R.id.step_four);
        header_indicator = findViewById(R.id.header_indicator);
        img_btn_back = findViewById(R.id.img_btn_back);
        app_bar = findViewById(R.id.app_bar);
        app_bar.addOnOffsetChangedListener(this);
        toolbar_collapse = findViewById(R.id.toolbar_collapse);
        toolbar = findViewById(R.id.toolbar);
        img_btn_back_coolapse = findViewById(R.id.img_btn_back_coolapse);
        next_button = findViewById(R.id.next_button);

        // On tablets the step labels and Next use the medium Roboto face.
        if (Device_info.isTablet(this)) {
            Util_Font.setRobotoMedium(this, stepOne);
            Util_Font.setRobotoMedium(this, stepTwo);
            Util_Font.setRobotoMedium(this, stepThree);
            Util_Font.setRobotoMedium(this, stepFour);
            Util_Font.setRobotoMedium(this, step_five);
            Util_Font.setRobotoMedium(this, next_button);
        }

        next_button.setOnClickListener(onClickListener);
        img_btn_back.setOnClickListener(onClickListener);
        // The step header and Next stay hidden until the subject list has been parsed and
        // fragmentChangeCreateNewTest shows them.
        header_indicator.setVisibility(View.GONE);
        next_button.setVisibility(View.GONE);
        pref = SharedPrefrences.getPreferences(this);
        checkModeValue = false;
        boardName = SharedPreferenceHelper.getCurrentChild(this).getBoardName();

        // Starts the subject-list request with this activity as its listener; onSuccess parses the
        // reply. It is skipped if a list is already loaded.
        if (allSubjectList == null)
            new GetSubjectListForCreateTest(this, this);

        txt_title.setText(Constants.create_new_test_);

        try {
            // The translucent status flag is set only on API 19–20. From API 21 the flag is
            // cleared and the status bar is painted transparent instead, and the layout-fullscreen
            // UI flags let content draw behind it. Any failure here is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(CustomTestActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setWindowFlag(CustomTestActivity.this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Tapping an earlier step circle makes the later ones unclickable; no fragment change
        // happens here.
        stepOne.setOnClickListener(v -> {
            stepTwo.setClickable(false);
            stepThree.setClickable(false);
            stepFour.setClickable(false);
        });

        stepTwo.setOnClickListener(v -> {
            stepThree.setClickable(false);
            stepFour.setClickable(false);
        });

        stepThree.setOnClickListener(v -> {
            stepFour.setClickable(false);
        });

        // The collapsed toolbar's back button uses the same onBackPressed logic as the expanded
        // one.
        img_btn_back_coolapse.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Sets or clears the given bits in the window flags and reapplies the attributes. For example,
     * flags 0b0110 with bits 0b0100 and on=false leave 0b0010.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @SuppressLint("NonConstantResourceId")
    private View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.img_btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.next_button) {
            stepForword();
        }
    };

    /**
     * Acts on Next according to fragmentStep. Each branch pushes the next fragment with
     * addToBackStack, so back-stack depth tracks progress and setIndicator can recover the step
     * from it.
     */
    private void stepForword() {
        if (fragmentStep == 1) {

            // Orders the chosen subjects by their numeric order string before the chapter screen.
            // A blank order is written back into the model as "0", so orders "3", "", "1" become
            // "0", "1", "3". Orders must be integer strings, because Integer.valueOf throws
            // otherwise.
            Collections.sort(selectedSubject,
                    (SubjectListModelForCreateTest arg0, SubjectListModelForCreateTest arg1) -> {
                        if (arg0.getSubjectOrder().equalsIgnoreCase(""))
                            arg0.setSubjectOrder("0");
                        if (arg1.getSubjectOrder().equalsIgnoreCase(""))
                            arg1.setSubjectOrder("0");

                        return Integer.valueOf(arg0.getSubjectOrder()).compareTo(Integer.valueOf(arg1.getSubjectOrder()));
                    });
            // A fresh topic id list is made each time the chapter screen is entered, so ids from
            // an earlier visit are dropped, and chapter flags are cleared to match.
            topicIdList = new ArrayList<>();
            selectedSubject = allChapterTopicUncheck();

            Bundle chapterTopicBundle = new Bundle();
            chapterTopicBundle.putSerializable(SUBJECT_LIST_KEY, selectedSubject);
            chapterTopicBundle.putString(SCREEN_KEY, SET_TEST_DATA);
            chapterTopicBundle.putSerializable(SELECTED_TOPIC_LIST_KEY, topicIdList);
            // After this push the back stack holds two entries, which setIndicator reads as step
            // 2.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SelectChapterTopicFragment.newInstance(chapterTopicBundle)).addToBackStack(null).commit();
            nextButtonListener(false);

        } else if (fragmentStep == 2) {

            getDifficultyWiseQuestion = false;
            // subjectListModels is built here from the flags on allSubjectList, because reckInfo
            // reads it when the test is submitted.
            subjectListModels = getDataForCustomizeDifficultyLevel();
            // The joined topic ids and the pruned subject copy go to the difficulty screen; this
            // push makes back-stack depth 3.
            topicIds = getTopicIds();
            Bundle bundle = new Bundle();
            bundle.putString(SERVICE_ID_KEY, serviceId);
            bundle.putString(SELECTED_TOPIC_IDS_KEY, topicIds);
            bundle.putSerializable(SELECTED_TOPIC_DATA_KEY, subjectListModels);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, DifficultySelectionFragment.newInstance(bundle)).addToBackStack(null).commit();
            nextButtonListener(false);

            // Tablets keep the app bar scrolling on the difficulty screen; phones lock it.
            if (Device_info.isTablet(this)) {
                startScroll();
            } else {
                stopScroll();
            }

        } else if (fragmentStep == 4) {

            // Custom difficulty: the payload and totalQuestionCount are built from the per-chapter
            // or per-topic modes on selectedSubject, and difficultyLevelModel is cleared so
            // takeTest chooses the difficulty-wise branch.
            difficultyWiseRackInfoArray = rackInfoDiffiultyWise();
            getDifficultyWiseQuestion = true;
            difficultyLevelModel = null;
            goTimerScreen();

        } else if (fragmentStep == 5) {
            if (!Device_info.isTablet(this)) {
                stopScroll();
            }
            Bundle bundle = new Bundle();
            bundle.putInt("totalQuestionCount", totalQuestionCount);
            bundle.putString("difficulty_level", difficultyLevelName);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, TimeDateSelectionFragment.newInstance(bundle)).addToBackStack(null).commit();
            // Next ends hidden here; the date/time screen submits through fragmentChangeStepFive
            // instead.
            setFilledIndicator(step_five);
            next_button.setVisibility(View.VISIBLE);
            nextButtonListener(false);
            next_button.setVisibility(View.GONE);
        }
    }

    //expand all list uncheck
    private ArrayList<SubjectListModelForCreateTest> allChapterTopicUncheck() {
        // Clears the selected flag on every chapter of every chosen subject in place and returns
        // the same selectedSubject list; topic flags are left as they are. Each subject must have
        // a non-null chapter list.
        ArrayList<SubjectListModelForCreateTest> subjectListModels = new ArrayList<>();
        if (selectedSubject != null) {
            for (int i = 0; i < selectedSubject.size(); i++) {
                for (int j = 0; j < selectedSubject.get(i).getChapterList().size(); j++) {
                    selectedSubject.get(i).getChapterList().get(j).setSelected(false);
                }
            }
        }
        Log.d("debug_custom_time", "" + subjectListModels.toString());
        return selectedSubject;
    }

    /**
     * Pushes the time-selection screen with the difficulty name and question total. It is reached
     * from a preset difficulty in fragmentChangeStepThree or from step 4. Next is hidden because
     * that screen reports through fragmentChangeStepFour.
     */
    private void goTimerScreen() {
        next_button.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString(DIFFICULTY_MODE_NAME_KEY, difficultyLevelName);
        bundle.putInt(DIFFICULTY_QUESTION_COUNT_KEY, totalQuestionCount);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, TimeSelectionFragment.newInstance(bundle)).addToBackStack(null).commit();
        if (!Device_info.isTablet(this)) {
            stopScroll();
        }
    }

    /**
     * Puts a comma before every id, so ["7","9"] gives ",7,9" and an empty list gives an empty
     * string. The result is also stored in topicIds.
     */
    private String getTopicIds() {
        topicIds = "";
        for (int i = 0; i < topicIdList.size(); i++) {
            topicIds = topicIds + "," + topicIdList.get(i);
        }
        return topicIds;
    }

    /**
     * Builds the difficulty-wise payload from selectedSubject: one object per subject, with only
     * selected chapters as child_racks and, for ICSE, only selected topics under each chapter.
     * totalQuestionCount is rebuilt from zero, from topic counts for ICSE or chapter counts for
     * CBSE. Returns null on JSONException.
     */
    private JSONArray rackInfoDiffiultyWise() {
        totalQuestionCount = 0;

        try {
            JSONArray rack_info = new JSONArray();
            if (selectedSubject != null) {
                if (selectedSubject.size() > 0) {
                    for (int i = 0; i < selectedSubject.size(); i++) {
                        JSONObject rackObject = new JSONObject();
                        rackObject.put("rack_id", selectedSubject.get(i).getSubjectId());
                        rackObject.put("rack_name", selectedSubject.get(i).getSubjectName());
                        rackObject.put("rack_type_id", selectedSubject.get(i).getRackTypeId());
                        JSONArray chapterRackArray = new JSONArray();

                        if (selectedSubject.get(i).getChapterList() != null) {
                            if (selectedSubject.get(i).getChapterList().size() > 0) {
                                for (int j = 0; j < selectedSubject.get(i).getChapterList().size(); j++) {
                                    if (selectedSubject.get(i).getChapterList().get(j).isSelected()) {
                                        JSONObject chapterObject = new JSONObject();
                                        chapterObject.put("rack_id", selectedSubject.get(i).getChapterList().get(j).getChapterId());
                                        chapterObject.put("rack_name", selectedSubject.get(i).getChapterList().get(j).getChapterName());
                                        chapterObject.put("rack_type_id", selectedSubject.get(i).getChapterList().get(j).getRackTypeId());
                                        // ICSE chapters get a child_racks array of their selected
                                        // topics, each carrying its own difficulty id and question
                                        // count.
                                        if (boardName.equalsIgnoreCase("ICSE")) {
                                            JSONArray topicRackArray = new JSONArray();
                                            if (selectedSubject.get(i).getChapterList().get(j).getTopicList() != null) {
                                                if (selectedSubject.get(i).getChapterList().get(j).getTopicList().size() > 0) {
                                                    for (int k = 0; k < selectedSubject.get(i).getChapterList().get(j).getTopicList().size(); k++) {
                                                        if (selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).isSelected()) {
                                                            JSONObject topicObject = new JSONObject();
                                                            topicObject.put("rack_id", selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getTopicId());
                                                            topicObject.put("rack_name", selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getTopicName());
                                                            topicObject.put("rack_type_id", selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getRackTypeId());
                                                            // A mode id that updateSubjectList stored on the
                                                            // topic is sent as difficulty_master_id; otherwise
                                                            // the topic's list of available modes decides it.
                                                            if (selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getModeId() != null && selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getModeId() != "") {
                                                                topicObject.put("difficulty_master_id", selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getModeId());
                                                            } else {
                                                                if (selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getAvailable_modes() != null) {

                                                                    // Only the first mode in the list counts, because
                                                                    // checkModeValue latches after the first put: id "1"
                                                                    // gives "1", "2" gives "2", and anything else gives
                                                                    // "4". Modes ["2","1"] therefore give "2", and an
                                                                    // empty list adds no difficulty_master_id.
                                                                    for (int p = 0; p < selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getAvailable_modes().size(); p++) {
                                                                        if (selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getAvailable_modes().get(p).getDifficulty_master_id().equalsIgnoreCase("1")) {
                                                                            if (!checkModeValue) {
                                                                                topicObject.put("difficulty_master_id", "1");
                                                                                checkModeValue = true;
                                                                            }

                                                                        } else if (selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getAvailable_modes().get(p).getDifficulty_master_id().equalsIgnoreCase("2")) {
                                                                            if (!checkModeValue) {
                                                                                topicObject.put("difficulty_master_id", "2");
                                                                                checkModeValue = true;
                                                                            }

                                                                        } else {
                                                                            if (!checkModeValue) {
                                                                                topicObject.put("difficulty_master_id", "4");
                                                                                checkModeValue = true;
                                                                            }
                                                                        }
                                                                    }

                                                                    // Reset so the next topic or chapter starts with the
                                                                    // latch open.
                                                                    checkModeValue = false;
                                                                }
                                                            }
                                                            // Only selected topics add to the total.
                                                            totalQuestionCount = totalQuestionCount + selectedSubject.get(i).getChapterList().get(j).getTopicList().get(k).getQuestionCount();
                                                            topicRackArray.put(topicObject);
                                                        }
                                                    }
                                                }
                                            }
                                            chapterObject.put("child_racks", topicRackArray);
                                        }
                                        // CBSE applies the same mode rule at chapter level, using
                                        // the chapter's stored mode id or
                                        // getAvailable_modes_chapter.
                                        if (boardName.equalsIgnoreCase("CBSE")) {

                                            if (selectedSubject.get(i).getChapterList().get(j).getModeId() != null && selectedSubject.get(i).getChapterList().get(j).getModeId() != "") {
                                                chapterObject.put("difficulty_master_id", selectedSubject.get(i).getChapterList().get(j).getModeId());
                                            } else {
                                                if (selectedSubject.get(i).getChapterList().get(j).getAvailable_modes_chapter() != null) {

                                                    for (int p = 0; p < selectedSubject.get(i).getChapterList().get(j).getAvailable_modes_chapter().size(); p++) {
                                                        if (selectedSubject.get(i).getChapterList().get(j).getAvailable_modes_chapter().get(p).getDifficulty_master_id().equalsIgnoreCase("1")) {
                                                            if (!checkModeValue) {
                                                                chapterObject.put("difficulty_master_id", "1");
                                                                checkModeValue = true;
                                                            }

                                                        } else if (selectedSubject.get(i).getChapterList().get(j).getAvailable_modes_chapter().get(p).getDifficulty_master_id().equalsIgnoreCase("2")) {
                                                            if (!checkModeValue) {
                                                                chapterObject.put("difficulty_master_id", "2");
                                                                checkModeValue = true;
                                                            }

                                                        } else {
                                                            if (!checkModeValue) {
                                                                chapterObject.put("difficulty_master_id", "4");
                                                                checkModeValue = true;
                                                            }
                                                        }
                                                    }

                                                    checkModeValue = false;
                                                }
                                            }


                                        }
                                        // CBSE totals come from chapter question counts; an ICSE
                                        // chapter adds nothing itself.
                                        if (boardName.equalsIgnoreCase("CBSE")) {
                                            totalQuestionCount = totalQuestionCount + selectedSubject.get(i).getChapterList().get(j).getQuestionCount();
                                        }
                                        chapterRackArray.put(chapterObject);
                                    }
                                }
                            }
                        }
                        // Every chosen subject is emitted, even one with no selected chapters,
                        // which gets an empty child_racks array.
                        rackObject.put("child_racks", chapterRackArray);
                        rack_info.put(rackObject);
                    }
                }
            }
            return rack_info;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void fragmentChangeStepOne(SubjectListModelForCreateTest subjectListModel, boolean flag) {
        if (flag)
            selectedSubject.remove(subjectListModel);
        else
            selectedSubject.add(subjectListModel);
        if (selectedSubject.size() == 0)
            nextButtonListener(false);
        else
            nextButtonListener(true);
    }

    @Override
    public void fragmentChangeStepTwo(String chapterId, boolean flag) {
        Log.d("debug_custom_time", "" + allSubjectList.toString());
        if (flag)
            topicIdList.add(chapterId);
        else
            topicIdList.remove(chapterId);

        if (topicIdList.size() == 0)
            nextButtonListener(false);
        else
            nextButtonListener(true);
    }

    @Override
    public void fragmentChangeStepThree(DifficultyLevelModel model) {
        difficultyLevelModel = model;
        totalQuestionCount = model.getTotal_count();
        difficultyLevelName = model.getMode_name();
        nextButtonListener(true);
        goTimerScreen();
    }

    @Override
    public void fragmentChangeDifficultyLevel() {
        if (isCustomDifficultyLevel) {
            fragmentStep = 4;
            next_button.setText(getResources().getString(R.string.next));
            setFilledIndicator(stepThree);
            setDottedIndicator(stepFour);
            nextButtonListener(true);
        }
    }

    @Override
    public void fragmentChangeStepFour(String customizeTime) {
        Log.d("debug_custom_time", "" + customizeTime);
        this.customizeTime = customizeTime;
        fragmentStep = 5;
        stepForword();
        if (customizeTime.equalsIgnoreCase("")) {
            nextButtonListener(false);
        } else
            nextButtonListener(false);
    }

    @Override
    public void fragmentChangeCreateNewTest() {
        selectedSubject = new ArrayList<>();
        allSubjectList = allSubjectUncheck();
        header_indicator.setVisibility(View.VISIBLE);
        next_button.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(SUBJECT_LIST_KEY, allSubjectList);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SubjectSelectionFragmentForCreateTest.newInstance(bundle)).addToBackStack(null).commit();
            nextButtonListener(false);
        }
    }

    //expand all list uncheck
    private ArrayList<SubjectListModelForCreateTest> allSubjectUncheck() {
        ArrayList<SubjectListModelForCreateTest> subjectListModels = new ArrayList<>();
        if (allSubjectList != null) {
            if (allSubjectList.size() > 0) {
                for (int i = 0; i < allSubjectList.size(); i++) {
                    allSubjectList.get(i).setSelected(false);
                    for (int j = 0; j < allSubjectList.get(i).getChapterList().size(); j++) {
                        allSubjectList.get(i).getChapterList().get(j).setSelected(false);
                    }
                }
            }
        }
        Log.d("debug_custom_time", "" + subjectListModels.toString());
        return allSubjectList;
    }

    /**
     * Only the "BottomSheet" mode does anything. It shows the calendar layout as a bottom sheet
     * after a test is created. Closing it with the cross icon or by cancelling sets
     * CreateTestBaseActivity.HitAPI and finishes this activity.
     */
    private void ShowDialog(String mode) {
        try {
            if (mode.equalsIgnoreCase("BottomSheet")) {
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

                if (mBottomSheetDialog.getWindow() != null) {
                    mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                @SuppressLint("InflateParams") View sheetView = getLayoutInflater().inflate(R.layout.dialog_calendar, null);
                ImageView cross_ic = sheetView.findViewById(R.id.cross_ic);
                mBottomSheetDialog.setContentView(sheetView);
                mBottomSheetDialog.show();

                // The background is set again after show(); requireNonNull throws if there is no
                // window, and the catch below logs that.
                Objects.requireNonNull(mBottomSheetDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Tablets open the sheet fully expanded.
                if (Device_info.isTablet(this)) {
                    BottomSheetBehavior.from((View) sheetView.getParent()).setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                float density = displayMetrics.density;
                // Smallest screen width in dp. For example, 720×1280 px at density 2.0 is 360×640
                // dp, so the smallest width is 360 and the fixed peek height below applies.
                float smallestWidth = (Math.min(width / density, height / density));

                if (smallestWidth <= 360) {
                    // setPeekHeight takes pixels, so 1600 is a raw pixel height on every density.
                    BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(1600);
                }

                cross_ic.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        CreateTestBaseActivity.HitAPI = true;
                        finish();
                    }
                });

                mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        CreateTestBaseActivity.HitAPI = true;
                        finish();
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Submits the test through GetQuestionsData with the collected duration, date and time,
     * choosing the difficulty id, rack payload and two flags by path. A preset model sends its own
     * id with reckInfo(), and only the "Random" mode sets the first flag. Without a model, step 4
     * sends difficultyWiseRackInfoArray with the second flag set; otherwise reckInfo() is sent
     * with both flags false. The fixed string arguments are passed as given, and the reply goes to
     * SuccessResponseDialg.
     */
    private void takeTest() {
        if (difficultyLevelModel != null) {
            if (difficultyLevelModel.getMode_name().equalsIgnoreCase("Random"))
                new GetQuestionsData(this, "CUSTOM_TEST", "48494", customizeTime, difficultyLevelModel.getDifficulty_master_id(), reckInfo(), true, false, date, time, new SuccessResponseDialg()).execute();
            else
                new GetQuestionsData(this, "CUSTOM_TEST", "48494", customizeTime, difficultyLevelModel.getDifficulty_master_id(), reckInfo(), false, false, date, time, new SuccessResponseDialg()).execute();
        } else {
            if (getDifficultyWiseQuestion)
                new GetQuestionsData(this, "CUSTOM_TEST", "48494", customizeTime, "12345", difficultyWiseRackInfoArray, false, getDifficultyWiseQuestion, date, time, new SuccessResponseDialg()).execute();
            else
                new GetQuestionsData(this, "CUSTOM_TEST", "48494", customizeTime, "12345", reckInfo(), false, false, date, time, new SuccessResponseDialg()).execute();
        }
    }

    @Override
    public void isOverlayVisible(boolean flag) {
        isOverlayVisible = flag;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 3) {
            startScroll();
        }
        if (getSupportFragmentManager().getBackStackEntryCount() == 4) {
            if (Device_info.isTablet(this)) {
                startScroll();
            }
        }
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else if (getFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();
        else
            super.onBackPressed();
    }

    @Override
    public void fragmentChangeStepTwoWithChapter(String chapter_id, boolean flag) {
    }

    /**
     * Enabled state is mirrored in alpha, 1.0 or 0.5. Only enabling resets the label to the
     * localized Next text.
     */
    private void nextButtonListener(boolean flag) {
        if (flag) {
            next_button.setAlpha(1.0f);
            next_button.setEnabled(true);
            next_button.setText(LanguageConstants.next);
        } else {
            next_button.setAlpha(0.5f);
            next_button.setEnabled(false);
        }
    }

    /**
     * Recomputes fragmentStep, the step circles and Next from back-stack depth: 1 is the subject
     * screen, 2 the chapter screen, 3 the difficulty screen, and deeper levels depend on
     * isCustomDifficultyLevel. Next is re-enabled from the list sizes, so returning to a screen
     * restores its earlier state.
     */
    public void setIndicator() {
        Log.d("EM_debug_back_stack", "" + getSupportFragmentManager().getBackStackEntryCount());
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            next_button.setVisibility(View.VISIBLE);
            fragmentStep = 1;
            next_button.setText(LanguageConstants.next);
            setFilledIndicator(stepOne);
            setDottedIndicator(stepTwo);
            if (selectedSubject.size() == 0)
                nextButtonListener(false);
            else
                nextButtonListener(true);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
            fragmentStep = 2;
            next_button.setVisibility(View.VISIBLE);
            next_button.setText(LanguageConstants.next);
            setFilledIndicator(stepTwo);
            setDottedIndicator(stepThree);

            if (topicIdList.size() == 0)
                nextButtonListener(false);
            else
                nextButtonListener(true);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 3) {
            fragmentStep = 3;
            setFilledIndicator(stepThree);
            setDottedIndicator(stepFour);
            next_button.setVisibility(View.GONE);

            // Reaching depth 3 always clears the custom difficulty flag, so a new choice on that
            // screen starts unset.
            isCustomDifficultyLevel = false;


        } else {
            // Reached only when the custom flag is off and depth is not 4, so the inner test
            // succeeds only at depth 5, which shows Next and marks steps four and five filled. Any
            // other depth returns with nothing changed.
            if (getSupportFragmentManager().getBackStackEntryCount() != 4 && !isCustomDifficultyLevel) {
                if (isCustomDifficultyLevel && getSupportFragmentManager().getBackStackEntryCount() == 6 || getSupportFragmentManager().getBackStackEntryCount() == 5) {
                    next_button.setVisibility(View.VISIBLE);
                    fragmentStep = 5;
                    setFilledIndicator(step_five);
                    setFilledIndicator(stepFour);
                }
                return;
            }

            // Custom difficulty at depth 4 is shown as step 3 with Next visible but disabled until
            // a callback enables it. Any other case here is treated as the timer screen (step 4),
            // whose Next is hidden.
            if (isCustomDifficultyLevel && getSupportFragmentManager().getBackStackEntryCount() == 4) {
                fragmentStep = 3;
                next_button.setVisibility(View.VISIBLE);
                nextButtonListener(false);
                setFilledIndicator(stepThree);
                setDottedIndicator(stepFour);
            } else {
                next_button.setVisibility(View.GONE);
                fragmentStep = 4;
                setFilledIndicator(stepFour);
                setDottedIndicator(step_five);
            }
        }
    }

    /**
     * Marks the upcoming step with orange text on a dotted orange circle.
     */
    private void setDottedIndicator(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.Orange));
        textView.setBackgroundResource(R.drawable.dotted_circle_orange);
    }

    /**
     * Marks the current or finished step with white text on a filled orange circle.
     */
    private void setFilledIndicator(TextView textView) {
        textView.setTextColor(getResources().getColor(R.color.white_color));
        textView.setBackgroundResource(R.drawable.filled_circle_orange);
    }

    /**
     * Builds a pruned copy of allSubjectList that holds only selected subjects and their selected
     * chapters, copying ids, names and rack types into new models. For ICSE each chapter gets a
     * list of its selected topics, which are the same topic objects, not copies. A subject with no
     * chapter entries gets no chapter list set on its copy.
     */
    private ArrayList<SubjectListModelForCreateTest> getDataForCustomizeDifficultyLevel() {
        ArrayList<SubjectListModelForCreateTest> subjectList = new ArrayList<>();
        if (allSubjectList != null) {
            if (allSubjectList.size() > 0) {
                for (int i = 0; i < allSubjectList.size(); i++) {
                    if (allSubjectList.get(i).isSelected()) {
                        SubjectListModelForCreateTest subjectListModel = new SubjectListModelForCreateTest();
                        subjectListModel.setSubjectId(allSubjectList.get(i).getSubjectId());
                        subjectListModel.setRackTypeId(allSubjectList.get(i).getRackTypeId());
                        subjectListModel.setRackTypeName(allSubjectList.get(i).getRackTypeName());
                        subjectListModel.setSubjectName(allSubjectList.get(i).getSubjectName());
                        ArrayList<ChapterListModelForCreateTest> subjectListModels = new ArrayList<>();
                        if (allSubjectList.get(i).getChapterList() != null) {
                            if (allSubjectList.get(i).getChapterList().size() > 0) {
                                for (int j = 0; j < allSubjectList.get(i).getChapterList().size(); j++) {
                                    if (allSubjectList.get(i).getChapterList().get(j).isSelected()) {
                                        ChapterListModelForCreateTest chapterListModel = new ChapterListModelForCreateTest();
                                        chapterListModel.setChapterId(allSubjectList.get(i).getChapterList().get(j).getChapterId());
                                        chapterListModel.setRackTypeId(allSubjectList.get(i).getChapterList().get(j).getRackTypeId());
                                        chapterListModel.setRackTypeName(allSubjectList.get(i).getChapterList().get(j).getRackTypeName());
                                        chapterListModel.setChapterName(allSubjectList.get(i).getChapterList().get(j).getChapterName());
                                        if (boardName.equalsIgnoreCase("ICSE")) {
                                            ArrayList<TopicListModelForCreateTest> topicList = new ArrayList<>();
                                            if (allSubjectList.get(i).getChapterList().get(j).getTopicList() != null) {
                                                if (allSubjectList.get(i).getChapterList().get(j).getTopicList().size() > 0) {
                                                    for (int k = 0; k < allSubjectList.get(i).getChapterList().get(j).getTopicList().size(); k++) {
                                                        if (allSubjectList.get(i).getChapterList().get(j).getTopicList().get(k).isSelected()) {
                                                            topicList.add(allSubjectList.get(i).getChapterList().get(j).getTopicList().get(k));
                                                        }
                                                        // Set inside the loop, but it is the same list
                                                        // object each time, so the chapter ends up with all
                                                        // of its selected topics.
                                                        chapterListModel.setTopicList(topicList);
                                                    }
                                                }
                                            }
                                        }
                                        subjectListModels.add(chapterListModel);
                                    }
                                    subjectListModel.setChapterList(subjectListModels);
                                }
                            }
                        }
                        subjectList.add(subjectListModel);
                    }
                }
            }
        }
        Log.d("debug_custom_time", "" + subjectList.toString());
        return subjectList;
    }


    /**
     * Serializes subjectListModels for submission: every subject, every chapter in it (already
     * filtered to the selected ones at step 2) and, for ICSE, every topic with an empty
     * available_modes field. No difficulty ids or counts are included. Returns an empty array if
     * subjectListModels is null or empty, and null on JSONException.
     */
    private JSONArray reckInfo() {
        try {
            JSONArray rack_info = new JSONArray();
            if (subjectListModels != null) {
                if (subjectListModels.size() > 0) {
                    for (int i = 0; i < subjectListModels.size(); i++) {
                        JSONObject rackObject = new JSONObject();
                        rackObject.put("rack_id", subjectListModels.get(i).getSubjectId());
                        rackObject.put("rack_name", subjectListModels.get(i).getSubjectName());
                        rackObject.put("rack_type_id", subjectListModels.get(i).getRackTypeId());
                        JSONArray chapterRackArray = new JSONArray();
                        for (int j = 0; j < subjectListModels.get(i).getChapterList().size(); j++) {
                            JSONObject chapterObject = new JSONObject();
                            chapterObject.put("rack_id", subjectListModels.get(i).getChapterList().get(j).getChapterId());
                            chapterObject.put("rack_name", subjectListModels.get(i).getChapterList().get(j).getChapterName());
                            chapterObject.put("rack_type_id", subjectListModels.get(i).getChapterList().get(j).getRackTypeId());
                            if (boardName.equalsIgnoreCase("ICSE")) {
                                JSONArray topicRackArray = new JSONArray();
                                if (subjectListModels.get(i).getChapterList().get(j).getTopicList() != null)
                                    if (subjectListModels.get(i).getChapterList().get(j).getTopicList().size() > 0) {
                                        for (int k = 0; k < subjectListModels.get(i).getChapterList().get(j).getTopicList().size(); k++) {
                                            JSONObject topicObject = new JSONObject();
                                            topicObject.put("rack_id", subjectListModels.get(i).getChapterList().get(j).getTopicList().get(k).getTopicId());
                                            topicObject.put("rack_name", subjectListModels.get(i).getChapterList().get(j).getTopicList().get(k).getTopicName());
                                            topicObject.put("rack_type_id", subjectListModels.get(i).getChapterList().get(j).getTopicList().get(k).getRackTypeId());
                                            topicObject.put("available_modes", "");
                                            topicRackArray.put(topicObject);
                                        }
                                    }
                                chapterObject.put("child_racks", topicRackArray);
                            }
                            chapterRackArray.put(chapterObject);
                        }
                        rackObject.put("child_racks", chapterRackArray);
                        rack_info.put(rackObject);
                    }
                }
            }
            return rack_info;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onSuccess(String result) {
        // Replaced on every reply, so selection flags on the old models are discarded.
        allSubjectList = new ArrayList<>();
        try {
            JSONObject jObject = new JSONObject(result);
            String status = jObject.optString("status");
            if (status.equalsIgnoreCase("1")) {
                JSONArray jsonArray = jObject.optJSONArray("list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject rackObject = jsonArray.optJSONObject(i);
                        SubjectListModelForCreateTest subjectListModel = new SubjectListModelForCreateTest();
                        // getString throws JSONException for a missing key. The catch then
                        // finishes the activity only when Util.isCollectionContainData rejects the
                        // list, and subjects parsed before the bad entry stay in allSubjectList.
                        subjectListModel.setSubjectId(rackObject.getString("rack_id"));
                        subjectListModel.setRackTypeId(rackObject.getString("rack_type_id"));
                        subjectListModel.setRackTypeName(rackObject.getString("rack_type_name"));
                        subjectListModel.setSubjectName(rackObject.getString("rack_name"));
                        subjectListModel.setColorCode(rackObject.getString("color_code"));
                        subjectListModel.setSubjectIcon(rackObject.getString("icon"));
                        subjectListModel.setSubjectOrder(rackObject.getString("order"));
                        JSONArray rackObjectChild = rackObject.optJSONArray("rack_childs");
                        ArrayList<ChapterListModelForCreateTest> chapterList = new ArrayList<>();
                        if (rackObjectChild != null) {
                            for (int j = 0; j < rackObjectChild.length(); j++) {
                                JSONObject chapterObject = rackObjectChild.optJSONObject(j);
                                ChapterListModelForCreateTest chapterListModel = new ChapterListModelForCreateTest();
                                chapterListModel.setChapterId(chapterObject.getString("rack_id"));
                                chapterListModel.setRackTypeId(chapterObject.getString("rack_type_id"));
                                chapterListModel.setRackTypeName(chapterObject.getString("rack_type_name"));
                                chapterListModel.setChapterName(chapterObject.getString("rack_name"));
                                chapterListModel.setColorCode(chapterObject.getString("color_code"));
                                chapterListModel.setChapterIcon(chapterObject.getString("icon"));
                                chapterListModel.setChapterOrder(chapterObject.getString("order"));
                                // Only ICSE reads a third level; for any other board, chapters are
                                // stored without topics.
                                if (boardName.equalsIgnoreCase("ICSE")) {
                                    JSONArray rackObjectChild2 = chapterObject.optJSONArray("rack_childs");
                                    ArrayList<TopicListModelForCreateTest> topicList = new ArrayList<>();
                                    if (rackObjectChild2 != null) {
                                        for (int k = 0; k < rackObjectChild2.length(); k++) {
                                            JSONObject topicObject = rackObjectChild2.optJSONObject(k);
                                            TopicListModelForCreateTest topicListModel = new TopicListModelForCreateTest();
                                            topicListModel.setTopicId(topicObject.getString("rack_id"));
                                            topicListModel.setRackTypeId(topicObject.getString("rack_type_id"));
                                            topicListModel.setRackTypeName(topicObject.getString("rack_type_name"));
                                            topicListModel.setTopicName(topicObject.getString("rack_name"));
                                            topicList.add(topicListModel);
                                        }
                                    }
                                    chapterListModel.setTopicList(topicList);
                                    chapterList.add(chapterListModel);
                                } else {
                                    chapterList.add(chapterListModel);
                                }
                            }
                        }
                        subjectListModel.setChapterList(chapterList);
                        allSubjectList.add(subjectListModel);
                    }


                } else {
                    // A status "1" reply with no list array ends the activity with a message.
                    Toast.makeText(this, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (!Util.isCollectionContainData(allSubjectList)) {
                Toast.makeText(this, PPUConstants.SOMETHING_WENT_WRONG_MESSAGE, Toast.LENGTH_LONG).show();
                finish();
            }
        }
        // The wizard opens only when the Util check accepts the parsed list.
        if (Util.isCollectionContainData(allSubjectList)) {
            fragmentChangeCreateNewTest();
        }
    }

    /**
     * Handles the reply after a test is created: status 1 opens the bottom sheet, and other
     * statuses or parse errors show a short toast. optInt also accepts a numeric string status.
     */
    class SuccessResponseDialg implements SuccessResponseDialog {
        @Override
        public void onSuccess(String result) {
            try {
                JSONObject jObject = new JSONObject(result);
                if (jObject.optInt("status") == 1) {
                    ShowDialog("BottomSheet");
                } else
                    Toast.makeText(CustomTestActivity.this, "Some error Occur", Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(CustomTestActivity.this, "Some error Occur", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * chapterPosition indexes selectedSubject. Chapters match by equals(), so only the chapter
     * whose id is chapterId is updated. CBSE stores mode, count and modes on the chapter,
     * and ICSE on the topic at topicPostion.
     */
    @Override
    public void updateSubjectList(String modeId, int questionCount, int topicPostion, String chapterId, int chapterPosition, ArrayList availableModes) {
        // The values written here are what rackInfoDiffiultyWise reads later: modeId becomes
        // difficulty_master_id, availableModes is the fallback when modeId is empty, and
        // questionCount adds to totalQuestionCount.
        for (int j = 0; j < selectedSubject.get(chapterPosition).getChapterList().size(); j++) {
            if (selectedSubject.get(chapterPosition).getChapterList().get(j).getChapterId().equals(chapterId)) {
                if (boardName.equalsIgnoreCase("CBSE")) {
                    selectedSubject.get(chapterPosition).getChapterList().get(j).setModeId(modeId);
                    selectedSubject.get(chapterPosition).getChapterList().get(j).setQuestionCount(questionCount);
                    selectedSubject.get(chapterPosition).getChapterList().get(j).setAvailable_modes_chapter(availableModes);
                } else if (boardName.equalsIgnoreCase("ICSE")) {
                    selectedSubject.get(chapterPosition).getChapterList().get(j).getTopicList().get(topicPostion).setModeId(modeId);
                    selectedSubject.get(chapterPosition).getChapterList().get(j).getTopicList().get(topicPostion).setQuestionCount(questionCount);
                    selectedSubject.get(chapterPosition).getChapterList().get(j).getTopicList().get(topicPostion).setAvailable_modes(availableModes);
                }
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0 || verticalOffset > -32) {
            toolbar_collapse.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar_collapse.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void fragmentChangeStepFive(String date_str, String time_str) {
        Log.e("valueee", date_str);
        if (!date_str.isEmpty() && !time_str.isEmpty()) {
            this.date = date_str;
            this.time = time_str;
            fragmentStep = 5;
            takeTest();
        }
    }

    /**
     * Locks the collapsing header. Phones get SCROLL_FLAG_NO_SCROLL, and on every device removing
     * the app bar's behavior stops the coordinator from scrolling it. startScroll undoes both.
     */
    public void stopScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar_layout.getLayoutParams();
        if (!Device_info.isTablet(getBaseContext())) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        toolbar_layout.setLayoutParams(params);
        //......................Scrolling Disable for AppBarLayout.........................//
        CoordinatorLayout.LayoutParams params_app_bar = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
        params_app_bar.setBehavior(null);
        app_bar.setLayoutParams(params_app_bar);
    }

    /**
     * Restores scrolling. Tablets also enter collapsed, while phones just scroll and enter always,
     * and a new AppBarLayout.Behavior is attached each time.
     */
    public void startScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar_layout.getLayoutParams();
        if (Device_info.isTablet(getBaseContext())) {

            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        }

        toolbar_layout.setLayoutParams(params);

        //......................Scrolling Enable for AppBarLayout.........................//

        CoordinatorLayout.LayoutParams params_app_bar = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
        params_app_bar.setBehavior(new AppBarLayout.Behavior());
        app_bar.setLayoutParams(params_app_bar);
    }
}
