/*
 * Shows one row per child, with its name and email in editable fields, a "Child N" label and a
 * round profile image. The list passed to the constructor supplies both the row count and the data
 * each row shows.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CustomView.CircularImage;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.utility.Util;

import java.util.List;

public class ChildListAdapter extends RecyclerView.Adapter<ChildListAdapter.ViewHolder> {

    /**
     * Stored as passed, so changes made to this list elsewhere are what the adapter reads on its
     * next count or bind.
     */
    List<ChildDetail> childDetailList;
    Context context;

    public ChildListAdapter(Context context, List<ChildDetail> childDetailList) {
        this.context = context;
        this.childDetailList = childDetailList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.child_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every bind overwrites all four views, so a recycled row never keeps another child's text
        // or picture, and any edits typed into the fields are replaced.
        holder.nameEt.setText(childDetailList.get(position).getChildName());
        holder.emailEt.setText(childDetailList.get(position).getEmail());
        // The label is 1-based: position 0 shows "Child 1" and position 2 shows "Child 3".
        holder.childSerialTv.setText("Child "+(position+1));
        // The helper receives the profile-picture value together with the avatar1 drawable
        // resource.
        Util.setImage(context, holder.childIv, childDetailList.get(position).getProfilePic(), R.drawable.avatar1);
    }



    @Override
    public int getItemCount() {
        return childDetailList.size();
    }

    /**
     * Inner class, so it can reach the adapter's context; the name and email fields are found as
     * EditText views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText nameEt, emailEt;
        TextView childSerialTv;
        CircularImage childIv ;

        public ViewHolder(View v) {
            super(v);
            nameEt = (EditText)  v.findViewById(R.id.name_tv);
            emailEt = (EditText)v.findViewById(R.id.email_tv);
            childSerialTv = (TextView) v.findViewById(R.id.child_serial_tv);
            childIv = (CircularImage) v.findViewById(R.id.child_iv);

        }
    }

}
