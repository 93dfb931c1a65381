/*
 * Lists test-duration choices as tappable cards, each showing a value followed by a minutes label.
 * A tap passes that value to ClickListener, stores the position and rebinds every card, so the
 * chosen card gets an orange border and the others gray. Row 0 is the recommended option: it shows
 * the recommended label, and its green border is applied last, so it stays green even when
 * selected. setTime clears the selection.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;

import java.util.List;

/********************************************************************************************************
 //Class Purpose :  Adapter For SELECT Test Time

 *******************************************************************************************************/

public class CustomTestTimeAdapter extends RecyclerView.Adapter<CustomTestTimeAdapter.ViewHolder> {
    private Context context;
    /**
     * Position of the tapped card, or -1 when nothing is selected.
     */
    private int selectedPosition = -1;
    private List<String> timeList;
    private ClickListener listener;

    public interface ClickListener {
        void onClickListener(String s);
    }

    public CustomTestTimeAdapter(Context context, List<String> timeList, ClickListener listener) {
        this.context = context;
        this.timeList = timeList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_time_adapter_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        viewHolder.min_count_text.setText(timeList.get(position));
        viewHolder.min_text.setText(" " + LanguageConstants.minutes_text);
        viewHolder.recommended_time.setText(LanguageConstants.recommended_test_);
        // Only row 0 shows the recommended label; the GONE branch hides it on recycled views bound
        // to other positions.
        if (position == 0) {
            viewHolder.min_item_layout.setBackground(context.getResources().getDrawable(R.drawable.border_green));
            viewHolder.recommended_time.setVisibility(View.VISIBLE);
        } else {
            viewHolder.recommended_time.setVisibility(View.GONE);
        }

        // The listener captures this bind's position, and it reports the time string before
        // storing the selection and rebinding.
        viewHolder.min_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickListener(timeList.get(position));
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        // This overwrites the green border set above, which is why row 0 needs the check below.
        if (selectedPosition == position) {
            viewHolder.min_item_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_orange_border_round_corner));
        } else {
            viewHolder.min_item_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_gray_border_round_corner));
        }
        // Re-applied after the selection step so row 0 stays green. For example, tapping row 0
        // stores selectedPosition 0, sets orange, and then this line replaces it with green.
        if (position == 0) {
            viewHolder.min_item_layout.setBackground(context.getResources().getDrawable(R.drawable.border_green));
        }

    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    /**
     * Resets to no selection and rebinds, so every card except row 0 returns to gray; the min
     * argument is not read.
     */
    public void setTime(String min) {

        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView min_text;
        private TextView min_count_text;
        private TextView recommended_time;
        private LinearLayout min_item_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            min_text = itemView.findViewById(R.id.min_text);
            min_count_text = itemView.findViewById(R.id.min_count_text);
            min_item_layout = itemView.findViewById(R.id.min_item_layout);
            recommended_time = itemView.findViewById(R.id.recommended_time);
        }
    }
}
