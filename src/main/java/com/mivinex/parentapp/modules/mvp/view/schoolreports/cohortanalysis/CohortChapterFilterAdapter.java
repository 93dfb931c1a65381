/*
 * Lists chapter names for the cohort analysis filter and reports the tapped row's position to the
 * hosting SchoolReportsActivity, which acts as the click listener. The adapter holds the list
 * passed in by reference, so changes the caller makes to it appear once the adapter is notified.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.cohortanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.data.models.ChapterFilter;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;

import java.util.ArrayList;

public class CohortChapterFilterAdapter extends RecyclerView.Adapter<CohortChapterFilterAdapter.MyViewHolder> {

    private Context mContext;
    public ArrayList<ChapterFilter> list_data;
    private ChapterFilterClickListener chapterFilterClickListener ;

    public CohortChapterFilterAdapter(Context context, ArrayList<ChapterFilter> subjects) {
        this.mContext = context;
        // The context must be a SchoolReportsActivity; any other context throws ClassCastException
        // here.
        chapterFilterClickListener = (SchoolReportsActivity)mContext ;
        list_data = subjects;
    }

    @Override
    public int getItemCount() {
        return list_data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.cbChapter.setText(list_data.get(position).getChaterName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chapters_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView cbChapter;

        public MyViewHolder(View view) {
            super(view);
            cbChapter = (TextView) view.findViewById(R.id.cbChapterItem);
            // Each holder listens on its own text view and reads its position only at click time
            // with getAdapterPosition, so the reported index follows any inserts or moves made
            // after binding.
            cbChapter.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            int id = v.getId() ;

            switch (id) {
                case R.id.cbChapterItem :
                    chapterFilterClickListener.onCohortChapterSelected(getAdapterPosition());
                    break;
            }
        }

    }

    /**
     * Receives the adapter position of the tapped chapter, which indexes list_data.
     */
    public interface ChapterFilterClickListener{
        void onCohortChapterSelected(int position) ;
    }

}
