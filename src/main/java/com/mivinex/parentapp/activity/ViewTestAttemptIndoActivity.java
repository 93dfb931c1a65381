/*
 * Shows the current child's attempted tests, loaded once from the server, with bottom sheets that
 * sort and filter what is on screen. onCreate sets the layout and views, reads the stored board
 * and class ids and, when a network is available, enqueues a Retrofit request whose response
 * replaces testList and is handed to setLastSeen. Each sheet is built fresh on every opening. Sort
 * and filter state passes through the sorting field and the static selection lists in
 * PPUConstants. Both sheets' apply actions put a new LastSeenAdapternew on recycler_last_seen
 * instead of updating the old one.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.LastSeenAdapternew;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.report.Adapter_Filter;
import com.mivinex.parentapp.report.Adapter_Filter_s;
import com.mivinex.parentapp.report.New_Report.Chart.ChapterTestAdapter;
import com.mivinex.parentapp.report.ReportList;
import com.mivinex.parentapp.report.bean.LastSeenIndoBean;
import com.mivinex.parentapp.report.bean.QuizSetBean;
import com.mivinex.parentapp.report.bean.TestList;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the current child's attempted tests and offers bottom sheets to sort and filter them.
 * testList holds the data; shownTestList is what is on screen (testList or a copy of the
 * filter's selection), which the sort sheet reorders. Both sheets replace the adapter.
 */
