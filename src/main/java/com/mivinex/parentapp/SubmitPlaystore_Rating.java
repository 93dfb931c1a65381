/*
 * Builds a two-panel rate-us dialog on the shared static Dialog_IballUserInfo.dialog and shows it
 * only when the stored IS_USERRATE_APP preference is missing or blank. Four or five stars turn the
 * first panel's button into a store action that marks the app rated and opens the store listing.
 * Fewer stars lead to the feedback panel, whose bar is kept in step with the first one. Sending
 * feedback needs a rating and non-blank text, after which SubmitRating posts a JSON payload from a
 * background thread. The "not now" buttons reset RATING_ATTEMPT_VIDEOCOUNT without marking the app
 * rated.
 */
package com.mivinex.parentapp;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the rate-us dialog and sends the user's rating and feedback.
 */

public class SubmitPlaystore_Rating {
    Context cn;
    TextView tvTitle;
    TextView tvInstruction_one;
    TextView tvInstructionTwo;
    TextView tvTitleTwo;
    TextView tvInstructionFeedback;
    TextView btn_nt_nw;
    TextView btn_feedback;
    TextView btn_nt_nw_fedback;
    TextView btn_feedback_fedbck;
    TextView txt_status;
    EditText edt_feedback;
    RelativeLayout lay_feedback;
    RelativeLayout lay_rating;
    RatingBar rating;
    RatingBar rating_feedback;
    /**
     * Package info for this app, read in the constructor; its versionName goes into the feedback
     * payload.
     */
    PackageInfo pInfo;
    String os_version = "";
    /**
     * Sent as user_id in the feedback payload.
     */
    String user_id = "";
    /**
     * Whole-star rating from the first panel's bar; it drives that panel's button and seeds the
     * feedback bar.
     */
    int rating_val;
    /**
     * Whole-star rating from the feedback panel's bar; this is the value checked to be above zero
     * and then sent to the server.
     */
    int rating_val_feedback;

    /**
     * Builds the rating dialog and shows it if the user has not rated the app yet.
     */

