/*
 * Lists children by name and profile picture for a chooser, highlighting one selected row with a
 * grey background. selectedPosition is the only selection state. It starts at -1, so no row is
 * highlighted, and changes through setSelectedPosition or a row click. A click also reports the
 * position to the ChildSelectedListener given to the constructor, and every row is then rebound so
 * the old highlight clears.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.utility.Util;

import java.util.List;

public class ChildDialogAdapter extends RecyclerView.Adapter<ChildDialogAdapter.MyViewHolder> {

    private Context mContext;
    private final List<ChildDetail> childDetails;
    ChildSelectedListener childSelectedListener;
    int selectedPosition=-1;

    /**
     * Lets a caller preselect a row from outside; rebinding all rows moves the grey background to
     * the new position.
     */
    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView childNameTV;
        private ImageView childProfileIV;

        public MyViewHolder(View view) {
            super(view);
            childNameTV = view.findViewById(R.id.childNameTV);
            childProfileIV=view.findViewById(R.id.childProfileIV);

        }
    }

    public ChildDialogAdapter(List<ChildDetail> childDetails, Context mContext, ChildDialogAdapter.ChildSelectedListener childSelectedListener) {
        this.mContext = mContext;
        this.childDetails=childDetails;
        this.childSelectedListener=childSelectedListener;
    }

    @Override
    public ChildDialogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_drawable_childs, parent, false);

        return new ChildDialogAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChildDialogAdapter.MyViewHolder holder, final int position) {
        holder.childNameTV.setText(childDetails.get(position).getChildName());
        Util.setImage(mContext, holder.childProfileIV, childDetails.get(position).getProfilePic(),R.drawable.avatar1);
        // Both colors are set explicitly because a recycled row may still carry the grey of an
        // earlier selection.
        if(selectedPosition == position){
            holder.itemView.setBackgroundColor(Color.parseColor("#d8d8d8"));
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound; the listener hears the new
                // selection before the rows are redrawn.
                selectedPosition=position;
                childSelectedListener.onChildSelected(selectedPosition);
                notifyDataSetChanged();
            }
        });
        if (childDetails.get(position).getProfilePic() != null) {
            Util.setImage(mContext, holder.childProfileIV, childDetails.get(position).getProfilePic(), R.drawable.avatar1);
        }
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return childDetails.size();
    }

    /**
     * Receives the adapter position of the clicked child, the same value later returned by
     * getSelectedPosition.
     */
    public interface ChildSelectedListener{
        void onChildSelected(int position);
    }
}
