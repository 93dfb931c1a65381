/*
 * Builds one expandable card per chapter, with progress bars and percent labels for performance,
 * coverage, learn, practice, MCQ pass rate and adaptive score, and three Highcharts views in a
 * details section. onBindViewHolder parses and rounds the values, fills the bars and labels, then
 * hands the learn and practice service consumption lists and the MCQ level list to helpers. Each
 * helper either sets chart options or shows a no-data text in place of its chart. Whether the
 * details section is open is kept on each ChapterWisePerformance item, so the state is restored on
 * every bind.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.modules.mvp.utility.HighChartsUtil;
import com.mivinex.parentapp.modules.subjectWiseReport.ChapterWisePerformance;
import com.mivinex.parentapp.modules.subjectWiseReport.McqLevelPerformanceItem;
import com.mivinex.parentapp.modules.subjectWiseReport.ServiceConsumptionItem;
import com.mivinex.parentapp.utility.Util;
import com.highsoft.highcharts.common.hichartsclasses.HIOptions;
import com.highsoft.highcharts.core.HIChartView;

import java.util.List;

public class ChapterPerformanceAdapter extends RecyclerView.Adapter<ChapterPerformanceAdapter.MyViewHolder> {

    private Typeface tfPopinLight;
    private Context mContext;
    private List<ChapterWisePerformance> chapterWisePerformanceList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvRecentTopicDate;
        NumberProgressBar performanceProgress, coverageProgress, learnProgress, practiceProgress, mcqProgress, adaptiveTestProgress;
        public TextView performanceValue;
        public TextView coverageValue, learnValue, practiceValue, mcqValue, adaptiveTestValue;
        private LinearLayout more_options_ll;
        ImageView ivExpand;
        HIChartView hcServiceConsumption,hcLevelWiseScore,hcServiceConsumptionPractice;
        View performanceBar;
        public TextView textViewNoDataFoundInLevelWiseScore;
        public TextView textViewNoDataFoundInServieConsumption;
        public TextView textViewNoDataFoundInPractice;

        public MyViewHolder(View view) {
            super(view);
            tvRecentTopicDate = view.findViewById(R.id.tvRecentTopicDate);
            performanceProgress = view.findViewById(R.id.performanceProgress);
            coverageProgress = view.findViewById(R.id.coverageProgress);
            performanceValue = view.findViewById(R.id.tv_performance);
            coverageValue = view.findViewById(R.id.tv_coverage);
            learnProgress = view.findViewById(R.id.learnProgress);
            practiceProgress = view.findViewById(R.id.practiceProgress);
            mcqProgress = view.findViewById(R.id.mcqProgress);
            adaptiveTestProgress = view.findViewById(R.id.adaptiveTestProgress);
            more_options_ll = view.findViewById(R.id.more_options_ll);
            learnValue = view.findViewById(R.id.tv_learn_progress_per);
            practiceValue = view.findViewById(R.id.tv_practice_progress_per);
            mcqValue = view.findViewById(R.id.tv_mcq_progress_per);
            adaptiveTestValue = view.findViewById(R.id.tv_adaptive_test_progress_per);
            ivExpand = view.findViewById(R.id.ivExpand);
            hcServiceConsumption=view.findViewById(R.id.hcServiceConsumption);
            hcLevelWiseScore=view.findViewById(R.id.hcLevelWiseScore);
            textViewNoDataFoundInLevelWiseScore=view.findViewById(R.id.textViewNoDataFoundInLevelWiseScore);
            textViewNoDataFoundInServieConsumption=view.findViewById(R.id.textViewNoDataFoundInServieConsumption);
            textViewNoDataFoundInPractice = view.findViewById(R.id.textViewNoDataFoundInPractice);
            hcServiceConsumptionPractice=view.findViewById(R.id.hcServiceConsumptionPractice);
        }
    }


    public ChapterPerformanceAdapter(Context mContext, List<ChapterWisePerformance> chapterWisePerformanceList) {
        this.mContext = mContext;
        this.chapterWisePerformanceList = chapterWisePerformanceList;
    }

    @Override
    public ChapterPerformanceAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chapterwise_performance_item, parent, false);

        return new ChapterPerformanceAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ChapterPerformanceAdapter.MyViewHolder holder, final int position) {
        // All bind steps share one try block, so a failed parse stops the row at that point and
        // also skips the charts, the expand state and the click listener.
        try {
            ChapterWisePerformance chapterWisePerformance = chapterWisePerformanceList.get(position);
            holder.tvRecentTopicDate.setText(chapterWisePerformance.getChapterName());


            // Performance and coverage keep two decimals for the label, e.g. 67.456 shows
            // "67.46%", while the bar gets the truncated 67.
            double performance = round(Double.parseDouble(chapterWisePerformance.getPerformance()), 2);
            double coverage = round(Double.parseDouble(chapterWisePerformance.getCoverage()), 2);
            // Math.round yields a whole number stored in a double, so learn and practice show as
            // e.g. "45.0%" and fill the bar to 45.
            double learn = Math.round(Double.parseDouble(chapterWisePerformance.getLearnCoveragePercentage()));
            double practice = Math.round(Double.parseDouble(chapterWisePerformance.getPracticeCoveragePercentage()));
            // The MCQ and adaptive values come as numbers rather than text, so they are rounded
            // straight to int with no parsing.
            int mcq = (int) Math.round(chapterWisePerformance.getMcqPassPercentageAverage());
            int adaptiveTest = (int) Math.round(chapterWisePerformance.getAdaptiveScore());

            Log.e("zzz", "onBindViewHolder: ");
            holder.performanceProgress.setProgress((int) performance);
            holder.coverageProgress.setProgress((int) coverage);
            holder.learnProgress.setProgress((int) learn);
            holder.practiceProgress.setProgress((int) practice);
            holder.mcqProgress.setProgress(mcq);
            holder.adaptiveTestProgress.setProgress(adaptiveTest);

            holder.performanceValue.setText(performance + "%");
            holder.coverageValue.setText(coverage + "%");
            holder.learnValue.setText(learn + "%");
            holder.practiceValue.setText(practice + "%");
            holder.mcqValue.setText(mcq + "%");
            holder.adaptiveTestValue.setText(adaptiveTest + "%");

            // One helper serves both services; the name string chooses which chart and which
            // no-data text it updates.
            setServiceConsumptionGraphData(holder, position, chapterWisePerformance.getService_consumption_learn(),"Learn");
            setServiceConsumptionGraphData(holder, position, chapterWisePerformance.getService_consumption_practice(),"Practice");
            setLevelWiseScoreGraphData(holder,position,chapterWisePerformance.getMcqLevelPerformance());

            // The expanded flag is stored on the list item, and the listener reaches it through
            // the item captured at bind time.
            boolean expanded = chapterWisePerformance.isItemExpendadedOrNot();
            // Applying the stored state on every bind keeps a recycled holder from showing another
            // chapter's open or closed section.
            holder.more_options_ll.setVisibility(expanded ? View.VISIBLE : View.GONE);
            holder.ivExpand.setBackground(mContext.getResources().getDrawable(expanded ? R.drawable.arrow_up : R.drawable.arrow_down));
            // The click flips the stored flag and updates this holder's views directly, without
            // asking the adapter to rebind.
            holder.ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!chapterWisePerformance.isItemExpendadedOrNot()) {
                        chapterWisePerformance.setItemExpendadedOrNot(true);
                        holder.more_options_ll.setVisibility(View.VISIBLE);
                        holder.ivExpand.setBackground(mContext.getResources().getDrawable(R.drawable.arrow_up));
                    } else {
                        chapterWisePerformance.setItemExpendadedOrNot(false);
                        holder.more_options_ll.setVisibility(View.GONE);
                        holder.ivExpand.setBackground(mContext.getResources().getDrawable(R.drawable.arrow_down));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales by 10 to the power of places, rounds half up to a long, then scales back: 12.3456
     * with 2 places gives 1234.56, then 1235, then 12.35. A negative places count throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Shows the level-wise score chart when the list passes Util.isCollectionContainData;
     * otherwise it hides the chart and shows the matching no-data text.
     */
    private void setLevelWiseScoreGraphData(ChapterPerformanceAdapter.MyViewHolder holder, int position, List<McqLevelPerformanceItem> mcqLevelPerformanceItems) {
        if(Util.isCollectionContainData(mcqLevelPerformanceItems)){
            HIOptions levelWiseGraphHIOptions=HighChartsUtil.getInstance().getLevelWiseGraphHIOptions(mcqLevelPerformanceItems);
            holder.hcLevelWiseScore.setOptions(levelWiseGraphHIOptions);
            // Requests a redraw so the newly set options are drawn, since a recycled chart view
            // may still hold another chapter's options.
            holder.hcLevelWiseScore.postInvalidate();
            holder.textViewNoDataFoundInLevelWiseScore.setVisibility(View.GONE);
            holder.hcLevelWiseScore.setVisibility(View.VISIBLE);
        }else {
            holder.textViewNoDataFoundInLevelWiseScore.setVisibility(View.VISIBLE);
            holder.hcLevelWiseScore.setVisibility(View.GONE);
        }
    }

    /**
     * serviceName is matched case-insensitively against "learn" and "practice", and any other name
     * changes nothing. Each branch sets options only on its own chart and toggles only its own
     * no-data text, so the learn and practice charts never overwrite each other.
     */
    private void setServiceConsumptionGraphData(ChapterPerformanceAdapter.MyViewHolder holder, int position, List<ServiceConsumptionItem> serviceConsumptionItems, String serviceName) {
        if(serviceName.equalsIgnoreCase("learn")) {
            if (Util.isCollectionContainData(serviceConsumptionItems)) {
                HIOptions serviceConsumptionGraphHIOptions = HighChartsUtil.getInstance().getServiceConsumptionGraphHIOptions(serviceConsumptionItems, serviceName);
                holder.hcServiceConsumption.setOptions(serviceConsumptionGraphHIOptions);
                holder.hcServiceConsumption.postInvalidate();
                holder.textViewNoDataFoundInServieConsumption.setVisibility(View.GONE);
                holder.hcServiceConsumption.setVisibility(View.VISIBLE);
            } else {
                holder.textViewNoDataFoundInServieConsumption.setVisibility(View.VISIBLE);
                holder.hcServiceConsumption.setVisibility(View.GONE);
            }
        }else if(serviceName.equalsIgnoreCase("practice")){
            if (Util.isCollectionContainData(serviceConsumptionItems)) {
                HIOptions serviceConsumptionGraphHIOptions = HighChartsUtil.getInstance().getServiceConsumptionGraphHIOptions(serviceConsumptionItems, serviceName);
                holder.hcServiceConsumptionPractice.setOptions(serviceConsumptionGraphHIOptions);
                holder.hcServiceConsumptionPractice.postInvalidate();
                holder.textViewNoDataFoundInPractice.setVisibility(View.GONE);
                holder.hcServiceConsumptionPractice.setVisibility(View.VISIBLE);
            } else {
                holder.textViewNoDataFoundInPractice.setVisibility(View.VISIBLE);
                holder.hcServiceConsumptionPractice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return chapterWisePerformanceList.size();
    }
}
