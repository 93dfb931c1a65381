/*
 * Shows the weekly test explanation as a dialog-styled screen with a transparent window and no
 * title bar. The content is a ViewPager whose adapter inflates one page per entry in layouts. With
 * a single layout there is only one page, so the page-indicator dots are hidden. The inner adapter
 * reads the outer layouts array, so that array must be filled before the adapter is attached. The
 * cancel icon and the back key both close the screen.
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

public class WeeklyTestInfoDialogActivity extends Activity implements View.OnClickListener {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private ImageView ivCancel;
    private TextView tvHeaderText;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private int[] layouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout show over whatever lies behind it
        // rather than over a solid fill.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_instruction_dialog);
        ivCancel = (ImageView) findViewById(R.id.ivCancel);
        tvHeaderText = (TextView) findViewById(R.id.tvHeaderText);
        tvHeaderText.setText(LanguageConstants.weekly_test_heading);
        new PreventScreenCapture(this);


        viewPager = (ViewPager) findViewById(R.id.view_pager);
        TabLayout tabDots = (TabLayout) findViewById(R.id.tabDots);
        tabDots.setVisibility(View.GONE);
        // Each entry is one page, and getCount and instantiateItem both index this array.
        layouts = new int[]{
                R.layout.dialog_weekly_test_info
        };

        pref = SharedPrefrences.getPreferences(this);
        editor = SharedPrefrences.setPreferences(this);


        myViewPagerAdapter = new MyViewPagerAdapter();
        // The adapter is attached only after layouts is filled, since getCount reads its length.
        viewPager.setAdapter(myViewPagerAdapter);

        getWindow().getDecorView();
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * This is a non-static inner class so it can read the activity's layouts array.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // attachToRoot is false because the view is added to the container explicitly below;
            // passing the container still applies its layout params.
            View view = layoutInflater.inflate(layouts[position], container, false);
            // Only page 0 gets its three text fields filled from LanguageConstants; a page from
            // any other layout would show its layout text unchanged.
            if (position == 0) {
                TextView tvweeklyTestReport1 = (TextView) view.findViewById(R.id.tvweeklyTestReport1);
                TextView tvweeklyTestReport2 = (TextView) view.findViewById(R.id.tvweeklyTestReport2);
                TextView tvweeklyTestReport3 = (TextView) view.findViewById(R.id.tvweeklyTestReport3);
                tvweeklyTestReport1.setText(LanguageConstants.weekly_test_content_1);
                tvweeklyTestReport2.setText(LanguageConstants.weekly_test_content_2);
                tvweeklyTestReport3.setText(LanguageConstants.weekly_test_content_3);
            }

            // PagerAdapter requires instantiateItem to add its own view to the container and
            // return a key; here the view itself serves as that key.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // This matches because instantiateItem returns the view as its own key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so the pager can drop pages it no
            // longer keeps.
            View view = (View) object;
            container.removeView(view);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivCancel) {
            finish();
        }
    }
}
