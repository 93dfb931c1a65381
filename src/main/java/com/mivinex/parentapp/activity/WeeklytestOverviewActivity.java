/*
 * Opens the weekly test overview screen by inflating its layout; it holds no state or logic of its
 * own.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.R;

public class WeeklytestOverviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weeklytest_overview);
    }
}
