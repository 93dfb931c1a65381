/*
 * Builds a non-cancelable alert dialog telling the user that the network or server failed, with
 * choices to retry the failed API call, close the screen or dismiss. A constructor records the
 * failure path, the API code to retry and a RetryCallbackListener. create() then picks texts,
 * visible buttons and button widths from those values and sizes the window to the screen. Handlers
 * clear the static INTERNETCONNECTIVITYPOPUP flag as they dismiss, except the first button when
 * still offline, and API_RETRY_COUNT counts timeout retries across dialogs. create() must run
 * before any click handler, since the handlers dismiss through the dialog field it sets.
 */
package com.mivinex.parentapp.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivinex.parentapp.BroadCastReciever_.InternetConnectionReceiver;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.DashboardActivity;

import java.util.Objects;

public class InternetConnectivityDialog {
    /**
     * Set only by create(); every click handler dismisses through it.
     */
    AlertDialog dialog = null;
    private Context context;
    /**
     * Compared in create() against Constants.TIME_OUT and Constants.SERVER_ERROR; the varargs
     * constructors leave it at zero.
     */
    private int calledFrom;
    private int apiCode;
    private RetryCallbackListener retryCallbackListener;
    private boolean signup = false;
    /**
     * Counts the varargs values read in a constructor, so the first value goes to apiCode and the
     * rest to isAppReachedDashBoadZero.
     */
    private int counter =0;
/**
 * Takes the last of the extra varargs values; create() compares it with
 * IS_APP_REACHED_DAHSBOARD_ONE to choose the button layout.
 */
private int isAppReachedDashBoadZero;

    /**
     * The context is taken as listener first, then a non-null explicit listener replaces it, so
     * the argument wins when both exist.
     */
    public InternetConnectivityDialog(int calledFrom, int apiCode, Context context, RetryCallbackListener retryCallbackListener) {
        this.context = context;
        this.calledFrom = calledFrom;
        this.apiCode = apiCode;

        if(context instanceof RetryCallbackListener)
        {
            this.retryCallbackListener = (RetryCallbackListener) context;
        }
        if(retryCallbackListener!=null)
        {
            this.retryCallbackListener = retryCallbackListener;
        }
    }

    /**
     * For example, apiCodes 5, 1 give apiCode 5 and isAppReachedDashBoadZero 1, while a lone 5
     * leaves the second at 0.
     */
    public InternetConnectivityDialog(Context context, RetryCallbackListener mInternetConnectivityRetry, int... apiCodes) {
        this.context = context;
        if (apiCodes != null) {
            for (int i : apiCodes) {
                if (counter == 0) {
                 apiCode = i;
                } else {
                    isAppReachedDashBoadZero = i;
                }
                counter++;
            }
        }
        // Here the context replaces the passed listener unless it is a DashboardActivity, the
        // reverse of the first constructor's order. A null result leaves the field unset.
        if(context instanceof RetryCallbackListener)
        {
            if(!(context instanceof DashboardActivity)) {
                mInternetConnectivityRetry = (RetryCallbackListener) context;
            }
        }

        if(mInternetConnectivityRetry!=null) {
            this.retryCallbackListener =mInternetConnectivityRetry;
        }
    }

    /**
     * Only a context that implements RetryCallbackListener supplies a listener; otherwise the
     * field stays null.
     */
    public InternetConnectivityDialog(Context context, int... apiCodes) {
        this.context = context;
        if (apiCodes != null) {
            for (int i : apiCodes) {
                if (counter == 0) {
                    apiCode = i;
                } else {
                    isAppReachedDashBoadZero = i;
                }
                counter++;
            }
        }
        if(context instanceof RetryCallbackListener)
        {
            this.retryCallbackListener = (RetryCallbackListener) context;
        }

    }


