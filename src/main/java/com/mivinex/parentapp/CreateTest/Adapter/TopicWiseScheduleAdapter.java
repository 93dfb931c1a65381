/*
 * Lists the topics of a weekly test schedule, one row per WeeklYTestInfoTopicModel, each showing
 * the model's container name. The adapter keeps the caller's list and reads it at every bind and
 * every count, so the list must stay non-null.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Model.WeeklYTestInfoTopicModel;
import com.mivinex.parentapp.R;

import java.util.List;

public class TopicWiseScheduleAdapter extends RecyclerView.Adapter<TopicWiseScheduleAdapter.ViewHolder> {
    private Context context;
    private List<WeeklYTestInfoTopicModel> infoTopicModelList;

    public TopicWiseScheduleAdapter(List<WeeklYTestInfoTopicModel> infoTopicModelList, Context context) {
        this.context = context;
        this.infoTopicModelList = infoTopicModelList;
    }

    @NonNull
    @Override
    public TopicWiseScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_test_schedule_topic_item_layout, parent, false);
        return new TopicWiseScheduleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicWiseScheduleAdapter.ViewHolder holder, int position) {
        // Only the container name is bound. The text view is looked up once per holder, so binding
        // is a single setText.
        holder.topicName.setText(infoTopicModelList.get(position).getContainerName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the kept list's current size.
        return infoTopicModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView topicName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicName = itemView.findViewById(R.id.weekly_test_schedule_test_name);

        }
    }
}
