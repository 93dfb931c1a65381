/*
 * Shows numbered suggestions whose text is rendered as HTML, each with an optional horizontal
 * strip of chapter cards. The constructor copies each suggestion's text into suggestionsTextList
 * once. Binding reads text from that copy but takes the row count and the card data from
 * suggestionsList. Each bind builds a new SuggestionDataAdapter for that row's card strip.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports.questioncategorizationreport;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;
import com.mivinex.parentapp.modules.mvp.data.network.responses.Suggestions;

import java.util.ArrayList;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Suggestions> suggestionsList;
    private ArrayList<String> suggestionsTextList;

    public SuggestionAdapter(Context context, ArrayList<Suggestions> suggestionsList) {
        mContext = context;
        this.suggestionsList = suggestionsList;
        suggestionsTextList = getSuggestionsTextList(suggestionsList);

    }

    @Override
    public int getItemCount() {
        return suggestionsList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // The addition runs before the string joining, so position 2 shows "3. ".
        holder.tvSuggestionNumber.setText(position + 1 + ". ");
        // Guards against the text copy being shorter than suggestionsList, which happens if the
        // caller's list grows after construction, since only its reference is kept.
        if (suggestionsTextList != null && suggestionsTextList.size() > position) {

            String suggestionText = suggestionsTextList.get(position);
            // The pattern matches a literal backslash followed by n, not a newline character; each
            // match becomes a line break, a character entity and a non-breaking space. Example:
            // Read\nRevise becomes Read<br/>&#11044;&nbsp;Revise.
            suggestionText = suggestionText.replaceAll("\\\\n", "<br/>&#11044;&nbsp;");

            holder.tvSuggestionText.setText(Html.fromHtml(suggestionText));
        }
        if (MvpUtils.doesCollectionContainData(suggestionsList.get(position).getSuggestionDataList())) {
            SuggestionDataAdapter adapter = new SuggestionDataAdapter(mContext, suggestionsList.get(position).getSuggestionDataList());
            holder.rvSuggestionsData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.rvSuggestionsData.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled row from still showing the cards of the
            // suggestion it held before.
            holder.rvSuggestionsData.setAdapter(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_adpter, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Keeps the same order and size as the input list, with one getSuggestion value per item.
     */
    private ArrayList<String> getSuggestionsTextList(ArrayList<Suggestions> suggestionsList) {
        ArrayList<String> suggestionsList1 = new ArrayList<>();
        for (Suggestions suggestions : suggestionsList) {
            suggestionsList1.add(suggestions.getSuggestion());
        }
        return suggestionsList1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvSuggestionText, tvSuggestionNumber;
        RecyclerView rvSuggestionsData;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvSuggestionText = itemView.findViewById(R.id.tvSuggestionText);
            tvSuggestionNumber = itemView.findViewById(R.id.tvSuggestionNumber);
            rvSuggestionsData = itemView.findViewById(R.id.rvSuggestionsData);

        }
    }
}
