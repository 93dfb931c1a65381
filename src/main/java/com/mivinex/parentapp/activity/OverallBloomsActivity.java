/*
 * Shows a two-page swipeable pager of colour-highlighted text over a transparent, title-less
 * window, with a header and a close button. onCreate fills layouts with the page layout IDs before
 * it attaches MyViewPagerAdapter, which reads that array for both the page count and the layout to
 * inflate. Each page's three TextViews are filled from LanguageConstants strings wrapped in HTML
 * font tags, so a coloured lead phrase is followed by black body text. The TabLayout is bound to
 * the pager to show the current page, and tapping the cross button finishes the activity.
 */
package com.mivinex.parentapp.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class OverallBloomsActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private ImageView imageviewCrossButton;
    private TextView textviewHeader;
    private int[] layouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so this call
        // has to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the screen beneath show through wherever the layout
        // leaves gaps; requireNonNull turns an absent window into an immediate exception.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_overall_blooms);
        Util.setOrientation(this);
        PreventScreenCapture preventScreenCapture = new PreventScreenCapture(this);
        viewPager = findViewById(R.id.view_pager);
        imageviewCrossButton = findViewById(R.id.imageviewCrossButton);
        textviewHeader = findViewById(R.id.textviewHeader);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        textviewHeader.setText(LanguageConstants.personalized_journey_string_twelve);

        // The activity is the only click target registered here, so onClick finishes without
        // checking which view was tapped.
        imageviewCrossButton.setOnClickListener(this);
        // layouts of the pager screens
        layouts = new int[]{
                R.layout.overall_blooms_pager_screen_first,
                R.layout.overall_blooms_pager_screen_second};

        // layouts must already be set at this point, because the adapter reads it in getCount and
        // instantiateItem.
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // Passing true makes the tab strip rebuild its dots whenever the adapter's data changes,
        // so the dot count follows layouts.length.
        tabLayout.setupWithViewPager(viewPager, true);

    }


    @Override
    public void onClick(View v) {
        finish();
    }


    /**
     * Pages are plain Views: instantiateItem returns the inflated view itself as the page key,
     * which is why isViewFromObject compares by identity and destroyItem casts the key back to a
     * View.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // position runs from 0 to getCount() - 1, so it always indexes within layouts;
            // attachToRoot is false because the view is added explicitly below.
            View view = layoutInflater.inflate(layouts[position], container, false);
            // Both page layouts expose the same three TextView IDs, and only the strings and lead
            // colours differ by position; a third layout added to layouts would be shown with no
            // text set here.
            if (position == 0) {
                TextView textViewThree = (TextView) view.findViewById(R.id.textViewThree);
                TextView TextViewFourth = (TextView) view.findViewById(R.id.textViewFourth);
                TextView TextViewFifth = (TextView) view.findViewById(R.id.textViewFifth);
                // Html.fromHtml turns the font and b tags into styled spans, so any markup
                // characters inside the inserted strings would also be parsed as HTML.
                textViewThree.setText(Html.fromHtml(
                        "<font color=#5EC6D3> <b>" + LanguageConstants.personalized_journey_string_eleven + "</b> </font>" +
                                " <font color=#000000>" + LanguageConstants.personalized_journey_string_thired + "</font>"));
                TextViewFourth.setText(Html.fromHtml("<font color=#936CAF> <b>"+ LanguageConstants.personalized_journey_string_ten +
                        " </b></font>" +
                        " <font color=#000000>"+ LanguageConstants.personalized_journey_string_fourth+"</font>"));
                TextViewFifth.setText(Html.fromHtml("<font color=#546E7A><b>"+LanguageConstants.personalized_journey_string_appying+"</b></font> <font color=#000000>"+LanguageConstants.personalized_journey_string_fifth+"</font>"));


            } else if (position == 1) {
                TextView textViewThree = (TextView) view.findViewById(R.id.textViewThree);
                TextView TextViewFourth = (TextView) view.findViewById(R.id.textViewFourth);
                TextView TextViewFifth = (TextView) view.findViewById(R.id.textViewFifth);
              // The six strings pair up as lead phrase and body text for the three lines below:
              // first with second, third with forth, fifth with sixth.
              String first=LanguageConstants.personalized_journey_string_analysing;
              String second=LanguageConstants.personalized_journey_string_sixth;
              String third=LanguageConstants.personalized_journey_string_ninne;
              String forth=LanguageConstants.personalized_journey_string_seventh;
              String fifth=LanguageConstants.personalized_journey_string_creating;
              String  sixth=LanguageConstants.personalized_journey_string_eigth;
                // Unlike the other lead phrases, this one is coloured but not wrapped in b, so it
                // renders in normal weight.
                textViewThree.setText(Html.fromHtml("<font color=#9BBB40>"+first+"</font> <font color=#000000>"+second+"</font>"));
                TextViewFourth.setText(Html.fromHtml("<font color=#F26D64> <b>"+third+"</b></font>" +
                        " <font color=#000000>"+forth +"</font>"));
                TextViewFifth.setText(Html.fromHtml("<font color=#F8841D> <b>"+fifth+" </b></font>" +
                        " <font color=#000000>"+sixth+"</font>"));
            }

            // The adapter must place the page in the container itself; ViewPager only keeps the
            // returned key.
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            // Two layouts give two pages and two tab dots.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        /**
         * Removes the view that instantiateItem added once the pager drops that page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
