/*
 * Shows a suggestion's chapters as cards, each with a name and a thumbnail loaded by Picasso. When
 * a card is tapped, its SuggestionData is sent to the hosting SchoolReportsActivity through
 * SuggestionDataListener. The listener is obtained by casting the context in the constructor, so
 * the adapter works only inside that activity. SuggestionAdapter creates one instance for each
 * suggestion row that has chapter data.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.questioncategorizationreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.data.network.responses.SuggestionData;
import com.mivinex.parentapp.modules.mvp.view.schoolreports.SchoolReportsActivity;
import com.mivinex.parentapp.utility.LogEm;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SuggestionDataAdapter extends RecyclerView.Adapter<SuggestionDataAdapter.MyViewHolder> {
    private SuggestionDataListener suggestionDataListener;
    private Context mContext;
    private ArrayList<SuggestionData> suggestionDataList;

    public SuggestionDataAdapter(Context context, ArrayList<SuggestionData> suggestionDataList) {
        mContext = context;
        // Throws ClassCastException here if the context is not a SchoolReportsActivity.
        this.suggestionDataListener = (SchoolReportsActivity) mContext;
        this.suggestionDataList = suggestionDataList;
    }

    @Override
    public SuggestionDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_data_adapter, parent, false);
        return new SuggestionDataAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        holder.tvTopicName.setText(suggestionDataList.get(position).getChapterName());

        // Any exception while starting the image load is printed and the placeholder is shown, so
        // the row still shows its name.
        try {
            String url = suggestionDataList.get(position).getChapterTopicThumb();
            // Logs the thumbnail URL through LogEm on every bind.
            LogEm.e("EM", ":::::::::Image Url:::::" + url);
            // The same image is the placeholder while loading and the image shown on error; the
            // empty Callback adds nothing to Picasso's own handling.
            Picasso.with(mContext).load(url).placeholder(R.mipmap.img_placeholder_alonegirl).error(R.mipmap.img_placeholder_alonegirl).into(holder.ivSuggestionSubjectImage, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Cancelling any request still pending for this view stops an earlier load from
            // replacing the placeholder set on the next line.
            Picasso.with(mContext).cancelRequest(holder.ivSuggestionSubjectImage);
            holder.ivSuggestionSubjectImage.setImageResource(R.mipmap.img_placeholder_alonegirl);
        }
    }

    @Override
    public int getItemCount() {
        return suggestionDataList.size();
    }

    public interface SuggestionDataListener {
        void onSuggestionChapterClicked(SuggestionData suggestionData);
    }

    /**
     * Only the card's LinearLayout listens for taps, and the whole SuggestionData item is passed
     * rather than its position.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout llSuggestionDataAdapter;
        ImageView ivSuggestionSubjectImage;
        TextView tvTopicName;

        public MyViewHolder(View itemView) {
            super(itemView);
            llSuggestionDataAdapter = itemView.findViewById(R.id.llSuggestionDataAdapter);
            ivSuggestionSubjectImage = itemView.findViewById(R.id.ivSuggestionSubjectImage);
            tvTopicName = itemView.findViewById(R.id.tvTopicName);
            llSuggestionDataAdapter.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The item is looked up by getAdapterPosition at tap time, so the report matches the
            // item the row currently shows.
            suggestionDataListener.onSuggestionChapterClicked(suggestionDataList.get(getAdapterPosition()));

        }
    }
}
