/*
 * Loads a school test's questions grouped by category from the server and shows them on three
 * pager tabs headed Constants.critical, Constants.recommended and Constants.optional. onCreate
 * reads the launch extras, registers a connectivity receiver and styles the header. It then shows
 * a connectivity dialog when offline, or calls apiCall when online. The response sorts question
 * details by category id 1, 2 and 3 into public static lists and writes each list's size into a
 * circle label, then onSuccess builds the pager and opens the tab chosen by the "from" extra.
 * updateUI keeps the highlighted header label in step with the visible page, whether the user taps
 * a header or swipes.
 */
package com.mivinex.parentapp.modules.mvp.view.schooltests;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import butterknife.ButterKnife;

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
import com.mivinex.parentapp.modules.mvp.model.question_answer_category.Category;
import com.mivinex.parentapp.modules.mvp.model.question_answer_category.QuestionAnswerCategortModel;
import com.mivinex.parentapp.modules.mvp.model.question_answer_category.QuestionDetail;
import com.mivinex.parentapp.modules.mvp.view.fragment.CriticalAnswerKeyFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.OptionalAnswerKeyFragment;
import com.mivinex.parentapp.modules.mvp.view.fragment.RecommentedAnswerKeyFragment;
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
 * The broadcast listener and retry callback interfaces are implemented with empty bodies, so after
 * onCreate the only data load is the single apiCall made from there.
 */
public class SchoolAnswerActivity extends AppCompatActivity implements View.OnClickListener, InternetConnectionReceiver.ConnectionReceiverListener, RetryCallbackListener {

    private String sma_title;
    RelativeLayout rel_school_header, toolbar;
    ImageView ivIndoMCQBack;
    LinearLayout llChapterLayout;
    TextView tvMCQAnswerKeyChapterTitle, tvMCQTestTitle, tvTestType, tvTestLevel, txt_correct, txt_circle_correct, txt_wrong, txt_circle_wrong, txt_missed, txt_circle_missed;
    RelativeLayout rel1, rel2, rel3;
    TabLayout tabLayout;
    ViewPager viewPager;
    private String subjectName = "";
    private String chapterName = "";
    private String subscriptionSubjects;
    private String worksheetServiceId;
    /**
     * Static and overwritten from the intent on every onCreate, so the values from the most recent
     * launch are readable without a reference to this activity.
     */
    public static String questionId = "";
    public static int questionPosition;
    private SharedPreferences pref;
    private InternetConnectionReceiver internetConnectionReceiver;
    private AlertDialog internetPopup;
    /**
     * Replaced with new lists only when a response arrives with a body; until then they keep
     * whatever an earlier instance left, or null. This one holds every returned Category,
     * including ids other than 1 to 3.
     */
    public static ArrayList<Category> criticalAnswerList;
    /**
     * Question details of categories with id 1 only. When several categories share id 1, their
     * questions are appended into this one list.
     */
    public static ArrayList<QuestionDetail> criticalSecAnswerList;
    public static ArrayList<QuestionDetail> recommendedAnswerList;
    public static ArrayList<QuestionDetail> optionalAnswerList;
    int countCorrect = 0, countWrong = 0;
    /**
     * Chooses the opening tab in onSuccess: 2 opens page 1, 3 opens page 2, and any other value,
     * including the default 1, opens page 0.
     */
    int from = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(this);
        setContentView(R.layout.activity_school_answer);
        initViews();
        new PreventScreenCapture(this);
        pref = SharedPrefrences.getPreferences(this);

        // Missing string extras come back as null and replace the "" defaults, so chapterName may
        // be null when it reaches the title view.
        if (getIntent() != null) {
            subjectName = getIntent().getStringExtra("subject_name");
            chapterName = getIntent().getStringExtra("chapter_name");
            questionId = getIntent().getStringExtra("questionId");
            questionPosition = getIntent().getIntExtra("questionPosition", 0);
            from = getIntent().getIntExtra("from", 1);
        }

