/*
 * RecyclerView adapter that shows one row per chapter in detail_list. Each row holds the chapter
 * name and a collapsible panel with a nested list. On every bind, the nested list gets a new
 * Adapter_Sme_list built from that chapter's test details. Tapping either the arrow image or the
 * whole row shows or hides the panel and turns the arrow by 180 degrees. The row tap also logs an
 * analytics event. Whether a panel is open is read from the panel's own visibility.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.QuickTestDetail;
import com.mivinex.parentapp.models.TestDetail;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Adapert_SME extends RecyclerView.Adapter<Adapert_SME.ViewHolder>
{
    public  HashMap<String ,String> notifai_view = new HashMap<String, String>();
    private Context mContext;
    List<TestDetail> testDetails;
    /**
     * The constructor replaces this empty list with the one it is given, which may be null.
     */
    List<QuickTestDetail>detail_list = new ArrayList<>();
    private Adapter_Sme_list adapter_sme_list;
    /**
     * A single flag for the whole adapter, not one per row; it holds the state of whichever row
     * was toggled last.
     */
    private boolean isExpanded = false;
    public Adapert_SME( Context mContext,List<QuickTestDetail>detail_list, List<TestDetail> testDetails) {
        this.mContext = mContext;
        this.detail_list=detail_list;
        this.testDetails = testDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflt_select_chapter_row, parent, false);
        // Stores the view type on the row view so it can be read back from the view later.
        v.setTag(viewType);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {

        holder.chapter_name.setText((detail_list.get(position).getChapterName()));
        holder.chapter_name.setTextColor(Color.BLACK);
        // A new inner adapter is created on every bind, with this chapter's own concepts.
        adapter_sme_list = new Adapter_Sme_list(mContext,detail_list,detail_list.get(position).getTestDetail());
        holder.rv_vfx.setAdapter(adapter_sme_list);
        // Each tap adds 180 degrees to the current rotation, so after an even number of taps the
        // arrow points the original way again.
        holder.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   if(holder.vfx_enabled.getVisibility() == View.VISIBLE){
                       holder.vfx_enabled.setVisibility(View.GONE);
                       holder.imageView2.setRotation(holder.imageView2.getRotation() + 180);
                       isExpanded = false;

                   } else {
                       holder.imageView2.setRotation(holder.imageView2.getRotation() + 180);
                       holder.vfx_enabled.setVisibility(View.VISIBLE);
                       isExpanded = true;

                   }

            }
        });

        // Tapping the row toggles the same panel and arrow, and logs an analytics event.
        holder.relLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only a tap on the row logs this event; a tap on the arrow alone does not.
                StaticUtilCommon.logFireBaseEvents(mContext,"personalised_journey_tap_chapter","","","");
                // The arrow turns before the branch here, so the visible result matches an arrow
                // tap.
                holder.imageView2.setRotation(holder.imageView2.getRotation() + 180);
                if(holder.vfx_enabled.getVisibility() == View.VISIBLE){
                    holder.vfx_enabled.setVisibility(View.GONE);
                    isExpanded = false;

                }
                else
                {
                    holder.vfx_enabled.setVisibility(View.VISIBLE);
                    isExpanded = true;
                }
            }
        });

    }





    @Override
    public int getItemCount()
    {
        // A null list shows an empty RecyclerView instead of throwing.
        if(detail_list!=null){
           return detail_list.size();
        } else{
            return 0 ;
        }

    }




    /**
     * Declared as an inner class so it can use mContext. Each holder sets up its nested
     * RecyclerView once: a vertical LinearLayoutManager, the default animator, and nested
     * scrolling turned off so the inner list moves with the outer one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        public RelativeLayout relLayout;
        public LinearLayout vfx_enabled;
        public TextView chapter_name;
        public ImageView imageView2;
        public RecyclerView rv_vfx;

        public ViewHolder(View view)
        {
            super(view);

            relLayout = (RelativeLayout) view.findViewById(R.id.relLayout);
            vfx_enabled = (LinearLayout) view.findViewById(R.id.vfx_enabled);
            chapter_name = (TextView) view.findViewById(R.id.textview);
            imageView2 = (ImageView) view.findViewById(R.id.imageView2);
            rv_vfx = (RecyclerView) view.findViewById(R.id.rv_vfx);
            rv_vfx.setLayoutManager(new LinearLayoutManager(mContext));
            rv_vfx.setItemAnimator(new DefaultItemAnimator());
            rv_vfx.setNestedScrollingEnabled(false);

        }
    }
}
