/*
 * Shows a screen of six feature rows, each of which opens a pop-up describing that feature with up
 * to four image and text pairs. onCreate sets the layout, then initView binds the views and
 * registers the activity as their click listener. onCreate also reads optional intent extras and
 * the user's class, board and user ids from shared preferences. onClick routes each tap by view
 * id: read_more swaps between two instruction texts, and each feature row calls showResultPopUp
 * with a title. showResultPopUp builds a new dialog on each call and picks its images and strings
 * by matching that title.
 */
package com.mivinex.parentapp.modules.achieveDashboard.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.Util;

/**
 * The activity itself is the listener for every view registered in initView, so the switch in
 * onClick is the single dispatch point; a new clickable view needs both a registration in initView
 * and a case in onClick.
 */
public class AchieveNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These fields start as empty strings, so they hold "" rather than null when an intent extra
     * or preference is absent.
     */
    private String boardId = "";
    private String classId = "";
    private String uId = "";
    private String subScriptSubjects = "";
    private String smaTitle = "";
    private String worksheetServiceId = "";
    /**
     * Assigned in onCreate after initView has already run, so nothing called from initView may
     * read it.
     */
    SharedPreferences pref;

    private LinearLayout ll_personalized_guidance, ll_interactive_learning, llDoubtClearing, ll_complete_performance,
            ll_weekly_test, ll_customized_worksheet;
    private ImageView back_img_btn;
    private TextView tv_instruction, tv_instruction_next, read_more;
    private TextView btnProceed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is applied before the content view is set, and initView must follow
        // setContentView because findViewById finds nothing before the layout is inflated.
        Util.setOrientation(this);
        setContentView(R.layout.activity_achieve_new);
        initView();
        initialpageSetup();

        // Constructed with this activity for its effect on it; the instance itself is not kept.
        new PreventScreenCapture(this);

        pref = SharedPrefrences.getPreferences(AchieveNewActivity.this);
        // Each extra is copied only when present, so a missing extra leaves its field at ""
        // instead of overwriting it with null.
        if (getIntent().getStringExtra("subScriptSubjects") != null) {
            subScriptSubjects = getIntent().getStringExtra("subScriptSubjects");
        }
        if (getIntent().getStringExtra("smaTitle") != null) {
            smaTitle = getIntent().getStringExtra("smaTitle");
        }
        if (getIntent().getStringExtra("worksheetServiceId") != null) {
            worksheetServiceId = getIntent().getStringExtra("worksheetServiceId");
        }
        // The flag lives on the shared Singleton, so clearing it here makes later readers see
        // false until something sets it again.
        if (Singleton.getInstance().fromEmAchieveDeepLink)
        {
            Singleton.getInstance().fromEmAchieveDeepLink = false;
        }
        // Each preference lookup falls back to "" when no value has been stored under that key.
        classId = pref.getString(PPUConstants.USER_CLASS_ID, "");
        boardId = pref.getString(PPUConstants.USER_BOARD_ID, "");

        classId = pref.getString(PPUConstants.USER_CLASS_ID, "");
        uId = pref.getString(PPUConstants.USERID, "");
    }

    private void initialpageSetup() {
    }

    /**
     * Every id looked up here must exist in activity_achieve_new, because each view is used
     * straight away in a setOnClickListener call and a null would throw there.
     */
    private void initView() {
        ll_personalized_guidance = findViewById(R.id.ll_personalized_guidance);
        ll_interactive_learning = findViewById(R.id.ll_interactive_learning);
        llDoubtClearing = findViewById(R.id.llDoubtClearing);
        ll_complete_performance = findViewById(R.id.ll_complete_performance);
        ll_weekly_test = findViewById(R.id.ll_weekly_test);
        ll_customized_worksheet = findViewById(R.id.ll_customized_worksheet);
        back_img_btn = findViewById(R.id.back_img_btn);
        tv_instruction = findViewById(R.id.tv_instruction);
        tv_instruction_next = findViewById(R.id.tv_instruction_next);
        read_more = findViewById(R.id.read_more);


        ll_personalized_guidance.setOnClickListener(this);
        ll_interactive_learning.setOnClickListener(this);
        llDoubtClearing.setOnClickListener(this);
        ll_complete_performance.setOnClickListener(this);
        ll_weekly_test.setOnClickListener(this);
        ll_customized_worksheet.setOnClickListener(this);
        back_img_btn.setOnClickListener(this);
        read_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A view id with no matching case falls through the switch and does nothing.
        switch (view.getId()) {

            case R.id.back_img_btn:
                finish();
                break;

            case R.id.read_more:
                // The toggle state is kept in the label's own text rather than a field. "Read
                // More" means the short text is showing, so a tap hides it, shows
                // tv_instruction_next and relabels to "Read Less". Any other label takes the else
                // branch and restores the short text. The comparison ignores case but not wording,
                // so the two labels set here must stay in step with this check.
                if (read_more.getText().toString().equalsIgnoreCase("Read More")) {

                    tv_instruction.setVisibility(View.GONE);
                    tv_instruction_next.setVisibility(View.VISIBLE);
                    read_more.setText("Read Less");
                } else {

                    tv_instruction.setVisibility(View.VISIBLE);
                    tv_instruction_next.setVisibility(View.GONE);
                    read_more.setText("Read More");
                }

                break;

            // Each title literal passed here is the key showResultPopUp matches to choose images
            // and strings, so it must equal a branch condition there, ignoring case; a title with
            // no match shows the dialog layout's default content.
            case R.id.ll_personalized_guidance:
                showResultPopUp(Constants.personalized_msg1, "Personalized Guidance");
                break;

            case R.id.ll_interactive_learning:
                showResultPopUp(Constants.personalized_msg2, "Pre Achieve Assessment");
                break;

            case R.id.llDoubtClearing:
                showResultPopUp(Constants.personalized_msg3, "Doubt Clearing Session");
                break;

            case R.id.ll_complete_performance:
                showResultPopUp(Constants.personalized_msg4, "Complete Performance Analysis");
                break;

            case R.id.ll_weekly_test:
                showResultPopUp(Constants.personalized_msg5, "Weekly Test");
                break;

            case R.id.ll_customized_worksheet:
                showResultPopUp(Constants.personalized_msg6, "Customized Worksheets");
                break;

        }
    }

    /**
     * A new dialog is created on every tap; nothing is cached between calls. The title is written
     * into tv_title and also selects which set of images and texts is filled in below.
     */
    private void showResultPopUp(String text, String title) {
        final Dialog mResultDialog = new Dialog(this);
        // The title feature has to be requested before setContentView; Android rejects
        // requestWindowFeature once content has been added.
        mResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own background
        // visible. The dialog can be dismissed by the back key or by a touch outside it.
        mResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mResultDialog.setCanceledOnTouchOutside(true);
        mResultDialog.setCancelable(true);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The view is inflated with no parent, so the root's layout params are not applied; the
        // window attributes set below decide the dialog's size instead.
        View view = layoutInflater.inflate(R.layout.key_features_dialog, null);
        mResultDialog.setContentView(view);
        Window window = mResultDialog.getWindow();
        // The dialog is pinned to the top of the screen at full width, with height following its
        // content. The tablet branch near the end overrides this.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.TOP;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // The title is marked selected, which a TextView needs before a marquee ellipsize setting
        // in the layout can scroll a long title.
        tvTitle.setSelected(true);
        tvTitle.setText(title);

        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);

        TextView introText1 = (TextView) view.findViewById(R.id.sma_intro_textview1);

        TextView introText2 = (TextView) view.findViewById(R.id.sma_intro_textview2);
        TextView introText3 = (TextView) view.findViewById(R.id.sma_intro_textview3);
        TextView introText4 = (TextView) view.findViewById(R.id.sma_intro_textview4);

        ImageView introImage1 = (ImageView) view.findViewById(R.id.sma_intro_imageview1);
        ImageView introImage2 = (ImageView) view.findViewById(R.id.sma_intro_imageview2);
        ImageView introImage3 = (ImageView) view.findViewById(R.id.sma_intro_imageview3);
        ImageView introImage4 = (ImageView) view.findViewById(R.id.sma_intro_imageview4);


        // Each branch shows one fewer separator than entries. Four entries show line1 to line3,
        // three entries show line1 and line2, and two entries show only line1.
        View line1 = view.findViewById(R.id.line1);
        View line2 = view.findViewById(R.id.line2);
        View line3 = view.findViewById(R.id.line3);


        // Personalized Guidance is the only four-entry case, so every text, image and separator is
        // made visible.
        if (title.equalsIgnoreCase("Personalized Guidance")) {

            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);

            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introText3.setVisibility(View.VISIBLE);
            introText4.setVisibility(View.VISIBLE);

            introImage1.setVisibility(View.VISIBLE);
            introImage2.setVisibility(View.VISIBLE);
            introImage3.setVisibility(View.VISIBLE);
            introImage4.setVisibility(View.VISIBLE);

            introImage1.setImageResource(R.drawable.sma_intro_pg_1);
            introImage2.setImageResource(R.drawable.sma_intro_pg_2);
            introImage3.setImageResource(R.drawable.sma_intro_pg_3);
            introImage4.setImageResource(R.drawable.sma_intro_pg_4);

            introText1.setText(getResources().getString(R.string.sma_intro_personalized_guide_1));
            introText2.setText(getResources().getString(R.string.sma_intro_personalized_guide_2));
            introText3.setText(getResources().getString(R.string.sma_intro_personalized_guide_3));
            introText4.setText(getResources().getString(R.string.sma_intro_personalized_guide_4));

        } else if (title.equalsIgnoreCase("Pre Achieve Assessment")) {

            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);

            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introText3.setVisibility(View.VISIBLE);
            introText4.setVisibility(View.GONE);

            introImage1.setVisibility(View.VISIBLE);
            introImage2.setVisibility(View.VISIBLE);
            introImage3.setVisibility(View.VISIBLE);

            introImage4.setVisibility(View.GONE);

            introImage1.setImageResource(R.drawable.sma_intro_paa_1);
            introImage2.setImageResource(R.drawable.sma_intro_paa_2);
            introImage3.setImageResource(R.drawable.sma_intro_paa_3);

            introText1.setText(getResources().getString(R.string.sma_intro_pre_achivement_assessment1));
            introText2.setText(getResources().getString(R.string.sma_intro_pre_achivement_assessment2));
            introText3.setText(getResources().getString(R.string.sma_intro_pre_achivement_assessment3));

        } else if(title.equalsIgnoreCase("Doubt Clearing Session")){

            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);

            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introText3.setVisibility(View.VISIBLE);
            introText4.setVisibility(View.GONE);

            introImage1.setVisibility(View.VISIBLE);
            introImage2.setVisibility(View.VISIBLE);
            introImage3.setVisibility(View.VISIBLE);

            introImage4.setVisibility(View.GONE);

            introImage1.setImageResource(R.drawable.sma_intro_dcs_1);
            introImage2.setImageResource(R.drawable.sma_intro_dcs_2);
            introImage3.setImageResource(R.drawable.sma_intro_dcs_3);

            introText1.setText(getResources().getString(R.string.sma_intro_doubt_clearing_session1));
            introText2.setText(getResources().getString(R.string.sma_intro_doubt_clearing_session2));
            introText3.setText(getResources().getString(R.string.sma_intro_doubt_clearing_session3));

        }else if(title.equalsIgnoreCase("Complete Performance Analysis")){

            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);

            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introText3.setVisibility(View.VISIBLE);
            introText4.setVisibility(View.GONE);

            introImage1.setVisibility(View.VISIBLE);
            introImage2.setVisibility(View.VISIBLE);
            introImage3.setVisibility(View.VISIBLE);

            introImage4.setVisibility(View.GONE);

            introImage1.setImageResource(R.drawable.sma_intro_cpa_1);
            introImage2.setImageResource(R.drawable.sma_intro_cpa_2);
            introImage3.setImageResource(R.drawable.sma_intro_cpa_3);

            introText1.setText(getResources().getString(R.string.sma_intro_comple_performance_analysis1));
            introText2.setText(getResources().getString(R.string.sma_intro_comple_performance_analysis2));
            introText3.setText(getResources().getString(R.string.sma_intro_comple_performance_analysis3));

        }else if(title.equalsIgnoreCase("Weekly Test")){

            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.GONE);

            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introText3.setVisibility(View.VISIBLE);
            introText4.setVisibility(View.GONE);

            introImage1.setVisibility(View.VISIBLE);
            introImage2.setVisibility(View.VISIBLE);
            introImage3.setVisibility(View.VISIBLE);

            introImage4.setVisibility(View.GONE);

            introImage1.setImageResource(R.drawable.sma_intro_wt_1);
            introImage2.setImageResource(R.drawable.sma_intro_wt_2);
            introImage3.setImageResource(R.drawable.sma_intro_wt_3);

            introText1.setText(getResources().getString(R.string.sma_intro_weekly_test1));
            introText2.setText(getResources().getString(R.string.sma_intro_weekly_test2));
            introText3.setText(getResources().getString(R.string.sma_intro_weekly_test3));

        }else if(title.equalsIgnoreCase("Customized Worksheets")){

            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);

            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introText3.setVisibility(View.GONE);
            introText4.setVisibility(View.GONE);

            introImage1.setVisibility(View.VISIBLE);
            introImage2.setVisibility(View.VISIBLE);
            introImage3.setVisibility(View.GONE);
            introImage4.setVisibility(View.GONE);

            introImage1.setImageResource(R.drawable.sma_intro_cw_1);
            introImage2.setImageResource(R.drawable.sma_intro_cw_2);

            introText1.setText(getResources().getString(R.string.sma_intro_customized_worksheets1));
            introText2.setText(getResources().getString(R.string.sma_intro_customized_worksheets2));

        }

        // The close icon dismisses the dialog directly; back and outside touches already cancel it
        // through the flags set above.
        ivCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mResultDialog.dismiss();
            }
        });

        // On tablets the window is resized to a fixed 1000 by 600 pixels and centred, replacing
        // the full-width, top-aligned layout set earlier.
        if (Device_info.isTablet(this)) {
            mResultDialog.getWindow().setLayout(1000, 600);
            mResultDialog.getWindow().setGravity(Gravity.CENTER);
        }
        // The animation style is set on the window attributes before show so it applies to the
        // opening. Any exception from show is caught and printed, so the activity stays open
        // without a dialog instead of crashing.
        try {
            mResultDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
            mResultDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