        ButterKnife.bind(this);
        // Listens for the connectivity-change action. It is unregistered in onStop and again in
        // onDestroy.
        internetConnectionReceiver = new InternetConnectionReceiver();
        if (internetConnectionReceiver != null) {
            registerReceiver(internetConnectionReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        setonClick();
        setStatusBarGradiant(this);
        toolbar.setBackgroundResource(R.drawable.linear_blue_gradient_drawable);
        llChapterLayout.setBackgroundResource(R.drawable.linear_blue_gradient_drawable);

        tvMCQTestTitle.setVisibility(View.VISIBLE);
        tvMCQTestTitle.setText(Constants.ansKeys);
        tvTestType.setText(Constants.txtx_mcq);
        // mcq_level is read from the shared Singleton, so it must already be set by an earlier
        // screen before this one opens.
        tvTestLevel.setText(Constants.txt_level + " " + Singleton.getInstance().mcq_level);
        tvMCQAnswerKeyChapterTitle.setText(chapterName);
        // The views named correct/wrong/missed are relabelled here as the critical, recommended
        // and optional headers; their order matches pages 0, 1 and 2.
        txt_correct.setText(Constants.critical);
        txt_wrong.setText(Constants.recommended);
        txt_missed.setText(Constants.optional);

        // With no connection, apiCall is skipped, so the pager never gets an adapter and the
        // circle counts keep their layout values.
        if (!InternetConnectionReceiver.isConnected(this)) {
            internetPopup = new InternetConnectivityDialog(this, new int[]{Constants.API_CODE_ZERO, Constants.IS_APP_REACHED_DAHSBOARD_ONE}).create();
            // PPUConstants.INTERNETCONNECTIVITYPOPUP is a global flag that is set after the first
            // show and never cleared here. Once any screen has shown the dialog, this screen stays
            // silent while offline.
            if (internetPopup != null && !internetPopup.isShowing() && !PPUConstants.INTERNETCONNECTIVITYPOPUP) {
                internetPopup.show();
                PPUConstants.INTERNETCONNECTIVITYPOPUP = true;
            }
        } else {
            apiCall();
        }
    }

    private void initViews() {
        toolbar = (RelativeLayout)findViewById(R.id.toolbar);
        ivIndoMCQBack = (ImageView)findViewById(R.id.ivIndoMCQBack);
        tvMCQTestTitle = (TextView)findViewById(R.id.tvMCQTestTitle);
        llChapterLayout = (LinearLayout)findViewById(R.id.llChapterLayout);
        tvMCQAnswerKeyChapterTitle = (TextView)findViewById(R.id.tvMCQAnswerKeyChapterTitle);
        tvTestType = (TextView)findViewById(R.id.tvTestType);
        tvTestLevel = (TextView)findViewById(R.id.tvTestLevel);
        rel_school_header = (RelativeLayout)findViewById(R.id.rel_school_header);
        viewPager = (ViewPager)findViewById(R.id.viewpager);

        rel1 = (RelativeLayout)findViewById(R.id.rel1);
        rel2 = (RelativeLayout)findViewById(R.id.rel2);
        rel3 = (RelativeLayout)findViewById(R.id.rel3);

        txt_correct = (TextView)findViewById(R.id.txt_correct);
        txt_circle_correct = (TextView)findViewById(R.id.txt_circle_correct);

        txt_wrong = (TextView)findViewById(R.id.txt_wrong);
        txt_circle_wrong = (TextView)findViewById(R.id.txt_circle_wrong);

        txt_missed = (TextView)findViewById(R.id.txt_missed);
        txt_circle_missed = (TextView)findViewById(R.id.txt_circle_missed);
    }

    private void setonClick() {
        ivIndoMCQBack.setOnClickListener(this);
        rel1.setOnClickListener(this);
        rel2.setOnClickListener(this);
        rel3.setOnClickListener(this);
    }

    /**
     * The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag lets the window paint behind the status bar. A
     * transparent status bar colour then lets the gradient set as the window background show
     * through. Below Lollipop nothing changes.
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

    @Override
    public void onClick(View view) {
        // Each header calls updateUI as well as setCurrentItem. Selecting the page that is already
        // shown does not fire onPageSelected, so the explicit call keeps the highlight right in
        // that case.
        switch (view.getId()) {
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

            case R.id.rel3:
                updateUI(2);
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {}


    /**
     * The order of adding fixes the page index: critical 0, recommended 1, optional 2. updateUI,
     * the rel1 to rel3 clicks and the "from" mapping all rely on these indices.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CriticalAnswerKeyFragment(), Constants.critical);
        adapter.addFragment(new RecommentedAnswerKeyFragment(), Constants.recommended);
        adapter.addFragment(new OptionalAnswerKeyFragment(), Constants.optional);
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps two parallel lists, so a page's fragment and title share one index. The page count is
     * the fragment count.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together so that getItem(i) and getPageTitle(i) stay aligned.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void retryTheAPI(int apiCode) {

    }

    /**
     * Colours the selected header and its circle and greys (#b5b5b5) the other two. For example,
     * nItem 1 paints the recommended label #fc8c8c with circle_recommended and greys critical and
     * optional. Values outside 0 to 2 leave every view unchanged.
     */
    private void updateUI(int nItem) {
        if (nItem == 0) {
            txt_correct.setTextColor(Color.parseColor("#f81313"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_critical));
            txt_wrong.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_grey));
            txt_missed.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_grey));
        } else if (nItem == 1) {
            txt_correct.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_grey));

            txt_wrong.setTextColor(Color.parseColor("#fc8c8c"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_recommended));

            txt_missed.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_grey));
        } else if (nItem == 2) {
            txt_correct.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_correct.setBackground(getResources().getDrawable(R.drawable.circle_grey));
            txt_wrong.setTextColor(Color.parseColor("#b5b5b5"));
            txt_circle_wrong.setBackground(getResources().getDrawable(R.drawable.circle_grey));
            txt_missed.setTextColor(Color.parseColor("#69de51"));
            txt_circle_missed.setBackground(getResources().getDrawable(R.drawable.circle_optional));
        }
    }

    /**
     * Builds the request from the current child's ids, the stored school test id and a checksum,
     * then sends it asynchronously. Any exception raised while building the request is printed and
     * leaves the screen without data.
     */
    private void apiCall() {
        try {
            LogEm.e("EM", ":::::::::CLass Id and Board Id::::::::::" + PPUConstants.class_idd + "::::::" + PPUConstants.board_idd);
            Dialog progressdialog = Util.CustomIndoProgress(this);
            ApiInterface client = ApiClient.getClient().create(ApiInterface.class);
            String board_id = "";
            String class_id = "";
            String subject_id = "1";
            String user_id = "";
            // With no current child, board_id, class_id and user_id stay empty strings and are
            // still sent. subject_id is always "1".
            ChildDetail current_child = SharedPreferenceHelper.getCurrentChild(this);
            if(current_child!=null){
                board_id = current_child.getBoardId();
                class_id = current_child.getClassId();
                user_id = current_child.getChildUserId();
            }
            // Read with an empty default, so a test id that was never saved sends an empty
            // schoolTestId.
            String schoolTestId = SharedPreferenceManager.getTestIdFromPreferences().getString("KEY_SCHOOL_TESTS_ID ", "");

            String action = "get_category_question";
            String _pa = "YOUR_PA_KEY";
            // checksum source: all request parameters joined by ':' followed by the salt
            String _c = board_id + ":" + class_id + ":" + subject_id + ":" + user_id + ":" + schoolTestId + ":" + action + ":" + _pa + ":" + PPUConstants.SALT;

            Call<QuestionAnswerCategortModel> call = client.getSchoolAnswer(board_id, class_id, subject_id, user_id, schoolTestId, action, _pa, WebUtils.getMD5EncryptedString(_c));

            call.enqueue(new Callback<QuestionAnswerCategortModel>() {
                @Override
                public void onResponse(Call<QuestionAnswerCategortModel> call, Response<QuestionAnswerCategortModel> response) {
                    // The dialog is dismissed and the header is shown for every response, even one
                    // whose body is null.
                    Util.hideProgressDialog(progressdialog);
                    rel_school_header.setVisibility(View.VISIBLE);
                    Log.e("mysubscription ", "url::::::::" + response.raw().request().url());
                    Log.e("URL", String.valueOf(response));

                    // A null body leaves the static lists, counts and pager untouched, so the
                    // screen shows the header without tabs.
                    if (response.body() != null) {
                        // The lists are reassigned before parsing, so a partial failure below
                        // leaves them empty or partly filled rather than holding old data.
                        criticalAnswerList = new ArrayList<>();
                        recommendedAnswerList = new ArrayList<>();
                        optionalAnswerList = new ArrayList<>();
                        criticalSecAnswerList = new ArrayList<>();
                        try {
                            if (response.body() != null) {
                                // category list
                                if (response.body().getCategories() != null && response.body().getCategories().size() > 0) {
                                    criticalAnswerList.addAll(response.body().getCategories());
                                    for (int i = 0; i < response.body().getCategories().size(); i++) {
                                        // Ids 1, 2 and 3 feed the critical, recommended and
                                        // optional lists. For example, categories [id 1 with 4
                                        // questions, id 3 with 2] give circle counts 4, 0 and 2.
                                        // An exception here, such as from a null category id,
                                        // jumps to the catch and skips onSuccess.
                                        if (response.body().getCategories().get(i).getCategoryId().intValue() == 1) {
                                            criticalSecAnswerList.addAll(response.body().getCategories().get(i).getQuestionDetail());
                                        }
                                        if (response.body().getCategories().get(i).getCategoryId().intValue() == 2) {
                                            recommendedAnswerList.addAll(response.body().getCategories().get(i).getQuestionDetail());
                                        }
                                        if (response.body().getCategories().get(i).getCategoryId().intValue() == 3) {
                                            optionalAnswerList.addAll(response.body().getCategories().get(i).getQuestionDetail());
                                            Log.e("optionalAnswerList_size", String.valueOf(response.body().getCategories().get(i).getQuestionDetail().size()));
                                        }
                                    }
                                }

                                // Both branches amount to writing the list size, since an empty
                                // list shows "0".
                                if (criticalSecAnswerList != null && criticalSecAnswerList.size() > 0) {
                                    txt_circle_correct.setText("" + criticalSecAnswerList.size());
                                } else {
                                    txt_circle_correct.setText("0");
                                }
                                if (recommendedAnswerList != null && recommendedAnswerList.size() > 0) {
                                    txt_circle_wrong.setText("" + recommendedAnswerList.size());
                                } else {
                                    txt_circle_wrong.setText("0");
                                }
                                if (optionalAnswerList != null && optionalAnswerList.size() > 0) {
                                    txt_circle_missed.setText("" + optionalAnswerList.size());
                                }else {
                                    txt_circle_missed.setText("0");
                                }

                            }
                            // Runs only after every count is written. If any earlier step throws,
                            // the pager is never set up.
                            onSuccess();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<QuestionAnswerCategortModel> call, Throwable t) {
                    // Only the dialog is dismissed on failure. The header stays in its layout
                    // state, no tabs are built and no message is shown.
                    if (progressdialog != null)
                        Util.hideProgressDialog(progressdialog);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the lists are filled, because the fragments are created here. The adapter has
     * to be set before setCurrentItem so that the requested page exists.
     */
    private void onSuccess() {
        setupViewPager(viewPager);
        updateUI(0);
        // Swiping fires onPageSelected, which mirrors the new page into the header highlight using
        // the same 0 to 2 indices as the header clicks.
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
                } else if (position == 2) {
                    updateUI(2);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // For example, from == 3 highlights and opens the optional page. The listener is already
        // attached, so the swipe path and this explicit call stay consistent.
        if (from == 2) {
            updateUI(1);
            viewPager.setCurrentItem(1);
        } else if (from == 3) {
            updateUI(2);
            viewPager.setCurrentItem(2);
        } else {
            updateUI(0);
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver may already have been unregistered in onStop. The exception that
        // unregisterReceiver throws for an unknown receiver is absorbed here.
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
        // Unregistering on stop means connectivity broadcasts stop arriving once the screen is
        // hidden, and nothing here registers the receiver again on return.
        try {
            if (internetConnectionReceiver != null) {
                unregisterReceiver(internetConnectionReceiver);
            }
        } catch (Exception e) {
        }
    }
}
