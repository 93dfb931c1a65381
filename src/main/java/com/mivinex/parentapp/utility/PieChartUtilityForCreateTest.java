/*
 * Sets up a custom PieChart as a thin ring and fills it with slices built from percentage strings
 * or from subject records. All three public methods apply the same styling first: no description,
 * a transparent hole at radius 90, a -90 rotation angle, touch rotation off, no legend and no
 * entry labels. Each then calls a private builder that fills two parallel lists, one of entries
 * and one of colours, wraps them in a PieDataSet and PieData, puts the data on the chart, clears
 * highlights and invalidates. Only after that does the public method start the one-second Y
 * animation, so the animation has slices to grow.
 */
package com.mivinex.parentapp.utility;

import android.graphics.Color;

import com.mivinex.parentapp.CreateTest.Model.Model_Subject_Performance_InfoForCreateTest;
import com.mivinex.parentapp.CustomView.CustomPieChart.Easing;
import com.mivinex.parentapp.CustomView.CustomPieChart.MPPointF;
import com.mivinex.parentapp.CustomView.CustomPieChart.PercentFormatter;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieChart;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieData;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieDataSet;
import com.mivinex.parentapp.CustomView.CustomPieChart.PieEntry;

import java.util.ArrayList;

public class PieChartUtilityForCreateTest {

