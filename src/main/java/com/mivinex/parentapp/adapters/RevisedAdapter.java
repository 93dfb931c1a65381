/*
 * Adapter that inflates one revised_adapter row for each ReviseChapter in the list it is given.
 * Each row's holder finds four text views: progress, chapter name, ideal time and time taken.
 * onBindViewHolder and TestProgressSetup have empty bodies, so nothing from a ReviseChapter is
 * written into the views, and each row shows only what the layout itself defines.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.weeklyReport.model.ReviseChapter;

import java.util.List;

public class RevisedAdapter extends RecyclerView.Adapter<RevisedAdapter.MyViewHolder> {

    private Context mContext;
    private List<ReviseChapter> chapterList;

    /**
     * Looks up the four text views once per inflated row so binding can reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView progress, chapter_name,ideal_time,time_taken;


        public MyViewHolder(View view) {
            super(view);
             progress = (TextView) view.findViewById(R.id.progress);
            chapter_name = (TextView) view.findViewById(R.id.chapter_name);
            ideal_time = (TextView) view.findViewById(R.id.ideal_time);
            time_taken = (TextView) view.findViewById(R.id.time_taken);

        }
    }


    /**
     * Keeps the given list reference; later changes to that list change the row count once the
     * adapter is notified.
     */
    public RevisedAdapter(Context mContext, List<ReviseChapter> chapterList) {
        this.mContext = mContext;
        this.chapterList = chapterList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.revised_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }
    private void TestProgressSetup(MyViewHolder holder, String chapterName, int position) {
    }

    /**
     * The row count follows chapterList directly, so the list passed to the constructor must be
     * non-null.
     */
    @Override
    public int getItemCount() {
        return chapterList.size();
    }
}
