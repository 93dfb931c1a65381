/*
 * Hosts the parent-teacher meeting list by placing ParentTeacherMeetingUpcomingRecListFragment in
 * the mainframe container, under a fixed title and a back button.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.TestListForWeeklyTestAdapter;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class ParentTeacherMeetingUpcomingRecListActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView backButtonIV;
    private TextView titleTV;
    private LinearLayout llFilter;
    private TestListForWeeklyTestAdapter testListForWeeklyTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(this);
        setContentView(R.layout.activity_parent_teacher_meeting);
        PreventScreenCapture p1=new PreventScreenCapture(this);
        // findViews must follow setContentView, since it looks up views and the mainframe
        // container in that layout.
        findViews();
    }

    public void findViews() {
        backButtonIV = findViewById(R.id.backButtonIV);
        titleTV = findViewById(R.id.titleTV);
        llFilter = findViewById(R.id.llFilter);

        titleTV.setText("Parent Teacher Meeting List");

        backButtonIV.setOnClickListener(this);
        // replace puts the fragment into mainframe, and the transaction is added to the back
        // stack, so popping it would leave mainframe empty.
        ParentTeacherMeetingUpcomingRecListFragment parentTeacherMeetingUpcomingRecListFragment = new ParentTeacherMeetingUpcomingRecListFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainframe, parentTeacherMeetingUpcomingRecListFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    /**
     * Back closes the activity at once instead of first popping the fragment transaction that
     * findViews added to the back stack.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onClick(View v) {
        // Only backButtonIV is registered with this listener, so the switch handles just that ID.
        switch (v.getId()) {
            case R.id.backButtonIV:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    private void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
