/*
 * Shows the answer key for a school MCQ test: it fetches the current child's categorized answers,
 * counts right and wrong questions into two badge views, and lets the user switch between a
 * correct-answers page and a wrong-answers page. onCreate binds the views, reads the chapter and
 * subject names from the intent, registers a connectivity receiver, and then either shows a
 * connectivity dialog or calls apiCall. The response callback fills the static rightAns and
 * wrongAns lists, writes their sizes into the badges, attaches the two-page adapter and highlights
 * the first page. Header taps and pager swipes both go through updateUI, so the header colors
 * follow the visible page.
 */
package com.mivinex.parentapp.modules.mvp.view.schooltests;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.dialog.InternetConnectivityDialog;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.modules.mvp.core.SharedPreferenceManager;
import com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model.Category;
import com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model.QuestionDetail;
import com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model.SchoolAnsDetailModel;
import com.mivinex.parentapp.modules.mvp.view.fragment.SchoolRightAnsFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.SchoolwrongAnsFragment;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.LogEm;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, connectivity listener and retry listener, so the same instance
 * is passed to setOnClickListener and to the dialog.
 */
public class SchoolAnswerDetailActivity extends AppCompatActivity implements View.OnClickListener,
        InternetConnectionReceiver.ConnectionReceiverListener, RetryCallbackListener {
    LinearLayout llChapterLayout;
    ImageView ivIndoMCQBack;
    TextView tvMCQTestTitle, tvTestLevel, tvTestType, tvMCQAnswerKeyChapterTitle, txt_circle_correct, txt_correct, txt_wrong, txt_circle_wrong, txt_missed, txt_circle_missed;
    ViewPager viewPager;
    TabLayout tabLayout;
    RelativeLayout rel1, rel2, rel3;
    /**
     * The BindView annotation alone does not fill this field here; initViews assigns it with
     * findViewById before onCreate uses it.
     */
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    int countCorrect = 0;
    int countWrong = 0;
    private SharedPreferences pref;
    private InternetConnectionReceiver internetConnectionReceiver;
    private String subjectName = "";
    private String chapterName = "";
    /**
     * Stays null until a non-null response arrives, and then holds every category from that
     * response, including ones that are neither id 1 nor id 2.
     */
    private ArrayList<Category> categoryList = null;
    /**
     * These lists are static, so they outlive this instance and can be read from outside it. Each
     * non-null response replaces both with new lists rather than appending to the old ones.
     */
    public static ArrayList<QuestionDetail> rightAns, wrongAns;
    /*dialog*/
    private AlertDialog internetPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and other devices to portrait, which also limits the
        // configuration changes that would recreate this activity.
        if (Device_info.isTablet(SchoolAnswerDetailActivity.this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before initViews, because findViewById returns null until the
        // content view exists.
        setContentView(R.layout.activity_school_answer_detail);
        initViews();
        new PreventScreenCapture(SchoolAnswerDetailActivity.this);
        pref = SharedPrefrences.getPreferences(SchoolAnswerDetailActivity.this);
        // If an extra is absent, getStringExtra returns null and overwrites the empty-string
        // default, so chapterName can reach setText as null.
        if (getIntent() != null) {
            subjectName = getIntent().getStringExtra("subject_name");
            chapterName = getIntent().getStringExtra("chapter_name");
        }
        // Listens for CONNECTIVITY_ACTION broadcasts. The matching unregister happens in both
        // onStop and onDestroy.
        internetConnectionReceiver = new InternetConnectionReceiver();
        if (internetConnectionReceiver != null)
            registerReceiver(internetConnectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setonClick();
        setStatusBarGradiant(SchoolAnswerDetailActivity.this);
        toolbar.setBackgroundResource(R.drawable.linear_blue_gradient_drawable);
        llChapterLayout.setBackgroundResource(R.drawable.linear_blue_gradient_drawable);
        tvMCQTestTitle.setVisibility(View.VISIBLE);
        tvMCQTestTitle.setText(Constants.ansKeys);
        tvTestType.setText(Constants.txtx_mcq);
        // The level shown comes from the shared Singleton rather than from the intent, so a screen
        // opened earlier must have set mcq_level.
        tvTestLevel.setText(Constants.txt_level + " " + Singleton.getInstance().mcq_level);
        tvMCQAnswerKeyChapterTitle.setText(chapterName);
        txt_correct.setText(Constants.correct);
        txt_wrong.setText(Constants.wrong);
        // When offline, no request is made from this screen. The badges stay at their layout
        // defaults and the pager gets no adapter.
        if (!InternetConnectionReceiver.isConnected(SchoolAnswerDetailActivity.this)) {
            // The two codes tell InternetConnectivityDialog which screen opened it; their meaning
            // is defined there.
            int[] fromActivity = {Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE};
            internetPopup = new InternetConnectivityDialog(SchoolAnswerDetailActivity.this, fromActivity).create();
            // PPUConstants.INTERNETCONNECTIVITYPOPUP is a global flag. Once it is true, this check
            // and any other that reads it skip showing a second connectivity dialog.
            if (internetPopup != null && !internetPopup.isShowing() && !PPUConstants.INTERNETCONNECTIVITYPOPUP) {
                internetPopup.show();
                PPUConstants.INTERNETCONNECTIVITYPOPUP = true;
            }
        } else {
            apiCall();
        }

        // Swipes keep the header in step with the page: page 0 highlights Correct and page 1
        // highlights Wrong. Any other position leaves the colors unchanged.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    updateUI(0);
                } else if (position == 1) {
                    updateUI(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Assigns every view field. Each id must exist in activity_school_answer_detail, or the later
     * setText and setOnClickListener calls will throw NullPointerException.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        ivIndoMCQBack = findViewById(R.id.ivIndoMCQBack);
        tvMCQTestTitle = findViewById(R.id.tvMCQTestTitle);
        llChapterLayout = findViewById(R.id.llChapterLayout);
        tvMCQAnswerKeyChapterTitle = findViewById(R.id.tvMCQAnswerKeyChapterTitle);
        tvTestType = findViewById(R.id.tvTestType);
        tvTestLevel = findViewById(R.id.tvTestLevel);
        viewPager = findViewById(R.id.viewpager);
        rel1 = findViewById(R.id.rel1);
        rel2 = findViewById(R.id.rel2);
        rel3 = findViewById(R.id.rel3);
        txt_correct = findViewById(R.id.txt_correct);
        txt_circle_correct = findViewById(R.id.txt_circle_correct);
        txt_wrong = findViewById(R.id.txt_wrong);
        txt_circle_wrong = findViewById(R.id.txt_circle_wrong);
        txt_missed = findViewById(R.id.txt_missed);
        txt_circle_missed = findViewById(R.id.txt_circle_missed);
    }

    /**
     * On API 21 and above, the window is asked to draw the system bar background itself. A
     * transparent status bar color then lets the gradient window background show through, matching
     * the toolbar.
     */
    public void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_blue_gradient_drawable);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Only the back arrow and the first two header cells get click handling; rel3 is bound but has
     * no listener.
     */
    private void setonClick() {
        ivIndoMCQBack.setOnClickListener(this);
        rel1.setOnClickListener(this);
        rel2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping a header cell updates the colors before moving the pager. setCurrentItem also
        // fires onPageSelected, which runs updateUI again with the same position.
        switch (v.getId()) {
            case R.id.ivIndoMCQBack:
                finish();
                break;
            case R.id.rel1:
                updateUI(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.rel2:
                updateUI(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Keeps fragments and their titles in two parallel lists, so index i in one matches index i in
     * the other. Pages appear in the order addFragment was called.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException for any position outside the added range; with two
            // fragments, only 0 and 1 are valid.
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

    /**
     * Called only after a successful response, so the fragments are created after rightAns and
     * wrongAns have been filled. Page 0 is the correct-answer page and page 1 is the wrong-answer
     * page, which matches the numbering in updateUI and onClick.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SchoolRightAnsFragment(), Constants.correct);
        adapter.addFragment(new SchoolwrongAnsFragment(), Constants.wrong);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When onStop has already unregistered the receiver, a second unregisterReceiver call
        // throws IllegalArgumentException, and the empty catch absorbs it.
        try {
            if (internetConnectionReceiver != null) {
                unregisterReceiver(internetConnectionReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The receiver is unregistered here, but it is registered only in onCreate, so after a
        // restart it stays unregistered.
        try {
            if (internetConnectionReceiver != null) {
                unregisterReceiver(internetConnectionReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    /**
     * Position 0 highlights the correct badge and position 1 the wrong badge; the other two badges
     * get the grey text color and the circle_grey drawable. The missed badge is greyed in both
     * branches.
     */
    private void updateUI(int position) {
        if (position == 0) {
            txt_correct.setTextColor(Color.parseColor("#34AF3A"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_green_new));

            txt_wrong.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_grey));

            txt_missed.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_grey));

        } else if (position == 1) {
            txt_correct.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_grey));

            txt_wrong.setTextColor(Color.parseColor("#cc0000"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_red));

            txt_missed.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_grey));

        }
    }

    @Override
    public void retryTheAPI(int fromWhere) {
    }

    /**
     * Builds the request from the current child, the stored test id and fixed action values. The
     * request runs asynchronously through Retrofit's enqueue, and its callbacks update the views
     * on the main thread.
     */
    private void apiCall() {
        try {
            LogEm.e("EM", ":::::::::CLass Id and Board Id::::::::::" + PPUConstants.class_idd + "::::::" + PPUConstants.board_idd);
            Dialog mProgressDialog = Util.CustomIndoProgress(SchoolAnswerDetailActivity.this);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String boardId = "";
            String classId = "";
            String studentId = "";
            // With no current child, the board, class and student ids stay empty strings and are
            // still sent and hashed.
            ChildDetail mChildDetail = SharedPreferenceHelper.getCurrentChild(SchoolAnswerDetailActivity.this);
            if (mChildDetail != null) {
                boardId = mChildDetail.getBoardId();
                classId = mChildDetail.getClassId();
                studentId = mChildDetail.getChildUserId();
            }
            // Reads the test id from the preferences returned by SharedPreferenceManager, falling
            // back to an empty string when the key is missing.
            String testId = SharedPreferenceManager.getTestIdFromPreferences().getString("KEY_SCHOOL_TESTS_ID ", "");
            String subjectId = "1";
            String action = "get_ans_dashboard";
            String userToken = "YOUR_API_TOKEN";
            // public_key is a digest from WebUtils.getMD5EncryptedString over the colon-joined
            // request fields and the salt. The field order here must match the server's, or the
            // key will not validate.
            String public_key = WebUtils.getMD5EncryptedString(boardId + ":" + classId + ":" + subjectId + ":" + studentId + ":" + testId + ":" + action + ":" + userToken + ":" + PPUConstants.SALT);
            Call<SchoolAnsDetailModel> schoolAnsDetailModelCall = apiInterface.getSchoolAnswerDetail(boardId, classId, subjectId, studentId, testId, action, userToken, public_key);
            schoolAnsDetailModelCall.enqueue(new Callback<SchoolAnsDetailModel>() {
                @Override
                public void onResponse(Call<SchoolAnsDetailModel> call, Response<SchoolAnsDetailModel> response) {
                    // The progress dialog is hidden before the body is checked, so it is dismissed
                    // even when the body is null.
                    Util.hideProgressDialog(mProgressDialog);
                    Log.e("mysubscription ", "url::::::::" + response.raw().request().url());
                    Log.e("URL", String.valueOf(response));
                    if (response.body() != null) {
                        // Fresh lists on each response keep repeated calls from piling up
                        // duplicates.
                        categoryList = new ArrayList<>();
                        rightAns = new ArrayList<>();
                        wrongAns = new ArrayList<>();
                        try {
                            if (response.body() != null) {
                                if (response.body().getCategories() != null && response.body().getCategories().size() > 0) {
                                    categoryList.addAll(response.body().getCategories());
                                    // Only category ids 1 and 2 are sorted. For example,
                                    // categories with ids 1 (3 questions), 2 (2 questions) and 3
                                    // (4 questions) give rightAns 3 and wrongAns 2, and id 3 adds
                                    // nothing to either list.
                                    for (int p = 0; p < response.body().getCategories().size(); p++) {
                                        //category id rightAns 1
                                        if (response.body().getCategories().get(p).getCategoryId() == 1) {
                                            rightAns.addAll(response.body().getCategories().get(p).getQuestionDetail());
                                        }
                                        //category id wrongAns 2
                                        if (response.body().getCategories().get(p).getCategoryId() == 2) {
                                            wrongAns.addAll(response.body().getCategories().get(p).getQuestionDetail());
                                        }
                                    }
                                }
                                /*  this is for correct answer  */
                                if (rightAns != null && rightAns.size() > 0) {
                                    // Badge text is the question count, or "0" when the list is
                                    // empty.
                                    txt_circle_correct.setText("" + rightAns.size());
                                } else {
                                    txt_circle_correct.setText("0");
                                }

                                /* this is for wrong answer  */
                                if (wrongAns != null && wrongAns.size() > 0) {
                                    txt_circle_wrong.setText("" + wrongAns.size());
                                } else {
                                    txt_circle_wrong.setText("0");
                                }
                                // The pager gets its adapter only here, so it shows no pages until
                                // the first successful response.
                                setupViewPager(viewPager);
                                // A fresh adapter starts on page 0, and no page change event fires
                                // for it, so the header is highlighted directly.
                                updateUI(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SchoolAnsDetailModel> call, Throwable t) {
                    if (mProgressDialog != null)
                        Util.hideProgressDialog(mProgressDialog);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
