/*
 * Shows one row per topic with its name, a progress bar and the same value as a percentage. Rows
 * come from ModelSubjectTopic objects, the same type the subject list uses, and
 * AdapterSubjectTopicList builds one of these adapters for each subject's topic list.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.ModelSubjectTopic;

import java.util.ArrayList;

public class AdapterTopicList extends RecyclerView.Adapter<AdapterTopicList.ViewHolder> {

    private Context mContext;
    private ArrayList<ModelSubjectTopic> modelSubjectTopics;

    @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_topics, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_topic, tv_percentage;
            private ProgressBar progress;
            public ViewHolder(View view){
            super(view);
            tv_topic = view.findViewById(R.id.tv_topic);
            progress = view.findViewById(R.id.progress);
            tv_percentage = view.findViewById(R.id.tv_percentage);
            }
        }

        public AdapterTopicList(Context context, ArrayList<ModelSubjectTopic> mList){
            this.mContext=context;
            this.modelSubjectTopics=mList;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            ModelSubjectTopic model = modelSubjectTopics.get(position);
            // getProgress feeds both views unchanged. ProgressBar clamps to its range, so with the
            // default maximum of 100, a value of 72 fills the bar 72 percent and reads "72%",
            // while 130 fills it but still reads "130%".
            holder.progress.setProgress(model.getProgress());
            holder.tv_topic.setText(model.getSubject_topic());
            holder.tv_percentage.setText(model.getProgress()+"%");
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows instead of throwing.
            return modelSubjectTopics!=null?modelSubjectTopics.size():0;
        }

}
