/*
 * Shows the chapters of one milestone subject, each with its name and a target date reformatted by
 * getDate. MileStoneSubjectAdapter creates one of these for each subject card and installs it in
 * that card's nested RecyclerView. The holder is an inner class because it reads the adapter's
 * context to size and space its labels from the screen width.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.milestone_model.MileStoneChapterModel;
import com.mivinex.parentapp.utility.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MileStoneChapterAdapter extends RecyclerView.Adapter<MileStoneChapterAdapter.MileStoneChapterViewHolder> {

    private List<MileStoneChapterModel> mileStoneChapterModelList;
    private Context context;

    public MileStoneChapterAdapter(Context context,List<MileStoneChapterModel> mileStoneChapterModelList){
        this.context=context;
        // Holds the caller's list by reference and does not copy it.
        this.mileStoneChapterModelList=mileStoneChapterModelList;

    }

    @Override
    public MileStoneChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View  itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_milestone, parent, false);
      return  new MileStoneChapterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MileStoneChapterAdapter.MileStoneChapterViewHolder holder, int position) {

       String chapterName= mileStoneChapterModelList.get(position).getChapterName();
       String targetDate = mileStoneChapterModelList.get(position).getTargetDate();

       holder.tvChapterName.setText(chapterName);
       // A missing or unparseable target date shows as empty text instead of failing the bind.
       holder.tvTargetDate.setText(getDate(targetDate));

    }

    @Override
    public int getItemCount() {
        return mileStoneChapterModelList.size();
    }


    /**
     * Uses the same conversion as MileStoneAdapter.getDate: "yyyy-MM-dd" text is parsed, reprinted
     * as " dd MMM yyyy", parsed back and passed to Util.getFormattedDate. Any exception gives "".
     */
    public String getDate(String date) {
        String value = "";
        try {
            // pattern of the date string coming from the server
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObj = sdf.parse(date);


            SimpleDateFormat sdfs = new SimpleDateFormat(" dd MMM yyyy");
            String datetime = sdfs.format(dateObj);

            value = Util.getFormattedDate(sdfs.parse(datetime));
        } catch (Exception e) {
            value = "";
        }
        return value;
    }

    class MileStoneChapterViewHolder extends RecyclerView.ViewHolder{
        private TextView tvChapterName,tvTargetDate;

        public MileStoneChapterViewHolder(View itemView) {
            super(itemView);
            tvChapterName=itemView.findViewById(R.id.tvChapterName);
            tvTargetDate=itemView.findViewById(R.id.tvTargetDate);

            int screenWidth=Util.getScreenWidth(context);

            // Width is the screen width in pixels minus 20, set once per holder rather than on
            // each bind.
            tvChapterName.setWidth(screenWidth -20);

            // A quarter of the screen width, e.g. 1080 / 4 = 270, goes through
            // Util.convertPixelsToDp. The same result is then used as the chapter name's first
            // margin argument and the target date's third.
            int rightPadding=(int)Util.convertPixelsToDp(context,screenWidth/4);
            Util.setMargins(tvChapterName,rightPadding,0,0,0);
            Util.setMargins(tvTargetDate,0,0,rightPadding,0);
        }
    }
}
