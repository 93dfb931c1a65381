/*
 * Shows one tile per subject, each with a circular progress chart, for the subject rack container
 * id passed in the fragment arguments. onCreate copies stored board, class and licence values from
 * shared preferences into static APIConstant fields. onCreateView sets up the header and the two
 * scroll buttons, then starts a GetLocalData load with this fragment as its listener.
 * processBackgroundTask fills the static subjects list from CommentsDataSource, and
 * onProcessComplete asks BusinessUtility for each subject's progress. Each onBusinessResult draws
 * that subject's tile and appends it to the layout; tapping a tile stores its rack name id and
 * sends a local "FragmentCall" broadcast.
 */
package com.mivinex.parentapp.report.New_Report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Chart.CustomChart;
import com.mivinex.parentapp.report.New_Report.Database.APIConstant;
import com.mivinex.parentapp.report.New_Report.Database.CommentsDataSource;
import com.mivinex.parentapp.report.New_Report.Database.Constants_Hindi;
import com.mivinex.parentapp.report.New_Report.Database.GetLocalData;
import com.mivinex.parentapp.report.New_Report.Database.SharedPrefUtils;
import com.mivinex.parentapp.report.New_Report.Interface.MyHorizontalScrollView;
import com.mivinex.parentapp.report.New_Report.Model.SubjectInfo;

import java.util.ArrayList;

public class ProgressFragment extends Fragment implements View.OnClickListener, GetLocalData.OnLocalLoadListener, BusinessUtility.OnBusinessResultListener {
    private String TAG = "ProgressFragment--";
    private LinearLayout vlayout_items;
    private MyHorizontalScrollView scrollView;
    private ImageButton leftScroll, rightScroll;
    /**
     * Horizontal offset in pixels, changed only by the arrow buttons; scrolling by touch does not
     * update it.
     */
    private int scrollPos = 0;
    /**
     * Static, so every instance of this fragment shares one list that outlives any single
     * instance; tile clicks read subjects from it by position.
     */
    public static ArrayList<SubjectInfo> subjects;
    public static String userDisplayName;
    /**
     * Counts created instances starting at 1; newInstance stores the current value in the
     * arguments and then increments it.
     */
    private static int instanceCount = 1;
    private ViewGroup viewStudentProgress;
    private LinearLayout headerLayout;
    public static int className;
    TextView txtClassNameInHeader, txtStudentNameInHeader,txtStudentNameInHeaderLast;
    /**
     * Rack container id whose subjects are loaded, read from the arguments in onCreate.
     */
    public String subjectContainingRackContainerId = "";

    public ProgressFragment() {
        // default constructor
    }

    /**
     * The bundle built here holds only "instanceCount", while onCreate reads "SubRackConatinerId"
     * from the same arguments.
     */
    public static ProgressFragment newInstance() {
        ProgressFragment fragment = new ProgressFragment();
        Bundle args = new Bundle();
        args.putInt("instanceCount", instanceCount);
        fragment.setArguments(args);
        ++instanceCount;
        return fragment;
    }

    SharedPreferences sharedPrefUserInfo,myInfoPrefstwo;
    String userId,userClassNameInRoman;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One try block covers every step, so an exception partway through, such as missing
        // arguments at the getString call, skips the language and APIConstant setup that follows.
        try {
            sharedPrefUserInfo = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            userId = sharedPrefUserInfo.getString("userClassName", "0");
            userDisplayName = sharedPrefUserInfo.getString("userDisplayName", "");
            userClassNameInRoman = sharedPrefUserInfo.getString("userClassName", "");
            subjectContainingRackContainerId = getArguments().getString("SubRackConatinerId");
            System.out.println("##@@#######subjectContainingRackContainerId======" + subjectContainingRackContainerId);

            Utility.setLanguageCanstant(getActivity());

            myInfoPrefstwo = getActivity().getSharedPreferences("boardclassShared", Context.MODE_PRIVATE);
            // These static values are set here because the header text, the class number in
            // onCreateView and every progress request in loadDataOnUI read them later.
            APIConstant.boardNameValue = myInfoPrefstwo.getString("board_name", "");
            APIConstant.classNameValue = myInfoPrefstwo.getString("class_name", "");
            APIConstant.licenceid = myInfoPrefstwo.getString("licenceid", "");

            Log.e("Em","::::::::::::Shared prefarence value:::::::Board Name::::::"+APIConstant.boardNameValue+":::::Class Name::::"+APIConstant.classNameValue+":::Licence Id:::::"+APIConstant.licenceid);

        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.student_progress, container, false);
        System.out.println("oncreate::::::::::::::::::::");

