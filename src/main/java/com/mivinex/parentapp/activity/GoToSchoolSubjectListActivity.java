/*
 * Hosts GtsSahSubjectListFragment, handing it the launching intent's extras unchanged as its
 * arguments. An AssessmentReportsItem is read from the "worksheet" or "homework" extra. Back
 * presses pop any fragment above the first one, otherwise the activity finishes.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.Interface.ShowDateFilteredData;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.fragment.AttemptAssignedFragment;
import com.mivinex.parentapp.fragment.GtsSahSubjectListFragment;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class GoToSchoolSubjectListActivity extends AppCompatActivity implements ShowDateFilteredData {

    private AssessmentReportsItem assessmentReportsItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(this);
        new PreventScreenCapture(this);
        setContentView(R.layout.go_to_school_subject_activity);
        Bundle bundle = null;

        try {
            bundle = this.getIntent().getExtras();
            if (bundle != null) {

                if (bundle.containsKey("worksheet"))
                    assessmentReportsItem = (AssessmentReportsItem) bundle.getParcelable("worksheet");

                // Checked after "worksheet", so when both keys are present the "homework" item
                // wins.
                if(bundle.containsKey("homework"))
                    assessmentReportsItem = (AssessmentReportsItem) bundle.getParcelable("homework");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Fragment fragment = new GtsSahSubjectListFragment();

        // Without extras no fragment is added and the frame stays empty.
        if (bundle != null) {
                fragment.setArguments(bundle);
                // Adding to the back stack makes this first fragment entry number 1, which
                // onBackPressed relies on.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Only counts above 1 pop; with just the initial fragment, popping would leave an empty
        // frame, so the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void dateFilter() {
        try {
            AttemptAssignedFragment fragment = (AttemptAssignedFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
        } catch (Exception e) {
        }
    }
}