public class ViewTestAttemptIndoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These views are bound by ButterKnife.bind in onCreate and then looked up again by id in
     * setonClick, which also attaches the click listeners.
     */
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.header_text)
    TextView header_text;
    @BindView(R.id.relSort)
    RelativeLayout relSort;
    @BindView(R.id.relfilter)
    RelativeLayout relfilter;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.txt_sort)
    TextView txt_sort;
    @BindView(R.id.txt_filter)
    TextView txt_filter;

    /**
     * Holds the option picked in the open sort sheet: "new", "old", "low" or "high". It is "" when
     * nothing has been picked since the sheet opened or since the last apply.
     */
    String sorting = "";
    Adapter_Filter Adapter_Filter;
    Adapter_Filter_s adapter_filter_s;
    BottomSheetDialog dialogBottom, dialogBottom2;
    SharedPreferences pref;
    String worksheetServiceId, subscriptionSubjects, sma_title;
    private Dialog dialog;
    @BindView(R.id.recycler_last_seen)
    RecyclerView recycler_last_seen;
    List<TestList> testList = new ArrayList<>();
    /**
     * Starts as the very same list object as testList. When the response replaces testList with a
     * new list, this still refers to the old empty one until setLastSeen or the filter sheet
     * assigns it again.
     */
    List<TestList> shownTestList = testList;
    List<TestList> NotAllowDuplicate = new ArrayList<>();
    List<TestList> testList_filter = new ArrayList<>();
    /**
     * Filled by setLastSeen with one chapter name per test, in testList order, so a chapter shared
     * by several tests appears several times.
     */
    List<String> chapter_list = new ArrayList<>();
    /**
     * The four test type labels offered by the filter sheet; onCreate appends them once per
     * activity instance.
     */
    List<String> test_list = new ArrayList<>();
    ArrayList<QuizSetBean> quizList;
    Context _context;
    String subjectName = "Attempted Test";
    String subject_id = "453267";
    /**
     * boardId and classId stay "0" unless getSharedPrefrencedata finds non-empty stored values;
     * getReportForServer swaps in its own pair only when both are still "0".
     */
    String boardId = "0";
    String classId = "0";
    String chapter_id = "0";
    String topic_id = "0";
    String user_id = "";
    String COURNCY_TYPE = "";


    /**
     * Orders tests by getTestDate compared as text, ignoring case, so the smaller string comes
     * first and the result follows the characters of the stored date text. The "old" sort option
     * uses it.
     */
    public static Comparator<TestList> StringDescComparator = new Comparator<TestList>() {
        @Override
        public int compare(TestList certificateList1, TestList certificateList2) {
            //ascending order
            return (certificateList1.getTestDate().compareToIgnoreCase(certificateList2.getTestDate()));
        }
    };
    /**
     * Mirrors StringDescComparator by swapping the arguments, so the larger date text comes first;
     * the "new" sort option uses it.
     */
    public static Comparator<TestList> StringAscComparator = new Comparator<TestList>() {
        @Override
        public int compare(TestList certificateList1, TestList certificateList2) {
            //descending order
            return (certificateList2.getTestDate().compareToIgnoreCase(certificateList1.getTestDate()));
        }
    };
    /**
     * This sorts scores ascending as numbers, an empty score counting as 0, so "50" sorts before
     * "100". The "low" sort option uses it.
     */
    public static Comparator<TestList> StringScrComparator = new Comparator<TestList>() {
        @Override
        public int compare(TestList certificateList1, TestList certificateList2) {
            return Double.compare(ChapterTestAdapter.score(certificateList1.getScorePercantage()), ChapterTestAdapter.score(certificateList2.getScorePercantage()));
        }
    };

    /**
     * Mirrors StringScrComparator with the arguments swapped, for the "high" option: scores "80",
     * "100" and "" come out as "100", "80", "", since the empty score counts as 0.
     */
    public static Comparator<TestList> StringScrrComparator = new Comparator<TestList>() {
        @Override
        public int compare(TestList certificateList1, TestList certificateList2) {
            return Double.compare(ChapterTestAdapter.score(certificateList2.getScorePercantage()), ChapterTestAdapter.score(certificateList1.getScorePercantage()));
        }
    };
    /**
     * The adapter currently set on recycler_last_seen; it stays null until setLastSeen or a
     * sheet's apply creates one.
     */
    private LastSeenAdapternew adapterSeen;
    /**
     * Filled only by addDemoTests.
     */
    private List<LastSeenIndoBean> last_seenList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called from the response callback only when testList holds at least one test, so get(0)
     * cannot fail here. Resetting shownTestList to testList makes a later sort reorder the freshly
     * loaded list. The single-column grid with nested scrolling turned off shows one test per row.
     */
    private void setLastSeen() {

        for (int i = 0; i < testList.size(); i++) {
            chapter_list.add(testList.get(i).getChapterName());
            // Runs on every pass, but always reads element 0, so the result equals a single
            // assignment from the first test.
            subjectName = testList.get(0).getSubjectName();
        }
        shownTestList = testList;
        adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, testList);

        GridLayoutManager mLayoutManager = new GridLayoutManager(ViewTestAttemptIndoActivity.this, 1);

        recycler_last_seen.setLayoutManager(mLayoutManager);
        recycler_last_seen.setAdapter(adapterSeen);
        recycler_last_seen.setNestedScrollingEnabled(false);
    }

    /**
     * setContentView must have run first, since findViewById searches the current layout; the
     * activity itself then handles the three clicks in onClick.
     */
    private void setonClick() {
        img_back = findViewById(R.id.img_back);
        header_text = findViewById(R.id.header_text);
        recycler_last_seen = findViewById(R.id.recycler_last_seen);
        relSort = findViewById(R.id.relSort);
        relfilter = findViewById(R.id.relfilter);
        txt_msg = findViewById(R.id.txt_msg);
        txt_sort = findViewById(R.id.txt_sort);
        txt_filter = findViewById(R.id.txt_filter);

        img_back.setOnClickListener(this);
        relfilter.setOnClickListener(this);
        relSort.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.relfilter:
                // The selection lists are static and would otherwise keep earlier choices.
                // Clearing them before each filter sheet opens keeps the level matching on apply
                // to the current opening's picks. The sort sheet resets its own state inside
                // init_modal_sort.
                PPUConstants.selected_filter.clear();
                PPUConstants.selected_filter_level.clear();
                init_modal_filter();
                break;
            case R.id.relSort:
                init_modal_sort();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait before the layout is set.
        if (Device_info.isTablet(ViewTestAttemptIndoActivity.this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The order matters: the layout must exist before ButterKnife.bind and setonClick look up
        // views, and _context must be set before the connection check below uses it.
        setContentView(R.layout.activity_view_test_attempt);
        new PreventScreenCapture(ViewTestAttemptIndoActivity.this);
        ButterKnife.bind(this);
        _context = this;
        setonClick();
        // Stored board and class ids are read before the request, so getReportForServer falls back
        // to its own pair only when neither is stored.
        getSharedPrefrencedata();
        // These lists live in PPUConstants and outlast this screen, so they are cleared so that
        // this screen starts with no filter selection.
        PPUConstants.selected_filter.clear();
        PPUConstants.selected_filter_level.clear();
        // Default title, replaced below when the intent carries a subject_name extra.
        header_text.setText("Detail Nilai");

        if (Check_Connection.checkingMyNetworkConncetion(_context)) {
            // The progress dialog is kept in the dialog field so that both Retrofit callbacks can
            // hide it.
            dialog = Util.CustomIndoProgress(ViewTestAttemptIndoActivity.this);
            try {
                // An exception raised while building the request is printed, and onCreate carries
                // on with the extras and test types below. One example is a child id that
                // Integer.parseInt cannot read.
                getReportForServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // No request is made offline, so testList stays empty and both sheets work on an empty
            // list.
            PPUConstants.noConnection(ViewTestAttemptIndoActivity.this);
        }

        Intent getData = getIntent();
        if (getData.getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Only with a subject_name extra are the header and the three labels set from
            // Constants; without it the header keeps "Detail Nilai" and the labels keep their
            // layout text.
            if (bundle.containsKey("subject_name")) {
                subjectName = getIntent().getExtras().getString("subject_name");
                header_text.setText(subjectName);
                txt_msg.setText(Constants.attempedTest);
                txt_sort.setText(Constants.sort);
                txt_filter.setText(Constants.filter);
            }
        }

        // test_list feeds only the filter sheet's test type list.
        test_list.add(Constants.mcq1);
        test_list.add(Constants.mcq2);
        test_list.add(Constants.mcq3);
        test_list.add(Constants.emAdaptive);
    }

    private void init_modal_sort() {
        // Cleared so that a choice from an earlier opening cannot be applied without a fresh pick
        // in this sheet.
        sorting = "";
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(ViewTestAttemptIndoActivity.this);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows around the sheet.
        mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View sheetView = getLayoutInflater().inflate(R.layout.scoredata_list, null);
        mBottomSheetDialog.setContentView(sheetView);
        if (Device_info.isTablet(this)) {
            // On tablets the collapsed sheet peeks 500 pixels high. BottomSheetBehavior.from needs
            // the sheet's parent container, which exists only after setContentView has placed the
            // view.
            BottomSheetBehavior.from((View) sheetView.getParent()).setPeekHeight(500);
        }
        TextView cancel = mBottomSheetDialog.findViewById(R.id.tv_sort);
        TextView sort = mBottomSheetDialog.findViewById(R.id.sort);
        RadioButton radio_newest = mBottomSheetDialog.findViewById(R.id.radio_newest);
        RadioButton radio_lowest = mBottomSheetDialog.findViewById(R.id.radio_lowest);
        RadioButton radio_highest = mBottomSheetDialog.findViewById(R.id.radio_highest);
        RadioButton radio_oldest = mBottomSheetDialog.findViewById(R.id.radio_oldest);

        TextView tv_newest = mBottomSheetDialog.findViewById(R.id.tv_newest);
        TextView tv_lowest_score = mBottomSheetDialog.findViewById(R.id.tv_lowest_score);
        TextView tv_highest_srore = mBottomSheetDialog.findViewById(R.id.tv_highest_srore);
        TextView tv_oldest = mBottomSheetDialog.findViewById(R.id.tv_oldest);

        RelativeLayout ll_layout = mBottomSheetDialog.findViewById(R.id.ll_layout);

        // Also relabels the sort text on the main screen, not only the sheet's title.
        txt_sort.setText(Constants.SORT_BY);
        sort.setText(Constants.SORT_BY);
        cancel.setText(Constants.apply);
        tv_newest.setText(Constants.NEWEST);
        tv_lowest_score.setText(Constants.LOWEST_SCORE);
        tv_highest_srore.setText(Constants.HIGHEST_SCORE);
        tv_oldest.setText(Constants.OLDEST);


        // ll_layout acts as the apply button for the picked order.
        ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each case sorts the list on screen in place (testList, unless a filter shows a
                // copy), so a filtered list stays filtered and the filter sheet and any later
                // adapter see the new order. sorting is reset to "" here and when the sheet opens,
                // so an Apply press without a fresh radio choice shows the prompt toast.
                switch (sorting) {
                    case "new":
                        sorting = "";
                        Collections.sort(shownTestList, StringAscComparator);
                        adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, shownTestList);
                        recycler_last_seen.setAdapter(adapterSeen);
                        mBottomSheetDialog.dismiss();
                        break;
                    case "old":
                        sorting = "";
                        Collections.sort(shownTestList, StringDescComparator);
                        adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, shownTestList);
                        recycler_last_seen.setAdapter(adapterSeen);
                        mBottomSheetDialog.dismiss();
                        break;
                    case "low":
                        sorting = "";
                        Collections.sort(shownTestList, StringScrComparator);
                        adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, shownTestList);
                        recycler_last_seen.setAdapter(adapterSeen);
                        mBottomSheetDialog.dismiss();
                        break;
                    case "high":
                        sorting = "";
                        Collections.sort(shownTestList, StringScrrComparator);
                        adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, shownTestList);
                        recycler_last_seen.setAdapter(adapterSeen);
                        mBottomSheetDialog.dismiss();
                        break;

                    default:
                        Toast.makeText(ViewTestAttemptIndoActivity.this, Constants.SELECT_SORT_ORD_MSG, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Each radio listener acts only on becoming checked. It records its option in sorting and
        // colours its own label orange and the other three grey. Being unchecked does nothing, so
        // a choice is replaced only when another radio gets checked.
        radio_newest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sorting = "new";
                    radio_newest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_newest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        // Records "low", which applies the ascending numeric score order.
        radio_lowest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sorting = "low";
                    radio_lowest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        // Records "high", which applies the descending numeric score order.
        radio_highest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sorting = "high";
                    radio_highest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });
        // Records "old", which applies the ascending date-text order.
        radio_oldest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sorting = "old";
                    radio_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
                    tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
                }
            }
        });

        mBottomSheetDialog.show();
    }

    private void init_modal_filter() {
        // This local dialog hides the progress dialog field inside this method, so dismiss calls
        // below close the sheet, not the progress indicator.
        final BottomSheetDialog dialog = new BottomSheetDialog(ViewTestAttemptIndoActivity.this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_filter, null);
        dialog.setContentView(view);
        // requireNonNull throws a NullPointerException at once if the sheet has no window, instead
        // of failing inside setBackgroundDrawable.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        if (Device_info.isTablet(this)) {
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(500);
        }

        TextView txt_type = dialog.findViewById(R.id.txt_type);
        TextView txt_chapter = dialog.findViewById(R.id.txt_chapter);
        TextView tv_all_test = dialog.findViewById(R.id.tv_all_test);
        TextView tv_sort = dialog.findViewById(R.id.tv_sort);
        TextView tv_all_topic = dialog.findViewById(R.id.tv_all_topic);

        txt_chapter.setText(Constants.test_notes_chapter);
        tv_all_topic.setText(Constants.ALL_CHAPTER);

        tv_sort.setText(Constants.APPLY_FILTER);
        txt_chapter.setSelected(true);

        CheckBox all_test_radio = (CheckBox) dialog.findViewById(R.id.all_test_radio);
        final RecyclerView recyclerview_test_type = dialog.findViewById(R.id.recyclerview_test_type);

        // The test type adapter is built with false here and rebuilt with true while the all-tests
        // box is checked; each toggle makes a new adapter.
        adapter_filter_s = new Adapter_Filter_s(ViewTestAttemptIndoActivity.this, test_list, false);
        recyclerview_test_type.setLayoutManager(new GridLayoutManager(ViewTestAttemptIndoActivity.this, 1));
        recyclerview_test_type.setAdapter(adapter_filter_s);
        recyclerview_test_type.setNestedScrollingEnabled(false);

        CheckBox all_topic_radio = (CheckBox) dialog.findViewById(R.id.all_topic_radio);
        final RecyclerView recyclerview_chapter = dialog.findViewById(R.id.recyclerview_chapter);
        RelativeLayout btn_apply = dialog.findViewById(R.id.btn_apply);

        // The chapter list is built from the full testList, not shownTestList, so chapters of
        // tests hidden by an earlier filter can be picked again. With no tests loaded it gets no
        // adapter until the all-chapters box is toggled.
        if (testList != null && testList.size() > 0) {
            Adapter_Filter = new Adapter_Filter(ViewTestAttemptIndoActivity.this, testList, false);
            recyclerview_chapter.setLayoutManager(new GridLayoutManager(ViewTestAttemptIndoActivity.this, 1));
            recyclerview_chapter.setAdapter(Adapter_Filter);
            recyclerview_chapter.setNestedScrollingEnabled(false);
        }

        // Toggling the all-tests box swaps in a new adapter over the same test_list, passing the
        // box's state as the third argument.
        all_test_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    recyclerview_test_type.invalidate();
                    adapter_filter_s = new Adapter_Filter_s(ViewTestAttemptIndoActivity.this, test_list, true);
                    recyclerview_test_type.setAdapter(adapter_filter_s);

                } else {
                    recyclerview_test_type.invalidate();
                    adapter_filter_s = new Adapter_Filter_s(ViewTestAttemptIndoActivity.this, test_list, false);
                    recyclerview_test_type.setAdapter(adapter_filter_s);
                }

            }
        });

        // Besides swapping the chapter adapter, this colours the all-chapters label orange when
        // checked and grey when cleared.
        all_topic_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tv_all_topic.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                    recyclerview_chapter.invalidate();
                    Adapter_Filter = new Adapter_Filter(ViewTestAttemptIndoActivity.this, testList, true);
                    recyclerview_chapter.setAdapter(Adapter_Filter);

                } else {
                    tv_all_topic.setTextColor(getResources().getColor(R.color.grey_400));
                    recyclerview_chapter.invalidate();
                    Adapter_Filter = new Adapter_Filter(ViewTestAttemptIndoActivity.this, testList, false);
                    recyclerview_chapter.setAdapter(Adapter_Filter);
                }

            }
        });

        btn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either all box overrides any single selection and shows the whole testList, in
                // whatever order earlier sorts left it.
                if (all_topic_radio.isChecked() || all_test_radio.isChecked()) {
                    shownTestList = testList;
                    adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, testList);
                    recycler_last_seen.setAdapter(adapterSeen);
                    dialog.dismiss();
                } else if ((PPUConstants.selected_filter_level != null && PPUConstants.selected_filter_level.size() > 0) ||
                        (PPUConstants.selected_filter != null && PPUConstants.selected_filter.size() > 0)) {


                    // add every test whose level matches one of the selected levels
                    if (PPUConstants.selected_filter_level.size() > 0) {
                        // Matching tests are appended to the shared selected_filter list. A level
                        // matches when the selected type name contains it ("MCQ Level 1" holds
                        // "1"). A test is added at most once, and tests already placed in the list
                        // from the chapter selection are skipped.
                        for (int i = 0; i < PPUConstants.selected_filter_level.size(); i++) {
                            for (int j = 0; j < testList.size(); j++) {
                                // Because String.contains("") is true, a test whose level is empty
                                // matches every selected level. Tests are appended level by level
                                // in testList order. For example, with chapter pick [A] and one
                                // level matching A and B, the list ends as [A, B].
                                if (PPUConstants.selected_filter_level.get(i).contains(testList.get(j).getLevel())
                                        && !PPUConstants.selected_filter.contains(testList.get(j)))
                                    PPUConstants.selected_filter.add(testList.get(j));
                            }
                        }

                    }

                    // The list passed here is a copy of the shared selected_filter.
                    if (PPUConstants.selected_filter != null) {
                        // Later sorts reorder only this copy, leaving testList and
                        // PPUConstants.selected_filter in their own order.
                        shownTestList = new ArrayList<>(PPUConstants.selected_filter);
                        adapterSeen = new LastSeenAdapternew(ViewTestAttemptIndoActivity.this, shownTestList);
                        recycler_last_seen.setAdapter(adapterSeen);

                        dialog.dismiss();
                    }
                } else {
                    // With no all box and no selection, the sheet stays open and only this toast
                    // is shown.
                    Toast.makeText(ViewTestAttemptIndoActivity.this, "Please select at least one chapter", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Appends three fixed sample entries to last_seenList and then calls notifyDataSetChanged on
     * adapterSeen. adapterSeen must already be set by setLastSeen or a sheet, or the call throws a
     * NullPointerException.
     */
    private void addDemoTests() {

        LastSeenIndoBean test = new LastSeenIndoBean("70", "17 Agustus", "Pangkat Akar dan Logartima", "Pilihan Ganda", "Level1");
        last_seenList.add(test);
        test = new LastSeenIndoBean("50", "17 Agustus", "Persamaan dan Fungsi kuadrat", "Pilihan Ganda", "Level1");
        last_seenList.add(test);
        test = new LastSeenIndoBean("90", "17 Agustus", "Sistem Persamaan Linear", "Pilihan Ganda", "Level1");
        last_seenList.add(test);

        adapterSeen.notifyDataSetChanged();
    }


    /**
     * The request carries a hash of these values, joined with colons in this order and MD5 hashed
     * by WebUtils: the child's user id, class id, PPUConstants.subjectId, limit_count, service
     * name, transaction id, board id, and PPUConstants.SALT. The same values, with ids parsed to
     * int, go into getTestList, so any change to an argument must be made in both places.
     */
    private void getReportForServer() {
        final ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<ReportList> call;
        // Replaces the defaults only when both ids are still "0"; a single stored id keeps the
        // other at "0".
        if (boardId.equalsIgnoreCase("0") && classId.equalsIgnoreCase("0")) {
            boardId = "443";
            classId = "497526";
        }

        // The child is read from preferences. A null child or a non-numeric id throws here, before
        // enqueue, and is caught by the try around this call in onCreate.
        ChildDetail currentChild = SharedPreferenceHelper.getCurrentChild(this);
        String trnacsid = "0DEAD50C6BBA59FF22D33C994";
        String serviceName = "test_list";
        int limit_count = 1;
        String hashkey = currentChild.getChildUserId() + ":" + currentChild.getClassId() + ":" + PPUConstants.subjectId + ":" + limit_count + ":" + serviceName + ":" + trnacsid + ":" + currentChild.getBoardId() + ":" + PPUConstants.SALT;
        hashkey = WebUtils.getMD5EncryptedString(hashkey);
        call = ai.getTestList(Integer.parseInt(currentChild.getChildUserId()), Integer.parseInt(currentChild.getClassId()), PPUConstants.subjectId, limit_count, serviceName, trnacsid, Integer.parseInt(currentChild.getBoardId()), hashkey);

        // enqueue returns at once; the list is filled later in one of the two callbacks below.
        call.enqueue(new Callback<ReportList>() {
            @Override
            public void onResponse(@NonNull Call<ReportList> call, @NonNull Response<ReportList> response) {
                // The progress dialog is hidden first, so it closes on every response, successful
                // or not.
                Util.hideProgressDialog(dialog);
                if (response.isSuccessful() && response.body() != null) {
                    // The response list replaces testList; a missing list is replaced by an empty
                    // one.
                    testList = response.body().getTestList();
                    if (testList == null) testList = new ArrayList<>();
                    // With an empty list nothing is put on screen: no adapter is set, and
                    // shownTestList still refers to the earlier list.
                    if (Util.isCollectionContainData(testList)) {
                        subjectName = testList.get(0).getSubjectName();
                        setLastSeen();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ReportList> call, @NonNull Throwable t) {
                // On failure only the dialog closes; the list keeps whatever it showed before,
                // which is nothing on first load.
                Util.hideProgressDialog(dialog);
            }
        });
    }

    /**
     * getString returns "" for a missing key, so the empty check is what keeps the "0" defaults.
     * The single & evaluates both sides, which both read the same key. Any exception is swallowed
     * and leaves the defaults in place.
     */
    private void getSharedPrefrencedata() {
        try {
            pref = SharedPreferenceHelper.getPreferences(this);
            if (pref.getString(PPUConstants.USER_BOARD_ID, "") != null & !pref.getString(PPUConstants.USER_BOARD_ID, "").equalsIgnoreCase("")) {
                boardId = pref.getString(PPUConstants.USER_BOARD_ID, "");
            }

            if (pref.getString(PPUConstants.USER_CLASS_ID, "") != null & !pref.getString(PPUConstants.USER_CLASS_ID, "").equalsIgnoreCase("")) {
                classId = pref.getString(PPUConstants.USER_CLASS_ID, "");
            }
        } catch (Exception e) {
        }
    }

    /**
     * On API 21 and later, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the status bar
     * area. The status bar is made transparent and the window background is set to the gradient
     * drawable, so the gradient shows through. On older versions nothing changes.
     */
    public void setStatusBarGradiant(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.linear_gradient_drawable);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

}
