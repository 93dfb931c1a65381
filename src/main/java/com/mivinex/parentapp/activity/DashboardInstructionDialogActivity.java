/*
 * Shows a borderless, transparent instruction dialog whose six slides sit in a ViewPager and
 * advance on their own through a java.util.Timer. Each tick posts to the UI thread and moves one
 * page on, going back to the first page after the last. Touches on the window, the pager or a
 * page's root set the shared isPause flag and call timerschelude, which cancels the timer on press
 * and builds a new one on release. The first five pages get their texts from Constants. The last
 * page has a checkbox and a button that closes the activity. Back presses are ignored, and
 * onDestroy stops the timer.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class DashboardInstructionDialogActivity extends Activity {
    /**
     * Shared by every touch listener and read by timerschelude: true means the slider must be
     * stopped, false means it should be running.
     */
    boolean isPause = false;
    TextView testandanalytics, learnandpractice;
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    private int[] layouts;
    private TextView[] dots;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * Null while paused. A cancelled java.util.Timer cannot schedule again (it throws
     * IllegalStateException), so each resume creates a new instance.
     */
    private Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the framework throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, the dialog layout is drawn over the screen
        // underneath instead of on a solid fill.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.activity_dashboard_instruction_dialog);

        new PreventScreenCapture(DashboardInstructionDialogActivity.this);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tabDots);
        // layouts of all welcome sliders
        layouts = new int[]{
                R.layout.dialog_dashboard_educative2,
                R.layout.dialog_dashboard_educative,
                R.layout.dialog_dashboard_educative3,
                R.layout.dialog_dashboard_educative4,
                R.layout.dialog_dashboard_educative5,
                R.layout.dialog_dashboard_educative7};
        pref = SharedPrefrences.getPreferences(this);
        // The editor is used only by the last page's button, to save the instruction flag.
        editor = SharedPrefrences.setPreferences(this);
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // Passing true makes the tabs rebuild whenever the adapter's data changes, so there is
        // always one tab per page.
        tabLayout.setupWithViewPager(viewPager, true);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        // A press anywhere on the window pauses the auto-slide and a release or cancel resumes it.
        // The press is consumed so the release arrives here; other events are left to the view's
        // own handling.
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isPause = true;
                        timerschelude();
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isPause = false;
                        timerschelude();
                        break;
                }
                return false;
            }
        });
        // Always returns false, so the ViewPager still gets every event and swiping keeps working
        // while the slider is paused.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isPause = true;
                        timerschelude();
                        break;
                    case MotionEvent.ACTION_UP:
                        isPause = false;
                        timerschelude();
                        break;
                }
                return false;
            }
        });
        // The first advance comes 3000 ms after creation, then one every 4500 ms. With fixed-rate
        // scheduling, a delayed run is followed by quicker runs that catch up.
        timer.scheduleAtFixedRate(new SliderTimer(), 3000, 4500);
    }

    // Stops the auto-slide timer while paused and restarts it when resumed
    private void timerschelude() {
        if (isPause) {
            Log.e("Action", "pause");
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }
        } else if (timer == null) {
            Log.e("Action", "resume resume");
            timer = new Timer();
            timer.scheduleAtFixedRate(new SliderTimer(), 3000, 4500);
        }
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Only finishes this activity, so the user goes back to whatever screen launched it.
     */
    private void launchHomeScreen() {
        finish();
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * View pager adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the adapter adds the view itself below and returns it
            // as the page's key object.
            View view = layoutInflater.inflate(layouts[position], container, false);

            // Branches depend on the order of the layouts array: index 0 is
            // dialog_dashboard_educative2, index 1 is dialog_dashboard_educative, and so on.
            // Reordering the array means updating these view lookups to match.
            if (position == 0) {
                TextView tvAddChild = (TextView) view.findViewById(R.id.tvAddChild);
                TextView tvAddChild1_1 = (TextView) view.findViewById(R.id.tvAddChild1_1);
                TextView tvAddChild1_2 = (TextView) view.findViewById(R.id.tvAddChild1_2);
                TextView tvAddChild1_3 = (TextView) view.findViewById(R.id.tvAddChild1_3);
                TextView tvAddChild2 = (TextView) view.findViewById(R.id.tvAddChild2);
                TextView tvAddChild3 = (TextView) view.findViewById(R.id.tvAddChild3);
                LinearLayout ll = (LinearLayout) view.findViewById(R.id.llRoot);

                tvAddChild.setText(Constants.add_child);
                tvAddChild1_1.setText(Constants.add_child_1_1);
                tvAddChild1_2.setText(Constants.add_child_1_2);
                tvAddChild1_3.setText(Constants.add_child_1_3);
                tvAddChild2.setText(Constants.add_child_2);
                tvAddChild3.setText(Constants.add_child_3);
                // A listener on the page root is needed because the page content would otherwise
                // handle the touches before the decor view does.
                setOnTouchListener(ll);
            } else if (position == 1) {
                TextView tvTrackProgress = (TextView) view.findViewById(R.id.tvTrackProgress);
                TextView tvTrackChildPerformance = (TextView) view.findViewById(R.id.tvTrackChildPerformance);
                TextView tvTrackChildPerformanceDetail = (TextView) view.findViewById(R.id.tvTrackChildPerformanceDetail);
                TextView tvSeeSyllabusCovered = (TextView) view.findViewById(R.id.tvSeeSyllabusCovered);
                TextView tvSeeSyllabusCoveredDetail = (TextView) view.findViewById(R.id.tvSeeSyllabusCoveredDetail);
                TextView tvRecentlyLearned = (TextView) view.findViewById(R.id.tvRecentlyLearned);
                TextView tvRecentlyLearnedDetail = (TextView) view.findViewById(R.id.tvRecentlyLearnedDetail);
                LinearLayout ll = (LinearLayout) view.findViewById(R.id.llRoot);
                tvTrackProgress.setText(Constants.track_progress);
                tvTrackChildPerformance.setText(Constants.track_child_performance);
                tvTrackChildPerformanceDetail.setText(Constants.track_child_performance_detail);
                tvSeeSyllabusCovered.setText(Constants.see_syllabus_covered);
                tvSeeSyllabusCoveredDetail.setText(Constants.see_syllabus_covered_detail);
                tvRecentlyLearned.setText(Constants.recently_learned);
                tvRecentlyLearnedDetail.setText(Constants.recently_learned_detail);

                setOnTouchListener(ll);
            } else if (position == 2) {
                TextView tvPersonalizedLearning = view.findViewById(R.id.tvPersonalizedLearning);
                TextView tvTrackChildPerformance = (TextView) view.findViewById(R.id.tvTrackChildPerformance);
                TextView tvPersonalizedLearningContent = (TextView) view.findViewById(R.id.tvPersonalizedLearningContent);
                LinearLayout ll = (LinearLayout) view.findViewById(R.id.llRoot);

                tvPersonalizedLearning.setText(Constants.personalized_learning);
                tvTrackChildPerformance.setText(Constants.track_child_performance);
                tvPersonalizedLearningContent.setText(Constants.personalized_learning_content);
                setOnTouchListener(ll);
            } else if (position == 3) {
                TextView tvIntelligentAndReports = view.findViewById(R.id.tvIntelligentAndReports);
                TextView tvOverallPerformanceCalculation = (TextView) view.findViewById(R.id.tvOverallPerformanceCalculation);
                TextView tvOverallPerformanceCalculationDetail = (TextView) view.findViewById(R.id.tvOverallPerformanceCalculationDetail);

                TextView tvBloomsTaxonomy = (TextView) view.findViewById(R.id.tvBloomsTaxonomy);
                TextView tvBloomsTaxonomyDetail = (TextView) view.findViewById(R.id.tvBloomsTaxonomyDetail);

                TextView tvContentConsumption = (TextView) view.findViewById(R.id.tvContentConsumption);
                TextView tvContentConsumptionDetail = (TextView) view.findViewById(R.id.tvContentConsumptionDetail);

                TextView tvComparativeIntelligentAnalytics = (TextView) view.findViewById(R.id.tvComparativeIntelligentAnalytics);
                TextView tvComparativeIntelligentAnalyticsDetail = (TextView) view.findViewById(R.id.tvComparativeIntelligentAnalyticsDetail);

                LinearLayout ll = (LinearLayout) view.findViewById(R.id.llRoot);

                tvIntelligentAndReports.setText(Constants.intelligent_and_reports);
                tvOverallPerformanceCalculation.setText(Constants.overall_performance_calculation);
                tvOverallPerformanceCalculationDetail.setText(Constants.overall_performance_calculation_detail);
                tvBloomsTaxonomy.setText(Constants.blooms_taxonomy);
                tvBloomsTaxonomyDetail.setText(Constants.blooms_taxonomy_detail);
                tvContentConsumption.setText(Constants.content_consumption);
                tvContentConsumptionDetail.setText(Constants.content_consumption_detail);
                tvComparativeIntelligentAnalytics.setText(Constants.comparative_intelligent_analytics);
                tvComparativeIntelligentAnalyticsDetail.setText(Constants.comparative_intelligent_analytics_detail);
                setOnTouchListener(ll);
            } else if (position == 4) {
                TextView tvAchieveDashboard = (TextView) view.findViewById(R.id.tvAchieveDashboard);
                TextView tvTrackChildReports = (TextView) view.findViewById(R.id.tvTrackChildReports);
                TextView tvTrackChildReportsDetail = (TextView) view.findViewById(R.id.tvTrackChildReportsDetail);

                LinearLayout ll = (LinearLayout) view.findViewById(R.id.llRoot);
                tvAchieveDashboard.setText(Constants.achieved_dashboard);
                tvTrackChildReports.setText(Constants.track_child_reports);
                tvTrackChildReportsDetail.setText(Constants.track_child_reports_detail);
                setOnTouchListener(ll);
            }

            // With six layouts this is position 5. It is checked separately from the chain above,
            // so no earlier branch also runs for it.
            if (layouts.length - 1 == position) {
                final TextView tv = (TextView) view.findViewById(R.id.textForEdu);
                TextView allset = (TextView) view.findViewById(R.id.allset);
                TextView startlearn = (TextView) view.findViewById(R.id.startlearn);
                tv.setText(Constants.got_it);
                allset.setText(Constants.all_set);
                startlearn.setText(Constants.start_tracking);
                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
                checkBox.setText(Constants.check_Box);
                // The preference is written only when the box is unchecked. In both cases the
                // dialog then closes.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!checkBox.isChecked()) {
                            editor.putBoolean(PPUConstants.DASHBOARD_INSTRUCTION, true);
                            // apply() writes to disk asynchronously, so finishing right afterwards
                            // does not wait for the write.
                            editor.apply();
                            launchHomeScreen();
                        } else {
                            launchHomeScreen();
                        }
                    }
                });

            }
            container.addView(view);

            return view;
        }

        /**
         * Consuming ACTION_DOWN is what makes this view receive the matching UP or CANCEL.
         * Returning false on those lets the release continue on to other handlers.
         */
        private void setOnTouchListener(LinearLayout ll) {
            ll.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isPause = true;
                            timerschelude();
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isPause = false;
                            timerschelude();
                            return false;
                    }
                    return false;
                }
            });
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
            // Identity comparison works because instantiateItem returns the inflated view itself
            // as the page object.
            return view == obj;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            container.removeView(view);

        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // Stops future ticks so no runnable is posted to the pager after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the Timer's own background thread. ViewPager must be changed on the UI thread, so
     * the work is posted with runOnUiThread.
     */
    private class SliderTimer extends TimerTask {

        @Override
        public void run() {
            DashboardInstructionDialogActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example with six layouts: current page 4 moves to 5, and page 5 goes back to
                    // 0.
                    if (viewPager.getCurrentItem() < layouts.length - 1) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    } else {
                        viewPager.setCurrentItem(0);
                    }
                }
            });

        }
    }

    private void setButton(TextView textView, int i, int i2, int res) {
        textView.setBackground(getResources().getDrawable(res));
    }
}
