/*
 * Shows the difficulty levels available for the chosen topics as a grid, and lets the user either
 * pick one level or switch to per-chapter customization. When the view is ready, it reads the
 * service id, topic ids and the selected subject tree from its arguments and starts a
 * GetDifficultyLevel request; onSuccess parses the reply into modeList and builds the grid.
 * Tapping a level hands it to the host through FragmentChangeListener. The customize button sets a
 * static flag on CustomTestActivity and starts a GetCustomTest request. Its reply is parsed into a
 * new subject, chapter and topic tree, each mode list is pushed to the host through
 * UpdateSubjectListCallbackForCreateTest, and SelectChapterTopicFragment opens with the tree.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Adapter.CustomDifficultLevelAdapter;
import com.mivinex.parentapp.CreateTest.CustomTestActivity;
import com.mivinex.parentapp.CreateTest.Model.ChapterAvailableModeForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.DifficultyLevelModel;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicAvailableModeForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.CreateTest.Task.GetCustomTest;
import com.mivinex.parentapp.CreateTest.Task.GetDifficultyLevel;
import com.mivinex.parentapp.CreateTest.Task.SuccessResponseDialog;
import com.mivinex.parentapp.CreateTest.Task.UpdateSubjectListCallbackForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the user pick a difficulty level for the test, or customize it per chapter and topic.
 */

public class DifficultySelectionFragment extends CreateTestBaseFragment implements SuccessResponseDialog, CustomDifficultLevelAdapter.ClickListener {

    private RecyclerView custom_difficulty_level_recycler;
    private TextView select_level_text, no_difficulty_level;
    private Button customize_difficulty_level_btn;
    private CustomDifficultLevelAdapter adapter;
    /**
     * Levels from the GetDifficultyLevel reply, rebuilt on each successful reply and shown by
     * setAdapter.
     */
    private List<DifficultyLevelModel> modeList;
    private Context mContext;
    private FragmentChangeListener fragmentChangeListener;
    /**
     * Defaults to a fixed id when the argument key is absent, but stays null when the fragment has
     * no arguments at all.
     */
    private String serviceId;
    /**
     * Comma-joined topic ids sent with the level request.
     */
    private String topicIds;
    /**
     * subjectListModels is the caller's selection, sent with the custom-test request;
     * modifiedSubjectList is the tree rebuilt from that request's reply.
     */
    private ArrayList<SubjectListModelForCreateTest> subjectListModels, modifiedSubjectList;
    /**
     * Host callback that receives each chapter's and topic's mode list as it is parsed.
     */
    private UpdateSubjectListCallbackForCreateTest subjectListCallbackDifficulty;

    public DifficultySelectionFragment() {
        // Required empty public constructor
    }

