/*
 * Builds a subject's syllabus-coverage report screen from a SyllabusCoverage object that
 * DetailReportIndoActivity keeps in a static field. getParsedData, called from onCreateView once
 * every view is bound, turns the content-consumption entries into minute counts for a variable-pie
 * chart and a JSON string (strdata). It then fills the mastery list and calls setStatisticData,
 * which writes the progress texts, seek bar and donut rings and ranks the user, best and average
 * scores into three display slots. When the coverage object carries no mastery entries,
 * GetChapterList fetches a chapter list on a background thread through fetchdataformServer and
 * shows it with a different adapter. setData embeds strdata in an HTML canvas chart for the
 * WebView.
 */
package com.mivinex.parentapp.CustomView;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.Interface.ConnectionTimeOutListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.DetailReportIndoActivity;
import com.mivinex.parentapp.adapters.MasterOfMaterialAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ModelChapterList;
import com.mivinex.parentapp.report.bean.ContentConsumption;
import com.mivinex.parentapp.report.bean.MasterOfMaterial;
import com.mivinex.parentapp.report.bean.ModelForShort;
import com.mivinex.parentapp.report.bean.SyllabusCoverage;
import com.mivinex.parentapp.report.bean.SyllabusDetail;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.highsoft.highcharts.common.hichartsclasses.HICSSObject;
import com.highsoft.highcharts.common.hichartsclasses.HIExporting;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.common.hichartsclasses.HITitle;
import com.highsoft.highcharts.common.hichartsclasses.HITooltip;
import com.highsoft.highcharts.common.hichartsclasses.HIVariablepie;
import com.highsoft.highcharts.core.HIChartView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the ConnectionTimeOutListener handed to ModelChapterList.getChapterData during the
 * chapter fetch, so a timeout there calls back into onConnectionTimeout below.
 */
public class DetailProgressIndo extends Fragment implements ConnectionTimeOutListener {

    TextView txt_msg1, txt_msg2, txt_msg3, txt_msg4, txt_value, infoBtn, txt_practice, txt_rincian_progress, txt_learn;
    RecyclerView recycle_progress_list;
    CardView card_view;
    /**
     * Images for the three ranking slots; setStatisticData may load another person's drawable into
     * img_my_user after sorting, so the field name does not fix whose picture it shows.
     */
    ImageView imgBack, img_avg_user, img_my_user, img_best_user;
    WebView webview;
    /**
     * Donut rings filled from the learn and practice values of the syllabus detail, rounded up to
     * whole numbers.
     */
    DonutProgress circle_learn, circle_practice;
    private MasterOfMaterialAdapter adapter;
    private MasteryNotAvailableAdapter adapter_chapter;
    /**
     * Replaced wholesale by fetchdataformServer on the background thread and read in
     * GetChapterList.onPostExecute on the UI thread once the task finishes.
     */
    public ArrayList<ModelChapterList> list_data = new ArrayList<>();
    HIChartView hiChartView;
    RelativeLayout rel_consu;
    /**
     * Start as empty lists and are replaced by the coverage object's lists in getParsedData;
     * showProgressList tests masterOfMaterials to choose between its own data and a server fetch.
     */
    List<MasterOfMaterial> masterOfMaterials = new ArrayList<>();
    List<ContentConsumption> contentConsumptions = new ArrayList<>();
    /**
     * Sum of hours, rounded to two decimals per entry, from colon-formatted service times;
     * getParsedData adds to it but does not reset it between calls.
     */
    private float totalHour = 0;
    private float totalMinut = 0;
    private float totalSecond = 0;
    /**
     * Becomes true as soon as any consumption entry holds a "." or ":" time and is not reset
     * afterwards, so it picks the "minutes" unit for the JSON, the total label and the chart
     * title.
     */
    boolean topUnitInMinut = false;
    Context context = getActivity();
    /**
     * Running total of consumption minutes across all entries; getParsedData sets it back to 0
     * before summing, and prepareHIChartData prints it in the chart's centre.
     */
    int totol = 0;
    /**
     * txt_me, txt_best and txt_avg name the three ranking slots; after sorting, setStatisticData
     * can put any of the three people's labels into any slot.
     */
    TextView txt_me, txt_best, txt_avg, txt_learn_val, txt_progress_val, txt_practice_val, txt_avg_val, txt_me_val,
            txt_best_val, txt_subject;
    /**
     * Used only as a read-only bar: onCreateView swallows its touches and setStatisticData sets
     * its position from the user's progress.
     */
    SeekBar progress_your_score;

    /**
     * Default chart JSON with six titles taken from Constants, each value 0 and the unit set to
     * hours. getParsedData overwrites it when consumption entries exist, and setData pastes it
     * into the page as a JavaScript object literal. The trailing semicolon of this default closes
     * that assignment, while the replacement JSON depends on the line break that follows it in the
     * page.
     */
    String strdata = "{\n" +
            "  \"data\": [\n" +
            "    {\n" +
            "      \"title\": \""+ Constants.Lesson+"\",\n" +
            "      \"value\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"title\": \""+Constants.Animation+"\",\n" +
            "      \"value\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"title\": \""+Constants.ncert_solution+"\",\n" +
            "      \"value\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"title\": \""+Constants.hot+"\",\n" +
            "      \"value\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"title\": \""+Constants.qa+"\",\n" +
            "      \"value\": 0\n" +
            "    },\n" +
            "    {\n" +
            "      \"title\": \""+Constants.txt_practice+"\",\n" +
            "      \"value\": 0\n" +
            "    }\n" +
            "  ],\n" +
            "  \"unit\": \""+Constants.hours+"\"\n" +
            "};";
    /**
     * Both come from DetailReportIndoActivity's static coverage; syllabusDetail stays null when
     * the coverage is null, and setStatisticData is then skipped.
     */
    SyllabusCoverage syllabusCoverage;
    SyllabusDetail syllabusDetail;

    private String subscriptionSubjects;