    /**
     * Draws up to three slices from percentage strings, given in the order correct, incorrect,
     * skipped. Each string must be non-null and, unless it is empty or "0", must parse as a float.
     */
    public static void setPieChatthinCircle(PieChart mPieChart,String correctPer,String incorrectPer,String skippedPer ) {

        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        // Zero extra offsets let the ring use the whole view, with no padding around it.
        mPieChart.setExtraOffsets(0.f,0.f, 0.f, 0.f);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawCenterText(false);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.TRANSPARENT);

        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);

        // The hole and the transparent circle use the same radius of 90, so the coloured band is
        // only the part outside that radius.
        mPieChart.setHoleRadius(90f);
        mPieChart.setTransparentCircleRadius(90f);

        mPieChart.setDrawCenterText(false);

        mPieChart.setRotationAngle(-90f);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);


        // The data has to be set before animateY below, otherwise the animation runs on an empty
        // chart.
        setDataAdvance(mPieChart, correctPer, incorrectPer, skippedPer);

        mPieChart.animateY(1000, Easing.EaseInOutQuad);

        mPieChart.getLegend().setEnabled(false);

        // entry label styling
        mPieChart.setDrawEntryLabels(false);
        // These label settings only take effect if setDrawEntryLabels is switched back on.
        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(15f);





    }




    /**
     * Each slice and its colour are added in the same branch, so colour i always belongs to entry
     * i. For example, "60", "0", "40" gives two slices, 60 in the correct colour and 40 in the
     * skipped colour. If all three are empty or "0", the data set is left empty, with no
     * placeholder slice.
     */
    private static void setDataAdvance(PieChart Pchart, String correctPer,String incorrectPer,String skippedPer ) {


        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();


        // Calling equals on a null argument throws NullPointerException. A value such as "0.0"
        // passes this check and becomes a zero-sized slice.
        if(!correctPer.equals("") && !correctPer.equals("0")) {
            // The raw string is kept as the entry label, but labels are not drawn.
            entries.add(new PieEntry(Float.parseFloat(correctPer), correctPer, ""));
            colors.add(Color.parseColor("#79C4A3"));
        }
        if(!incorrectPer.equals("") && !incorrectPer.equals("0")) {
            entries.add(new PieEntry(Float.parseFloat(incorrectPer), incorrectPer, ""));
            colors.add(Color.parseColor("#E96C73"));
        }
        if(!skippedPer.equals("") && !skippedPer.equals("0")) {
            entries.add(new PieEntry(Float.parseFloat(skippedPer), skippedPer, ""));
            colors.add(Color.parseColor("#CBCBCB"));
        }



        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(true);

        dataSet.setSliceSpace(10f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        // The percent formatter is set, but drawing values is then turned off on the data, after
        // the data set had turned it on.
        data.setValueFormatter(new PercentFormatter());
         data.setDrawValues(false);
        Pchart.setData(data);
        // undo all highlights
        Pchart.highlightValues(null);


        Pchart.invalidate();




    }



    /**
     * Subject-list version of the ring; the styling is the same and only the data builder differs.
     */
    public static void setPieChatthinCircle(PieChart mPieChart, ArrayList<Model_Subject_Performance_InfoForCreateTest> Arr_subject ) {

        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0.f,0.f, 0.f, 0.f);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawCenterText(false);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.TRANSPARENT);

        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(90f);
        mPieChart.setTransparentCircleRadius(90f);

        mPieChart.setDrawCenterText(false);

        mPieChart.setRotationAngle(-90f);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);


        setDataAdvance(mPieChart, Arr_subject);

        mPieChart.animateY(1000, Easing.EaseInOutQuad);

        mPieChart.getLegend().setEnabled(false);

        // entry label styling
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(15f);





    }




    /**
     * Each subject slice is its percentage divided by the subject count, so the subject slices add
     * up to the average percentage. A final grey slice holds 100 minus that average. Example:
     * subjects at 80 and 60 give slices 40 and 30, a total of 140, an average of 70 and a
     * remainder of 30, so the slices sum to 100.
     */
    private static void setDataAdvance(PieChart Pchart, ArrayList<Model_Subject_Performance_InfoForCreateTest> Arr_subject ) {


        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        float total_sub_per=0;
        float remaining_percentage=100;

        for(int i=0; i<Arr_subject.size(); i++){

            String subjectPercentage = Arr_subject.get(i).getSubject_Percentage();
            // A percentage that does not parse throws NumberFormatException. The chart is then
            // left without new data.
            total_sub_per= total_sub_per+ Float.parseFloat(subjectPercentage);


            // The empty strings mean the slice has neither a label nor an icon name.
            entries.add(new PieEntry(Float.parseFloat(Arr_subject.get(i).getSubject_Percentage() )/Arr_subject.size(),"",""));

            // Every subject gets one color, so color i stays with slice i. A null, empty or
            // unparseable color string falls back to Color.GRAY.
            int subjectColor = Color.GRAY;
            if(Arr_subject.get(i).getSubject_color()!=null && !Arr_subject.get(i).getSubject_color().isEmpty()) {
                try {
                    subjectColor = Color.parseColor(Arr_subject.get(i).getSubject_color().trim());
                }catch (IllegalArgumentException e1) {
                    e1.printStackTrace();
                }
            }
            colors.add(subjectColor);

        }

        // With no subjects there is no division by zero, and the remainder stays at 100, so the
        // ring is one full grey slice.
        if(Arr_subject.size()>0) {
            remaining_percentage = 100 - (total_sub_per / Arr_subject.size());
        }
        // The remainder slice is always added last. If the average is over 100, its value is
        // negative.
        entries.add(new PieEntry(remaining_percentage,"",""));
        colors.add(Color.parseColor("#a9a9a9"));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(true);

        dataSet.setSliceSpace(10f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());
        data.setDrawValues(false);
        Pchart.setData(data);
        // undo all highlights
        Pchart.highlightValues(null);


        Pchart.invalidate();




    }





    /**
     * Attendance ring; only the attended and absent values reach the data builder.
     */
    public static void setattendencedata(PieChart mPieChart, String attened, String absent, String unused ) {

        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0.f,0.f, 0.f, 0.f);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawCenterText(false);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.TRANSPARENT);

        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(90f);
        mPieChart.setTransparentCircleRadius(90f);

        mPieChart.setDrawCenterText(false);

        mPieChart.setRotationAngle(-90f);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);


        setDataAdvanceattendence(mPieChart, attened, absent);

        mPieChart.animateY(1000, Easing.EaseInOutQuad);

        mPieChart.getLegend().setEnabled(false);

        // entry label styling
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(15f);





    }




    /**
     * Adds an attended slice and an absent slice for values that are non-empty and not "0".
     * Example: "75" and "25" give two slices, 75 and 25.
     */
    private static void setDataAdvanceattendence(PieChart Pchart, String attened, String absent) {


        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();


        if(!attened.equals("") && !attened.equals("0")) {
            entries.add(new PieEntry(Float.parseFloat(attened), attened, ""));
            colors.add(Color.parseColor("#63bf91"));
        }
        if(!absent.equals("") && !absent.equals("0")) {
            entries.add(new PieEntry(Float.parseFloat(absent), absent, ""));
            colors.add(Color.parseColor("#ea5b6e"));
        }

        // This condition is exactly the case where neither branch above added a slice. The list
        // therefore never ends up empty, and a neutral full ring is drawn instead.
        if((attened.equals("") || attened.equals("0")) && (absent.equals("") || absent.equals("0"))) {

            entries.add(new PieEntry(Float.parseFloat("100"), "100", ""));
            colors.add(Color.parseColor("#D8D8D8"));
        }



        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(true);

        dataSet.setSliceSpace(10f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new PercentFormatter());
         data.setDrawValues(false);
        Pchart.setData(data);
        // undo all highlights
        Pchart.highlightValues(null);


        Pchart.invalidate();




    }

}
