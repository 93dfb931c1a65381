/*
 * Shows one row per subject entry: the entry's name in a medium Roboto font and, under it, a
 * nested list of that entry's topics. Each bind creates a new AdapterTopicList over the entry's
 * topic list. It attaches that list with a layout manager that never scrolls vertically, so the
 * outer list carries all scrolling and the nested list lays out every topic at once. Rows whose
 * entry has no topics hide the nested list. The context given to the constructor is shared by the
 * row holders, for the font, and by the nested adapters.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.models.ModelSubjectTopic;

import java.util.ArrayList;

public class AdapterSubjectTopicList extends RecyclerView.Adapter<AdapterSubjectTopicList.ViewHolder> {

    private Context mContext;
    private ArrayList<ModelSubjectTopic> modelSubjectTopics;

    @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recently_taken_test, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_subject_name;
            private RecyclerView rcv_topics;
            public ViewHolder(View view){
            super(view);
            tv_subject_name = view.findViewById(R.id.tv_subject_name);
            rcv_topics = view.findViewById(R.id.rcv_topics);
            // mContext is read from the enclosing adapter, which the constructor fills before
            // RecyclerView can create any holder.
            Util_Font.setRobotoMedium(mContext, tv_subject_name);
            }
        }

        public AdapterSubjectTopicList(Context context, ArrayList<ModelSubjectTopic> mList){
            this.mContext=context;
            this.modelSubjectTopics=mList;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            ModelSubjectTopic model = modelSubjectTopics.get(position);
            holder.tv_subject_name.setText(model.getSubject_topic());
            // A null or empty topic list takes the else branch. Both branches set visibility
            // because holders are recycled, and a reused row would otherwise keep showing the
            // previous subject's topics.
            if(model.getTopics() != null && model.getTopics().size()>0){
                // Nested list must not scroll on its own
                LinearLayoutManager l = new LinearLayoutManager(mContext){
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                AdapterTopicList topicList = new AdapterTopicList(mContext, model.getTopics());
                holder.rcv_topics.setLayoutManager(l);
                holder.rcv_topics.setNestedScrollingEnabled(true);
                holder.rcv_topics.setAdapter(topicList);
                holder.rcv_topics.setVisibility(View.VISIBLE);
            }else{
                holder.rcv_topics.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows instead of throwing.
            return modelSubjectTopics!=null?modelSubjectTopics.size():0;
        }

}