        vlayout_items = (LinearLayout) view.findViewById(R.id.layoutProgStudentProgress);
        scrollView = (MyHorizontalScrollView) view.findViewById(R.id.scrollViewProg);
        scrollView.setOnScrollListener(new MyHorizontalScrollView.OnScrollListener() {

            @Override
            public void onScrollChanged(MyHorizontalScrollView changedView) {

                View firstChild = vlayout_items.getChildAt(0);
                View lastChild = vlayout_items.getChildAt(vlayout_items.getChildCount() - 1);
                Rect scrollBounds = new Rect();
                scrollView.getHitRect(scrollBounds);
            }
        });

        leftScroll = (ImageButton) view.findViewById(R.id.imageBtnProgleftScroll);
        rightScroll = (ImageButton) view.findViewById(R.id.imageBtnProgRightScroll);
        // Both arrows share this fragment's onClick, which tells them apart by reference.
        leftScroll.setOnClickListener(this);
        rightScroll.setOnClickListener(this);

        headerLayout = (LinearLayout) view.findViewById(R.id.progress_frag_header_view_id);
        txtClassNameInHeader = (TextView) view.findViewById(R.id.txtProClassNameInHeader);
        txtStudentNameInHeader = (TextView) view.findViewById(R.id.txtProStudentNameInHeader);
        txtStudentNameInHeaderLast=(TextView) view.findViewById(R.id.txtProStudentNameInHeaderlast);

        viewStudentProgress = (ViewGroup) view.findViewById(R.id.layoutProgStudentProgress);
        txtClassNameInHeader.setText(APIConstant.boardNameValue + " " + Constants_Hindi.title_class + " " + APIConstant.classNameValue);
        txtStudentNameInHeader.setText(Constants_Hindi.title_reports);
        txtStudentNameInHeaderLast.setText(Constants_Hindi.title_select_subject);

        // Starts the local load; its results come back through processBackgroundTask and then
        // onProcessComplete on this fragment.
        new GetLocalData(getActivity(), this, "", "");

        // Converts the Roman class value into a number kept in the static className.
        className = Utility.getNumberClassNameFromRoman(APIConstant.classNameValue);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is shown while the fragment is resumed and hidden again in onPause.
        headerLayout.setVisibility(View.VISIBLE);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(Constants_Hindi.title_reports);
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("onpause called");
        headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        if (v == leftScroll) {
            scrollLeft();
        } else if (v == rightScroll) {
            scrollRight();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println("ondestroy view called");
        // Once the reference is null, a progress result arriving later throws inside
        // inflateSubjectProgressView; that method catches the exception, so no tile is added.
        viewStudentProgress.removeAllViews();
        viewStudentProgress = null;
    }

