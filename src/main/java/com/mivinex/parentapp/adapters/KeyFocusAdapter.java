/*
 * Lists key focus areas, each with a test name, the current child's score as text and a progress
 * bar, the target score and score minus target. The current child's name comes from
 * SharedPreferenceHelper on every bind. Score strings are parsed as integers while binding, with
 * nothing catching a failure.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.report.bean.KeyFocusArea;
import com.mivinex.parentapp.utility.Device_info;

import java.util.List;

public class KeyFocusAdapter extends RecyclerView.Adapter<KeyFocusAdapter.MyViewHolder> {

    private Context mContext;
    private List<KeyFocusArea> focusAreaList;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_msg, tvTarget;
        public TextView txt_chapter_name, txt_my_progress_val, txt_diffre, txt_avg_val;
        ProgressBar progress_your_score;
        LinearLayout linmain;


        public MyViewHolder(View view) {
            super(view);

            txt_chapter_name = (TextView) view.findViewById(R.id.txt_chapter_name);
            txt_my_progress_val = (TextView)view. findViewById(R.id.txt_my_progress_val);
            progress_your_score = (ProgressBar) view.findViewById(R.id.progress_your_score);
            txt_diffre = (TextView)view. findViewById(R.id.txt_diffre);
            txt_avg_val = (TextView)view. findViewById(R.id.txt_avg_val);
            txt_msg = (TextView)view. findViewById(R.id.txt_msg);
            tvTarget = (TextView)view. findViewById(R.id.tv_target);
            linmain = (LinearLayout) view.findViewById(R.id.linmain);

        }


    }

    public KeyFocusAdapter(Context mContext, List<KeyFocusArea> focusAreaList) {
        this.mContext = mContext;
        this.focusAreaList = focusAreaList;
    }

    @Override
    public KeyFocusAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.key_focus_area_list_row, parent, false);

        return new KeyFocusAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(KeyFocusAdapter.MyViewHolder holder, int position) {
        final KeyFocusArea focusArea = focusAreaList.get(position);
        // Reads the current child from shared preferences on every bind, so the label follows
        // whichever child is selected at that moment.
        holder.txt_msg.setText(SharedPreferenceHelper.getCurrentChild(mContext).getChildName()+"'s Score");
        holder.tvTarget.setText(Constants.Target);
        holder.txt_chapter_name.setText(focusArea.getTestName());
        // On tablets the chapter name is marked selected, which a TextView set to marquee
        // ellipsizing needs in order to scroll.
        if(Device_info.isTablet(mContext)){
            holder.txt_chapter_name.setSelected(true);
        }

        holder.txt_my_progress_val.setText(focusArea.getTestYourScore());
        // Both score strings must be integer text, because a NumberFormatException here is not
        // caught. ProgressBar clamps the value to its own range.
        holder.progress_your_score.setProgress(Integer.parseInt(focusArea.getTestYourScore()));

        // Shows score minus target, e.g. target 80 and score 65 give "-15".
        holder.txt_diffre.setText(String.valueOf( Integer.parseInt(focusArea.getTestYourScore()) - Integer.parseInt(focusArea.getTestTargetScore())));
        holder.txt_avg_val.setText(focusArea.getTestTargetScore());
        holder.linmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }



    @Override
    public int getItemCount() {
        return focusAreaList.size();
    }
}
