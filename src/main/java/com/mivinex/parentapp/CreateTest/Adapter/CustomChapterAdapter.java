/*
 * Lists the chapters of a custom test in a RecyclerView and turns taps into callbacks on
 * ClickListener. How a row binds depends on the static CustomTestActivity.boardName and on
 * fromScreen. For "CBSE", "set_test_key" shows a chapter checkbox handled by setData, and
 * "set_test_level_key" shows difficulty radio buttons whose picks go to updateSubjectChapterList.
 * For "ICSE", each row holds a checkbox over a nested CustomTopicAdapter list that expands and
 * collapses; any other board name binds nothing. Expansion state lives in two position-keyed maps
 * that isTopicOpen writes together, checked chapters collect in selectedChapterList, and most
 * changes end in notifyDataSetChanged so rows rebind from the models.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.CustomTestActivity;
import com.mivinex.parentapp.CreateTest.Model.ChapterAvailableModeForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.UpdateChapterCallback;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/********************************************************************************************************
 //Class Purpose :  For CHAPTER Item Adapter

 *******************************************************************************************************/

public class CustomChapterAdapter extends RecyclerView.Adapter<CustomChapterAdapter.ViewHolder> implements UpdateChapterCallback {
    private Context context;
    /**
     * Reassigned on every ICSE bind, so it holds the topic adapter built for whichever row was
     * bound last.
     */
    private CustomTopicAdapter topicAdapter;
    private String fromScreen;
    private ClickListener clickListener;

    /**
     * Backing list for the rows; row positions index into it, and updateChapter replaces entries
     * in place.
     */
    private ArrayList<ChapterListModelForCreateTest> chapterList;
    private ArrayList<String> topicIdList;
    /**
     * Chapters checked through setData; size 0 makes it report chapterListener(false), and any
     * other size reports true.
     */
    private ArrayList<ChapterListModelForCreateTest> selectedChapterList = new ArrayList();
    /**
     * Row position to expanded flag; a missing key is treated as collapsed when the ICSE row
     * binds.
     */
    private Map<Integer, Boolean> openChapter = new HashMap<>();
    /**
     * Row position to expanded flag, always written together with openChapter by isTopicOpen; the
     * ICSE click handlers read this map to decide whether to open or close.
     */
    private Map<Integer, Boolean> selectedChapterState = new HashMap<>();
    private SharedPreferences preferences;

    public interface ClickListener {
        /**
         * Receives a chapter id from the chapter paths and a topic item id forwarded from
         * CustomTopicAdapter, with the new check state.
         */
        void onClickListener(String subjectId, boolean isCheck);

        /**
         * Receives a picked difficulty mode with its question count, the row or topic position,
         * the owning chapter id and the list of available modes.
         */
        void updateSubjectChapterList(String modeId, int total_count, int itemPosition, String chapterId, ArrayList modeIdList);

        /**
         * True while at least one chapter is selected through setData, false once none are.
         */
        void chapterListener(boolean b);
    }

    /**
     * Reports every chapter in the given list with the same check state. It changes no model flags
     * and does not touch selectedChapterList.
     */
    public void addData(ArrayList<ChapterListModelForCreateTest> chapterList, boolean isCheck) {
        for (int i = 0; i < chapterList.size(); i++) {
            clickListener.onClickListener(chapterList.get(i).getChapterId(), isCheck);
        }
    }

    /**
     * Runs setData for each chapter with fromAllChapter set, so each one fires onClickListener and
     * a refresh. The same listModel receives every call, so its selected flag ends up reflecting
     * whether selectedChapterList is empty after the last call.
     */
    public void allChapterCheck(ArrayList<ChapterListModelForCreateTest> chapterList, ChapterListModelForCreateTest listModel, boolean select) {
        for (int i = 0; i < chapterList.size(); i++) {
            setData(chapterList.get(i), listModel, select, true);
        }

    }

