/*
 * Lists the chapters of a weekly test schedule, each with a nested list of its topics. Each bind
 * puts the chapter name in one of two text views, chosen by fromScreen, then builds a new
 * TopicWiseScheduleAdapter and LinearLayoutManager for the row's own RecyclerView from that
 * chapter's topic list.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoChapterModel;
import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoTopicModel;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

public class SubjectWiseScheduleAdapter extends RecyclerView.Adapter<SubjectWiseScheduleAdapter.ViewHolder> {

    /**
     * These fields only hold the topic list and adapter of the row bound most recently; each bind
     * replaces them.
     */
    private List<WeeklYTestInfoTopicModel> infoTopicModelList;
    private List<WeeklYTestInfoChapterModel> infoChapterModelList;
    private TopicWiseScheduleAdapter adapter;

    private Context context;
    /**
     * A value of 1 shows the name in chapter_name1 with Roboto Regular; any other value uses
     * chapterName.
     */
    int fromScreen ;

    /**
     * Chapters are kept by reference, so getItemCount follows the list's current size.
     */
    public SubjectWiseScheduleAdapter(Context context, List<WeeklYTestInfoChapterModel> infoChapterModelList, int fromScreen) {
        this.infoChapterModelList = infoChapterModelList;
        this.context = context;
        this.fromScreen = fromScreen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate
                        (R.layout.weekly_test_schedule_subject_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // For example, fromScreen 1 hides chapterName and shows the name in chapter_name1, while
        // fromScreen 0 does the opposite. Both visibilities are set each time because holders are
        // recycled.
        if (fromScreen ==1){
            holder.chapter_name1.setText(infoChapterModelList.get(position).getContainerName());
            holder.chapterName.setVisibility(View.GONE);
            holder.chapter_name1.setVisibility(View.VISIBLE);
            Util_Font.setRobotoRegular(context , holder.chapter_name1);
        } else {
            holder.chapterName.setText(infoChapterModelList.get(position).getContainerName());
            holder.chapterName.setVisibility(View.VISIBLE);
            holder.chapter_name1.setVisibility(View.GONE);
        }
        infoTopicModelList = new ArrayList<>();
        infoTopicModelList = infoChapterModelList.get(position).getList();
        // A new adapter and layout manager are made for the nested list on every bind. A null or
        // empty topic list clears the nested list instead.
        if(infoTopicModelList!=null && infoTopicModelList.size()>0) {
            adapter = new TopicWiseScheduleAdapter(infoTopicModelList, context);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
            holder.topicRecyclerView.setLayoutManager(mLinearLayoutManager);
            holder.topicRecyclerView.setAdapter(adapter);
        } else {
            holder.topicRecyclerView.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return infoChapterModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView topicRecyclerView;
        public TextView chapterName , chapter_name1;

        public ViewHolder(View itemView) {
            super(itemView);
             chapterName = itemView.findViewById(R.id.chapter_name);
             chapter_name1 = itemView.findViewById(R.id.chapter_name1);


            topicRecyclerView = itemView.findViewById(R.id.topic_recycler);
            // Tablets get Roboto Medium on chapterName only, once when the holder is created; this
            // reads the adapter's context, which the constructor sets first.
            if(Device_info.isTablet(context))
                Util_Font.setRobotoMedium(context,chapterName);


        }
    }
}
