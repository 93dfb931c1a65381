/*
 * Shows the suggestion text of a list's first Suggestion in one row, however many suggestions the
 * list holds. The list is kept by reference and is read only when the view is bound.
 */
package com.mivinex.parentapp.modules.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.model.question_category_school_model.Suggestion;

import java.util.List;

public class SchoolSuggestionAdapter extends RecyclerView.Adapter<SchoolSuggestionAdapter.MyviewHolder> {

    private List<Suggestion> suggestionsLIst;
    private Context context;
    public SchoolSuggestionAdapter(Context context, List<Suggestion> suggestionsLIst) {
        this.context = context;
        this.suggestionsLIst=suggestionsLIst;

    }

    @Override
    public MyviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_school_suggestion, parent, false);
        return new MyviewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyviewHolder holder, final int position) {
        // Position is always 0 here, because getItemCount never reports more than one row.
        holder.suggestion_desc_one.setText(suggestionsLIst.get(position).getSuggestion());

    }

    @Override
    public int getItemCount() {
        // Returns 1 for any non-empty list and 0 for a null or empty one, so an empty result shows
        // no row.
        return suggestionsLIst != null && suggestionsLIst.size() > 0 ? 1 : 0;

    }

    /**
     * Both TextViews come from row_school_suggestion, but binding fills in only
     * suggestion_desc_one.
     */
    public class MyviewHolder extends RecyclerView.ViewHolder {
        private TextView suggestion1,suggestion_desc_one;
        public MyviewHolder(View itemView) {
            super(itemView);
            suggestion1=itemView.findViewById(R.id.suggestion1);
            suggestion_desc_one=itemView.findViewById(R.id.suggestion_desc_one);

        }
    }
}
