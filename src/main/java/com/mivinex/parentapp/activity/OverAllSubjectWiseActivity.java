/*
 * Shows the overall subject-wise layout and applies Util.setOrientation and PreventScreenCapture;
 * it holds no data or interaction logic of its own.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class OverAllSubjectWiseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_over_all_subject_wise);
        Util.setOrientation(OverAllSubjectWiseActivity.this);
        new PreventScreenCapture(this);
    }
}