    public SubmitPlaystore_Rating(final Context context, String user_id) {

        // All setup runs inside one try with an empty catch, so a failure anywhere below ends the
        // constructor silently and the dialog is not shown.
        try {


            cn = context;
            try {
                // Looks up this app's own package; on failure pInfo stays null and setup
                // continues.
                pInfo = cn.getPackageManager().getPackageInfo(cn.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // Holds the device's Android OS version.
                os_version = android.os.Build.VERSION.RELEASE;
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.user_id = user_id;

            // The dialog lives in a static field of Dialog_IballUserInfo, so each construction
            // replaces the one stored there, and every click handler below dismisses whatever
            // dialog that field holds at click time.
            Dialog_IballUserInfo.dialog = new Dialog(context);
            Dialog_IballUserInfo.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Dialog_IballUserInfo.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Dialog_IballUserInfo.dialog.setContentView(R.layout.dialog_rateus);
            Dialog_IballUserInfo.dialog.setCanceledOnTouchOutside(false);

            rating = (RatingBar) Dialog_IballUserInfo.dialog.findViewById(R.id.rating);
            rating_feedback = (RatingBar) Dialog_IballUserInfo.dialog.findViewById(R.id.rating_feedback);
            txt_status = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.txt_status);
            tvTitle = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.txt_heading);
            tvInstruction_one = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.txtcreate);
            tvInstructionTwo = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.show_txt);
            tvTitleTwo = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.show_txt_22);
            tvInstructionFeedback = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.show_txt_2);
            btn_nt_nw = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.btn_nt_nw);
            btn_feedback = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback);
            btn_nt_nw_fedback = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.btn_nt_nw_fedback);
            btn_feedback_fedbck = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback_fedbck);
            edt_feedback = (EditText) Dialog_IballUserInfo.dialog.findViewById(R.id.edt_feedback);
            lay_feedback = (RelativeLayout) Dialog_IballUserInfo.dialog.findViewById(R.id.lay_feedback);
            lay_rating = (RelativeLayout) Dialog_IballUserInfo.dialog.findViewById(R.id.lay_rating);

            btn_nt_nw_fedback = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.btn_nt_nw_fedback);
            btn_feedback_fedbck = (TextView) Dialog_IballUserInfo.dialog.findViewById(R.id.btn_feedback_fedbck);

            tvTitle.setText(Constants.your_exp_matters);
            tvInstructionTwo.setText(Constants.rate_us_instruction_two);

            btn_nt_nw.setText(Constants.not_now);
            btn_feedback.setText(Constants.feedback);

            txt_status.setText(Constants.FEEDBACK_THANKS);

            tvTitleTwo.setText(Constants.your_exp_matters);
            tvInstructionFeedback.setText(Constants.rate_us_instruction_two);

            btn_nt_nw_fedback.setText(Constants.not_now);
            btn_feedback_fedbck.setText(Constants.send_feedback);

            edt_feedback.setHint(Constants.enter_feedback);

            Dialog_IballUserInfo.dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            tvInstruction_one.setText(Constants.rate_us_instruction_one);

            rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                    // The float is truncated, so a value such as 3.5 becomes 3 and takes the
                    // feedback branch below.
                    rating_val = (int) ratingBar.getRating();
                    System.out.println("Rate for Module is" + rating_val);

                    // With 4 or 5 stars the thanks text is hidden and the button gets the submit
                    // label; otherwise the status text shows and the button reads as feedback. The
                    // button's click handler later tests this label to choose its path.
                    if (rating_val > 3) {
                        txt_status.setVisibility(View.GONE);
                        btn_feedback.setVisibility(View.VISIBLE);
                        btn_feedback.setText(Constants.txt_submit);
                    } else {
                        txt_status.setVisibility(View.VISIBLE);
                        btn_feedback.setVisibility(View.VISIBLE);
                        btn_feedback.setText(Constants.feedback);
                    }


                    // Copies the whole-star value into the feedback bar, whose listener also fires
                    // for this programmatic change when the value differs. The feedback panel
                    // therefore opens with matching stars, text box visibility and button label.
                    rating_feedback.setRating(Float.parseFloat(String.valueOf(rating_val)));

                }
            });

            rating_feedback.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                    rating_val_feedback = (int) ratingBar.getRating();
                    System.out.println("Rate for Module is" + rating_val);

                    // Same threshold as the first bar: 4 or 5 stars hide the text box and set the
                    // submit label, while 0 to 3 stars show the box and ask for feedback text.
                    if (rating_val_feedback > 3) {
                        edt_feedback.setVisibility(View.GONE);
                        btn_feedback_fedbck.setText(Constants.txt_submit);

                    } else {
                        edt_feedback.setVisibility(View.VISIBLE);
                        btn_feedback_fedbck.setText(Constants.send_feedback);
                    }

                }
            });


            // Closing this way sets RATING_ATTEMPT_VIDEOCOUNT to "0" and leaves IS_USERRATE_APP
            // untouched, so a later construction can show the dialog again; the feedback panel's
            // "not now" button does the same.
            btn_nt_nw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog_IballUserInfo.dialog.dismiss();

                    final SharedPreferences.Editor editor = SharedPrefrences.setPreferences(cn);
                    editor.putString(PPUConstants.RATING_ATTEMPT_VIDEOCOUNT, "0");
                    editor.commit();
                }
            });

            btn_nt_nw_fedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog_IballUserInfo.dialog.dismiss();

                    final SharedPreferences.Editor editor = SharedPrefrences.setPreferences(cn);
                    editor.putString(PPUConstants.RATING_ATTEMPT_VIDEOCOUNT, "0");
                    editor.commit();
                }
            });

            btn_feedback_fedbck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The path is chosen by the button's current label, which the feedback bar's
                    // listener sets to the submit text only for 4 or more stars.
                    if (btn_feedback_fedbck.getText().toString().equalsIgnoreCase(Constants.txt_submit)) {

                        final SharedPreferences.Editor editor = SharedPrefrences.setPreferences(cn);
                        // Storing "yes" before leaving makes the constructor's final check skip
                        // showing the dialog next time.
                        editor.putString(PPUConstants.IS_USERRATE_APP, "yes");
                        editor.commit();


                        Dialog_IballUserInfo.dialog.dismiss();
                        // The market URI targets an installed store app; if no activity handles
                        // it, the catch retries with the web listing URL for the same package id,
                        // and that second start has no catch of its own.
                        Uri uri = Uri.parse("market://details?id=" + cn.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store screen out of the back stack once left, and
                        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            cn.startActivity(goToMarket);

                        } catch (ActivityNotFoundException e) {
                            cn.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + cn.getPackageName())));
                        }

                    } else {


                        // Feedback is sent only with at least one star and text that is not blank
                        // after trimming; for example, 2 stars with only spaces shows the
                        // please-enter-feedback toast and leaves the dialog open.
                        if (rating_val_feedback > 0 && edt_feedback.getText().toString().trim().length() > 0) {
                            // SubmitRating starts its thread and returns at once, so the dialog
                            // closes and the app is marked rated without waiting for the server;
                            // the thread reads the rating and text fields when it runs.
                            SubmitRating();
                            Dialog_IballUserInfo.dialog.dismiss();
                            final SharedPreferences.Editor editor = SharedPrefrences.setPreferences(cn);
                            editor.putString(PPUConstants.IS_USERRATE_APP, "yes");
                            editor.commit();

                            Toast.makeText(cn, Constants.thanks_for_feedback, Toast.LENGTH_LONG).show();

                        } else {
                            Toast.makeText(cn, Constants.please_enter_feedback, Toast.LENGTH_LONG).show();
                        }

                    }

                }
            });


            btn_feedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Takes the store path when the label reads "Submit", ignoring case; any other
                    // label, such as the feedback one set for 3 or fewer stars, swaps to the
                    // feedback panel instead.
                    if (btn_feedback.getText().toString().equalsIgnoreCase("Submit")) {

                        final SharedPreferences.Editor editor = SharedPrefrences.setPreferences(cn);
                        editor.putString(PPUConstants.IS_USERRATE_APP, "yes");
                        editor.commit();


                        Dialog_IballUserInfo.dialog.dismiss();
                        Uri uri = Uri.parse("market://details?id=" + cn.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            cn.startActivity(goToMarket);
                            // The analytics event is logged only when the store app opened; the
                            // web fallback logs nothing.
                            StaticUtilCommon.logFireBaseEvents(context, "tap_submit_rating", "", "", "");

                        } catch (ActivityNotFoundException e) {
                            cn.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + cn.getPackageName())));
                        }
                    } else {
                        // Switches panels inside the same dialog; the feedback bar already holds
                        // the rating copied from the first bar.
                        lay_feedback.setVisibility(View.VISIBLE);
                        lay_rating.setVisibility(View.GONE);
                    }

                }
            });


            // The listeners are attached even when the dialog is not shown. It appears only if
            // IS_USERRATE_APP is absent or blank, and each submit or send path stores "yes" there.
            final SharedPreferences pref = SharedPrefrences.getPreferences(cn);
            String check_ratings = pref.getString(PPUConstants.IS_USERRATE_APP, "");

            if (check_ratings == null || check_ratings.trim().length() == 0) {
                Dialog_IballUserInfo.dialog.show();

            }


        } catch (Exception e) {

        }
    }

    /**
     * Sends the rating and feedback text to the server on a background thread.
     */

    public void SubmitRating() {
        // The request runs on a new thread because Android rejects network calls on the main
        // thread; nothing is passed back to the dialog.
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    String action = "app_rating_feedback";
                    // The checksum is WebUtils.getMD5EncryptedString over the action, the api key
                    // and PPUConstants.SALT joined with colons, and it sits at the top level
                    // beside action and apikey.
                    String checksumstring = WebUtils.getMD5EncryptedString(action + ":" + "YOUR_API_KEY" + ":" + PPUConstants.SALT);
                    JSONObject obj_main = new JSONObject();
                    obj_main.put("action", action);
                    obj_main.put("apikey", "YOUR_API_KEY");
                    obj_main.put("checksum", checksumstring);

                    // The nested object goes under feedback_detail and carries the app, store,
                    // version, OS, user and feedback fields; the rating is sent as a string, for
                    // example "2".
                    JSONObject feedbackDetail = new JSONObject();
                    feedbackDetail.put("app_name", PPUConstants.app_tag_name);
                    feedbackDetail.put("store_name", "Google Play Store");
                    feedbackDetail.put("app_version", pInfo.versionName);


                    feedbackDetail.put("os", "Android");
                    feedbackDetail.put("os_version", os_version);
                    feedbackDetail.put("user_id", user_id);
                    feedbackDetail.put("rating", rating_val_feedback + "");
                    feedbackDetail.put("feedback_text", edt_feedback.getText().toString());
                    obj_main.put("feedback_detail", feedbackDetail);

                    System.out.println("feedback_detail" + feedbackDetail);

                    // Posts to the api/v1.0/chatsectiondata path under the domain prefix from
                    // PPUConstants.Fetch_Prefixdomainname; the response is only printed.
                    String server_result = WebUtils.getPostResponse(cn, obj_main, PPUConstants.Fetch_Prefixdomainname(cn) + "api/v1.0/chatsectiondata", "Review Rating", "Review Rating");
                    System.out.println("server_result" + server_result);


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }).start();
    }
}
