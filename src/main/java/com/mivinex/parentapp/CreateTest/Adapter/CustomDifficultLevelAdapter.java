/*
 * Shows difficulty modes as a single-choice list of tappable cards. A tap reports the row's
 * DifficultyLevelModel to ClickListener, stores that position as selected and rebinds everything,
 * so only the selected card gets the orange border and the rest are gray.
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

import com.mivinex.parentapp.CreateTest.Model.DifficultyLevelModel;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;

import java.util.List;

/**
 * Class Purpose :  Adapter TO show difficulty level List
 */

public class CustomDifficultLevelAdapter extends RecyclerView.Adapter<CustomDifficultLevelAdapter.ViewHolder> {
    private Context context;
    /**
     * Position of the tapped card; -1 means none, so every card starts gray. It is kept only in
     * this adapter and is not reset if the list changes.
     */
    private int selectedPosition = -1;
    private List<DifficultyLevelModel> difficultyLevelList;
    private ClickListener listener;

    public interface ClickListener {
        void onClickListener(DifficultyLevelModel difficultyLevelModel);
    }

    public CustomDifficultLevelAdapter(Context context, List<DifficultyLevelModel> difficultLevelList, ClickListener listener) {
        this.context = context;
        this.difficultyLevelList = difficultLevelList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_difficulty_adapter_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Only the mode name is shown; the secondary minutes text is hidden on every bind.
        viewHolder.min_text.setVisibility(View.GONE);
        final DifficultyLevelModel difficultyLevelModel = difficultyLevelList.get(position);
        viewHolder.min_count_text.setText(difficultyLevelModel.getMode_name());

        // The listener captures the position this row was bound at. The callback fires before the
        // selection is stored, so the listener sees the old selectedPosition still in effect.
        viewHolder.min_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickListener(difficultyLevelModel);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        // The border is set on every bind, so a recycled view never keeps the orange highlight of
        // another row.
        if (selectedPosition == position) {
            viewHolder.min_item_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_orange_border_round_corner));
        } else {
            viewHolder.min_item_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_gray_border_round_corner));
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null, because its size is read directly.
        return difficultyLevelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView min_text;
        private TextView min_count_text;
        private TextView recommended_time;
        private LinearLayout min_item_layout;

        /**
         * On tablets the mode name uses the medium Roboto font through Util_Font.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            min_count_text = itemView.findViewById(R.id.min_count_text);
            min_text = itemView.findViewById(R.id.min_text);
            min_item_layout = itemView.findViewById(R.id.min_item_layout);
            recommended_time = itemView.findViewById(R.id.recommended_time);
            if (Device_info.isTablet(context)) {
                Util_Font.setRobotoMedium(context, min_count_text);
            }
        }
    }
}