    public CustomChapterAdapter(Context context, ArrayList<ChapterListModelForCreateTest> chapterList,
                                String fromScreen, ArrayList<String> topicIdList, ClickListener clickListener) {
        this.context = context;
        this.chapterList = chapterList;
        this.fromScreen = fromScreen;
        this.topicIdList = topicIdList;
        this.clickListener = clickListener;
        preferences = SharedPrefrences.getPreferences(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_chapter_adapter_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        try {
            // boardName is read from the activity on every bind; a null name throws inside the
            // try, and the catch leaves the row unbound.
            if (CustomTestActivity.boardName.equalsIgnoreCase("CBSE")) {

                final ChapterListModelForCreateTest listModel = chapterList.get(position);
                if (fromScreen.equalsIgnoreCase("set_test_key")) {
                    setTestData(viewHolder, listModel);
                } else if (fromScreen.equalsIgnoreCase("set_test_level_key")) {
                    setTestLevelData(viewHolder, listModel);
                }
            } else if (CustomTestActivity.boardName.equalsIgnoreCase("ICSE")) {
                // In level mode the first chapter is opened on every bind. Because isTopicOpen
                // stores true for position 0, the openChapter check below reopens it again, so row
                // 0 cannot stay collapsed.
                if (fromScreen.equalsIgnoreCase("set_test_level_key") && position == 0) {
                    isTopicOpen(viewHolder, true, position);
                }
                final ChapterListModelForCreateTest listModel = chapterList.get(position);
                viewHolder.chapter_name.setText(listModel.getChapterName());
                viewHolder.chapter_name.setChecked(listModel.isSelected());
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                viewHolder.topic_recyclerview.setLayoutManager(layoutManager);
                // A fresh topic adapter is made per bind. Its listener mirrors the topic adapter's
                // check state onto the chapter checkbox and forwards topic clicks and mode picks,
                // adding this chapter's id.
                topicAdapter = new CustomTopicAdapter(context, listModel.getTopicList(), listModel, fromScreen, topicIdList, new CustomTopicAdapter.TopicSelectListener() {
                    @Override
                    public void chapterListener(boolean isCheck) {
                        viewHolder.chapter_name.setChecked(isCheck);
                    }

                    @Override
                    public void onClickListener(String itemId, boolean isCheck) {
                        clickListener.onClickListener(itemId, isCheck);
                    }

                    @Override
                    public void updateChapter(String modeId, int total_count, int adapterPosition) {
                        // adapterPosition here is the topic's position inside this chapter's topic
                        // list, and it picks which topic's available modes are sent.
                        clickListener.updateSubjectChapterList(modeId, total_count, adapterPosition, listModel.getChapterId(), listModel.getTopicList().get(adapterPosition).getAvailable_modes());
                    }
                });
                viewHolder.topic_recyclerview.setAdapter(topicAdapter);
                // Restores the expansion saved for this position so that recycled views do not
                // inherit another row's open state.
                if (openChapter.containsKey(position)) {
                    if (openChapter.get(position)) {
                        isTopicOpen(viewHolder, true, position);
                    } else {
                        isTopicOpen(viewHolder, false, position);
                    }
                } else {
                    isTopicOpen(viewHolder, false, position);
                }
                viewHolder.chapter_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("DEBUG_CHAPTER_CHECKBOX", viewHolder.chapter_name.isChecked() + "");
                        // The checkbox state decides the outcome only when the row is already
                        // open. Otherwise, meaning closed or never toggled, every topic is
                        // selected and the row opens whatever the box now shows; for example,
                        // unticking the box on a collapsed row still selects all of its topics.
                        if (selectedChapterState.containsKey(position)) {
                            if (selectedChapterState.get(position)) {
                                if (viewHolder.chapter_name.isChecked()) {
                                    setDataForTopicCase(listModel, true);
                                    topicAdapter.allChapterCheck(listModel.getTopicList(), listModel, true);
                                    isTopicOpen(viewHolder, true, position);
                                } else {
                                    setDataForTopicCase(listModel, false);
                                    topicAdapter.allChapterCheck(listModel.getTopicList(), listModel, false);
                                    isTopicOpen(viewHolder, false, position);
                                }
                            } else {
                                setDataForTopicCase(listModel, true);
                                topicAdapter.allChapterCheck(listModel.getTopicList(), listModel, true);
                                isTopicOpen(viewHolder, true, position);
                            }
                        } else {
                            setDataForTopicCase(listModel, true);
                            topicAdapter.allChapterCheck(listModel.getTopicList(), listModel, true);
                            isTopicOpen(viewHolder, true, position);
                        }

                        // Rebinds every row so the checkbox and topic lists are redrawn from the
                        // changed model flags.
                        notifyDataSetChanged();
                    }
                });
                viewHolder.chapter_name_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles expansion: an open row closes, and a closed or never-seen row
                        // opens.
                        if (selectedChapterState.containsKey(position)) {
                            if (selectedChapterState.get(position)) {
                                isTopicOpen(viewHolder, false, position);
                            } else {
                                isTopicOpen(viewHolder, true, position);
                            }
                        } else {
                            isTopicOpen(viewHolder, true, position);
                        }
                        // Only the "set_test_key" screen rebinds after a header tap; in other
                        // modes only this holder's views are changed directly.
                        if (fromScreen.equalsIgnoreCase("set_test_key")) {
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the state under the position before touching views, so the next bind of that position
     * restores it. A rotation of 360 draws the arrow the same as 0, pointing down, while 180 flips
     * it up.
     */
    private void isTopicOpen(@NonNull ViewHolder viewHolder, boolean isOpen, int position) {
        try {
            openChapter.put(position, isOpen);
            if ((isOpen)) {
                selectedChapterState.put(position, isOpen);
                viewHolder.topic_recyclerview.setVisibility(View.VISIBLE);
                viewHolder.seperator_view.setVisibility(View.VISIBLE);
                viewHolder.drop_down_image.setRotation(180.0f);
            } else {
                selectedChapterState.put(position, isOpen);
                viewHolder.topic_recyclerview.setVisibility(View.GONE);
                viewHolder.seperator_view.setVisibility(View.GONE);
                viewHolder.drop_down_image.setRotation(360.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CBSE checkbox mode: hides the difficulty layout and binds the box from the model's selected
     * flag.
     */
    private void setTestData(@NonNull final ViewHolder viewHolder, final ChapterListModelForCreateTest listModel) {
        viewHolder.chapter_name.setVisibility(View.VISIBLE);
        viewHolder.difficulty_level_radio_btn_layout.setVisibility(View.GONE);
        viewHolder.chapter_name.setText(listModel.getChapterName());
        viewHolder.chapter_name.setChecked(listModel.isSelected());
        viewHolder.chapter_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch passes the box's new checked state to setData, with this row's
                // model as both the chapter and the model whose flag is updated.
                if (chapterList.contains(listModel.getChapterId())) {
                    setData(listModel, listModel, viewHolder.chapter_name.isChecked(), false);
                } else {
                    setData(listModel, listModel, viewHolder.chapter_name.isChecked(), false);
                }
            }
        });
    }

    /**
     * Sets the selected flag on every topic of the chapter; an empty topic list changes nothing.
     */
    private void setDataForTopicCase(ChapterListModelForCreateTest listModel, boolean b) {
        for (int i = 0; i < listModel.getTopicList().size(); i++) {
            listModel.getTopicList().get(i).setSelected(b);
        }

        Log.e("1235416541651", (chapterList).toString());
    }

    /**
     * Tracks the chapter in selectedChapterList, reports the overall state through
     * chapterListener, then sets the chapter's own flag and reports it by id before refreshing.
     */
    private void setData(ChapterListModelForCreateTest chapterModel, ChapterListModelForCreateTest listModel, boolean isChecked, boolean fromAllChapter) {
        if (fromAllChapter) {
            // This is only reached from allChapterCheck. The test does not depend on i, so
            // chapterModel is added at most once, and only if its flag is already selected.
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterModel.isSelected() && !selectedChapterList.contains(chapterModel)) {
                    selectedChapterList.add(chapterModel);
                }
            }
        }
        // add skips a chapter already in the list, and remove drops only the first entry equal to
        // chapterModel.
        if (isChecked && !selectedChapterList.contains(chapterModel)) {
            selectedChapterList.add(chapterModel);
        } else if (!isChecked) {
            selectedChapterList.remove(chapterModel);
        }
        // listModel gets the aggregate flag first, and chapterModel's own flag is written after.
        // When both are the same object, as in setTestData, unchecking one of three selected
        // chapters leaves two in the list, so listModel is first set true and then overwritten
        // with false by the line below.
        if (selectedChapterList.size() == 0) {
            listModel.setSelected(false);
            clickListener.chapterListener(false);
        } else {
            if (chapterList.size() == selectedChapterList.size()) {
                clickListener.chapterListener(true);
            } else if (selectedChapterList.size() > 0) {
                clickListener.chapterListener(true);
            } else {
                clickListener.chapterListener(false);
            }
            listModel.setSelected(true);
        }
        chapterModel.setSelected(isChecked);
        clickListener.onClickListener(chapterModel.getChapterId(), isChecked);
        refreshData();
    }

    /**
     * context must be an Activity or the cast throws. The adapter is notified once through the
     * posted Runnable and once directly on the calling thread.
     */
    private void refreshData() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    /**
     * CBSE level mode: each chapter row shows only the difficulty buttons its available modes
     * allow, and the row's model is marked selected on every bind.
     */
    private void setTestLevelData(@NonNull final ViewHolder viewHolder, final ChapterListModelForCreateTest listModel) {
        viewHolder.difficulty_level_radio_btn_layout.setVisibility(View.VISIBLE);
        viewHolder.chapter_name.setVisibility(View.GONE);
        viewHolder.topicNameTV.setText(listModel.getChapterName());
        // The old listener is removed before clearCheck so that resetting a recycled group does
        // not report a pick for the chapter previously bound there.
        viewHolder.difficultyLevelRG.setOnCheckedChangeListener(null);
        viewHolder.difficultyLevelRG.clearCheck();
        viewHolder.difficultyLevelRG.findViewById(R.id.easyRB).setVisibility(View.GONE);
        viewHolder.difficultyLevelRG.findViewById(R.id.moderateRB).setVisibility(View.GONE);
        viewHolder.difficultyLevelRG.findViewById(R.id.difficultRB).setVisibility(View.GONE);
        listModel.setSelected(true);
        // The first pass runs with no listener attached. A pre-check made in a later pass runs
        // while the previous pass's listener is attached, so it is reported through
        // updateSubjectChapterList during binding.
        for (final ChapterAvailableModeForCreateTest availableMode : listModel.getAvailable_modes_chapter()) {
            if (availableMode != null) {
                // Modes with a null or empty master id show no button, but the pass still installs
                // the listener below.
                if (availableMode.getDifficulty_master_id() != null && !TextUtils.isEmpty(availableMode.getDifficulty_master_id())) {
                    if (availableMode.getDifficulty_master_id().equalsIgnoreCase("1")) {
                        RadioButton rb = viewHolder.difficultyLevelRG.findViewById(R.id.easyRB);
                        rb.setText(Constants.easy_);
                        rb.setVisibility(View.VISIBLE);
                        if (listModel.getModeId() != null && !TextUtils.isEmpty(listModel.getModeId())) {
                            if (listModel.getModeId().equalsIgnoreCase("1")) {
                                rb.setChecked(true);
                            }
                        }
                    } else if (availableMode.getDifficulty_master_id().equalsIgnoreCase("4")) {
                        RadioButton rb = viewHolder.difficultyLevelRG.findViewById(R.id.moderateRB);
                        rb.setText(Constants.moderate_);
                        rb.setVisibility(View.VISIBLE);
                        if (listModel.getModeId() != null && !TextUtils.isEmpty(listModel.getModeId())) {
                            if (listModel.getModeId().equalsIgnoreCase("14")) {
                                rb.setChecked(true);
                            }
                        }
                    } else if (availableMode.getDifficulty_master_id().equalsIgnoreCase("2")) {
                        RadioButton rb = viewHolder.difficultyLevelRG.findViewById(R.id.difficultRB);
                        rb.setText(Constants.difficult);
                        rb.setVisibility(View.VISIBLE);
                        if (listModel.getModeId() != null && !TextUtils.isEmpty(listModel.getModeId())) {
                            if (listModel.getModeId().equalsIgnoreCase("2")) {
                                rb.setChecked(true);
                            }
                        }
                    }
                }
                // Each pass replaces the group's listener with an equivalent one, which sends the
                // total count of the picked button's mode. The mode ids sent
                // follow the same mapping as the pre-check: easy "1", moderate "14", difficult
                // "2".
                viewHolder.difficultyLevelRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // Reads the group's current checked id instead of checkedId; -1, meaning
                        // nothing is checked, matches no case.
                        int selected = group.getCheckedRadioButtonId();
                        switch (selected) {
                            case R.id.easyRB:
                                RadioButton rb = viewHolder.difficultyLevelRG.findViewById(R.id.easyRB);
                                rb.setVisibility(View.VISIBLE);
                                // availableMode is the one captured by the pass that installed the
                                // surviving listener, so its total serves only as the fallback
                                // when getModeTotalCount finds no matching master id.
                                clickListener.updateSubjectChapterList("1", getModeTotalCount(listModel, "1", availableMode.getTotal_count()), viewHolder.getAdapterPosition(), listModel.getChapterId(), listModel.getAvailable_modes_chapter());
                                break;
                            case R.id.moderateRB:
                                RadioButton rb1 = viewHolder.difficultyLevelRG.findViewById(R.id.moderateRB);
                                rb1.setVisibility(View.VISIBLE);
                                // The count is looked up under master id "4" while mode id "14" is
                                // sent. With modes {1:10, 4:25}, picking moderate sends ("14", 25,
                                // ...).
                                clickListener.updateSubjectChapterList("14", getModeTotalCount(listModel, "4", availableMode.getTotal_count()), viewHolder.getAdapterPosition(), listModel.getChapterId(), listModel.getAvailable_modes_chapter());
                                break;
                            case R.id.difficultRB:
                                RadioButton rb2 = viewHolder.difficultyLevelRG.findViewById(R.id.difficultRB);
                                rb2.setVisibility(View.VISIBLE);
                                clickListener.updateSubjectChapterList("2", getModeTotalCount(listModel, "2", availableMode.getTotal_count()), viewHolder.getAdapterPosition(), listModel.getChapterId(), listModel.getAvailable_modes_chapter());
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the total of the first non-null mode whose master id matches, ignoring case; a null
     * id never matches. With no match it returns fallback unchanged.
     */
    private int getModeTotalCount(ChapterListModelForCreateTest listModel, String masterId, int fallback) {
        for (ChapterAvailableModeForCreateTest mode : listModel.getAvailable_modes_chapter()) {
            if (mode != null && masterId.equalsIgnoreCase(mode.getDifficulty_master_id())) {
                return mode.getTotal_count();
            }
        }
        return fallback;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows instead of throwing.
        return (chapterList != null && chapterList.size() > 0) ? chapterList.size() : 0;

    }

    /**
     * Replaces the model at pos without notifying the adapter, so the row shows the new model only
     * at its next bind; a pos outside the list throws.
     */
    @Override
    public void updateChapter(ChapterListModelForCreateTest chapterModel, int pos) {
        chapterList.set(pos, chapterModel);
    }

    /**
     * Holds the views for both layouts; the bind path chooses which of the checkbox and the
     * difficulty layout is visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox chapter_name;
        private ImageView drop_down_image;
        private RecyclerView topic_recyclerview;
        private RadioGroup difficultyLevelRG;
        private LinearLayout difficulty_level_radio_btn_layout;
        private RelativeLayout chapter_name_layout;
        private TextView topicNameTV;
        private View seperator_view;

        public ViewHolder(View itemView) {
            super(itemView);
            chapter_name_layout = itemView.findViewById(R.id.chapter_name_layout);
            chapter_name = itemView.findViewById(R.id.chapter_name);
            topic_recyclerview = itemView.findViewById(R.id.topic_recyclerview);
            difficulty_level_radio_btn_layout = itemView.findViewById(R.id.difficulty_level_radio_btn_layout);
            topicNameTV = itemView.findViewById(R.id.topicNameTV);
            difficultyLevelRG = itemView.findViewById(R.id.difficultyLevelRG);
            seperator_view = itemView.findViewById(R.id.seperator_view);
            drop_down_image = itemView.findViewById(R.id.drop_down_image);
            if (Device_info.isTablet(context)) {
                Util_Font.setRobotoMedium(context, chapter_name);
                Util_Font.setRobotoMedium(context, topicNameTV);
            }
            // The arrow's visibility is fixed when the holder is created from the current child's
            // board id, and binding does not change it.
            if (SharedPreferenceHelper.getCurrentChild(context).getBoardId().equalsIgnoreCase("180")) {
                drop_down_image.setVisibility(View.GONE);
            } else {
                drop_down_image.setVisibility(View.VISIBLE);
            }
            setCustomFont();
        }

        private void setCustomFont() {
        }
    }
}