    /**
     * onActivityCreated reads these arguments: service_id_key, selected_topic_ids_key and
     * selected_topic_data_key, the last a serialized ArrayList of SubjectListModelForCreateTest.
     */
    public static DifficultySelectionFragment newInstance(Bundle bundle) {
        DifficultySelectionFragment difficultySelectionFragment = new DifficultySelectionFragment();
        difficultySelectionFragment.setArguments(bundle);
        return difficultySelectionFragment;
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement both FragmentChangeListener and
        // UpdateSubjectListCallbackForCreateTest. Attaching to any other context throws
        // ClassCastException at once, before any view exists.
        super.onAttach(context);
        mContext = context;
        if (context instanceof FragmentChangeListener) {
            fragmentChangeListener = (FragmentChangeListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement FragmentChangeListener interface");
        }
        if (context instanceof UpdateSubjectListCallbackForCreateTest) {
            subjectListCallbackDifficulty = (UpdateSubjectListCallbackForCreateTest) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement FragmentChangeListener interface");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_difficulty_selection, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() is non-null here because onCreateView always returns the inflated layout.
        View view = getView();
        select_level_text = view.findViewById(R.id.select_level_text);
        no_difficulty_level = view.findViewById(R.id.no_difficulty_level);
        custom_difficulty_level_recycler = view.findViewById(R.id.custom_difficulty_level_recycler);
        customize_difficulty_level_btn = view.findViewById(R.id.customize_difficulty_level_btn);
        customize_difficulty_level_btn.setOnClickListener(onClickListener);
        setCustomFont();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing topic-data key leaves subjectListModels null, and it is sent that way with
            // the custom-test request.
            serviceId = bundle.getString("service_id_key", "48494");
            topicIds = bundle.getString("selected_topic_ids_key");
            subjectListModels = (ArrayList<SubjectListModelForCreateTest>) bundle.getSerializable("selected_topic_data_key");
        }
        // Drop a leading separator from the comma-joined topic ids
        if (topicIds != null && !topicIds.isEmpty() && topicIds.charAt(0) == ',') {
            // replaceFirst treats "," as a plain pattern, and the first comma is the one at index
            // 0, so ",12,15" becomes "12,15" and "," alone becomes empty.
            topicIds = topicIds.replaceFirst(",", "");
        }
        select_level_text.setText(getString(R.string.select_difficulty_level));
        customize_difficulty_level_btn.setText(getString(R.string.customize_difficulty_level));

        // On tablets the prompt and the button use the medium Roboto face through Util_Font.
        if (Device_info.isTablet(getContext())) {
            Util_Font.setRobotoMedium(getContext(), select_level_text);
            Util_Font.setRobotoMedium(getContext(), customize_difficulty_level_btn);
        }
        // Passes this fragment as the SuccessResponseDialog, so onSuccess below handles the reply.
        // The request object is not kept.
        new GetDifficultyLevel(getContext(), serviceId, topicIds, this);
    }

    /**
     * Handles the customize button only; any other view id does nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.customize_difficulty_level_btn) {
                // The static flag is set on the tap itself, whatever the reply, and other parts of
                // the flow share it through CustomTestActivity.
                CustomTestActivity.isCustomDifficultyLevel = true;
                // The selected tree goes out with the service id. The reply arrives in this
                // anonymous SuccessResponseDialog, not in the fragment's own onSuccess.
                new GetCustomTest(getContext(), serviceId, subjectListModels, new SuccessResponseDialog() {
                    @Override
                    public void onSuccess(String response) {
                        // A reply that comes after the screen is gone is dropped, as is an empty
                        // one or none (a failed request). Only a "status" of "true", in any case,
                        // is parsed; anything else leaves the screen as it is.
                        if (isAdded() && response != null && !response.isEmpty()) {
                            try {
                                // A body that isn't a JSON object throws JSONException, which the
                                // catch below logs.
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                                    // A fresh list on each successful reply, so a second tap
                                    // replaces the earlier tree instead of adding to it.
                                    modifiedSubjectList = new ArrayList<>();
                                    // Subjects sit under data.rack_info. A missing rack_info
                                    // leaves the list empty, and the next screen still opens with
                                    // it.
                                    JSONArray subjectJsonArray = jsonObject.optJSONObject("data").optJSONArray("rack_info");
                                    if (subjectJsonArray != null) {
                                        for (int i = 0; i < subjectJsonArray.length(); i++) {
                                            JSONObject subjectJsonObject = subjectJsonArray.optJSONObject(i);
                                            SubjectListModelForCreateTest subjectListModel = new SubjectListModelForCreateTest();
                                            subjectListModel.setSubjectId(subjectJsonObject.optString("rack_id"));
                                            subjectListModel.setSubjectName(subjectJsonObject.optString("rack_name"));
                                            // Each level of the tree uses rack_id and rack_name,
                                            // and a subject's child_racks are its chapters.
                                            JSONArray chapterJsonArray = subjectJsonObject.optJSONArray("child_racks");
                                            ArrayList<ChapterListModelForCreateTest> chapterList = new ArrayList<>();

                                            if (chapterJsonArray != null) {
                                                for (int j = 0; j < chapterJsonArray.length(); j++) {
                                                    JSONObject chapterJsonObject = chapterJsonArray.optJSONObject(j);
                                                    ChapterListModelForCreateTest chapterListModel = new ChapterListModelForCreateTest();
                                                    chapterListModel.setChapterId(chapterJsonObject.optString("rack_id"));
                                                    chapterListModel.setChapterName(chapterJsonObject.optString("rack_name"));
                                                    ArrayList<ChapterAvailableModeForCreateTest> chapterAvailableModeList = new ArrayList<>();
                                                    JSONArray available_mode = chapterJsonObject.optJSONArray("available_modes");
                                                    if (available_mode != null) {
                                                        for (int k = 0; k < available_mode.length(); k++) {
                                                            JSONObject available_mode_object = available_mode.optJSONObject(k);
                                                            ChapterAvailableModeForCreateTest chapterAvailableModeForCreateTest = new ChapterAvailableModeForCreateTest();
                                                            chapterAvailableModeForCreateTest.setDifficulty_master_id(available_mode_object.optString("difficulty_master_id"));
                                                            chapterAvailableModeForCreateTest.setMode_name(available_mode_object.optString("mode_name"));
                                                            chapterAvailableModeList.add(chapterAvailableModeForCreateTest);
                                                            // Called once per mode with the same list object,
                                                            // which grows by one entry on each call: three modes
                                                            // give three calls that see sizes 1, 2 and 3.
                                                            // Chapter modes pass topic index 0 and the subject's
                                                            // position i.
                                                            subjectListCallbackDifficulty.updateSubjectList("", 0, 0, chapterListModel.getChapterId(), i, chapterAvailableModeList);
                                                        }
                                                    }
                                                    // Only for the ICSE board are a chapter's own
                                                    // child_racks read as topics; other boards leave the
                                                    // chapter's topic list unset. boardName is static
                                                    // state on CustomTestActivity and must be non-null
                                                    // here.
                                                    if (CustomTestActivity.boardName.equalsIgnoreCase("ICSE")) {
                                                        JSONArray topicJsonArray = chapterJsonObject.optJSONArray("child_racks");
                                                        ArrayList<TopicListModelForCreateTest> topicList = new ArrayList<>();

                                                        if (topicJsonArray != null) {
                                                            for (int l = 0; l < topicJsonArray.length(); l++) {
                                                                JSONObject topicJsonObject = topicJsonArray.optJSONObject(l);
                                                                TopicListModelForCreateTest topicListModel = new TopicListModelForCreateTest();
                                                                topicListModel.setTopicId(topicJsonObject.optString("rack_id"));
                                                                topicListModel.setTopicName(topicJsonObject.optString("rack_name"));
                                                                ArrayList<TopicAvailableModeForCreateTest> topicAvailableModeList = new ArrayList<>();
                                                                JSONArray topic_available_mode_array = topicJsonObject.optJSONArray("available_modes");
                                                                if (topic_available_mode_array != null) {
                                                                    for (int m = 0; m < topic_available_mode_array.length(); m++) {
                                                                        JSONObject topic_available_mode_object = topic_available_mode_array.optJSONObject(m);
                                                                        TopicAvailableModeForCreateTest topicAvailableModeForCreateTest = new TopicAvailableModeForCreateTest();
                                                                        topicAvailableModeForCreateTest.setDifficulty_master_id(topic_available_mode_object.optString("difficulty_master_id"));
                                                                        topicAvailableModeForCreateTest.setMode_name(topic_available_mode_object.optString("mode_name"));
                                                                        topicAvailableModeList.add(topicAvailableModeForCreateTest);
                                                                        // Topic modes pass the topic's position l instead of
                                                                        // 0, with the same growing-list pattern for each
                                                                        // topic.
                                                                        subjectListCallbackDifficulty.updateSubjectList("", 0, l, chapterListModel.getChapterId(), i, topicAvailableModeList);
                                                                    }
                                                                }
                                                                // Each topic also keeps its own mode list on its
                                                                // model, the same list object already handed to the
                                                                // host.
                                                                topicListModel.setAvailable_modes(topicAvailableModeList);

                                                                topicList.add(topicListModel);
                                                            }
                                                        }
                                                        chapterListModel.setTopicList(topicList);
                                                    }
                                                    // The chapter's mode list is attached after its
                                                    // topics, whatever the board.
                                                    chapterListModel.setAvailable_modes_chapter(chapterAvailableModeList);
                                                    chapterList.add(chapterListModel);
                                                }
                                            }
                                            subjectListModel.setChapterList(chapterList);
                                            modifiedSubjectList.add(subjectListModel);

                                        }
                                    }
                                    // Runs after any successful reply, even when no subjects were
                                    // parsed.
                                    setPagerAdapter();
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged. The screen stays as it is, and
                                // the flag set on the tap stays set.
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }
        }
    };

    /**
     * Opens SelectChapterTopicFragment in "set_test_level_key" mode. The transaction goes on the
     * back stack, so Back returns to the level grid. The reply may come while the app is in the
     * background, after its state was saved, so the commit allows that state loss; the chapter
     * levels then show on return.
     */
    private void setPagerAdapter() {
        // Reached only from the reply handler's isAdded branch, so getActivity() has a host here.
        Bundle bundle = new Bundle();
        bundle.putSerializable("subject_list_key", modifiedSubjectList);
        bundle.putString("screen_key", "set_test_level_key");
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, SelectChapterTopicFragment.newInstance(bundle)).addToBackStack(null).commitAllowingStateLoss();
    }

