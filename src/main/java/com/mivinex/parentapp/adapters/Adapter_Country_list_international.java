/*
 * Lists countries, each row showing a flag fetched by Picasso, a name shortened when long, and the
 * phone code in brackets. Tapping a row closes the dialog handed to the constructor. It then
 * passes the tapped position, the whole list and the caller's fromWhere value to the context,
 * which must implement InterfaceCountrySelected.
 */
package com.mivinex.parentapp.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Interface.InterfaceCountrySelected;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.country_list.CountryItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Adapter_Country_list_international extends RecyclerView.Adapter<Adapter_Country_list_international.MyViewHolder> {

    private ArrayList<CountryItem> countryListData;
    private Context mContext;
    InterfaceCountrySelected _movetoSplash;
    Dialog dialog;
    ProgressBar progress_bar;
    /**
     * Not read here; it is only passed back unchanged in the selection callback.
     */
    int fromWhere;


    public Adapter_Country_list_international(Context context, ArrayList<CountryItem> myDataset,Dialog _dialog,ProgressBar progress_bar,int fromWhere) {
        mContext = context;
        countryListData = myDataset;
        this.dialog=_dialog;
        this.progress_bar=progress_bar;
        this.fromWhere=fromWhere;
        // The cast throws ClassCastException at construction when the context does not implement
        // InterfaceCountrySelected.
        _movetoSplash=(InterfaceCountrySelected)mContext;
    }
    @Override
    public int getItemCount() {
        return countryListData.size()>0 ? countryListData.size() : 0;
    }

    /**
     * Stops any animation still running on a row as it leaves the screen, so a recycled view
     * starts clean.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        holder.clearAnimation();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {

        LinearLayout cardview;
        ImageView imgUrl;
        LinearLayout layoutTop;
        TextView txtName;
        TextView txtCode;

        public MyViewHolder(View view) {
            super(view);

            cardview =  view.findViewById(R.id.cardview);
            imgUrl = view.findViewById(R.id.imgUrl);
            layoutTop = view.findViewById(R.id.layoutTop);
            txtName = view.findViewById(R.id.txtName);
            txtCode = view.findViewById(R.id.txtCode);
        }

        public void clearAnimation() {
           itemView.clearAnimation();
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String country_name = countryListData.get(position).getTitle();
        // A phone code of 44 is shown as "(+44)".
        holder.txtCode.setText("(+"+countryListData.get(position).getPhoneCode()+")");
        // The listener captures this bind's position; the dialog is dismissed first, then the
        // callback receives that index into countryListData.
        holder.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                _movetoSplash.countryPos(position,countryListData,fromWhere);
            }
        });

        // Shorten long country names
        if(country_name != null && country_name.length() >= 24) {
            // A name of 24 or more characters keeps its first 23 and gains "...", so a
            // 30-character name shows as 26 characters; a null name goes to the else branch.
            country_name = country_name.substring(0, 23);
            country_name = country_name + "...";
            holder.txtName.setText(country_name);
        }else{
            holder.txtName.setText(countryListData.get(position).getTitle());
        }

        // A TextView set to marquee ellipsizing only scrolls while it is selected.
        holder.txtName.setSelected(true);
        // The default flag shows until the image loads. Picasso cancels any earlier request for
        // the same ImageView, so a recycled row does not receive the previous country's flag.
        Picasso.with(mContext)
                .load(countryListData.get(position).getFlag())
                .placeholder(R.drawable.default_flag)
                .into(holder.imgUrl);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflate_country_list_layout, parent, false);
        // The view type is stored as the tag; every type inflates the same layout.
        view.setTag(viewType);
        return new MyViewHolder(view);
    }

    int lastPosition = -1;

    private void setAnimation(View view, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            view.startAnimation(anim);
            lastPosition = position;
        }
    }
}
