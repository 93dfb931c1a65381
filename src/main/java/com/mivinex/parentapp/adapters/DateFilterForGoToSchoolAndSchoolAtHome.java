/*
 * RecyclerView adapter whose rows inflate the chapter item layout and hold a single text view. The
 * listener passed to the constructor is called when that text view is tapped.
 */
package com.mivinex.parentapp.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;

public class DateFilterForGoToSchoolAndSchoolAtHome extends RecyclerView.Adapter<DateFilterForGoToSchoolAndSchoolAtHome.MyViewHolder> {
    private DateSelectedListener dateSelectedListener;

    public DateFilterForGoToSchoolAndSchoolAtHome(DateSelectedListener  dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    @Override
    public DateFilterForGoToSchoolAndSchoolAtHome.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chapters_adapter, parent, false);

        return new DateFilterForGoToSchoolAndSchoolAtHome.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DateFilterForGoToSchoolAndSchoolAtHome.MyViewHolder holder, final int position) {
        // The row text is set to an empty string on every bind.
        holder.cbChapter.setText("");
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView cbChapter;
        public MyViewHolder(View itemView) {
            super(itemView);
            cbChapter = (TextView) itemView.findViewById(R.id.cbChapterItem);
            // The holder is its own click listener, so each row's text view routes taps to onClick
            // below.
            cbChapter.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only a tap on the cbChapterItem view reaches the listener, and it always passes an
            // empty string as the selected date.
            if(v.getId()== R.id.cbChapterItem){
                dateSelectedListener.onDateSelected("");
            }
        }
    }

    public interface DateSelectedListener{
        void onDateSelected(String selectedDate);
    }
}
