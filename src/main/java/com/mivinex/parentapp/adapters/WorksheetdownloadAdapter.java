/*
 * Shows each file of an evaluated worksheet as a grid cell and decides per file, by a media type
 * of "pdf" in any letter case, how the cell is drawn and what a tap does. A pdf cell gets a fixed
 * placeholder, and a tap starts DownloadWorksheetTask, whose callback writes the downloaded path
 * back onto the file model. Any other cell loads its download URL through Picasso, and a tap opens
 * GtsShowImageDetailsActivity with that URL and the worksheet title. The activity passed in serves
 * as the inflation-independent context for Picasso, as both activity arguments of the task and as
 * the starter of the viewer.
 */
package com.mivinex.parentapp.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Interface.GetDownloadedPath;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.DownloadWorksheetTask;
import com.mivinex.parentapp.activity.GtsShowImageDetailsActivity;
import com.mivinex.parentapp.activity.WorksheetDownloadActivity;
import com.mivinex.parentapp.models.GTS_SAH_Reports.FileDetailWorksheetEvaluated;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The grid of a worksheet's files. An image shows its thumbnail and opens full screen; any other
 * file (a pdf) shows its media type and is downloaded and opened on a tap.
 */
public class WorksheetdownloadAdapter extends RecyclerView.Adapter<WorksheetdownloadAdapter.MyViewHolder> {

    private WorksheetDownloadActivity activity;
    private ArrayList<FileDetailWorksheetEvaluated> fileDetails;
    private String title;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivWorksheet;
        public TextView txtMediaType;

        public MyViewHolder(View view) {
            super(view);
            ivWorksheet = view.findViewById(R.id.iv_worksheet_item);
            txtMediaType = view.findViewById(R.id.txt_media_type);
        }
    }

    public WorksheetdownloadAdapter(WorksheetDownloadActivity activity, ArrayList<FileDetailWorksheetEvaluated> fileDetails, String title) {
        this.activity = activity;
        this.fileDetails = fileDetails;
        this.title = title;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_worksheet_download, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final FileDetailWorksheetEvaluated fileDetail = fileDetails.get(position);
        // With the literal on the left, a null media type compares false, so that file is treated
        // as an image.
        final boolean isPdf = "pdf".equalsIgnoreCase(fileDetail.getMediaType());
        holder.txtMediaType.setText(fileDetail.getMediaType());
        // Holders are recycled, so any pending load for this ImageView is cancelled first. Without
        // this, an image from the row shown earlier could arrive late and replace the current one.
        Picasso.with(activity).cancelRequest(holder.ivWorksheet);
        if (isPdf) {
            holder.ivWorksheet.setImageResource(R.drawable.img_placeholder_alonegirl);
        } else if (fileDetail.getDownloadUrl() != null && !fileDetail.getDownloadUrl().isEmpty()) {
            Picasso.with(activity).load(fileDetail.getDownloadUrl()).placeholder(R.drawable.img_placeholder_alonegirl).into(holder.ivWorksheet);
        } else {
            holder.ivWorksheet.setImageResource(R.drawable.img_placeholder_alonegirl);
        }
        // A new listener is set on every bind and replaces the previous row's, so the captured
        // fileDetail and isPdf always match the current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPdf) {
                    new DownloadWorksheetTask(activity, true, activity, new GetDownloadedPath() {
                        @Override
                        public void getdownloadpath(String path) {
                            // The path is stored on the model object itself, so it stays with that
                            // entry of fileDetails.
                            fileDetail.setFilePath(path);
                        }
                    }).execute(fileDetail.getDownloadUrl());
                } else {
                    Intent intent = new Intent(activity, GtsShowImageDetailsActivity.class);
                    intent.putExtra("image", fileDetail.getDownloadUrl());
                    intent.putExtra("title", title);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // fileDetails must be non-null; its size is read without a check.
        return fileDetails.size();
    }
}
