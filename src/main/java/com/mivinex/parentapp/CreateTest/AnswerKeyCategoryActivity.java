/*
 * Shows the answer key of one subject of a created test as three swipeable tabs. onCreate first
 * replaces the three static lists and then fills them from the serialized report model. Only after
 * that does it build the pager, because the tab fragments and the tab titles read those lists.
 * Each tab's title carries the size of its list.
 */
package com.mivinex.parentapp.CreateTest;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Fragment.MissedAnswerKeyFragment;
import com.mivinex.parentapp.CreateTest.Fragment.RightAnswerKeyFragment;
import com.mivinex.parentapp.CreateTest.Fragment.WrongAnswerKeyFragment;
import com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionCategoryReportModel;
import com.mivinex.parentapp.CreateTest.Model.questioncategory_report.QuestionDetail;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Answer key of one subject of a created test, in three tabs: correct (0), incorrect (1) and
 * skipped (2). The lists come from the QUESTIONWISE_DATA extra and are kept in the static fields
 * the tab fragments read when their views are created.
 */
public class AnswerKeyCategoryActivity extends AppCompatActivity {

    /**
     * Shared with the tab fragments through the class, not through arguments, so they stay valid
     * only for the activity that most recently ran onCreate.
     */
    public static ArrayList<QuestionDetail> correct = new ArrayList<>();
    public static ArrayList<QuestionDetail> incorrect = new ArrayList<>();
    public static ArrayList<QuestionDetail> skipped = new ArrayList<>();

    private ImageView back_img_btn;
    private TextView txt_title, txt_title_subject_name;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String subjectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_key_category);
        new PreventScreenCapture(this);

        // Fresh lists on each creation drop the questions of any answer key opened earlier, so
        // counts and tabs never mix two tests.
        correct = new ArrayList<>();
        incorrect = new ArrayList<>();
        skipped = new ArrayList<>();
        // With no extras or no model, all three tabs show empty lists and titles ending in " (0)".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            QuestionCategoryReportModel questionCategoryReportModel = (QuestionCategoryReportModel) bundle.getSerializable("QUESTIONWISE_DATA");
            if (questionCategoryReportModel != null) {
                // A list missing from the reply stays empty.
                if (questionCategoryReportModel.getCorrect() != null) {
                    correct.addAll(questionCategoryReportModel.getCorrect());
                }
                if (questionCategoryReportModel.getIncorrect() != null) {
                    incorrect.addAll(questionCategoryReportModel.getIncorrect());
                }
                if (questionCategoryReportModel.getSkipped() != null) {
                    skipped.addAll(questionCategoryReportModel.getSkipped());
                }
            }
            // The subject title stays empty when the extra is absent.
            if (bundle.getString("Subject_Name") != null) {
                subjectName = bundle.getString("Subject_Name");
            }
        }
        initView();
    }

    private void initView() {
        back_img_btn = (ImageView) findViewById(R.id.back_img_btn);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title_subject_name = (TextView) findViewById(R.id.txt_title_subject_name);
        tabLayout = (TabLayout) findViewById(R.id.tabs_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);

        txt_title.setText(Constants.ANSWER_KEYS);
        txt_title_subject_name.setText(subjectName);

        // With only three pages, a limit of 3 creates every tab up front and keeps each one alive,
        // so swiping never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new AnswerKeyPagerAdapter(getSupportFragmentManager()));
        // The tabs take their labels from getPageTitle, so the counts are read here, after the
        // lists were filled.
        tabLayout.setupWithViewPager(viewPager);

        back_img_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Maps each pager position to a fragment and a counted title. The order 0 correct, 1
     * incorrect, 2 skipped must match in both getItem and getPageTitle.
     */
    class AnswerKeyPagerAdapter extends FragmentPagerAdapter {

        AnswerKeyPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 falls through to the skipped tab.
            if (position == 0) {
                return new RightAnswerKeyFragment();
            } else if (position == 1) {
                return new WrongAnswerKeyFragment();
            }
            return new MissedAnswerKeyFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                // For example, 12 correct questions give Constants.correct followed by " (12)".
                return Constants.correct + " (" + correct.size() + ")";
            } else if (position == 1) {
                return Constants.incorrect + " (" + incorrect.size() + ")";
            }
            return Constants.skipped + " (" + skipped.size() + ")";
        }
    }
}
