package com.mivinex.parentapp.CustomView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;

public class Custom_Toast {
    static Context context;
    static LayoutInflater inflater;
    public static String internetNotAvailableMSg="Sorry! Please check your internet connection.";
    public static void TagInformation(String strTag, String strMessage,
                                      Context switchFragmentCallBack) {
        Log.i(strTag, strMessage);
    }

    public static void TagError(String strTag, String strMessage,
                                Context switchFragmentCallBack) {
        Log.e(strTag, strMessage);
    }
    public static void sucess_pop_up(final Context context, String msg,int showTimerImage){


        final Dialog dialog = new Dialog(context,R.style.Instruction_Dialog);
        if (dialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View view = inflater.inflate(R.layout.sucess_card_layout, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        TextView title_dialog = (TextView) dialog.findViewById(R.id.text);
        ImageView imageview=(ImageView) dialog.findViewById(R.id.img_success);
        title_dialog.setText(msg);
        if (showTimerImage == 1){
            imageview.setImageResource(R.drawable.ic_sma_timer_success);
        } else imageview.setVisibility(View.GONE);


        TextView txt_ok=(TextView) dialog.findViewById(R.id.txt_okay_dialog);
        txt_ok.setText(Constants.txt_ok);

        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dialog.dismiss();
            }
        });
        dialog.show();

    }
}