    /**
     * Set from PPUConstants.subjectId right before GetChapterList starts; fetchdataformServer puts
     * it into both the checksum and the query string.
     */
    private String parentId;
    /**
     * Parsed from the detail's progress strings in setStatisticData; a null or empty string gives
     * 0 before sorting.
     */
    private double myScore=0.0;
    private double averageScore=0.0;
    private double bestScore=0.0;
    private String worksheetServiceId;
    private String sma_title;
    private String pervalTxt1,pervalTxt2,pervalTxt3;
    private String valTxt1,valTxt2,valTxt3;
    /**
     * pref is assigned in fetchdataformServer, where it supplies the user id; sharedPreferences is
     * assigned in onCreateView.
     */
    SharedPreferences pref;
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds every view and sets the fixed label texts from Constants before getParsedData runs,
     * because parsing writes directly into those views; the inflated view is returned to the host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_detail_progress_indo, container, false);

        txt_avg = view.findViewById(R.id.txt_avg);
        txt_me = view.findViewById(R.id.txt_me);
        txt_best = view.findViewById(R.id.txt_best);
        txt_value = view.findViewById(R.id.txt_value);
        txt_rincian_progress = view.findViewById(R.id.txt_rincian_progress);

        txt_msg1 = view.findViewById(R.id.txt_msg1);
        txt_msg2 = view.findViewById(R.id.txt_msg2);
        txt_msg3 = view.findViewById(R.id.txt_msg3);
        rel_consu = view.findViewById(R.id.rel_consu);
        txt_msg4 = view.findViewById(R.id.txt_msg4);
        webview = view.findViewById(R.id.webview);
        imgBack = view.findViewById(R.id.imgBack);
        hiChartView = (HIChartView) view.findViewById(R.id.hiChartView);
        img_avg_user = view.findViewById(R.id.img_avg_user);
        img_my_user = view.findViewById(R.id.img_my_user);
        img_best_user = view.findViewById(R.id.img_best_user);
        txt_practice = view.findViewById(R.id.txt_practice);
        txt_learn = view.findViewById(R.id.txt_learn);

        sharedPreferences = SharedPreferenceHelper.getPreferences(getActivity());

        // Label texts come from Constants fields, not string resources; setStatisticData later
        // overwrites txt_me, txt_best and txt_avg with the names of the ranked people.
        txt_avg.setText(Constants.userAverage);
        txt_me.setText(Constants.you);
        txt_best.setText(Constants.bestUser);
        txt_value.setText(Constants.PROGRESS);
        txt_rincian_progress.setText(Constants.details);
        txt_msg1.setText(Constants.syllabusCovered);
        txt_msg2.setText(Constants.bestOnLPT);
        txt_msg3.setText(Constants.CONTENT_CONSUMPTION);
        circle_learn = view.findViewById(R.id.circle_learn);
        txt_subject = view.findViewById(R.id.txt_subject);
        card_view = view.findViewById(R.id.card_view);
        recycle_progress_list = view.findViewById(R.id.recycle_progress_list);
        txt_learn_val = view.findViewById(R.id.txt_learn_val);
        txt_practice_val = view.findViewById(R.id.txt_practice_val);
        txt_progress_val = view.findViewById(R.id.txt_progress_val);
        progress_your_score = view.findViewById(R.id.progress_your_score);
        // Returning true consumes every touch event, so the user cannot drag the thumb; the bar
        // only shows the progress that setStatisticData sets.
        progress_your_score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        txt_avg_val = view.findViewById(R.id.txt_avg_val);
        txt_me_val = view.findViewById(R.id.txt_me_val);
        txt_best_val = view.findViewById(R.id.txt_best_val);
        circle_practice = view.findViewById(R.id.circle_practice);
        txt_practice.setText(Constants.txt_practice);

        // Must come after all findViewById calls above, since getParsedData and the methods it
        // calls (prepareHIChartData, showProgressList, setStatisticData) use these fields straight
        // away; hiChartView was already found earlier, so the chart has a target.
        getParsedData();
        hiChartView = (HIChartView) view.findViewById(R.id.hiChartView);
        // Adds "variable-pie" to the chart view's plugin list, the module behind the HIVariablepie
        // series that prepareHIChartData puts into the chart options.
        hiChartView.plugins = new ArrayList<>(Arrays.asList("variable-pie"));

        return view;
    }

    /**
     * Logs the "report_syllabus_coverage" analytics event through Util.logFireBaseEvents each time
     * the fragment attaches to a host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Util.logFireBaseEvents(getActivity(), "report_syllabus_coverage", "", "", " ");
    }


    /**
     * Reads the shared coverage and builds two parallel outputs from its consumption entries: a
     * JSON array for strdata and a list of maps for the variable-pie series. It then sets the
     * total label and chart visibility, fills the progress list, and fills statistics when a
     * detail object exists. When the coverage is null, or it has no consumption entries, the chart
     * area shows imgBack.
     */
    private void getParsedData() {

        syllabusCoverage = new SyllabusCoverage();
        // Replaces the new instance at once with DetailReportIndoActivity's static field, so the
        // activity has to set that field before this view is created; null takes the outer else
        // branch.
        syllabusCoverage = DetailReportIndoActivity.syllabusCoverage;

        if (syllabusCoverage != null) {
            syllabusDetail = syllabusCoverage.getSyllabusDetail();
            masterOfMaterials = syllabusCoverage.getMasterOfMaterials();
            contentConsumptions = syllabusCoverage.getContentConsumption();
            // Reset so that a rebuilt view does not add the same entries to the previous total.
            totol = 0;
            // dataArray feeds strdata for the HTML chart; data holds one map per entry with name,
            // color, y and z keys for the variable-pie series.
            JSONArray dataArray = new JSONArray();
            ArrayList<HashMap<String, Object>> data = new ArrayList<>();


            if (contentConsumptions != null && contentConsumptions.size() > 0) {
                for (int i = 0; i < contentConsumptions.size(); i++) {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        int jsonInMin = 0;
                        boolean unitInMinute = false;
                        // Decimal time read as hours and converted to whole minutes: "1.5" gives
                        // Math.round(1.5 * 60) = 90. A time with neither "." nor ":", such as "5",
                        // matches neither check and adds an entry whose value is 0.
                        if (contentConsumptions.get(i).getServiceTime().contains(".")) {
                            jsonInMin = Math.round(Float.parseFloat(contentConsumptions.get(i).getServiceTime()) * 60);
                            totol = totol + jsonInMin;
                            topUnitInMinut = true;
                            unitInMinute = true;
                        }
                        // Colon time read as hours:minutes:seconds. For "01:20:30" the seconds go
                        // through integer division (30 / 60 = 0), so jsonInMin = 60 + 20 + 0 = 80
                        // minutes.
                        if (contentConsumptions.get(i).getServiceTime().contains(":")) {
                            String timeAr[] = contentConsumptions.get(i).getServiceTime().split(":");
                            // Hours with two decimals in US locale, so the decimal point is "."
                            // for parseFloat: for "01:20:30", 1 + (20 + 0) / 60.0 = 1.333...,
                            // formatted as "1.33".
                            String fFormat =String.format(Locale.US, "%.2f",Integer.parseInt(timeAr[0]) + (Integer.parseInt(timeAr[1])+Integer.parseInt(timeAr[2])/60)/60.0f);
                            totalHour=totalHour+Float.parseFloat(fFormat);
                            jsonInMin=Integer.parseInt(timeAr[0])*60+Integer.parseInt(timeAr[1])+Integer.parseInt(timeAr[2])/60;
                            totol = totol + jsonInMin;
                            totalSecond=(float)0;
                            topUnitInMinut = true;
                            unitInMinute = true;
                        }
                        jsonObject.put("title", contentConsumptions.get(i).getServiceName());
                        jsonObject.put("value", jsonInMin );
                        dataArray.put(jsonObject);


                        // Unit word per slice: minute entries read "Minute" or "Minutes", with the
                        // plural above 1; entries matching neither time format have jsonInMin 0
                        // and read "Hour".
                        String measurementType = unitInMinute ? jsonInMin > 1 ? "Minutes" : "Minute" : jsonInMin > 1 ? "Hours" : "Hour";
                        HashMap<String, Object> serviceData = new HashMap<>();
                        // Slice label as HTML: the service name in bold, then on a second line the
                        // bold count and unit, for example "90 Minutes".
                        serviceData.put("name", "<b>" + contentConsumptions.get(i).getServiceName() + "</b> <br/> <b>" +jsonInMin + " " + measurementType + "</b>");
                        serviceData.put("color",  contentConsumptions.get(i).getServiceColor());
                        // y sets the slice angle from the minutes; the color comes from the
                        // service's own color value.
                        serviceData.put("y", jsonInMin);
                        // z sets each slice's radial depth in the variable pie by position alone:
                        // 20, 40, 60 and so on, whatever the time.
                        serviceData.put("z", (i + 1)*20);
                        data.add(serviceData);
                    } catch( JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Wraps the entries as {"data": [...], "unit": ...}, the shape the canvas script
                // in setData reads through data["data"] and data["unit"].
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("data", dataArray);
                    if (topUnitInMinut) {
                        jsonObject.put("unit", "minutes");
                    } else {
                        jsonObject.put("unit", "hours");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Replaces the default six-item JSON, so the HTML chart built by setData shows
                // these entries instead.
                strdata = jsonObject.toString();
                imgBack.setVisibility(View.GONE);
                rel_consu.setVisibility(View.VISIBLE);
                // Total text, for example entries of 90 and 80 minutes give the total label
                // followed by "170" and LanguageConstants.minutes.
                if(topUnitInMinut)  txt_msg4.setText(Constants.totalConsuption + " " + totol + " " + LanguageConstants.minutes);
                else   txt_msg4.setText(Constants.totalConsuption + " " + totol + " " + Constants.hours);
                hiChartView.setVisibility(View.VISIBLE);
                // Runs after the total is known, because the chart title prints totol.
                prepareHIChartData(data);


            } else {
                // Consumption list is null or empty: the pie is hidden and imgBack is shown in its
                // place.
                hiChartView.setVisibility(View.GONE);
                rel_consu.setVisibility(View.VISIBLE);
                imgBack.setVisibility(View.VISIBLE);
            }
        } else {
            // Coverage is null: the WebView is hidden instead of the pie chart, and imgBack is
            // shown.
            webview.setVisibility(View.GONE);
            rel_consu.setVisibility(View.VISIBLE);
            imgBack.setVisibility(View.VISIBLE);
        }

        // Runs on every path; with null coverage masterOfMaterials keeps its previous list, and
        // Util.isCollectionContainData decides whether a chapter fetch starts.
        showProgressList();
        if(syllabusDetail!=null) { setStatisticData(); }
    }

    /**
     * Configures the pie as a ring with the total in its centre. Size and inner size are both 50%,
     * so the hole spans half the pie's diameter; tooltips and the export menu are turned off. The
     * HTML-formatted slice names built in getParsedData are the only per-slice text.
     */
    private void prepareHIChartData(ArrayList<HashMap<String, Object>> data) {

        HIOptions options = new HIOptions();

        HICSSObject cssObject = new HICSSObject();
        cssObject.setColor("gray");

        HITitle title = new HITitle();
        // Minute mode prints "Minutes" for any total; hour mode prints "Hour" when totol is 0 or 1
        // and "Hours" above that.
        if(topUnitInMinut) { title.setText("<b>" + totol + "</b> <br>Minutes");}
        else { if(totol>1) { title.setText("<b>" + totol + "</b> <br>Hours");} else { title.setText("<b>" + totol + "</b> <br>Hour");} }

        title.setStyle(cssObject);
        title.setAlign("center");
        title.setVerticalAlign("middle");
        options.setTitle(title);

        HITooltip tooltip = new HITooltip();
        tooltip.setEnabled(false);
        options.setTooltip(tooltip);

        HIExporting exporting = new HIExporting();
        exporting.setEnabled(false);
        options.setExporting(exporting);

        HIVariablepie variablepie = new HIVariablepie();
        variablepie.setSize("50%");
        variablepie.setMinPointSize(0);
        variablepie.setInnerSize("50%");
        // zMin 0 makes the z values of 20, 40, 60 and so on scale from zero, so slice depth grows
        // in proportion to the index.
        variablepie.setZMin(0);
        variablepie.setName("countries");
        variablepie.setData(data);

        options.setSeries(new ArrayList<>(Collections.singletonList(variablepie)));

        // Applies the options to the view, which renders the chart from them.
        hiChartView.setOptions(options);
    }

    /**
     * Fills the progress texts and indicators from the detail object and then ranks the three
     * scores. The first pass writes the raw strings; the ranking block then rewrites the slot
     * texts, backgrounds and images in sorted order. A parse failure inside the ranking block is
     * logged and leaves the earlier texts as they were.
     */
    private void setStatisticData() {

        txt_subject.setText(syllabusDetail.getSubjectName());
        // A null or empty progress shows "0%"; any other string is shown as given with "%"
        // appended.
        if (syllabusDetail.getUserProgress() != null && !syllabusDetail.getUserProgress().equalsIgnoreCase("")) {

            txt_progress_val.setText(syllabusDetail.getUserProgress()+"%");
        } else {
            txt_progress_val.setText("0%");
        }

        if (syllabusDetail.getLearn() != null && !syllabusDetail.getLearn().equalsIgnoreCase("")) {
            txt_learn_val.setText(syllabusDetail.getLearn());
        } else {
            txt_learn_val.setText("0");
        }

        if (syllabusDetail.getPractice() != null && !syllabusDetail.getPractice().equalsIgnoreCase("")) {
            txt_practice_val.setText(syllabusDetail.getPractice());
        } else {
            txt_practice_val.setText("0");
        }
        // An unparseable or null user progress goes to the outer catch: the bar drops to 0 and
        // neither donut is set.
        try {
            float userProgress = Float.parseFloat(syllabusDetail.getUserProgress());
            // Rounded up so a fractional value such as 72.3 fills 73 steps of the bar.
            int progress = (int) Math.ceil(userProgress);
            progress_your_score.setProgress(progress);
            try {
                float learn = Float.parseFloat(syllabusDetail.getLearn());
                int progressLearn = (int) Math.ceil(learn);
                circle_learn.setProgress(progressLearn);
            } catch (Exception e) {
                int progressLearn = (int) Math.ceil(progress);
                progress_your_score.setProgress(progressLearn);
            }
            try {
                // An empty practice string skips the ring; a null one throws on equalsIgnoreCase,
                // and the catch sets the bar to the same progress again.
                if (!syllabusDetail.getPractice().equalsIgnoreCase("")) {
                    float practice = Float.parseFloat(syllabusDetail.getPractice());
                    int progressPractice = (int) Math.ceil(practice);
                    circle_practice.setProgress(progressPractice);
                }
            } catch (Exception e) {
                int progressPractice = (int) Math.ceil(progress);
                progress_your_score.setProgress(progressPractice);
            }
        } catch (Exception e) {
            progress_your_score.setProgress(0);
        }

        // Provisional texts; a null string prints as "null%". The ranking block below overwrites
        // all three unless it throws first.
        txt_best_val.setText(syllabusDetail.getOtherProgress() + "%");
        txt_me_val.setText(syllabusDetail.getUserProgress() + "%");
        txt_avg_val.setText(syllabusDetail.getAverageProgress() + "%");




        // dataModels_calculate holds the three people and is sorted, with index 0 as the highest
        // score; every slot assignment below indexes into it.
        List<ModelForShort> dataModels_calculate = new ArrayList<>();
        List<ModelForShort> dataModels = new ArrayList<>();
        try {
            // Any score missing or empty counts as 0; a non-numeric string throws
            // NumberFormatException, which goes to the catch at the end of this method.
            if (syllabusDetail.getUserProgress() != null && syllabusDetail.getUserProgress().length()>0) {
                myScore = Double.parseDouble(syllabusDetail.getUserProgress());
            }else{
                myScore =0;
            }

            if (syllabusDetail.getAverageProgress() != null && syllabusDetail.getAverageProgress().length()>0) {
                averageScore = Double.parseDouble(syllabusDetail.getAverageProgress());
            }else{
                averageScore=0;
            }

            if (syllabusDetail.getOtherProgress() != null && syllabusDetail.getOtherProgress().length()>0) {
                bestScore = Double.parseDouble(syllabusDetail.getOtherProgress());
            }else{
                bestScore=0;
            }

            // Each entry carries a display label, a score, a badge background and an avatar
            // drawable, so a slot takes all four from whichever person sorts into it.
            ModelForShort my_model=new ModelForShort();
            my_model.setNameValue(Constants.me);
            my_model.setValueData(myScore);
            my_model.setBackGroundResource(R.drawable.circle_me_user);
            my_model.setImgResource(R.drawable.my_image);
            dataModels_calculate.add(my_model);

            ModelForShort best_model=new ModelForShort();
            best_model.setNameValue(Constants.topUser);
            best_model.setValueData(bestScore);
            best_model.setBackGroundResource(R.drawable.circle_top_user);
            best_model.setImgResource(R.drawable.other_person);
            dataModels_calculate.add(best_model);


            ModelForShort avg_model=new ModelForShort();
            avg_model.setNameValue(Constants.averageUser);
            avg_model.setValueData(averageScore);
            avg_model.setBackGroundResource(R.drawable.circle_grey);
            avg_model.setImgResource(R.drawable.other_person);
            dataModels_calculate.add(avg_model);

            // Sort by score, highest first
            Collections.sort(dataModels_calculate, new Comparator<ModelForShort>() {
                @Override
                public int compare(ModelForShort lhs, ModelForShort rhs) {
                    Double lb = new Double(rhs.getValueData());
                    Double rb = new Double(lhs.getValueData());
                    return   lb.compareTo(rb);
                }
            });

            // Two-slot layout: hides the average slot when the user beats the top score or the
            // average reaches it. For example, me 90, top 80, average 50 sorts to [me 90, top 80,
            // average 50] and hides the average slot.
            if (myScore > bestScore || averageScore >= bestScore ) {
                // dataModels gets a two-entry list here, with the average score placed under the
                // top-user label; the slot assignments that follow read only from
                // dataModels_calculate.
                dataModels = new ArrayList<>();
                dataModels_calculate = new ArrayList<>(dataModels_calculate);
                txt_avg.setVisibility(View.INVISIBLE);
                img_avg_user.setVisibility(View.INVISIBLE);
                txt_avg_val.setVisibility(View.INVISIBLE);

                ModelForShort my_models=new ModelForShort();
                my_models.setNameValue(Constants.me);
                my_models.setValueData(myScore);
                my_models.setBackGroundResource(R.drawable.circle_me_user);
                my_models.setImgResource(R.drawable.my_image);
                dataModels.add(my_models);

                ModelForShort best_models=new ModelForShort();
                best_models.setNameValue(Constants.topUser);
                best_models.setValueData(averageScore);
                best_models.setBackGroundResource(R.drawable.circle_top_user);
                best_models.setImgResource(R.drawable.other_person);
                dataModels.add(best_models);

                // Highest sorted entry goes into the best slot and the second into the user's
                // slot.
                txt_best_val.setText(dataModels_calculate.get(0).getValueData() + "%");
                txt_me_val.setText(dataModels_calculate.get(1).getValueData() + "%");

                txt_me.setText(dataModels_calculate.get(1).getNameValue());
                txt_best.setText(dataModels_calculate.get(0).getNameValue());

                txt_best_val.setBackgroundResource(dataModels_calculate.get(0).getBackGroundResource());
                txt_me_val.setBackgroundResource(dataModels_calculate.get(1).getBackGroundResource());
                img_avg_user.setImageResource(dataModels_calculate.get(2).getImgResource());
                img_my_user.setImageResource(dataModels_calculate.get(1).getImgResource());
                img_best_user.setImageResource(dataModels_calculate.get(0).getImgResource());


                // The user beats the average: the first and second sorted entries stay in the best
                // and user slots, as set just above.
                if (myScore > averageScore) {
                    txt_best.setText(dataModels_calculate.get(0).getNameValue());
                    txt_best_val.setBackgroundResource(dataModels_calculate.get(0).getBackGroundResource());
                    txt_best_val.setBackgroundResource(dataModels_calculate.get(0).getBackGroundResource());
                    img_best_user.setImageResource(dataModels_calculate.get(0).getImgResource());

                    txt_me_val.setText(dataModels_calculate.get(1).getValueData() + "%");
                    txt_me.setText(dataModels_calculate.get(1).getNameValue());
                    txt_me_val.setBackgroundResource(dataModels_calculate.get(1).getBackGroundResource());
                    img_my_user.setImageResource(dataModels_calculate.get(1).getImgResource());


                } else if (averageScore >myScore) {
                    txt_best.setText(dataModels_calculate.get(1).getNameValue());
                    txt_best_val.setBackgroundResource(dataModels_calculate.get(1).getBackGroundResource());
                    txt_best_val.setBackgroundResource(dataModels_calculate.get(1).getBackGroundResource());
                    img_best_user.setImageResource(dataModels_calculate.get(1).getImgResource());

                    txt_me_val.setText(dataModels_calculate.get(0).getValueData() + "%");
                    txt_me.setText(dataModels_calculate.get(0).getNameValue());
                    txt_me_val.setBackgroundResource(dataModels_calculate.get(0).getBackGroundResource());
                    img_my_user.setImageResource(dataModels_calculate.get(0).getImgResource());

                }
            }
            else {
                // In the three-slot layout the average slot stays visible.
                txt_avg.setVisibility(View.VISIBLE);
                img_avg_user.setVisibility(View.VISIBLE);
                txt_avg_val.setVisibility(View.VISIBLE);
            }

            // Rewrites every slot's value, background and image, plus the me and average labels,
            // from sorted order on both paths; only txt_best's label keeps what a branch above
            // set. Doubles print with a decimal, so 80 shows as "80.0%".
            txt_best_val.setText(dataModels_calculate.get(0).getValueData() + "%");
            txt_me_val.setText(dataModels_calculate.get(1).getValueData() + "%");
            txt_avg_val.setText(dataModels_calculate.get(2).getValueData() + "%");
            // Adds the three doubles before any string is involved, so the console gets their sum:
            // 80 + 60 + 40 prints 180.0.
            System.out.println(dataModels_calculate.get(0).getValueData()+dataModels_calculate.get(1).getValueData()+dataModels_calculate.get(2).getValueData());

            txt_avg.setText(dataModels_calculate.get(2).getNameValue());
            txt_me.setText(dataModels_calculate.get(1).getNameValue());


            txt_best_val.setBackgroundResource(dataModels_calculate.get(0).getBackGroundResource());
            txt_me_val.setBackgroundResource(dataModels_calculate.get(1).getBackGroundResource());
            txt_avg_val.setBackgroundResource(dataModels_calculate.get(2).getBackGroundResource());

            img_avg_user.setImageResource(dataModels_calculate.get(2).getImgResource());
            img_my_user.setImageResource(dataModels_calculate.get(1).getImgResource());
            img_best_user.setImageResource(dataModels_calculate.get(0).getImgResource());
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * Returns o1's score minus o2's as a double, positive when o1 is higher: 80 − 60 gives 20.0.
     */
    public double compare(ModelForShort o1, ModelForShort o2) {
        return o1.getValueData() - o2.getValueData();
    }


    /**
     * Shows the coverage's mastery list when it has data; otherwise it starts a server fetch of
     * the subject's chapters, which GetChapterList binds to the same RecyclerView once it
     * finishes.
     */
    private void showProgressList() {
        if (Util.isCollectionContainData(masterOfMaterials)) {
            recycle_progress_list.setVisibility(View.VISIBLE);
            adapter = new MasterOfMaterialAdapter(getActivity(), masterOfMaterials);

            // A grid with one span lays items out as a single vertical column.
            GridLayoutManager recyMapdata = new GridLayoutManager(getActivity(), 1);
            recycle_progress_list.setLayoutManager(recyMapdata);
            recycle_progress_list.setAdapter(adapter);
            // Nested scrolling is turned off so the list moves with its enclosing scroll container
            // rather than scrolling on its own.
            recycle_progress_list.setNestedScrollingEnabled(false);

        } else {
            parentId = PPUConstants.subjectId;
            // A fresh task instance is created on each call, since an AsyncTask instance can be
            // executed only once.
            new GetChapterList().execute();

        }




    }


    /**
     * Builds an HTML page with an inline canvas pie script, pastes strdata into renderChart, and
     * loads it into the given WebView. The script adds up the entry values for the centre total,
     * gives each entry a random color, and draws each later slice 10 pixels smaller in radius. The
     * tablet and phone pages differ in chart centre, container and canvas sizes, and in the load
     * call used.
     */
    public void setData(final WebView webView) {
        if (Device_info.isTablet(getActivity())) {


            webView.setVisibility(View.VISIBLE);
            // Tablet page: the chart centre is at x 300 inside a 520-pixel-wide container, and the
            // canvas is scaled down by CSS transforms.
            String block = "<!DOCTYPE html>\n" +
                    "<html>\n" +
                    "    <head>\n" +
                    "        <title>EM Charts | Brightlearn </title>\n" +
                    "        <meta charset=\"UTF-8\">\n" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.3.1/jquery.min.js\"></script>\n" +
                    "        <script>var EM_CHART={drawLine:function(c,b,a,e,d){c.beginPath();c.moveTo(b,a);c.lineTo(e,d);c.stroke()},drawArc:function(b,f,e,a,d,c){b.beginPath();b.arc(f,e,a,d,c);b.stroke()},drawPieSlice:function(b,g,f,a,e,d,c){b.fillStyle=c;b.beginPath();b.moveTo(g,f);b.arc(g,f,a,e,d);b.closePath();b.shadowColor=\"#000\";b.shadowBlur=3;b.shadowOffsetX=0;b.shadowOffsetY=0;b.fill()},drawPieSliceTxt:function(k,d,a,e,c,l,g,b,h){var f=e+100;var j=d+f*Math.cos(l);var i=a+f*Math.sin(l);k.font=\"30px Arial\";k.textAlign=\"center\";k.textBaseline=\"middle\";k.fillStyle=\"#333\";k.fillText(g,j,i);k.font=\"30px Arial\";k.textAlign=\"center\";k.textBaseline=\"middle\";k.fillStyle=c;k.fillText((b+\" \"+h),j,(i+30))},attachChart:function(a){this.options=a;this.canvasId=a.canvas;this.scale=this.options.scale;this.canvas=document.getElementById(this.canvasId);this.ctx=this.canvas.getContext(\"2d\");this.colors=new Array();this.cnterX=this.options.centerX;this.cnterY=this.options.centerY;this.radius=this.options.radius;for(var b=0;b<this.options.data[\"data\"].length;b++){this.colors.push(\"#000000\".replace(/0/g,function(){return(~~(Math.random()*16)).toString(16)}))}this.draw=function(){var f=0;var h=0;for(var d=0;d<this.options.data[\"data\"].length;d++){var k=this.options.data[\"data\"][d][\"value\"];f+=k}var e=0;var j=0;for(var d=0;d<this.options.data[\"data\"].length;d++){k=this.options.data[\"data\"][d][\"value\"];var c=2*Math.PI*k/f;EM_CHART.drawPieSlice(this.ctx,this.cnterX,this.cnterY,this.radius-j,e,e+c,this.colors[h%this.colors.length]);j=j+10;e+=c;h++}var g=this.ctx.createRadialGradient(this.cnterX,this.cnterY,this.radius/4,this.cnterX,this.cnterY,this.radius/2);g.addColorStop(0,\"#FFFFFF\");g.addColorStop(0.5,\"#E7E7E7\");g.addColorStop(1,\"#CCCCCC\");this.ctx.beginPath();this.ctx.arc(this.cnterX,this.cnterY,this.radius/2,0,2*Math.PI,false);this.ctx.fillStyle=g;this.ctx.shadowColor=\"#000\";this.ctx.shadowBlur=20;this.ctx.shadowOffsetX=0;this.ctx.shadowOffsetY=0;this.ctx.fill();this.ctx.fillStyle=\"#333\";this.ctx.shadowBlur=0;this.ctx.shadowOffsetX=0;this.ctx.shadowOffsetY=0;this.ctx.font=\"bold 80px Arial\";this.ctx.textAlign=\"center\";this.ctx.textBaseline=\"middle\";this.ctx.fillText(f+\"\",this.cnterX,this.cnterY-10);this.ctx.fillStyle=\"#999\";this.ctx.shadowBlur=0;this.ctx.shadowOffsetX=0;this.ctx.shadowOffsetY=0;this.ctx.font=\"bold 30px Arial\";this.ctx.textAlign=\"center\";this.ctx.textBaseline=\"middle\";this.ctx.fillText(this.options.data[\"unit\"],this.cnterX,this.cnterY+40);this.ctx.restore();e=0;h=0;j=0;for(var d=0;d<this.options.data[\"data\"].length;d++){k=this.options.data[\"data\"][d][\"value\"];var c=2*Math.PI*k/f;EM_CHART.drawPieSliceTxt(this.ctx,this.cnterX,this.cnterY,this.radius-j,this.colors[h%this.colors.length],e+Math.PI*0.8*k/f,this.options.data[\"data\"][d][\"title\"],this.options.data[\"data\"][d][\"value\"],this.options.data[\"unit\"]);j=j+10;e+=c;h++}};$(\"#\"+this.canvasId).css({transform:\"matrix(\"+this.scale+\",0,0,\"+this.scale+\",0,0)\",\"transform-origin\":\"0 0\"})}};</script>\n" +
                    "        <script>\n" +
                    "            function renderChart() {\n" +
                    "                var cData = "+strdata+"\n" +
                    "                var chart = new EM_CHART.attachChart(\n" +
                    "                        {\n" +
                    "                            canvas: \"myCanvas\",\n" +
                    "                            data: cData,\n" +
                    "                            centerX: (600 / 2),\n" +
                    "                            centerY: (480/ 2),\n" +
                    "                            radius: 140,\n" +
                    "                            scale: .4\n" +
                    "\n" +
                    "                        }\n" +
                    "                );\n" +
                    "                chart.draw();\n" +
                    "            }\n" +
                    "        </script>\n" +
                    "    </head>\n" +
                    "    <body onload=\"renderChart()\">\n" +
                    "       <div style=\"width: 520px;height: 240px;border: 0px solid #b21f2d\">\n" +
                    "            <canvas id=\"myCanvas\" width=\"520\" height=\"1080\" style=\"width: 1080px; height: 1080; border: 0px solid rgb(0, 123, 255); transform: matrix(0.2, 0, 0, 0.2, 0, 0); transform-origin: 0px 0px 0px;\"></canvas>\n" +
                    "        </div>\n" +
                    "    </body>\n" +
                    "</html>";
            // loadData with a null encoding, so the page text is passed without a declared
            // character set.
            webView.loadData(block, "text/html", null);
        } else {
            webView.setVisibility(View.VISIBLE);
            // Phone page: the chart centre is at x 400 inside a 640-pixel-wide container, with the
            // canvas scaled to 0.4.
            String block = "<!DOCTYPE html>\n" +
                    "<html>\n" +
                    "    <head>\n" +
                    "        <title>EM Charts | Brightlearn </title>\n" +
                    "        <meta charset=\"UTF-8\">\n" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                    "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/3.3.1/jquery.min.js\"></script>\n" +
                    "        <script>var EM_CHART={drawLine:function(c,b,a,e,d){c.beginPath();c.moveTo(b,a);c.lineTo(e,d);c.stroke()},drawArc:function(b,f,e,a,d,c){b.beginPath();b.arc(f,e,a,d,c);b.stroke()},drawPieSlice:function(b,g,f,a,e,d,c){b.fillStyle=c;b.beginPath();b.moveTo(g,f);b.arc(g,f,a,e,d);b.closePath();b.shadowColor=\"#000\";b.shadowBlur=3;b.shadowOffsetX=0;b.shadowOffsetY=0;b.fill()},drawPieSliceTxt:function(k,d,a,e,c,l,g,b,h){var f=e+100;var j=d+f*Math.cos(l);var i=a+f*Math.sin(l);k.font=\"30px Arial\";k.textAlign=\"center\";k.textBaseline=\"middle\";k.fillStyle=\"#333\";k.fillText(g,j,i);k.font=\"30px Arial\";k.textAlign=\"center\";k.textBaseline=\"middle\";k.fillStyle=c;k.fillText((b+\" \"+h),j,(i+30))},attachChart:function(a){this.options=a;this.canvasId=a.canvas;this.scale=this.options.scale;this.canvas=document.getElementById(this.canvasId);this.ctx=this.canvas.getContext(\"2d\");this.colors=new Array();this.cnterX=this.options.centerX;this.cnterY=this.options.centerY;this.radius=this.options.radius;for(var b=0;b<this.options.data[\"data\"].length;b++){this.colors.push(\"#000000\".replace(/0/g,function(){return(~~(Math.random()*16)).toString(16)}))}this.draw=function(){var f=0;var h=0;for(var d=0;d<this.options.data[\"data\"].length;d++){var k=this.options.data[\"data\"][d][\"value\"];f+=k}var e=0;var j=0;for(var d=0;d<this.options.data[\"data\"].length;d++){k=this.options.data[\"data\"][d][\"value\"];var c=2*Math.PI*k/f;EM_CHART.drawPieSlice(this.ctx,this.cnterX,this.cnterY,this.radius-j,e,e+c,this.colors[h%this.colors.length]);j=j+10;e+=c;h++}var g=this.ctx.createRadialGradient(this.cnterX,this.cnterY,this.radius/4,this.cnterX,this.cnterY,this.radius/2);g.addColorStop(0,\"#FFFFFF\");g.addColorStop(0.5,\"#E7E7E7\");g.addColorStop(1,\"#CCCCCC\");this.ctx.beginPath();this.ctx.arc(this.cnterX,this.cnterY,this.radius/2,0,2*Math.PI,false);this.ctx.fillStyle=g;this.ctx.shadowColor=\"#000\";this.ctx.shadowBlur=20;this.ctx.shadowOffsetX=0;this.ctx.shadowOffsetY=0;this.ctx.fill();this.ctx.fillStyle=\"#333\";this.ctx.shadowBlur=0;this.ctx.shadowOffsetX=0;this.ctx.shadowOffsetY=0;this.ctx.font=\"bold 80px Arial\";this.ctx.textAlign=\"center\";this.ctx.textBaseline=\"middle\";this.ctx.fillText(f+\"\",this.cnterX,this.cnterY-10);this.ctx.fillStyle=\"#999\";this.ctx.shadowBlur=0;this.ctx.shadowOffsetX=0;this.ctx.shadowOffsetY=0;this.ctx.font=\"bold 30px Arial\";this.ctx.textAlign=\"center\";this.ctx.textBaseline=\"middle\";this.ctx.fillText(this.options.data[\"unit\"],this.cnterX,this.cnterY+40);this.ctx.restore();e=0;h=0;j=0;for(var d=0;d<this.options.data[\"data\"].length;d++){k=this.options.data[\"data\"][d][\"value\"];var c=2*Math.PI*k/f;EM_CHART.drawPieSliceTxt(this.ctx,this.cnterX,this.cnterY,this.radius-j,this.colors[h%this.colors.length],e+Math.PI*0.8*k/f,this.options.data[\"data\"][d][\"title\"],this.options.data[\"data\"][d][\"value\"],this.options.data[\"unit\"]);j=j+10;e+=c;h++}};$(\"#\"+this.canvasId).css({transform:\"matrix(\"+this.scale+\",0,0,\"+this.scale+\",0,0)\",\"transform-origin\":\"0 0\"})}};</script>\n" +
                    "        <script>\n" +
                    "            function renderChart() {\n" +
                    "                var cData = "+strdata+"\n" +
                    "                var chart = new EM_CHART.attachChart(\n" +
                    "                        {\n" +
                    "                            canvas: \"myCanvas\",\n" +
                    "                            data: cData,\n" +
                    "                            centerX: (800 / 2),\n" +
                    "                            centerY: (480/ 2),\n" +
                    "                            radius: 140,\n" +
                    "                            scale: .4\n" +
                    "\n" +
                    "                        }\n" +
                    "                );\n" +
                    "                chart.draw();\n" +
                    "            }\n" +
                    "        </script>\n" +
                    "    </head>\n" +
                    "    <body onload=\"renderChart()\">\n" +
                    "       <div style=\"width: 640px;height: 340px;border: 0px solid #b21f2d\">\n" +
                    "            <canvas id=\"myCanvas\" width=\"620\" height=\"540\" style=\"width: 640px; height: 1080; border: 0px solid rgb(0, 123, 255); transform: matrix(0.4, 0, 0, 0.4, 0, 0); transform-origin: 0px 0px 0px;\"></canvas>\n" +
                    "        </div>\n" +
                    "    </body>\n" +
                    "</html>";
            // loadDataWithBaseURL with a null base and UTF-8 encoding, so non-ASCII service titles
            // in strdata decode as UTF-8.
            webView.loadDataWithBaseURL(null, block, "text/html", "UTF-8", null);
        }


        // Returning true for ACTION_MOVE keeps drag events from reaching the WebView, so the page
        // does not pan under a swipe; taps and other actions return false and are handled as
        // usual.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Consume move gestures on the chart.
                    return true;
                }
                return false;
            }
        });


        webView.setVisibility(View.VISIBLE);

    }


    /**
     * Shows a wait dialog on the UI thread, runs fetchdataformServer on a background thread, and
     * binds the fetched chapters on the UI thread when done. The result string is always null; the
     * data travels through the list_data field instead.
     */
    private class GetChapterList extends AsyncTask<String, Void, String> {

        ProgressDialog progress;


        @Override
        protected String doInBackground(String... strings) {
            try {
                // Any failure is logged and the task still finishes, so onPostExecute runs and
                // dismisses the dialog.
                fetchdataformServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            try {
                // Any exception while building or showing the dialog is swallowed, so the fetch
                // proceeds without one and progress may stay null.
                progress = new ProgressDialog(getActivity());
                progress.setMessage(Constants.please_wait);
                progress.setCanceledOnTouchOutside(false);
                progress.show();
            } catch (Exception e) {
            }
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // A null or empty chapter list leaves the RecyclerView as it was; the dialog is
                // still dismissed below.
                if (list_data != null && list_data.size() > 0) {

                    recycle_progress_list.setVisibility(View.VISIBLE);
                    adapter_chapter = new MasteryNotAvailableAdapter(getActivity(), list_data);
                    GridLayoutManager recyMapdata = new GridLayoutManager(getActivity(), 1);
                    recycle_progress_list.setLayoutManager(recyMapdata);
                    recycle_progress_list.setAdapter(adapter_chapter);
                    recycle_progress_list.setNestedScrollingEnabled(false);

                }
                // The null and isShowing checks cover the case where onPreExecute failed to create
                // or show the dialog.
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Builds a query URL plus an MD5 checksum over the same request values and stores the chapter
     * list that ModelChapterList returns. It runs inside GetChapterList.doInBackground, and any
     * exception is logged with list_data left as it was.
     */
    public void fetchdataformServer() {
        try {
            pref = SharedPreferenceHelper.getPreferences(getActivity());
            // The checksum input joins, with ":", a literal "0", parentId, the stored user id,
            // "subject", start 0, offset 50, type "mcq", the API key and PPUConstants.SALT. The
            // query string sends the same parent, start, offset and type values, so changing one
            // side without the other makes them disagree.
            String fetchmd5 = "0" + ":" + parentId + ":" + pref.getString(PPUConstants.USERID, "") + ":subject" + ":" + "0" + ":" + "50" + ":" + "mcq" + ":" + "YOUR_API_KEY" + ":" + PPUConstants.SALT;
            String mDpdata = WebUtils.getMD5EncryptedString(fetchmd5);
            // Writes the computed checksum to the log at error level.
            Log.e("checksum", mDpdata);
            String url = PPUConstants.Fetch_domainname_forBoardClass_list(getActivity()) + "boardclasslists?all_board_id=" + PPUConstants.SINGLE_PARENT_ID + "&parent_id=" + parentId + "&user_id=" + pref.getString(PPUConstants.USERID, "") + "&parent=subject&start=0&offset=50&type=mcq&apikey=" + "YOUR_API_KEY" + "&checksum=" + mDpdata;
            ModelChapterList chapter_model2 = new ModelChapterList();
            // The returned list replaces list_data, and this fragment is passed in as the
            // connection-timeout listener.
            list_data = chapter_model2.getChapterData(url, getActivity(), parentId, false, DetailProgressIndo.this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void prepareChart(List<ContentConsumption> contentConsumptions) {


    }

    /**
     * Timeout callback from ConnectionTimeOutListener; its body is empty, and the task's
     * onPostExecute still runs and dismisses the dialog when the background work ends.
     */
    @Override
    public void onConnectionTimeout() {

    }
}
