package com.mivinex.parentapp.CustomView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.ModelChapterList;

import java.util.ArrayList;

public class MasteryNotAvailableAdapter extends RecyclerView.Adapter<MasteryNotAvailableAdapter.MyViewHolder>  {


    private ArrayList<ModelChapterList> list_data;
    private Context mContext;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_chapter_name,txt__percent;
        ProgressBar progress_your_score;
        LinearLayout linmain;


        public MyViewHolder(View view) {
            super(view);
            txt_chapter_name = (TextView) view.findViewById(R.id.txt_chapter_name);
            txt__percent = (TextView) view.findViewById(R.id.txt__percent);
            progress_your_score = (ProgressBar) view.findViewById(R.id.progress_your_score);
            linmain = (LinearLayout) view.findViewById(R.id.linmain);

        }
    }


    public MasteryNotAvailableAdapter(Context mContext, ArrayList<ModelChapterList> list_data) {
        this.list_data = list_data;
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mastery_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ModelChapterList model = list_data.get(position);
        holder.progress_your_score.setProgress(0);


            if (model.getChapterTitle() != null && !model.getChapterTitle().equalsIgnoreCase(""))
                holder.txt_chapter_name.setText(model.getChapterTitle());
            else
                holder.txt_chapter_name.setText("");
        holder.txt__percent.setText("0%");


    }


    @Override
    public int getItemCount() {
        return list_data.size();
    }


}
