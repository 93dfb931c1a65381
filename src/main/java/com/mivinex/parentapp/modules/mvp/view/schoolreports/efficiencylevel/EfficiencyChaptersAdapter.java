/*
 * Renders a legend of efficiency-level chapters, each row pairing a colour swatch with the chapter
 * name.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.efficiencylevel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.modules.mvp.data.models.EfficiencyChapters;

import java.util.ArrayList;

public class EfficiencyChaptersAdapter extends RecyclerView.Adapter<EfficiencyChaptersAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<EfficiencyChapters> efficiencyChaptersArrayList;

    public EfficiencyChaptersAdapter(Context context, ArrayList<EfficiencyChapters> efficiencyChaptersArrayList) {
        this.mContext = context;
        this.efficiencyChaptersArrayList = efficiencyChaptersArrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_efficiency_chapters, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EfficiencyChapters efficiencyChapters = efficiencyChaptersArrayList.get(position);
        // getColorCode is applied as a packed colour int, not a resource id, so it must already
        // carry alpha and RGB; for example, 0xFF2196F3 is opaque blue.
        holder.viewChapterColor.setBackgroundColor(efficiencyChapters.getColorCode());
        holder.tvChapterName.setText(efficiencyChapters.getChapterName());
    }

    @Override
    public int getItemCount() {
        // Reports zero rows unless MvpUtils.doesCollectionContainData accepts the list, and with
        // zero rows onBindViewHolder is not called.
        return (MvpUtils.doesCollectionContainData(efficiencyChaptersArrayList)) ? efficiencyChaptersArrayList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvChapterName;
        View viewChapterColor;

        MyViewHolder(View view) {
            super(view);
            // The swatch is looked up as a plain View because only its background is set.
            viewChapterColor = view.findViewById(R.id.viewChapterColor);
            tvChapterName = (TextView) view.findViewById(R.id.tvChapterName);
        }
    }
}
