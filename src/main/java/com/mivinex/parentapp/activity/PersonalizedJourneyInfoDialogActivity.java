/*
 * Shows the personalised journey explanation as a transparent, title-less activity that looks like
 * a dialog. A ViewPager hosts the pages listed in layouts; only one page is listed, so the dot
 * indicator is hidden. The inner adapter inflates that page and fills its two text views with
 * localized content. The cancel icon and the back button both just finish the activity.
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

public class PersonalizedJourneyInfoDialogActivity extends Activity implements View.OnClickListener{

    private ImageView ivCancel;
    private TextView tvHeaderText;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    /**
     * The adapter's page count and layout lookup both come from this array, so adding a layout
     * adds a page.
     */
    private int[] layouts;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_instruction_dialog);

        ivCancel = findViewById(R.id.ivCancel);
        tvHeaderText = findViewById(R.id.tvHeaderText);
        tvHeaderText.setText(LanguageConstants.personalized_journey_heading);

        new PreventScreenCapture(PersonalizedJourneyInfoDialogActivity.this);

        viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        // With a single page, a dot indicator would show one dot, so it is removed from layout.
        tabLayout.setVisibility(View.GONE);
        layouts = new int[]{R.layout.dialog_personalized_journey_info};
        pref = SharedPrefrences.getPreferences(this);
        editor = SharedPrefrences.setPreferences(this);

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        getWindow().getDecorView();

        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.ivCancel:
                finish();
                break;

        }
    }
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the view is added to the container explicitly below.
            View view = layoutInflater.inflate(layouts[position], container, false);
            // Only page 0 has these two text views; any other page would be shown as inflated.
            if (position == 0) {
                TextView tvInstruction1 = view.findViewById(R.id.tvPersonalizeJourney1);
                TextView tvInstruction2 = view.findViewById(R.id.tvPersonalizeJourney2);

                tvInstruction1.setText(LanguageConstants.personalized_journey_content_1);
                tvInstruction2.setText(LanguageConstants.personalized_journey_content_2);

            }
            container.addView(view);

            // The view itself is the page key, which is why isViewFromObject compares by identity
            // and destroyItem casts the key back to a View.
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
