/*
 * Shows one expandable card per chapter in a RecyclerView. onBindViewHolder reads each chapter's
 * name, a three-part status string and its suggestion list. The status decides which of the learn,
 * practice and test tiles are visible and how the row's weight sums are set. A non-empty
 * suggestion list goes to a nested SchoolSuggestionAdapter through initialpageSetup. Tapping the
 * arrow icon shows or hides that nested list, and tapping a tile saves the chapter and current
 * subject to shared preferences. Binding also writes Singleton.lpt_count, so the value left there
 * comes from the last row bound.
 */
package com.mivinex.parentapp.modules.mvp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.subject_list_model.ModelSubjectList;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.model.question_category_school_model.ChapterwiseDatum;
import com.mivinex.parentapp.utility.Singleton;

import java.util.ArrayList;

public class QuestionCategorySchoolAdapter extends RecyclerView.Adapter<QuestionCategorySchoolAdapter.MyViewHolders> {
    /**
     * Number of visible tiles for the row being bound. It is reset to 0 at the start of each bind
     * and used as the weight sum of both tile layouts.
     */
    int visable_count;
    /**
     * Shared by every row rather than kept per holder. It is set true when a row is expanded,
     * including each time row 0 is bound, and false when any row is collapsed.
     */
    boolean is_moving=false;
    private Context context;
    /**
     * Held by reference and read on every bind, count and click. It must be non-null and keep its
     * order while rows are on screen, because click handlers index it by the position captured at
     * bind time.
     */
    private ArrayList<ChapterwiseDatum> listData;
    /**
     * Replaced on each initialpageSetup call, so it refers only to the adapter of the most
     * recently bound row that had suggestions.
     */
    private SchoolSuggestionAdapter schoolSuggestionAdapter;

