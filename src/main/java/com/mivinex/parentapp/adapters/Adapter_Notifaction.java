/*
 * Binds a list of notification models to rows inflated from row_notification, one row per entry.
 * The list given to the constructor is kept as it is, so getItemCount and onBindViewHolder read
 * whatever it holds at that moment. A caller that changes the list must notify the adapter. Each
 * bind copies three strings from the model into the holder's three text views.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.Model_Notification;

import java.util.ArrayList;

/**
 * Lists notifications one per row: the name, the text and the date it was created.
 */
public class Adapter_Notifaction extends RecyclerView.Adapter<Adapter_Notifaction.MyViewHolder> {

    private Context mContext;
    private ArrayList<Model_Notification> notificationList;

    /**
     * Each inflated row looks up its three TextViews once, so rebinding a recycled row does no
     * further view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_notification_name, txt_notification_text, txt_notification_date;

        public MyViewHolder(View view) {
            super(view);
            txt_notification_name = view.findViewById(R.id.txt_notification_name);
            txt_notification_text = view.findViewById(R.id.txt_notification_text);
            txt_notification_date = view.findViewById(R.id.txt_notification_date);
        }
    }

    public Adapter_Notifaction(Context mContext, ArrayList<Model_Notification> notificationList) {
        this.mContext = mContext;
        this.notificationList = notificationList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notification, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Model_Notification notification = notificationList.get(position);
        holder.txt_notification_name.setText(notification.getNotification_name());
        holder.txt_notification_text.setText(notification.getNotification_text());
        holder.txt_notification_date.setText(notification.getCreated_date());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read without a check.
        return notificationList.size();
    }
}
