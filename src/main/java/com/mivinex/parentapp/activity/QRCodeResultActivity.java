/*
 * Displays the string passed in the "BarcodeData" extra in a single text view.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class QRCodeResultActivity extends AppCompatActivity {

    TextView txtValue;
    String intentData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode_result);
        Util.setOrientation(this);


        new PreventScreenCapture(QRCodeResultActivity.this);

        initViews();
    }

    private void initViews() {

        txtValue = findViewById(R.id.txtValue);
        // Requires the launching intent to have extras; if the key is absent, getString returns
        // null and the text view shows nothing.
        intentData = getIntent().getExtras().getString("BarcodeData");
        txtValue.setText(intentData);

    }
}
