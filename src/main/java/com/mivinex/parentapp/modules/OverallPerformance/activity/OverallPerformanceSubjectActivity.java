/*
 * Shows one subject's overall performance screen: the subject name from the starting Intent goes
 * into the header text, and two vertical RecyclerViews list recently taken tests and key focus
 * areas. onPostCreate sets the layout and reads the extras, then init finds the views and setData
 * attaches the adapters; the back icon's click returns through onBackPressed.
 */
package com.mivinex.parentapp.modules.OverallPerformance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.OverallPerformance.adapter.OverallSubjectKeyFocusAdapter;
import com.mivinex.parentapp.modules.OverallPerformance.adapter.OverallSubjectRecentAdapter;

import java.util.ArrayList;

public class OverallPerformanceSubjectActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView layoutTextTV;
    private ImageView backOverallSubjectIV;
    private RecyclerView recentlyTakenTestRV,keyFocusAreaRV;
    private OverallSubjectRecentAdapter adapterOverallrecent;
    private OverallSubjectKeyFocusAdapter adapterOverallKeyFocus;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays null when the Intent has no extras or no SUBJECT_NAME entry, and the header then shows
     * empty text.
     */
    private String subjectName;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setContentView(R.layout.activity_overall_performance_subject);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            subjectName=bundle.getString(Constants.SUBJECT_NAME);
        }
        // init must run after setContentView, because findViewById searches only the inflated
        // layout and would return null views before it.
        init();
    }

    private void init() {
        layoutTextTV= (TextView)findViewById(R.id.layoutTextTV);
        backOverallSubjectIV= (ImageView) findViewById(R.id.backOverallSubjectIV);
        recentlyTakenTestRV = (RecyclerView)findViewById(R.id.recentlyTakenTestRV);
        keyFocusAreaRV = (RecyclerView)findViewById(R.id.keyFocusAreaRV);
        backOverallSubjectIV.setOnClickListener(this);
        layoutTextTV.setText(subjectName);
        setData();
    }
    private void setData() {
        // Both adapters receive this same three-item list, so each RecyclerView shows three rows.
        ArrayList<String> list = new ArrayList<>();
        list.add("testing");
        list.add("new");
        list.add("listing");
        linearLayoutManager=new LinearLayoutManager(OverallPerformanceSubjectActivity.this,RecyclerView.VERTICAL,false);
        recentlyTakenTestRV.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, this RecyclerView does not pass its scroll gestures on to a
        // nested-scrolling parent.
        recentlyTakenTestRV.setNestedScrollingEnabled(false);
        adapterOverallrecent = new OverallSubjectRecentAdapter(OverallPerformanceSubjectActivity.this,list);
        recentlyTakenTestRV.setAdapter(adapterOverallrecent);

        // A second LinearLayoutManager is needed because one layout manager can be attached to
        // only one RecyclerView; reusing the first would throw.
        linearLayoutManager=new LinearLayoutManager(OverallPerformanceSubjectActivity.this,RecyclerView.VERTICAL,false);
        keyFocusAreaRV.setLayoutManager(linearLayoutManager);
        keyFocusAreaRV.setNestedScrollingEnabled(false);
        adapterOverallKeyFocus = new OverallSubjectKeyFocusAdapter(OverallPerformanceSubjectActivity.this,list);
        keyFocusAreaRV.setAdapter(adapterOverallKeyFocus);
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so any other view id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.backOverallSubjectIV:
                onBackPressed();
                break;
        }
    }
}
