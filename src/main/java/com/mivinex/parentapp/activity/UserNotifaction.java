/*
 * Shows the current child's notifications split into a recent list and an earlier list. A
 * no-notification panel appears instead when the device is offline or nothing comes back. onCreate
 * sets up the views and reads ids from shared preferences through inItView and
 * FetchPrefrance_value, then starts the FetchData task if the network is available. FetchData
 * builds a checksummed request URL on a background thread and loads the result into the shared
 * model_notifications field. Back on the UI thread, it sorts each entry into one of the two lists
 * by creation time. Select_ClassPopUp separately offers a dialog whose two board buttons update
 * board_name and board_pos.
 */
package com.mivinex.parentapp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.TimeAgo;
import com.mivinex.parentapp.adapters.Adapter_For_Class_Dialog;
import com.mivinex.parentapp.adapters.Adapter_Notifaction;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.Model_FetchBoardData;
import com.mivinex.parentapp.models.Model_Notification;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class UserNotifaction extends AppCompatActivity {
    /**
     * Progress dialog shown by FetchData; it stays null until a fetch has started.
     */
    Dialog dialog_;
    SharedPreferences.Editor edit;
    SharedPreferences pref;
    Context context;
    ImageView bnt_back;
    /**
     * recyclerviewRecent and recyclerviewEarliar hold the two notification sections;
     * recyclerview_class belongs to the board dialog.
     */
    RecyclerView recyclerviewRecent,recyclerviewEarliar,recyclerview_class;
    LinearLayout no_notification_layout;
    
    /**
     * notification_id, datefrom and time are not assigned anywhere in this class, so they go into
     * the checksum and the query as empty values.
     */
    String user_id = "", board_id = "", class_id = "", notification_id = "", datefrom = "", time = "", board_name = "", countery = "",uId="",profile_action="";
    /**
     * Filled by FetchData.doInBackground and read in onPostExecute; each fetch replaces it with a
     * new list.
     */
    ArrayList<Model_Notification> model_notifications;
   
    ImageView img_noti;
    TextView text,textRecent,textEarliar,email_text;
    CoordinatorLayout lay_cordinate;
    SharedPreferences sp;
    /**
     * board_pos is 0 after a CBSE selection and 1 after an ICSE one.
     */
    int height,width,board_pos=0;

    Adapter_Notifaction mAdapter;
    AlertDialog dialog;
    RelativeLayout rlChangeBoard;
    Adapter_For_Class_Dialog adapter_for_class_dialog;
    int selected_class;
    /**
     * Board list that gates the dialog's board buttons; it stays null until resetBoardList assigns
     * it.
     */
    ArrayList<Model_FetchBoardData> list_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(UserNotifaction.this);
        PreventScreenCapture preventScreenCapture = new PreventScreenCapture(this);
        setContentView(R.layout.activity_user_notifaction);
        Util.setOrientation(this);
        list_data=null;
        // inItView must run before the network check because it assigns context, which both the
        // check and the fetch use.
        inItView();

        if (Check_Connection.checkingMyNetworkConncetion(context)) {
            FetchData fatch = new FetchData();
            fatch.execute();
        } else {
            // Offline: both lists are hidden and the empty-state image and text are shown instead.
            recyclerviewEarliar.setVisibility(View.GONE);
            recyclerviewRecent.setVisibility(View.GONE);
            no_notification_layout.setVisibility(View.VISIBLE);

            // dialog_ is set only by FetchData.onPreExecute, so on a first launch without network
            // it is null here and the hide call is skipped.
            if(dialog_!=null){
                Util.hideProgressDialog(dialog_);
            }
            img_noti.setVisibility(View.VISIBLE);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds the views, reads the user, board and class ids from preferences, and gives each list
     * its own vertical LinearLayoutManager. Both section headers stay hidden until data arrives.
     * It ends by calling FetchPrefrance_value, which reads board_id and class_id again and sets
     * uId, the id sent with the request.
     */
    public void inItView() {

        context = this;
        bnt_back = (ImageView) findViewById(R.id.bnt_back);
        pref = SharedPrefrences.getPreferences(UserNotifaction.this);

        user_id = pref.getString(PPUConstants.USERID, "");
        board_id = pref.getString(PPUConstants.USER_BOARD_ID, "");
        class_id = pref.getString(PPUConstants.USER_CLASS_ID, "");

        no_notification_layout = (LinearLayout) findViewById(R.id.no_notification_layout);
        img_noti = (ImageView) findViewById(R.id.img_noti);
        text = (TextView) findViewById(R.id.text);
        recyclerviewRecent = (RecyclerView) findViewById(R.id.recyclerviewRecent);
        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        recyclerviewRecent.setLayoutManager(linearLayout);
        recyclerviewRecent.setItemAnimator(new DefaultItemAnimator());

        recyclerviewEarliar = (RecyclerView) findViewById(R.id.recyclerviewEarliar);
        // A separate manager is needed because a RecyclerView layout manager can be attached to
        // only one RecyclerView at a time.
        linearLayout = new LinearLayoutManager(context);
        recyclerviewEarliar.setLayoutManager(linearLayout);
        recyclerviewEarliar.setItemAnimator(new DefaultItemAnimator());

        textRecent = (TextView) findViewById(R.id.textRecent);
        textEarliar = (TextView) findViewById(R.id.textEarliar);
        email_text = (TextView) findViewById(R.id.email_text);

        textEarliar.setVisibility(View.GONE);
        textRecent.setVisibility(View.GONE);
        FetchPrefrance_value();

        bnt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loads notifications off the UI thread and fills the two lists afterwards. As an inner class
     * it reads and writes the activity's fields directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class FetchData extends AsyncTask<String, Void, String> {
        ProgressDialog progress;
        @Override
        protected String doInBackground(String... params) {
            // A new list on each run keeps results from an earlier fetch from being mixed in.
            model_notifications = new ArrayList<Model_Notification>();
            // Checksum over the request parameters, the API key and the salt
            String checkSum = WebUtils.getMD5EncryptedString(notification_id + ":" + uId + ":" + datefrom + ":" + time + ":" + "YOUR_API_KEY" + ":" + PPUConstants.SALT);
            Log.e("Notification checksum ", checkSum);
            // The query sends the same values as the checksum, in the same order, with the
            // checksum appended last. Any parameter added or reordered here needs the hashed
            // string above changed to match.
            String url = PPUConstants.Fetch_domain_WithoutVersion(context) + "api/v1.0/notifications?action=get_notification" + "&" + "apiKey" + "=" + "YOUR_API_KEY" + "&" + "notificationId" + "=" + notification_id + "&" + "userId" + "=" + uId + "" + "&" + "datefrom" + "=" + datefrom + "&" + "time" + "=" + time + "&" + "checksum" + "=" + checkSum;
            Log.e("Notification URL", url);
            // The blocking request runs here, off the UI thread, and its result is appended to the
            // fresh list.
            model_notifications.addAll(new Model_Notification().fetchNotificationList(url,UserNotifaction.this));
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // While loading, the empty-state layout stays visible with its image and text
                // hidden. Any exception here is swallowed, so the fetch still proceeds.
                no_notification_layout.setVisibility(View.VISIBLE);
                dialog_=Util.CustomIndoProgress(UserNotifaction.this);
                text.setVisibility(View.GONE);
                img_noti.setVisibility(View.GONE);

            } catch (Exception e) {
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after doInBackground returns, which is why views can be
            // changed here.
            Util.hideProgressDialog(dialog_);
            System.out.println("Notification list size "+model_notifications.size() );
            if (model_notifications != null & model_notifications.size() > 0) {

                // Reversing before the split makes both lists show entries in the opposite order
                // to what the request returned.
                Collections.reverse(model_notifications);
                ArrayList<Model_Notification> recentFiles = new ArrayList<Model_Notification>();
                ArrayList<Model_Notification> earlierFiles = new ArrayList<Model_Notification>();

                // Each entry's date is parsed as yyyy-MM-dd HH:mm:ss. It goes to the recent list
                // when TimeAgo reports "recent" and to the earlier list otherwise. An entry whose
                // date fails to parse lands in neither list; only its stack trace is printed.
                for (int i = 0; i < model_notifications.size(); i++) {
                    try {
                        TimeAgo timeAgo = new TimeAgo();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date createDate = simpleDateFormat.parse(model_notifications.get(i).getCreated_date());
                        if (timeAgo.getlistTimeAgo(createDate).equals("recent")) {
                            recentFiles.add(model_notifications.get(i));
                            no_notification_layout.setVisibility(View.GONE);
                            recyclerviewRecent.setVisibility(View.VISIBLE);

                            // A new adapter over the growing list is set for every matching entry,
                            // so after the loop each list shows all of its entries. For example,
                            // with three recent items the recent list is rebuilt three times, and
                            // the last build holds all three.
                            mAdapter = new Adapter_Notifaction(context, recentFiles);
                            recyclerviewRecent.setAdapter(mAdapter);
                            textRecent.setVisibility(View.VISIBLE);
                        } else {

                            earlierFiles.add(model_notifications.get(i));
                            no_notification_layout.setVisibility(View.GONE);
                            recyclerviewEarliar.setVisibility(View.VISIBLE);

                            mAdapter = new Adapter_Notifaction(context, earlierFiles);
                            recyclerviewEarliar.setAdapter(mAdapter);
                            textEarliar.setVisibility(View.VISIBLE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Nothing returned: the headers and lists are hidden, and the empty-state text is
                // set to Constants.no_data_found.
                textRecent.setVisibility(View.GONE);
                textEarliar.setVisibility(View.GONE);

                recyclerviewEarliar.setVisibility(View.GONE);
                recyclerviewRecent.setVisibility(View.GONE);
                no_notification_layout.setVisibility(View.VISIBLE);

                img_noti.setVisibility(View.VISIBLE);
                text.setVisibility(View.VISIBLE);
                text.setText(Constants.no_data_found);
                if(dialog_!=null){
                    Util.hideProgressDialog(dialog_);
                }
                
            }
        }
    }

    /**
     * Reads the child's user id through SharedPreferenceHelper, and the board and class ids from
     * preferences. board_pos becomes 1 only when board_name is ICSE, and board_name is empty until
     * a board button in the dialog sets it.
     */
    private void FetchPrefrance_value() {
        pref = SharedPrefrences.getPreferences(UserNotifaction.this);
        uId = SharedPreferenceHelper.getCurrentChild(this).getChildUserId();
        board_id = pref.getString(PPUConstants.USER_BOARD_ID, "");
        class_id = pref.getString(PPUConstants.USER_CLASS_ID, "");
        System.out.println("board_id = " + '"' + "125" + '"' + "; "+board_id );
        if (board_name.equalsIgnoreCase("ICSE")) {
            board_pos = 1;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds and shows a titleless dialog with a transparent background, two board buttons and a
     * list of classes. Each button changes board_name, board_pos and the button colors only while
     * list_data holds at least one entry. resetBoardList, called before the dialog is shown, sets
     * list_data to a new empty list.
     */
    public void Select_ClassPopUp() {
        pref = SharedPrefrences.getPreferences(UserNotifaction.this);
        edit=SharedPrefrences.setPreferences(UserNotifaction.this);

        AlertDialog.Builder alert = new AlertDialog.Builder(UserNotifaction.this);
        alert.setTitle("");
        alert.setMessage("");
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View Viewlayout = inflater.inflate(R.layout.dialog_change_board, null);
        alert.setView(Viewlayout);
        dialog = alert.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside does not close the dialog, and the cancel and ok controls are hidden
        // once it is shown.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        lay_cordinate = (CoordinatorLayout) Viewlayout.findViewById(R.id.lay_cordinate);
        recyclerview_class = (RecyclerView) Viewlayout.findViewById(R.id.recyclerview_class);
        final Button getCbse = (Button) Viewlayout.findViewById(R.id.button_cbse);
        final Button getIcse = (Button) Viewlayout.findViewById(R.id.button_icse);
        rlChangeBoard = Viewlayout.findViewById(R.id.llToggle);

        // The button backgrounds are cast to GradientDrawable so their fill colors can be changed.
        // The layout must give both buttons a shape background, or the cast throws
        // ClassCastException.
        final GradientDrawable bgShape = (GradientDrawable)getCbse.getBackground();
        final GradientDrawable bgShapeIcse = (GradientDrawable)getIcse.getBackground();

        getCbse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting CBSE gives this button light text on the board color and the ICSE
                // button the reverse, then passes board_pos 0 to PostOnUi.
                if (list_data!=null && list_data.size() > 0) {
                    edit = SharedPrefrences.setPreferences(UserNotifaction.this);

                    edit = SharedPrefrences.setPreferences(context);
                    board_name = "CBSE";
                    edit.commit();

                    board_id = pref.getString(PPUConstants.USER_BOARD_ID, "");
                    getCbse.setTextColor(Color.parseColor("#FFFFFF"));
                    getIcse.setTextColor(getResources().getColor(R.color.color_board));
                    bgShape.setColor(getResources().getColor(R.color.color_board));
                    bgShapeIcse.setColor(getResources().getColor(R.color.white));
                    board_pos = 0;
                    PostOnUi(board_pos);
                }
            }
        });

        getIcse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guard as the CBSE button; selecting ICSE swaps the two color schemes and
                // passes board_pos 1 to PostOnUi.
                if (list_data!=null && list_data.size() > 0) {
                    edit = SharedPrefrences.setPreferences(UserNotifaction.this);
                    edit = SharedPrefrences.setPreferences(context);
                    edit.commit();

                    board_id = pref.getString(PPUConstants.USER_BOARD_ID, "");

                    getCbse.setTextColor(getResources().getColor(R.color.color_board));
                    getIcse.setTextColor(Color.parseColor("#FFFFFF"));
                    bgShape.setColor(getResources().getColor(R.color.white));
                    bgShapeIcse.setColor(getResources().getColor(R.color.color_board));

                    board_name = "ICSE";
                    board_pos = 1;

                    PostOnUi(board_pos);
                }
            }
        });

        TextView cancel_btn = (TextView) Viewlayout.findViewById(R.id.cancel_btn);
        TextView ok_btn = (TextView) Viewlayout.findViewById(R.id.ok_btn);
        // Class list laid out vertically; setHasFixedSize lets RecyclerView skip relayout when
        // only item contents change.
        recyclerview_class.setLayoutManager(new LinearLayoutManager(UserNotifaction.this));
        recyclerview_class.setHasFixedSize(true);

        final LinearLayout lin_cancle = (LinearLayout) Viewlayout.findViewById(R.id.cancelnext);
        lin_cancle.setVisibility(View.GONE);

        resetBoardList(board_pos);
        dialog.show();

        ok_btn.setVisibility(View.GONE);
        cancel_btn.setVisibility(View.GONE);
    }

    /**
     * Replaces list_data with a new empty list, so the board buttons take no action while it stays
     * empty.
     */
    private void resetBoardList(final int board_pos) {
        try {
            list_data= new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void PostOnUi(final int board_pos) {
    }

}
