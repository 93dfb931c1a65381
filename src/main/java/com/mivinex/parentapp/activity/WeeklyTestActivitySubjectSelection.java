/*
 * Shows the subjects of a weekly test report as a tappable grid. The report item arrives as a
 * parcelable extra, and its subject entries are copied into SubjectListModel objects that feed the
 * shared subject-selection adapter. onCreate sets the layout before calling findViews, because
 * findViews both reads the intent and looks up views. If the extra is absent or its subject list
 * holds no data, a toast is shown and the screen closes before any view is looked up.
 */
package com.mivinex.parentapp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModel;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.models.GTS_SAH_Reports.SubjectListItem;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;

public class WeeklyTestActivitySubjectSelection extends AppCompatActivity implements View.OnClickListener, SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome.ClickListener{

    private ImageView backButtonIV;
    private AssessmentReportsItem assessmentReportsItem;
    /**
     * Built fresh on each findViews call from the report's subjects; this is the list handed to
     * the adapter.
     */
    private ArrayList<SubjectListModel> allSubjectList;
    private RecyclerView subject_list_recycler;
    private SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome subjectSelectionAdapter;
    private TextView titleTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_subject_selection_gts);
        Util.setOrientation(this);
        new PreventScreenCapture(this);
        findViews();
    }

    public void findViews(){
        // The list is reset before the intent is read, so a repeated call does not append
        // duplicate subjects.
        allSubjectList=new ArrayList<>();
        getIntentData();
        // This guard runs before any findViewById, so a missing report ends the screen without
        // building the grid. The return is needed because finish() does not stop the rest of this
        // method.
        if (assessmentReportsItem==null || !Util.isCollectionContainData(assessmentReportsItem.getSubjectList())){
            Toast.makeText(this, LanguageConstants.no_data_found_text, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Only icon, name and id are copied from each subject, in the report's order; for example,
        // three subjects yield three grid cells in the same order.
        for (SubjectListItem subjectListItem : assessmentReportsItem.getSubjectList()){
            SubjectListModel subjectListModel=new SubjectListModel();
            subjectListModel.setSubjectIcon(subjectListItem.getSubjectIcon());
            subjectListModel.setSubjectName(subjectListItem.getSubjectName());
            subjectListModel.setSubjectId(subjectListItem.getSubjectId());
            allSubjectList.add(subjectListModel);
        }

        backButtonIV=findViewById(R.id.backButton);
        titleTV=findViewById(R.id.servicename);
        titleTV.setText("Weekly Test Report");
        backButtonIV.setOnClickListener(this);
        subject_list_recycler=findViewById(R.id.subject_list_recycler);
        // The activity is passed as the click listener, so subject taps come back to
        // onClickListener below.
        subjectSelectionAdapter = new SubjectSelectionAdapterForGoToSchoolAndSchoolAtHome(this, allSubjectList, this);
        // Tablets get 5 columns and phones 2; for example, 7 subjects fill two rows on a tablet
        // and four rows on a phone.
        if (Device_info.isTablet(this)) {
            subject_list_recycler.setLayoutManager(new GridLayoutManager(this, 5));
        } else {
            subject_list_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        }
        subject_list_recycler.setAdapter(subjectSelectionAdapter);
    }

    /**
     * assessmentReportsItem stays null when there are no extras or the key is absent, and
     * findViews treats that as no data.
     */
    private void getIntentData(){
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey(PPUConstants.CONSTANT_WEEKLY_TEST)){
                assessmentReportsItem=bundle.getParcelable(PPUConstants.CONSTANT_WEEKLY_TEST);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener.
        if (view.getId()==R.id.backButton){
            finish();
        }
    }

    @Override
    public void isOverlayVisible(boolean visibility) {

    }

    @Override
    public void onClickListener(SubjectListModel subjectListModel, boolean isDiagnosticDrawerOpen) {

    }
}
