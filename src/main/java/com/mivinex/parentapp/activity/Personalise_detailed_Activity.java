/*
 * Shows a single score result on a speedometer-like wheel. The score, level label and message
 * arrive as intent extras. The score is split into earned and total parts for two text views.
 * setSpinPosition then chooses the needle image and rotation from the level and maps the English
 * message to a localized one. showUserMessage prefixes that message with the current child's name.
 */
package com.mivinex.parentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class Personalise_detailed_Activity extends AppCompatActivity {

    private ImageView img_cancel;
    /**
     * Starts as ""; it is overwritten by the extra, which may be null when absent.
     */
    private String user_level="";
    private TextView tv_valuew;
    private String user_message;
    private TextView tvMarks_total,tvMsg,tvWlcomeuser;
    private ImageView imgWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalise_detailed_);
        Util.setOrientation(this);
        new PreventScreenCapture(Personalise_detailed_Activity.this);

        initView();
        Intent intent = getIntent();
        if (intent != null){
            String score = intent.getStringExtra(Constants.score);
            user_level = intent.getStringExtra(Constants.user_lable);
            user_message = intent.getStringExtra(Constants.user_message);

            // Splits at the first slash, with the slash kept in the total part: "7/10" shows "7"
            // and "/10". The score must contain a slash.
            tv_valuew.setText(score.substring(0, score.indexOf("/")));
            tvMarks_total.setText(score.substring(score.indexOf("/"), score.length()));



        }

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setSpinPosition();
    }

    private void initView() {
        tvWlcomeuser = findViewById(R.id.tvWlcomeuser);
        img_cancel = findViewById(R.id.img_cancel);
        tv_valuew = findViewById(R.id.tv_valuew);
        tvMarks_total = findViewById(R.id.tvMarks_total);
        imgWheel = findViewById(R.id.img_wheel);
        tvMsg = findViewById(R.id.tvMsg);
    }

    private void setSpinPosition() {
        // Units where 100 equals a full turn, since the rotation is position × 3.6 degrees.
        // Beginner 45 gives 162°, Skilled 80 gives 288° and Expert 120 gives 432°, past one
        // revolution. An unrecognised level keeps 0 and the default image.
        int position = 0;
        if (Util.isStringContainData(user_level)) {
            if (user_level.equalsIgnoreCase("Beginner")) {
                position = 45;
                imgWheel.setImageDrawable(getResources().getDrawable(R.drawable.niddle_beg));


            } else if (user_level.equalsIgnoreCase("Average")) {
                position = 60;
                imgWheel.setImageDrawable(getResources().getDrawable(R.drawable.niddle_avg));

            } else if (user_level.equalsIgnoreCase("Skilled")) {
                position = 80;
                imgWheel.setImageDrawable(getResources().getDrawable(R.drawable.niddle_skilled));

            } else if (user_level.equalsIgnoreCase("Excellent")) {
                position = 95;
                imgWheel.setImageDrawable(getResources().getDrawable(R.drawable.niddle_excellent));

            } else if (user_level.equalsIgnoreCase("Expert")) {
                position = 120;
                imgWheel.setImageDrawable(getResources().getDrawable(R.drawable.niddle_expert));
            }
        } else Toast.makeText(this, LanguageConstants.something_went_wrong, Toast.LENGTH_SHORT).show();

        imgWheel.setRotation((float) (position * 3.6));

        // The animation starts after the static rotation is set, so it plays from the computed
        // needle angle.
        addAnimation(imgWheel);

        // Compared case-insensitively with fixed English phrases, and a match is replaced with its
        // localized text. A message that matches none leaves tvMsg and the welcome text as laid
        // out.
        if (user_message.equalsIgnoreCase("You need a little more focus")){
            showUserMessage(LanguageConstants.user_message_first);
        }else if (user_message.equalsIgnoreCase("You need a little more focus")){
            showUserMessage(LanguageConstants.user_message_second);
        }else if (user_message.equalsIgnoreCase("You need a little more focus")){
            showUserMessage(LanguageConstants.user_message_third);
        }else if (user_message.equalsIgnoreCase("It was a good start")){
            showUserMessage(LanguageConstants.user_message_fourth);
        }else if (user_message.equalsIgnoreCase("You are going good.")){
            showUserMessage(LanguageConstants.user_message_fifth);
        }else if (user_message.equalsIgnoreCase("You are doing a brilliant job")){
            showUserMessage(LanguageConstants.user_message_sixth);
        }else if (user_message.equalsIgnoreCase("You are an expert")){
            showUserMessage(LanguageConstants.user_message_seventh);
        }

    }

    private void showUserMessage(String user_message) {
        // Read fresh for each call. With no current child neither text view is changed.
        ChildDetail userDataItem = SharedPreferenceHelper.getCurrentChild(this);
        if (userDataItem != null){
             tvMsg.setText(userDataItem.getChildName()+" "+user_message);
             tvWlcomeuser.setText(userDataItem.getChildName()+"'s");
        }
    }

    private void addAnimation(ImageView imgWheel) {
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
        imgWheel.startAnimation(myAnim);
    }
}
