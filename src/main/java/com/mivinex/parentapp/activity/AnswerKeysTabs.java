/*
 * Shows a three-page answer-key screen whose pages hold RightJawabdanFrag, WrongJawabdanFrag and
 * MissesdJawabdanFrag, with three header boxes that act as tabs and carry count badges. Header
 * taps and pager swipes both end in updateUI, which colors the chosen header and, on tablets,
 * loads the first entry of that page's static lists into a detail fragment in
 * R.id.fragmentContainer. Counts arrive through the public setTabBadge and are kept in fields that
 * updateUI reads to hide or show that container. Positions 0, 1 and 2 mean correct, wrong and
 * skipped throughout, matching the order in which pages are added to the adapter.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.MissesdJawabdanFrag;
import com.mivinex.parentapp.CustomView.RightJawabdanFrag;
import com.mivinex.parentapp.CustomView.WrongJawabdanFrag;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.fragment.ReportAnswerKeyDetailFragment;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AnswerKeysTabs extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView ivIndoMCQBack;
    @BindView(R.id.header_text)
    TextView header_text;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.rel3)
    RelativeLayout rel3;

    @BindView(R.id.txt_correct)
    TextView txt_correct;
    @BindView(R.id.txt_circle_correct)
    TextView txt_circle_correct;
    @BindView(R.id.txt_wrong)
    TextView txt_wrong;

    @BindView(R.id.txt_circle_wrong)
    TextView txt_circle_wrong;

    @BindView(R.id.txt_missed)
    TextView txt_missed;
    @BindView(R.id.txt_circle_missed)
    TextView txt_circle_missed;

    /**
     * Last values passed to setTabBadge for positions 0, 1 and 2; they stay 0 until then, so
     * updateUI hides the detail container for any page whose count has not arrived yet.
     */
    int correctCount=0;
    int wrongCount=0;
    int skippedCount=0;
    private String subjectName = "";
    private String chapterName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before setContentView: tablets are held in landscape and phones
        // in portrait. updateUI uses the same tablet check to decide whether to load the detail
        // fragment.
        if (Device_info.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_answer_key_tab);
        new PreventScreenCapture(this);
        // getStringExtra returns null when an extra is absent, so both names can end up null
        // despite their empty defaults.
        if(getIntent()!=null)
        {
            subjectName =getIntent().getStringExtra("subject_name");
            chapterName=getIntent().getStringExtra("chapter_name");
        }

        // Binding needs the content view set above. Both it and setId must run before setonClick
        // and the setText calls, which use these fields.
        ButterKnife.bind(this);
        setId();
        setonClick();
        setStatusBarGradiant(this);
        txt_correct.setText(Constants.correct.toUpperCase());
        txt_wrong.setText(Constants.wrong.toUpperCase());
        txt_missed.setText(Constants.txt_skipped.toUpperCase());

        header_text.setText(Constants.ANSWER_KEYS);
        setupViewPager(viewPager);
        // updateUI is not called at start, so the headers keep their layout styling until the
        // first page change or header tap.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager fires this only when the current page actually changes, so reselecting
                // the page already shown does not reach updateUI from here.
                if (position == 0) {
                    updateUI(0);
                } else if (position == 1) {
                    updateUI(1);
                } else if (position == 2) {
                    updateUI(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * IdMapping
     */
    private void setId() {
        // Assigns the same views that ButterKnife filled from the @BindView ids. A missing id
        // leaves its field null, and setonClick would then throw.
        ivIndoMCQBack = (ImageView) findViewById(R.id.img_back);
        header_text = (TextView) findViewById(R.id.header_text);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        rel1 = (RelativeLayout) findViewById(R.id.rel1);
        rel2 = (RelativeLayout) findViewById(R.id.rel2);
        rel3 = (RelativeLayout) findViewById(R.id.rel3);

        txt_correct = (TextView) findViewById(R.id.txt_correct);
        txt_circle_correct = (TextView) findViewById(R.id.txt_circle_correct);
        txt_wrong = (TextView) findViewById(R.id.txt_wrong);
        txt_circle_wrong = (TextView) findViewById(R.id.txt_circle_wrong);
        txt_missed = (TextView) findViewById(R.id.txt_missed);
        txt_circle_missed = (TextView) findViewById(R.id.txt_circle_missed);


    }

    /**
     * set onclick listner at the time of intilisation
     */
    private void setonClick() {
        // The activity is the single listener; onClick tells the views apart by id.
        ivIndoMCQBack.setOnClickListener(this);
        rel1.setOnClickListener(this);
        rel2.setOnClickListener(this);
        rel3.setOnClickListener(this);



    }

    /**
     * Sets a transparent status bar over the blue gradient window background
     */
    public void setStatusBarGradiant(Activity activity) {
        // Below API 21 the window keeps its theme defaults. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for setStatusBarColor to take effect, and the transparent color lets the window
        // background drawable show behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_blue_gradient_drawable);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // updateUI runs before setCurrentItem because onPageSelected fires only on a real page
            // change. Without this call, tapping the header of the page already shown would leave
            // the highlight as it was. When the page does change, updateUI runs twice: once here
            // and once from the listener.
            case R.id.rel1:
                updateUI(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rel2:
                updateUI(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.rel3:
                updateUI(2);
                viewPager.setCurrentItem(2);
                break;


        }
    }

    /**
     * Set up view pager adapter
     *
     * @param viewPager view pager
     */
    private void setupViewPager(ViewPager viewPager) {
        // Pages are added in the order correct, wrong, skipped, which fixes the positions used by
        // onPageSelected, onClick and updateUI. All three are added before setAdapter reads
        // getCount.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new RightJawabdanFrag(), Constants.correct);
        adapter.addFragment(new WrongJawabdanFrag(), Constants.wrongCaps );
        adapter.addFragment(new MissesdJawabdanFrag(), Constants.skippedCaps);
        viewPager.setAdapter(adapter);

    }

    /**
     * Fills one header badge and records the count for updateUI. For position 1 it also recomputes
     * the skipped badge as the size of PPUConstants.all_questionList minus correctCount and
     * wrongCount, so position 0 must be reported first for that figure to hold: 10 questions, 6
     * correct and 3 wrong give 1. A later call with position 2 overwrites that badge with its own
     * value, and only that call sets skippedCount.
     */
    public void setTabBadge(int pos, int value) {
        if (pos == 0) {
            txt_circle_correct.setText("" + value);
            correctCount=value;
        } else if (pos == 1) {
            txt_circle_wrong.setText("" + value);
            wrongCount=value;
            int attempted=0;

            // A null or empty list leaves attempted at 0.
            if(PPUConstants.all_questionList!=null && PPUConstants.all_questionList.size()>0)
                attempted=PPUConstants.all_questionList.size();
            int missed=0;
            missed=attempted-(correctCount+wrongCount);
            txt_circle_missed.setText(missed+"");

        } else if (pos == 2) {
            txt_circle_missed.setText("" + value);
            skippedCount=value;
        }
    }

    /**
     * Highlights the selected tab header and, on tablets, shows the first answer of that tab
     *
     * @param pos
     */
    private void updateUI(int pos) {
        // Each branch greys the other two headers and colors its own. On tablets it then replaces
        // the contents of R.id.fragmentContainer with a detail fragment for index 0 of that page's
        // static position and bean lists. If the position list is empty, the earlier detail stays.
        // Positions outside 0 to 2 change nothing.
        int item = pos;
        if (item == 0) {
            txt_correct.setTextColor(Color.parseColor("#34AF3A"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_green_new));

            txt_wrong.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_grey));

            txt_missed.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_grey));
            if(Device_info.isTablet(AnswerKeysTabs.this)){
                // Only position_list is size-checked, yet jawabdanBeanListRight is read at the
                // same index, so both lists must be filled together.
                if(RightJawabdanFrag.position_list.size()>0) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ReportAnswerKeyDetailFragment myFragment = ReportAnswerKeyDetailFragment.newInstance(RightJawabdanFrag.position_list.get(0), RightJawabdanFrag.jawabdanBeanListRight.get(0));
                    fragmentTransaction.replace(R.id.fragmentContainer, myFragment);
                    fragmentTransaction.commit();
                }
            }
            // This check runs on phones too and uses the count from setTabBadge, not the list
            // size. INVISIBLE hides a detail left over from another page while keeping the
            // container's space in the layout.
            if(correctCount==0){
                findViewById(R.id.fragmentContainer).setVisibility(View.INVISIBLE);
            }
            else{
                findViewById(R.id.fragmentContainer).setVisibility(View.VISIBLE);
            }
        } else if (item == 1) {
            txt_correct.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_grey));
            txt_wrong.setTextColor(Color.parseColor("#cc0000"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_red));
            txt_missed.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_grey));

            if(Device_info.isTablet(AnswerKeysTabs.this)){
                if(WrongJawabdanFrag.position_list.size()>0) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ReportAnswerKeyDetailFragment myFragment = ReportAnswerKeyDetailFragment.newInstance(WrongJawabdanFrag.position_list.get(0), WrongJawabdanFrag.jawabdanBeanListWrong.get(0));
                    fragmentTransaction.replace(R.id.fragmentContainer, myFragment);
                    fragmentTransaction.commit();
                }
            }

            if(wrongCount==0){
                findViewById(R.id.fragmentContainer).setVisibility(View.INVISIBLE);
            }
            else{
                findViewById(R.id.fragmentContainer).setVisibility(View.VISIBLE);
            }
        } else if (item == 2) {
            txt_correct.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_grey));
            txt_wrong.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_grey));

            txt_missed.setTextColor(Color.parseColor("#808080"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circlr_gray_dark));

            if(Device_info.isTablet(AnswerKeysTabs.this)){
                if(MissesdJawabdanFrag.position_list.size()>0) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    ReportAnswerKeyDetailFragment myFragment = ReportAnswerKeyDetailFragment.newInstance(MissesdJawabdanFrag.position_list.get(0), MissesdJawabdanFrag.jawabdanBeanListMissed.get(0));
                    fragmentTransaction.replace(R.id.fragmentContainer, myFragment);
                    fragmentTransaction.commit();
                }
            }
            // skippedCount comes only from setTabBadge(2, ...), not from the figure computed for
            // position 1.
            if(skippedCount==0){
                findViewById(R.id.fragmentContainer).setVisibility(View.INVISIBLE);
            }
            else{
                findViewById(R.id.fragmentContainer).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Keeps pages and titles in two parallel lists indexed by position. FragmentPagerAdapter finds
     * fragments it already created in the FragmentManager, so getItem is asked only for pages not
     * yet there.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the added pages throws IndexOutOfBoundsException; getCount keeps the
            // pager within range.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }



}
