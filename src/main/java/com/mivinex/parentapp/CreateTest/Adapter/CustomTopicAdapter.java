/*
 * Shows a chapter's topics as one row each, in one of two modes chosen by fromScreen: a checkbox
 * list for picking topics, or a per-topic radio group for picking a difficulty level. In checkbox
 * mode, every toggle, and every topic passed to allChapterCheck, goes through setData. setData
 * keeps selectedTopicList, the topic's and chapter's selected flags and the listener in step, then
 * redraws every row. In difficulty mode, binding a row shows only the levels listed in the topic's
 * available modes, and picking one sends that level's question count to updateChapter. The
 * listener owner receives all results; the adapter keeps only selectedTopicList.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Model.ChapterListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicAvailableModeForCreateTest;
import com.mivinex.parentapp.CreateTest.Model.TopicListModelForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;

public class CustomTopicAdapter extends RecyclerView.Adapter<CustomTopicAdapter.ViewHolder>{

    private Context context;

    private ArrayList<TopicListModelForCreateTest> topicList;
    /**
     * Starts empty for each adapter instance and is not filled from the topics' isSelected flags,
     * so the chapter state that setData computes reflects only toggles made through this adapter.
     */
    private ArrayList<TopicListModelForCreateTest> selectedTopicList = new ArrayList<>();
    private TopicSelectListener listener;

    private ChapterListModelForCreateTest chapterModel;
    private ArrayList<String> topicIdList;
    /**
     * Only "set_test_key" and "set_test_level_key" (case-insensitive) bind anything; with any
     * other value onBindViewHolder leaves the row as it was.
     */
    private String fromScreen;

    public CustomTopicAdapter(Context context, ArrayList<TopicListModelForCreateTest> topicList,
                              ChapterListModelForCreateTest chapterModel, String fromScreen,
                              ArrayList<String> topicIdList, TopicSelectListener listener) {
        this.context = context;
        this.topicList = topicList;
        this.chapterModel = chapterModel;
        this.topicIdList = topicIdList;
        this.fromScreen = fromScreen;
        this.listener = listener;
    }

    @Override
    public CustomTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_topic_adapter_item, parent, false);
        return new CustomTopicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomTopicAdapter.ViewHolder holder, int position) {
        TopicListModelForCreateTest model = topicList.get(position);
        // A null fromScreen throws NullPointerException on the first bind.
        if (fromScreen.equalsIgnoreCase("set_test_key")) {
            setTestData(holder, model);
        } else if (fromScreen.equalsIgnoreCase("set_test_level_key")) {
            setTestLevelData(holder, model);
        }
    }

    /**
     * Rows are recycled, so both the checkbox and the radio layout must be set on every bind;
     * otherwise a row could keep the other mode's visibility.
     */
    private void setTestData(CustomTopicAdapter.ViewHolder holder,
                             TopicListModelForCreateTest model) {
        holder.topicCheckbox.setVisibility(View.VISIBLE);
        holder.difficulty_level_radio_btn_layout.setVisibility(View.GONE);
        holder.topicCheckbox.setText(model.getTopicName());
        // The checkbox's state comes from the model rather than the view, so a recycled row does
        // not keep the previous topic's tick.
        holder.topicCheckbox.setChecked(model.isSelected());
        holder.topicCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both branches make the same call. Either way the checkbox's new state
                        // goes to setData as a single toggle, not as part of an all-check.
                        if (topicIdList.contains(model.getTopicId())) {
                            setData(model, chapterModel, holder.topicCheckbox.isChecked(), false);
                        } else {
                            setData(model, chapterModel, holder.topicCheckbox.isChecked(), false);
                        }
                    } // End of on Click
                });
    }

    /**
     * On every bind this marks the chapter and the topic as selected, so every topic shown in this
     * mode counts as picked whether or not a level is chosen.
     */
    private void setTestLevelData(CustomTopicAdapter.ViewHolder holder,
                                  TopicListModelForCreateTest model) {
        holder.difficulty_level_radio_btn_layout.setVisibility(View.VISIBLE);
        holder.topicCheckbox.setVisibility(View.GONE);
        holder.topicNameTV.setText(model.getTopicName());
        chapterModel.setSelected(true);

        model.setSelected(true);

        // The old listener is removed before clearCheck and the rebuild below. Otherwise resetting
        // a recycled row would call updateChapter with the previous topic's model and position.
        holder.difficultyLevelRG.setOnCheckedChangeListener(null);
        holder.difficultyLevelRG.clearCheck();
        holder.difficultyLevelRG.findViewById(R.id.easyRB).setVisibility(View.GONE);
        holder.difficultyLevelRG.findViewById(R.id.moderateRB).setVisibility(View.GONE);
        holder.difficultyLevelRG.findViewById(R.id.difficultRB).setVisibility(View.GONE);
        // Ids map to buttons as "1" easy, "14" moderate, "2" difficult; other ids show no button.
        // The listener is first attached at the end of the first non-null mode, so a button
        // checked here on a later pass does call updateChapter during binding. With modes [1, 14]
        // and modeId "14", moderate is checked on the second pass and reports getTotalCount(model,
        // "14").
        for (TopicAvailableModeForCreateTest availableMode : model.getAvailable_modes()) {
            if (availableMode != null) {
                if (availableMode.getDifficulty_master_id() != null && !TextUtils.isEmpty(availableMode.getDifficulty_master_id())) {
                    if (availableMode.getDifficulty_master_id().equalsIgnoreCase("1")) {
                        RadioButton easy = holder.difficultyLevelRG.findViewById(R.id.easyRB);
                        easy.setText(Constants.easy_);
                        easy.setVisibility(View.VISIBLE);
                        if (model.getModeId() != null && !TextUtils.isEmpty(model.getModeId()) && model.getModeId().equalsIgnoreCase("1")) {
                            easy.setChecked(true);
                        }
                    } else if (availableMode.getDifficulty_master_id().equalsIgnoreCase("14")) {
                        RadioButton moderate = holder.difficultyLevelRG.findViewById(R.id.moderateRB);
                        moderate.setText(Constants.moderate_);
                        moderate.setVisibility(View.VISIBLE);
                        if (model.getModeId() != null && !TextUtils.isEmpty(model.getModeId()) && model.getModeId().equalsIgnoreCase("14")) {
                            moderate.setChecked(true);
                        }
                    } else if (availableMode.getDifficulty_master_id().equalsIgnoreCase("2")) {
                        RadioButton difficult = holder.difficultyLevelRG.findViewById(R.id.difficultRB);
                        difficult.setText(Constants.difficult);
                        difficult.setVisibility(View.VISIBLE);
                        if (model.getModeId() != null && !TextUtils.isEmpty(model.getModeId()) && model.getModeId().equalsIgnoreCase("2")) {
                            difficult.setChecked(true);
                        }
                    }
                }
                // This is reassigned on every pass of the loop. Each case below reports the total
                // count of its own mode.
                holder.difficultyLevelRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (group.getCheckedRadioButtonId()) {
                            case R.id.easyRB:
                                RadioButton easy = holder.difficultyLevelRG.findViewById(R.id.easyRB);
                                easy.setVisibility(View.VISIBLE);
                                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the
                                // row has been detached from the adapter.
                                listener.updateChapter("1", getTotalCount(model, "1"), holder.getAdapterPosition());
                                break;
                            case R.id.moderateRB:
                                RadioButton moderate = holder.difficultyLevelRG.findViewById(R.id.moderateRB);
                                moderate.setVisibility(View.VISIBLE);
                                listener.updateChapter("14", getTotalCount(model, "14"), holder.getAdapterPosition());
                                break;
                            case R.id.difficultRB:
                                RadioButton difficult = holder.difficultyLevelRG.findViewById(R.id.difficultRB);
                                difficult.setVisibility(View.VISIBLE);
                                listener.updateChapter("2", getTotalCount(model, "2"), holder.getAdapterPosition());
                                break;
                        }
                    }
                });
            }
        }
        Log.e("chapter", "" + chapterModel);
    }

    /**
     * Returns the total_count of the first available mode whose id matches, ignoring case, and 0
     * if none does. For modes [{"1", 20}, {"2", 5}], "2" gives 5 and "14" gives 0. Null entries
     * are skipped, and a null id never matches because equalsIgnoreCase(null) is false.
     */
    private int getTotalCount(TopicListModelForCreateTest model, String modeId) {
        for (TopicAvailableModeForCreateTest mode : model.getAvailable_modes()) {
            if (mode != null && modeId.equalsIgnoreCase(mode.getDifficulty_master_id())) {
                return mode.getTotal_count();
            }
        }
        return 0;
    }

    /**
     * Sends each topic through setData as part of an all-check, so the listener gets one
     * onClickListener and one chapterListener call per topic and the list is redrawn each time.
     */
    public void allChapterCheck(ArrayList<TopicListModelForCreateTest> list,
                                ChapterListModelForCreateTest chapterModel, boolean isChecked) {
        for (int i = 0; i < list.size(); i++) {
            setData(list.get(i), chapterModel, isChecked, true);
        }
    }

    /**
     * Runs on every toggle. It updates selectedTopicList, sets the chapter flag from whether
     * anything is selected, stores isChecked on the topic, reports the topic id, and redraws.
     */
    private void setData(TopicListModelForCreateTest model, ChapterListModelForCreateTest chapterModel, boolean isChecked, boolean isFromAllCheck) {
        // During an all-check, an already-selected topic is removed first so that re-adding it
        // does not leave it in selectedTopicList twice. Each remove drops at most one occurrence,
        // repeated once per topic in the chapter.
        if (isFromAllCheck) {
            for (int i = 0; i< chapterModel.getTopicList().size(); i++) {
                if (model.isSelected())
                    selectedTopicList.remove(model);
            }
        }
        if (isChecked) {
            selectedTopicList.add(model);
        } else {
            selectedTopicList.remove(model);
        }
        // An empty selection clears the chapter and reports false. Any non-empty selection,
        // whether partial or full, reports true and marks the chapter selected.
        if (selectedTopicList.size()== 0) {
            chapterModel.setSelected(false);
            listener.chapterListener(false);
        } else {
            if (topicList.size() == selectedTopicList.size()) {
                listener.chapterListener(true);
            } else if (selectedTopicList.size()>0) {
                listener.chapterListener(true);
            } else {
                listener.chapterListener(false);
            }
            chapterModel.setSelected(true);
        }
        // The flag is written after the chapter logic, so the all-check step above still sees the
        // topic's earlier state.
        model.setSelected(isChecked);
        listener.onClickListener(model.getTopicId(), isChecked);
        refreshData();
    }

    /**
     * Reports each topic id with isChecked to the listener only. It does not change
     * selectedTopicList, the models' flags or the rows.
     */
    public void addData(ArrayList<TopicListModelForCreateTest> list, boolean isChecked) {
        for (int i = 0; i < list.size(); i++) {
            listener.onClickListener(list.get(i).getTopicId(), isChecked);
        }
    }

    /**
     * context must be an Activity or the cast throws ClassCastException. On the UI thread,
     * runOnUiThread runs the Runnable straight away.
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

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox topicCheckbox;
        private LinearLayout difficulty_level_radio_btn_layout;
        private TextView topicNameTV;
        private RadioGroup difficultyLevelRG;

        public ViewHolder(View itemView) {
            super(itemView);
            topicCheckbox = itemView.findViewById(R.id.topic_checkbox);
            difficulty_level_radio_btn_layout = itemView.findViewById(R.id.difficulty_level_radio_btn_layout);
            topicNameTV = itemView.findViewById(R.id.topicNameTV);
            // Only tablets get the Roboto Medium face on the topic name; other devices keep the
            // layout's font.
            if (Device_info.isTablet(context)) {
                Util_Font.setRobotoMedium(context, topicNameTV);
            }
            difficultyLevelRG = itemView.findViewById(R.id.difficultyLevelRG);
        }
    }

    public interface TopicSelectListener {
        /**
         * Receives the topic id from setData and addData, despite the parameter name.
         */
        public void onClickListener(String subjectId, boolean isChecked);
        public void chapterListener(boolean isChecked);
        /**
         * Called with the chosen level's id ("1", "14" or "2"), its question count from
         * getTotalCount, and the row's adapter position.
         */
        public void updateChapter(String difficulty_master_id, int total_count,
                                  int adapterPosition);
    }
}