    public QuestionCategorySchoolAdapter(Context context, ArrayList<ChapterwiseDatum> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_school_category, parent, false);
        return new MyViewHolders(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolders holder, final int position) {
        visable_count=0;
        holder.chapter_name.setText(listData.get(position).getChapterName());

        // A recycled holder may still show tiles from an earlier row. All six views are hidden
        // first, and only the ones the status allows are shown again below.
        holder.lay_learn.setVisibility(View.GONE);
        holder.txt_learn.setVisibility(View.GONE);
        holder.lay_practice.setVisibility(View.GONE);
        holder.txt_practise.setVisibility(View.GONE);
        holder.lay_test.setVisibility(View.GONE);
        holder.txt_test.setVisibility(View.GONE);

        // Rows whose status is null or has no comma skip this block. All tiles start hidden, so
        // such rows show no tiles.
        if (listData.get(position).getLptStatus() != null && listData.get(position).getLptStatus().contains(",")) {

            // split drops trailing empty strings, so "1,1," gives two parts and is skipped like
            // any string without exactly three parts. Only the text "1" counts as enabled; any
            // other part hides its tile.
            String statuses[]=listData.get(position).getLptStatus().split(",");
            if (statuses!=null && statuses.length==3){

                // Worked example for "1,0,1": learn shows, the count becomes 1, both weight sums
                // become 1 and lpt_count becomes 1. Practice stays hidden. Test shows, the count
                // becomes 2 and both weight sums become 2, while lpt_count stays 1. For "0,0,0" no
                // tile shows and no weight sum is set.
                if (statuses[0].equalsIgnoreCase("1")){
                    holder.lay_learn.setVisibility(View.VISIBLE);
                    holder.txt_learn.setVisibility(View.VISIBLE);
                    visable_count++;
                    holder.lay_service_txt.setWeightSum(visable_count);
                    holder.lay_service_info.setWeightSum(visable_count);
                    // lpt_count ends as 1 when learn is on and practice is off, 2 when both are
                    // off, and 3 whenever practice is on. The test part never changes it.
                    Singleton.getInstance().lpt_count=1;
                }else {
                    holder.lay_learn.setVisibility(View.GONE);
                    holder.txt_learn.setVisibility(View.GONE);
                    Singleton.getInstance().lpt_count=2;
                }
                if (statuses[1].equalsIgnoreCase("1")){
                    visable_count++;
                    holder.lay_service_info.setWeightSum(visable_count);
                    holder.lay_practice.setVisibility(View.VISIBLE);
                    holder.txt_practise.setVisibility(View.VISIBLE);
                    holder.lay_service_txt.setWeightSum(visable_count);
                    Singleton.getInstance().lpt_count=3;
                }else {
                    holder.lay_practice.setVisibility(View.GONE);
                    holder.txt_practise.setVisibility(View.GONE);
                }
                if (statuses[2].equalsIgnoreCase("1")){
                    visable_count++;

                    holder.lay_test.setVisibility(View.VISIBLE);
                    holder.txt_test.setVisibility(View.VISIBLE);

                    holder.lay_service_txt.setWeightSum(visable_count);
                    holder.lay_service_info.setWeightSum(visable_count);
                }else {
                    holder.lay_test.setVisibility(View.GONE);
                    holder.txt_test.setVisibility(View.GONE);
                }
            }

        }
        // A null or empty list attaches nothing and clears any suggestion adapter a recycled
        // holder already had.
        if (listData.get(position).getSuggestions() != null && listData.get(position).getSuggestions().size() > 0) {
            initialpageSetup(holder, position);
        } else {
            holder.rv_suggation.setAdapter(null);
        }

        // The first row starts expanded with the arrow at 180. Other positions start closed with
        // the arrow at 360.
        if(position==0){
            // Rotation 180 marks the expanded state. The arrow handler reads rv_suggation's
            // visibility, not the rotation, to decide which way to toggle. li_main_layout and
            // view_ are hidden in every branch in this adapter.
            holder.imageView2.setRotation(180);
            holder.li_main_layout.setVisibility(View.GONE);
            holder.view_.setVisibility(View.GONE);
            holder.rv_suggation.setVisibility(View.VISIBLE);
            is_moving=true;
        } else {
            holder.imageView2.setRotation(360);
            holder.rv_suggation.setVisibility(View.GONE);
            holder.li_main_layout.setVisibility(View.GONE);
            holder.view_.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row. Both branches perform the same actions, so the toggle depends only on whether
        // rv_suggation is visible now. If it is visible the row collapses; otherwise the row
        // expands, and is_moving is set to match the new state.
        holder.imageView2.setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View v) {

            if (!is_moving){
                if (holder.rv_suggation.getVisibility()==View.VISIBLE){//close view
                    holder.imageView2.setRotation(360);
                    holder.rv_suggation.setVisibility(View.GONE);
                    holder.li_main_layout.setVisibility(View.GONE);
                    holder.view_.setVisibility(View.GONE);
                    is_moving=false;
                }else {//open view
                    holder.imageView2.setRotation(180);
                    holder.li_main_layout.setVisibility(View.GONE);
                    holder.view_.setVisibility(View.GONE);
                    holder.rv_suggation.setVisibility(View.VISIBLE);
                    is_moving=true;
                }
            }else {
                if (holder.rv_suggation.getVisibility()==View.VISIBLE){//close view
                    holder.imageView2.setRotation(360);
                    holder.rv_suggation.setVisibility(View.GONE);
                    holder.li_main_layout.setVisibility(View.GONE);
                    holder.view_.setVisibility(View.GONE);
                    is_moving=false;
                }else {//open view
                    holder.imageView2.setRotation(180);
                    holder.li_main_layout.setVisibility(View.GONE);
                    holder.view_.setVisibility(View.GONE);
                    holder.rv_suggation.setVisibility(View.VISIBLE);
                    is_moving=true;
                }
            }
            }
        });


        // Reads the subject code and name saved under the school-tests keys, getting an empty
        // string if absent. It then stores the tapped chapter's id and name together with that
        // subject id. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        holder.lay_learn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subjId = SharedPreferenceManager.getSubjectCodeFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_CODE", "");
                String subjName = SharedPreferenceManager.getSubjectNameFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_NAME", "");

                SharedPreferences.Editor editor = SharedPrefrences.setPreferences(context);
                editor.putString(PPUConstants.USER_CHAPTER_ID, listData.get(position).getChapterId());
                editor.putString(PPUConstants.USER_CHAPTER_NAME, listData.get(position).getChapterName());
                editor.putString(PPUConstants.USER_SUBJECT_ID, subjId);
                editor.apply();

                ModelSubjectList subjectListModel = new ModelSubjectList();
                subjectListModel.setSubject_id(subjId);
                subjectListModel.setSubject_name(subjName);

            }
        });

        // Same steps as the learn tile. The practice tile saves the same chapter and subject keys,
        // so the stored values do not record which tile was tapped.
        holder.lay_practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subjId = SharedPreferenceManager.getSubjectCodeFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_CODE", "");
                String subjName = SharedPreferenceManager.getSubjectNameFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_NAME", "");

                SharedPreferences.Editor editor = SharedPrefrences.setPreferences(context);
                editor.putString(PPUConstants.USER_CHAPTER_ID, listData.get(position).getChapterId());
                editor.putString(PPUConstants.USER_CHAPTER_NAME, listData.get(position).getChapterName());
                editor.putString(PPUConstants.USER_SUBJECT_ID, subjId);
                editor.apply();

                ModelSubjectList subjectListModel = new ModelSubjectList();
                subjectListModel.setSubject_id(subjId);
                subjectListModel.setSubject_name(subjName);

            }
        });
        // The test tile repeats the same preference writes as the other two tiles.
        holder.lay_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subjId = SharedPreferenceManager.getSubjectCodeFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_CODE", "");
                String subjName = SharedPreferenceManager.getSubjectNameFromPreferences().getString("KEY_SCHOOL_TESTS_SUBJECT_NAME", "");

                SharedPreferences.Editor editor = SharedPrefrences.setPreferences(context);
                editor.putString(PPUConstants.USER_CHAPTER_ID, listData.get(position).getChapterId());
                editor.putString(PPUConstants.USER_CHAPTER_NAME, listData.get(position).getChapterName());
                editor.putString(PPUConstants.USER_SUBJECT_ID, subjId);
                editor.apply();

                ModelSubjectList subjectListModel = new ModelSubjectList();
                subjectListModel.setSubject_id(subjId);
                subjectListModel.setSubject_name(subjName);



            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per chapter; an empty list shows no rows.
        return listData.size();
    }

    /**
     * Builds a fresh adapter and a single-column GridLayoutManager on every bind of a row with
     * suggestions, instead of reusing the holder's existing ones. Nested scrolling is turned off
     * so the inner list does not scroll on its own inside the outer one.
     */
    private void initialpageSetup(MyViewHolders holders, int position) {
        schoolSuggestionAdapter = new SchoolSuggestionAdapter(context, listData.get(position).getSuggestions());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        holders.rv_suggation.setLayoutManager(gridLayoutManager);
        holders.rv_suggation.setAdapter(schoolSuggestionAdapter);
        holders.rv_suggation.setNestedScrollingEnabled(false);
    }

    /**
     * Looks up every view once when the holder is created, so each bind only sets text, visibility
     * and listeners.
     */
    public class MyViewHolders extends RecyclerView.ViewHolder {

        public TextView chapter_name;
        TextView txt_learn,txt_practise,txt_test;
        CardView main_lay;
        private RecyclerView rv_suggation;
        ImageView drop_down, imageView2;
        RelativeLayout lay;
        LinearLayout lay_service_info, lay_service_txt,lay_learn,lay_practice,lay_test,li_vfx_enabled,li_main_layout;
        ImageView img_learn, img_practise, img_rtest;
        ImageView img_learn_back, img_practise_back, img_rtest_back;
        View  view_in, view_in2,view_;

        public MyViewHolders(View view) {
            super(view);
            imageView2 = view.findViewById(R.id.imageView2);
            rv_suggation = view.findViewById(R.id.rv_suggation);
            // drop_down is looked up with the same id as imageView2, so both fields refer to the
            // same arrow view.
            drop_down = (ImageView) view.findViewById(R.id.imageView2);
            main_lay = view.findViewById(R.id.cardview1);
            chapter_name = (TextView) view.findViewById(R.id.textview);

            lay = (RelativeLayout) view.findViewById(R.id.lay);
            lay_service_info = (LinearLayout) view.findViewById(R.id.lay_service_info);
            lay_service_txt = (LinearLayout) view.findViewById(R.id.lay_service_txt);
            img_learn = (ImageView) view.findViewById(R.id.img_learn);
            img_practise = (ImageView) view.findViewById(R.id.img_practise);
            img_rtest = (ImageView) view.findViewById(R.id.img_rtest);

            img_learn_back = (ImageView) view.findViewById(R.id.img_learn_back);
            img_practise_back = (ImageView) view.findViewById(R.id.img_practise_back);
            img_rtest_back = (ImageView) view.findViewById(R.id.img_rtest_back);

            lay_learn = (LinearLayout) view.findViewById(R.id.lay_learn);
            lay_practice = (LinearLayout) view.findViewById(R.id.lay_practice);
            lay_test = (LinearLayout) view.findViewById(R.id.lay_test);
            txt_learn = (TextView) view.findViewById(R.id.txt_learn);
            txt_practise = (TextView) view.findViewById(R.id.txt_practise);
            txt_test = (TextView) view.findViewById(R.id.txt_test);
            view_ = view.findViewById(R.id.view_);
            view_in = view.findViewById(R.id.view_in);
            view_in2 = view.findViewById(R.id.view_in2);
            li_vfx_enabled = (LinearLayout) view.findViewById(R.id.vfx_enabled);
            li_main_layout = (LinearLayout) view.findViewById(R.id.li_main_layout);

            // Tile captions come from Constants and are the same for every row, so they are set
            // once here rather than on each bind.
            txt_learn.setText(Constants.txt_learn);
            txt_practise.setText(Constants.txt_practice);
            txt_test.setText(Constants.txt_test);
        }
    }

}
