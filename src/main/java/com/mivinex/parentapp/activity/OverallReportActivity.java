/*
 * Displays a report screen whose header text comes from Constants.report and whose back image
 * closes the activity.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class OverallReportActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView  txtHeader;
    private ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.overall_report);
        Util.setOrientation(this);
        PreventScreenCapture preventScreenCapture = new PreventScreenCapture(this);
        // initViews runs after setContentView because it looks up views in that layout.
        initViews();

    }

    private void initViews() {
        txtHeader =(TextView) findViewById(R.id.header_text);
        btnBack = (ImageView) findViewById(R.id.img_back);
        txtHeader.setText(Constants.report);

        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener; any other ID falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
