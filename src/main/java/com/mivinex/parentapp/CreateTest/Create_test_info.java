/*
 * Shows the create-test explanation as a transparent, title-less, dialog-style activity whose
 * ViewPager holds one page inflated from the dialog_create_test_info layout. The page dots are
 * hidden because there is only one page. The cancel icon and the back key both just finish the
 * activity.
 */
package com.mivinex.parentapp.CreateTest;

import android.app.Activity;
import android.content.Context;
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
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * A dialog-style activity that explains the create-test card of the dashboard, as a single page
 * inside a ViewPager.
 */
public class Create_test_info extends Activity implements View.OnClickListener {

    private ViewPager viewPager;
    private ImageView ivCancel;
    private TextView tvHeaderText;
    private int[] layouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the dialog layout sit over the screen below;
        // requireNonNull throws if the activity has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_instruction_dialog);
        ivCancel = (ImageView) findViewById(R.id.ivCancel);
        tvHeaderText = (TextView) findViewById(R.id.tvHeaderText);
        tvHeaderText.setText(LanguageConstants.create_test);
        new PreventScreenCapture(this);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        TabLayout tabDots = (TabLayout) findViewById(R.id.tabDots);
        tabDots.setVisibility(View.GONE);
        // Pages come from this array: getCount follows its length and instantiateItem inflates the
        // entry at each position.
        layouts = new int[]{
                R.layout.dialog_create_test_info
        };

        viewPager.setAdapter(new MyViewPagerAdapter());
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back only closes this activity, like the cancel icon does.
        finish();
    }

    public class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without attaching and then added by hand, because a
            // PagerAdapter must add its own views to the container.
            LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            // The view itself serves as the page's key, which isViewFromObject checks by identity.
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
            // Removes the same view that instantiateItem returned as the key.
            container.removeView((View) object);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel icon is given this listener, so other ids are ignored.
        if (v.getId() == R.id.ivCancel) {
            finish();
        }
    }
}