    private void setCustomFont() {
    }

    @Override
    public void onSuccess(String response) {
        // A reply that comes after the screen is gone is dropped, as is an empty one or none (a
        // failed request). Only a "status" of "true", in any case, fills the grid.
        if (isAdded() && response != null && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                    modeList = new ArrayList<>();
                    // Levels come as an array under data. A missing array gives an empty modeList,
                    // which setAdapter shows as the no-level message.
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            DifficultyLevelModel difficultyLevelModel = new DifficultyLevelModel();
                            difficultyLevelModel.setDifficulty_master_id(jsonObject1.optString("difficulty_master_id"));
                            difficultyLevelModel.setMode_name(jsonObject1.optString("mode_name"));
                            // optInt yields 0 when total_count is absent or not a number.
                            difficultyLevelModel.setTotal_count(jsonObject1.optInt("total_count"));
                            modeList.add(difficultyLevelModel);
                        }
                    }
                    setAdapter();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setAdapter() {
        // Three columns on tablets and two on phones. The adapter calls back into onClickListener
        // below.
        if (modeList.size() > 0) {
            if (Device_info.isTablet(getContext())) {
                custom_difficulty_level_recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            } else {
                custom_difficulty_level_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
            }
            adapter = new CustomDifficultLevelAdapter(getContext(), modeList, this);
            custom_difficulty_level_recycler.setAdapter(adapter);
        } else {
            // An empty list shows the no-level message and hides the prompt, while the customize
            // button stays.
            no_difficulty_level.setVisibility(View.VISIBLE);
            select_level_text.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickListener(DifficultyLevelModel difficultyLevelModel) {
        // A chosen level goes straight to the host's step-three handler; nothing is stored here.
        fragmentChangeListener.fragmentChangeStepThree(difficultyLevelModel);
    }
}
