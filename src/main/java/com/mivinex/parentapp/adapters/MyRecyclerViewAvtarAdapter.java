/*
 * Shows a grid or strip of drawable stickers, one per entry of stickerIds, and highlights a single
 * selected item. Tapping an image records its adapter position as the selection and rebinds every
 * row, so the old highlight clears and the new one appears.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;

public class MyRecyclerViewAvtarAdapter extends RecyclerView.Adapter<MyRecyclerViewAvtarAdapter.MyViewHolder> {


    /**
     * -1 means nothing selected yet; it also matches the -1 getAdapterPosition returns for a row
     * no longer in the adapter, which then shows no highlight.
     */
    private int lastCheckedPosition = -1;
    Context context;
    int[] stickerIds;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.stickerImage);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }

    public MyRecyclerViewAvtarAdapter(Context context, int[] stickerIds) {
        this.context = context;
        this.stickerIds = stickerIds;
    }


    @Override
    public int getItemCount() {
        return stickerIds.length;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (stickerIds.length > 0) {
            // The id is used as the image's background resource.
            holder.img.setBackgroundResource(stickerIds[position]);
        }


        if (lastCheckedPosition == position) {
            // Resource 0 clears the background, so recycled rows lose a stale highlight.
            holder.ll.setBackgroundResource(R.drawable.selector_item);
        } else holder.ll.setBackgroundResource(0);


        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the holder's current position at click time instead of the one captured at
                // bind time.
                lastCheckedPosition = holder.getAdapterPosition();
                // A full rebind is what clears the previously selected row's background.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popup_images, parent, false);

        return new MyViewHolder(itemView);
    }

}
