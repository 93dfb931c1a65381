package com.mivinex.parentapp.CustomView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.mivinex.parentapp.utility.WebUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DailogLogout {

    public interface LogoutListener {
        public void onButtonClick(boolean confirmed);
    }

    Activity _contexct;
    private LogoutListener logoutListener;
    Intent intent = null;

    public void logOut_Dialog(Activity context, String confirmtext, String cancelText,
                              String dialogTxt, String TitleText, LogoutListener listener) {
        this._contexct = context;
        this.logoutListener=listener;
        try {
            Dialog dialog = new Dialog(_contexct);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            if (!TextUtils.isEmpty(cancelText)){
                dialog.setContentView(R.layout.dialog_logout_indo);
            }else {
                dialog.setContentView(R.layout.dialog_please_login_again);
                dialog.setCancelable(false);
            }
            TextView tvMCQTestDialogTitle = (TextView) dialog.findViewById(R.id.tvMCQTestDialogTitle);
            TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title);
            TextView btn_logout = (TextView) dialog.findViewById(R.id.btn_buy);
            TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);

            btn_logout.setText(confirmtext);
            txt_title.setText(TitleText);
            tvMCQTestDialogTitle.setText(dialogTxt);
            btn_cancel.setText(cancelText);
            if (TextUtils.isEmpty(cancelText)) {
                btn_cancel.setVisibility(View.GONE);
            }
            dialog.setCanceledOnTouchOutside(false);




            btn_logout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    try {
                        logoutListener.onButtonClick(true);
                        StaticUtilCommon.logFireBaseEvents(context,"tap_logout", "","","");
                    } catch (Exception e1) {
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logoutListener.onButtonClick(false);
                    dialog.cancel();

                }
            });
            dialog.show();

        } catch (Exception e) {
        }

    }

    private void LOgout(final String UID_, final String seesion_id, final Activity cn) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject jobj = getLogoutJson(UID_, seesion_id);
                String result = WebUtils.getPostResponce_dup(cn, jobj,
                        PPUConstants.Fetch_Prefixdomainname(cn) + "api/v1.1/logout");
                System.out.println("logout resulttttttt resulttt "+ result);
            }
        }).start();
    }
    public JSONObject getLogoutJson(String uid, String sessionId) {
        JSONObject jobj = new JSONObject();
        try {
            String data = "logout" + ":" + uid + ":" + sessionId + ":"
                    + "YOUR_API_KEY" + ":" + PPUConstants.SALT;
            String checksum = WebUtils.getMD5EncryptedString(data);
            JSONObject details = new JSONObject();
            details.put("userid", uid);
            details.put("sessionid", sessionId);
            JSONObject api = new JSONObject();
            api.put("apikey", "YOUR_API_KEY");
            api.put("checksum", "" + checksum);
            jobj.put("action", "logout");
            jobj.put("details", details);
            jobj.put("api_details", api);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jobj;
    }
}