    private void scrollRight() {
        // Posting defers the scroll to the view's message queue; each press moves 10 pixels
        // further right, e.g. from 30 to 40, with no upper bound on scrollPos here.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(scrollPos + 10, 0);
                scrollPos = scrollPos + 10;

            }
        });
    }

    private void scrollLeft() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Moves only while the offset is above 10, so from 20 it goes to 10 and from 10 it
                // stays put; unlike the right arrow, this jumps at once with scrollTo.
                if (scrollPos > 10) {
                    scrollView.scrollTo(scrollPos - 10, 0);
                    scrollPos = scrollPos - 10;
                }

            }
        });
    }

    @Override
    public void processBackgroundTask(String task) {
        System.out.println("processBackgroundTask:::::");
        // Any previous list is emptied before being replaced; because the list is static, any
        // other holder of the old reference then sees it empty.
        if (subjects != null && subjects.size() > 0) {
            subjects.clear();
            subjects = null;
        }
        subjects = new ArrayList<SubjectInfo>();
        // The rows returned by getProgressInfo for this rack container id become the shared list.
        subjects = new CommentsDataSource(getActivity()).getProgressInfo(subjectContainingRackContainerId);
        Log.d("", "" + subjects);
    }

    @Override
    public void onProcessComplete(String task) {
        loadDataOnUI();
    }

    /**
     * One BusinessUtility request is made per subject; the index travels with the request and
     * comes back as subjectPos, which lets the result find its subject again.
     */
    private void loadDataOnUI() {
        for (int i = 0; i < subjects.size(); i++) {
            new BusinessUtility(this, true, getActivity()).getSubjectProgress(subjects.get(i), i, APIConstant.licenceid);
        }
    }

    /**
     * Builds one tile from the subject's name, a pie chart bitmap and a click handler, then
     * appends it, so tiles appear in the order this method is called.
     */
    public void inflateSubjectProgressView(int progress, int position) {
        try {
            View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_student_progress_design,
                    null);
            TextView txtSubjectName = (TextView) convertView.findViewById(R.id.txtViewStuProDesSubjectName);
            ImageView imgViewSubjectProgress = (ImageView) convertView
                    .findViewById(R.id.imageViewStuProDesSubjectProgress);
            txtSubjectName.setText(subjects.get(position).getSubject_name());
            // Default colour used when the subject's colour code is an empty string; a null code
            // is not replaced and reaches the chart as null.
            String colorCode = "#45ACF4";
            if (!"".equals(subjects.get(position).getColor_code())) {
                colorCode = subjects.get(position).getColor_code();
            }
            // Both sides use 30 percent of the first value from getDeviceHeightWidth, giving a
            // square chart; with a value of 1080 that is 324, drawn at 404 by 404 after adding 80.
            int height = Utility.getDeviceHeightWidth(getActivity())[0] * 30 / 100;
            int width = Utility.getDeviceHeightWidth(getActivity())[0] * 30 / 100;
            CustomChart circularChart = new CustomChart();
            imgViewSubjectProgress.setImageBitmap(circularChart.drawSubjectAndChpaterPieChart(width + 80, height + 80,
                    progress, colorCode));

            // The position is stored as the tag, so the click handler looks up the subject in the
            // static list at click time.
            convertView.setTag(position);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("tag", "rack_name_id===" + subjects.get((Integer) v.getTag()).getRack_name_id());

                    // The subject's rack name id is saved under "Report_rack_name_type_id" before
                    // the broadcast is sent.
                    new SharedPrefUtils(getActivity()).inserStringValueIntoSpf("Report_rack_name_type_id", subjects.get((Integer) v.getTag()).getRack_name_id());

                    System.out.println("view clicked");
                    // The local broadcast carries the position, name, colour code and rack id, and
                    // names SubjectProgressFragment in its "FragmentName" extra.
                    Intent intent = new Intent("FragmentCall");
                    intent.putExtra("position", (Integer) v.getTag());
                    intent.putExtra("subjectName", subjects.get((Integer) v.getTag()).getSubject_name());
                    intent.putExtra("colorcode", subjects.get((Integer) v.getTag()).getColor_code());
                    intent.putExtra("subjectRackId", subjects.get((Integer) v.getTag()).getRackId());
                    intent.putExtra("FragmentName", "SubjectProgressFragment");
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                }
            });
            viewStudentProgress.addView(convertView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBusinessResult(double progress, double languageProficiencylevel, double marks, double avgScore, int subjectPos, double toalChapter) {
        try {

            Log.d(TAG, "progress--" + progress);
            // Rounded with Utility.round, after which the int cast drops any fraction left, so the
            // chart gets a whole number; the other result values are not used here.
            progress = Utility.round(progress, 4, 0);
            inflateSubjectProgressView((int) progress, subjectPos);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBussinessAccuracyResult(String response, String task) {

    }
}