    /**
     * Each call builds a new dialog and replaces the stored one; the caller shows the returned
     * dialog.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.force_style);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_no_internet, null);
        builder.setView(view);
        dialog = builder.create();
        // Back presses and outside touches cannot close it, so only the buttons and the cancel
        // icon can.
        dialog.setCancelable(false);
        Button updateNowButton = view.findViewById(R.id.update_now);
        Button exitButton = view.findViewById(R.id.buttonExitApp);
        TextView tvNoConnection = view.findViewById(R.id.tv_no_connection);
        TextView message = view.findViewById(R.id.message);
        TextView message_val5 = view.findViewById(R.id.message_val5);
        TextView message_val3 = view.findViewById(R.id.message_val3);
        ImageView cancelIcon = view.findViewById(R.id.cancel_icon);

        LinearLayout llForBtn1 = view.findViewById(R.id.linearLayoutFirst);
        LinearLayout llForBtn2 = view.findViewById(R.id.linearLayoutSecond);
        LinearLayout.LayoutParams param;
        // Finishes the hosting screen, so the context must be an Activity. The flag is cleared
        // only if the network is back, so it stays set when the user closes while offline.
        updateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(InternetConnectionReceiver.isConnected(context))
                {
                    PPUConstants.INTERNETCONNECTIVITYPOPUP =false;
                }
                dialog.dismiss();
                ((Activity) context).finish();

            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-zero code always closes. Code zero closes only once connected, so the
                // dialog stays up offline while the retry still runs.
                if(apiCode!=Constants.API_CODE_ZERO){
                    PPUConstants.INTERNETCONNECTIVITYPOPUP =false;
                    dialog.dismiss();
                }
                else if(apiCode==Constants.API_CODE_ZERO&&InternetConnectionReceiver.isConnected(context)) {
                    dialog.dismiss();
                    PPUConstants.INTERNETCONNECTIVITYPOPUP =false;
                }
                // Called on every click, whether or not the dialog was dismissed.
                retryCallbackListener.retryTheAPI(apiCode);
                // The count is read only in create(), so this increment shapes the next timeout
                // dialog, not the current one.
                if (calledFrom == Constants.TIME_OUT) {
                    PPUConstants.API_RETRY_COUNT += 1;
                }
            }
        });
        cancelIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPUConstants.INTERNETCONNECTIVITYPOPUP =false;
                dialog.dismiss();
            }
        });
        if (calledFrom == Constants.TIME_OUT) {
            updateNowButton.setText(Constants.FIRST_MESSAGE_FOR_SERVER_NOT_WORKING);
            tvNoConnection.setText(Constants.No_Connection);
            message.setText(Constants.THIRD_MESSAGE_FOR_SERVER_NOT_WORKING);
            message_val5.setVisibility(View.GONE);
            message_val3.setVisibility(View.GONE);
            cancelIcon.setVisibility(View.GONE);
            // Below three retries, both button containers share the row at weight 1 each. From the
            // third on, for example after clicks taking the count 0, 1, 2, 3, the second container
            // is hidden and the first takes weight 2 alone.
            if (PPUConstants.API_RETRY_COUNT < 3) {
                llForBtn2.setVisibility(View.VISIBLE);

                param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                llForBtn1.setLayoutParams(param);
                llForBtn2.setLayoutParams(param);
            } else {
                param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                llForBtn1.setLayoutParams(param);
                llForBtn2.setVisibility(View.GONE);
            }
        } else if (calledFrom == Constants.SERVER_ERROR) {
            updateNowButton.setText(Constants.FIRST_MESSAGE_FOR_SERVER_NOT_WORKING);
            tvNoConnection.setText(Constants.SECOND_MESSAGE_FOR_SERVER_NOT_WORKING);
            message.setText(Constants.THIRD_MESSAGE_FOR_SERVER_NOT_WORKING);
            message_val5.setVisibility(View.GONE);
            message_val3.setVisibility(View.GONE);
            cancelIcon.setVisibility(View.GONE);
        } else {

            // Once the dashboard has been reached, only the second container shows, at full width
            // with the TRY_AGAIN text. The cancel icon then gives a way to dismiss without
            // retrying.
            if (isAppReachedDashBoadZero == Constants.IS_APP_REACHED_DAHSBOARD_ONE) {

                cancelIcon.setVisibility(View.VISIBLE);
                llForBtn2.setVisibility(View.VISIBLE);
                llForBtn1.setVisibility(View.GONE);
                //ll2With_FULL_LENGTH
                param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2);
                llForBtn2.setLayoutParams(param);


                exitButton.setText(Constants.TRY_AGAIN);

            }
        else {
                // Otherwise both containers split the row evenly and the cancel icon is hidden,
                // leaving only the two buttons.
                llForBtn2.setVisibility(View.VISIBLE);
                llForBtn1.setVisibility(View.VISIBLE);

                param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                llForBtn1.setLayoutParams(param);
                llForBtn2.setLayoutParams(param);

                cancelIcon.setVisibility(View.GONE);

            }
            tvNoConnection.setText(Constants.No_Connection);
            message.setText(Constants.no_connection_message1);
            message_val5.setText(Constants.no_connection_message2);
            message_val3.setText(Constants.no_connection_message3);
        }
        // The window takes 6/7 of the screen width and 4/5 of its height. On a 1080 by 1920 screen
        // that is 925 by 1536 pixels, with integer division dropping the fraction.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(dialog.getWindow()).setLayout((width * 6) / 7, (height * 4) / 5);
        }
        return dialog;
    }

}
