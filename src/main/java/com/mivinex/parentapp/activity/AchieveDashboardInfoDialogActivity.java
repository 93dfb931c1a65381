/*
 * Shows a borderless, transparent-backed dialog screen that pages through four info pages about
 * the achieve dashboard, with a row of dots tracking the current page. onCreate loads the
 * container layout, fills the layouts array, then attaches the inner adapter, which reads that
 * array by position. Because of that, the array must be set before setAdapter is called. For each
 * page the adapter inflates the matching layout and fills a heading and two paragraphs from
 * LanguageConstants. The back button and the cancel icon both just finish the activity.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class AchieveDashboardInfoDialogActivity extends Activity implements View.OnClickListener {
    private ImageView ivCancel;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private int[] layouts;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own shape show, so the activity
        // looks like a floating dialog.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.activity_instruction_dialog);
        ivCancel = findViewById(R.id.ivCancel);

        new PreventScreenCapture(this);
        viewPager = findViewById(R.id.view_pager);
        TabLayout tabDots = findViewById(R.id.tabDots);

        // layouts for dialog pages
        layouts = new int[]{
                R.layout.dialog_achieve_dashboard_info1,
                R.layout.dialog_achieve_dashboard_info2,
                R.layout.dialog_achieve_dashboard_info3,
                R.layout.dialog_achieve_dashboard_info4};

        // Both preference handles come from the shared helper with this activity as the context.
        pref = SharedPrefrences.getPreferences(this);
        editor = SharedPrefrences.setPreferences(this);

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // Passing true for autoRefresh makes tabDots rebuild its dots whenever the adapter's data
        // changes. This gives one dot per entry in layouts, four here.
        tabDots.setupWithViewPager(viewPager, true);

        View decorView = getWindow().getDecorView();

        ivCancel.setOnClickListener(this);


    }

    @Override
    public void onBackPressed() {
        // Back closes the screen the same way as the cancel icon.
        finish();
    }

    @Override
    public void onClick(View v) {
        // The cancel icon is the only view registered with this listener, so ivCancel is the only
        // case to handle.
        int id = v.getId();
        switch (id) {
            case R.id.ivCancel:
                finish();
                break;

        }
    }

    //	view pager adapter
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        /**
         * Inflates layouts[position] without attaching it, adds it to the container by hand, and
         * returns the view itself as the page key. Positions 0 to 3 each look up a heading and two
         * text ids that exist only in their own layout. If a page's layout lacks those ids,
         * findViewById returns null and setText throws.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflater is fetched again from the container's context each time a page is
            // built.
            layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);

            if (position == 0) {
                TextView tvHeading = view.findViewById(R.id.tvHeading);
                TextView tvMilestone1 = view.findViewById(R.id.tvMilestone1);
                TextView tvMilestone2 = view.findViewById(R.id.tvMilestone2);

                tvHeading.setText(LanguageConstants.milestones_heading);
                tvMilestone1.setText(LanguageConstants.milestones_content_1);
                tvMilestone2.setText(LanguageConstants.milestones_content_2);
            } else if (position == 1) {

                TextView tvHeading = view.findViewById(R.id.tvHeading);
                TextView tvWorksheets1 = view.findViewById(R.id.tvWorksheets1);
                TextView tvWorksheets2 = view.findViewById(R.id.tvWorksheets2);

                tvHeading.setText(LanguageConstants.worksheets_heading);
                tvWorksheets1.setText(LanguageConstants.worksheets_content_1);
                tvWorksheets2.setText(LanguageConstants.worksheets_content_2);

            } else if (position == 2) {

                TextView tvHeading = view.findViewById(R.id.tvHeading);
                TextView tvHomeWork1 = view.findViewById(R.id.tvHomeWork1);
                TextView tvHomeWork2 = view.findViewById(R.id.tvHomeWork2);

                tvHeading.setText(LanguageConstants.homework_heading);
                tvHomeWork1.setText(LanguageConstants.homework_content_1);
                tvHomeWork2.setText(LanguageConstants.homework_content_2);

            } else if (position == 3) {
                TextView tvHeading = view.findViewById(R.id.tvHeading);
                TextView tvStudyCalendar1 = view.findViewById(R.id.tvStudyCalendar1);
                TextView tvStudyCalendar2 = view.findViewById(R.id.tvStudyCalendar2);

                tvHeading.setText(LanguageConstants.study_calendar_heading);
                tvStudyCalendar1.setText(LanguageConstants.study_calendar_content_1);
                tvStudyCalendar2.setText(LanguageConstants.study_calendar_content_2);
            }
            // The page must be added here, because ViewPager only displays views the adapter
            // attaches itself.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count follows the array, so positions run from 0 to 3. A layout added to
            // the array without its own branch still shows, but keeps whatever text its XML holds.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the inflated view as its
            // key object.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the same view that instantiateItem added, once ViewPager drops the page.
            container.removeView(view);
        }
    }


}
