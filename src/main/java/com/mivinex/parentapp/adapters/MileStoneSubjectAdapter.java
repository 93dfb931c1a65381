/*
 * Shows one card per milestone subject with its name, a Picasso-loaded icon and a nested
 * RecyclerView of its chapters. Each bind builds a new MileStoneChapterAdapter, layout manager and
 * view pool for the nested list, so nothing from a recycled card's earlier subject carries over.
 * getSubjectIconURL rewrites icon URLs to point at a folder for the current
 * PPUConstants.SCREEN_SIZE.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.milestone_model.MileStoneChapterModel;
import com.mivinex.parentapp.models.milestone_model.MileStoneSubjectModel;
import com.mivinex.parentapp.utility.Util;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MileStoneSubjectAdapter extends RecyclerView.Adapter<MileStoneSubjectAdapter.MileStoneSubjectViewHolder> {

    private List<MileStoneSubjectModel> mileStoneSubjectModelList;
    private Context context;

    public MileStoneSubjectAdapter(Context context,List<MileStoneSubjectModel> mileStoneSubjectModelList){

        this.context=context;
        this.mileStoneSubjectModelList=mileStoneSubjectModelList;

    }

    @Override
    public MileStoneSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subject_milestone, parent, false);
        return new MileStoneSubjectViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder( MileStoneSubjectAdapter.MileStoneSubjectViewHolder holder, int position) {

        String subjectName=mileStoneSubjectModelList.get(position).getSubjectName();
        String subjectIcon=mileStoneSubjectModelList.get(position).getSubjectIcon();
        List<MileStoneChapterModel> mileStoneChapterModelList=mileStoneSubjectModelList.get(position).getChapterModelList();
        MileStoneChapterAdapter mileStoneChapterAdapter=new MileStoneChapterAdapter(context,mileStoneChapterModelList);
        String subjectIconPathUrl="";

        // No rewrite is tried for a null or empty icon, which then falls through to the
        // placeholder branch.
        if(!TextUtils.isEmpty(subjectIcon))
        subjectIconPathUrl=getSubjectIconURL(subjectIcon);

        holder.tvSubjectName.setText(subjectName);

        if(!TextUtils.isEmpty(subjectIconPathUrl))
            Picasso.with(context).load(subjectIconPathUrl).placeholder(R.mipmap.img_placeholder_alonegirl).error(R.mipmap.img_placeholder_alonegirl).into(holder.ivSubjectIcon, null);
        else {
            // Cancelling stops an earlier load for this recycled ImageView from replacing the
            // placeholder set next.
            Picasso.with(context).cancelRequest(holder.ivSubjectIcon);
            holder.ivSubjectIcon.setImageResource(R.mipmap.img_placeholder_alonegirl);
        }

        holder.rvChapterMileStoneList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        // Nested-list hint: when this card comes into view, RecyclerView may prefetch up to 10
        // chapter rows ahead of layout.
        linearLayoutManager.setInitialPrefetchItemCount(10);
        holder.rvChapterMileStoneList.setLayoutManager(linearLayoutManager);
        holder.rvChapterMileStoneList.setAdapter(mileStoneChapterAdapter);
        // A fresh pool per bind means chapter holders are never shared between cards.
        holder.rvChapterMileStoneList.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }


    /**
     * Splits the URL at "ess_icons" and rebuilds it with "ess_icons/" plus the screen-size value
     * placed before the remainder. For example, "base/ess_icons/a.png" with size "xhdpi" becomes
     * "base/ess_icons/xhdpi/a.png". When the size contains "unknown", the URL is returned
     * unchanged.
     */
    private String getSubjectIconURL(String subjectIcon){
        String finalURL=subjectIcon;
        String[] subjectIconPathUrlArr=subjectIcon.split("ess_icons");
        if (!PPUConstants.SCREEN_SIZE.contains("unknown")){
            String subjectIconSizePathUrl="ess_icons/";
            String subjectIconSizePathUrlPart2=subjectIconSizePathUrl+PPUConstants.SCREEN_SIZE+subjectIconPathUrlArr[1];
            finalURL=subjectIconPathUrlArr[0]+subjectIconSizePathUrlPart2;
        }
        return finalURL;
    }

    @Override
    public int getItemCount() {
        return mileStoneSubjectModelList.size();
    }

    class MileStoneSubjectViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSubjectName,tvChapterName,tvTargetDate;
        private RecyclerView rvChapterMileStoneList;
        private ImageView ivSubjectIcon;

        public MileStoneSubjectViewHolder(View itemView) {
            super(itemView);
             tvSubjectName=itemView.findViewById(R.id.tvSubjectName);
             tvChapterName=itemView.findViewById(R.id.tvChapterName);
             tvTargetDate=itemView.findViewById(R.id.tvTargetDate);
             rvChapterMileStoneList=itemView.findViewById(R.id.rvChapterMileStoneList);
             ivSubjectIcon=itemView.findViewById(R.id.ivSubjectIcon);

             // Applies the same quarter-screen margins as the chapter rows to this card's own
             // chapter and target-date labels; reading the adapter's context is why the holder is
             // an inner class.
             int screenWidth=Util.getScreenWidth(context);
             int rightPadding=(int) Util.convertPixelsToDp(context,screenWidth/4);
             Util.setMargins(this.tvChapterName,rightPadding,0,0,0);
             Util.setMargins(this.tvTargetDate,0,0,rightPadding,0);



        }
    }

}
