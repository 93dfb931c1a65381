/*
 * Binds a list of chapter summaries into expandable RecyclerView rows. Each row shows the chapter
 * name, its rounded average performance, a progress bar, and up to four nested lists of test
 * results: three MCQ levels and an adaptive level. onBindViewHolder sorts each nested list in
 * place by the newest option and gives each non-empty list its own nested adapter, limited at
 * first to two rows. It also wires taps that expand or collapse the row, switch between show more
 * and show less by rebuilding a nested adapter, and open a level-information dialog. Nested
 * adapters report levels back through MyViewHolder, which forwards to updateLevelInfo to change
 * that row's level icons, while each row's open or closed state lives in its ChapterTestList
 * clicked flag.
 */
package com.mivinex.parentapp.report.New_Report.Chart;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Adapter.AdaptiveTestDetailsAdapter;
import com.mivinex.parentapp.report.New_Report.Adapter.ChapterTestDetailAdapter;
import com.mivinex.parentapp.report.New_Report.Adapter.McqLevelOneTestDetailsAdapter;
import com.mivinex.parentapp.report.New_Report.Adapter.McqLevelThreeTestDetailsAdapter;
import com.mivinex.parentapp.report.New_Report.Adapter.McqLevelTwoTestDetailsAdapter;
import com.mivinex.parentapp.report.New_Report.Interface.UpdateLevelInformationInterface;
import com.mivinex.parentapp.report.New_Report.Model.AdaptiveTestDetails;
import com.mivinex.parentapp.report.New_Report.Model.ChapterTestList;
import com.mivinex.parentapp.report.New_Report.Model.McqLevelOneTestDetails;
import com.mivinex.parentapp.report.New_Report.Model.McqLevelThreeTestDetails;
import com.mivinex.parentapp.report.New_Report.Model.McqLevelTwoTestDetails;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds the caller's chapterTestlist by reference, so the clicked flags that bind and the taps
 * write land on the caller's model objects.
 */
public class ChapterTestAdapter extends RecyclerView.Adapter<ChapterTestAdapter.MyViewHolder> {

    /**
     * Indexed from 0, so index 0 is "January" and index 11 is "December".
     */
    public static String[] monthsFULLName = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    private ChapterTestDetailAdapter adapter;
    /**
     * Each of these holds only the nested adapter created most recently for its level, by any
     * row's bind or show-more tap, so after several binds it belongs to whichever row ran last.
     */
    private McqLevelOneTestDetailsAdapter adapter1;
    private McqLevelTwoTestDetailsAdapter adapter2;
    private McqLevelThreeTestDetailsAdapter adapter3;
    private AdaptiveTestDetailsAdapter adapter4;
    private Context mContext;
    private List<McqLevelOneTestDetails> mcqLevelOneTestDetails;
    private List<McqLevelTwoTestDetails> mcqLevelTwoTestDetails;
    private List<McqLevelThreeTestDetails> mcqLevelThreeTestDetails;
    /**
     * One item per row; getItemCount returns its size, and every bind and tap looks items up by
     * the bind-time position.
     */
    private List<ChapterTestList> chapterTestlist;
    private String testType;
    /**
     * Assigned only in the constructor, so showing the rows in another sort order means creating a
     * new adapter.
     */
    private String newest;

    /**
     * Only stores the references; no sorting or parsing happens until rows are bound.
     */
    public ChapterTestAdapter(Context mContext, List<ChapterTestList> chapterTestlist, String newest, String testType) {
        this.mContext = mContext;
        this.chapterTestlist = chapterTestlist;
        this.newest = newest;
        this.testType = testType;

    }

    public static Comparator<McqLevelOneTestDetails> StringDescComparator = new Comparator<McqLevelOneTestDetails>() {
        // Orders test dates as text with case ignored, smallest text first; the "old" option uses
        // it. A null date on either side throws NullPointerException.
        public int compare(McqLevelOneTestDetails strOne, McqLevelOneTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App1.compareToIgnoreCase(App2);
        }
    };

    public static Comparator<McqLevelOneTestDetails> StringAscComparator = new Comparator<McqLevelOneTestDetails>() {
        // Swaps the operands of the date comparison, so the largest date text comes first; the
        // "new" option uses it.
        public int compare(McqLevelOneTestDetails strOne, McqLevelOneTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App2.compareToIgnoreCase(App1);
        }
    };

    /**
     * Orders by the score percentage, parsed and compared as a number, smallest first.
     * Only the "low" option uses it.
     */
    public static Comparator<McqLevelOneTestDetails> StringScrComparator = new Comparator<McqLevelOneTestDetails>() {
        public int compare(McqLevelOneTestDetails strOne, McqLevelOneTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            // For example, the scores "80", "" and "45.5" become 80, 0 and 45.5, so the sorted
            // order is "", "45.5", "80".
            return Double.compare(score(App1), score(App2));
        }
    };

    /**
     * Reversed score comparison, so larger scores come first. Only the "high" option uses it.
     */
    public static Comparator<McqLevelOneTestDetails> StringScrrComparator = new Comparator<McqLevelOneTestDetails>() {
        public int compare(McqLevelOneTestDetails strOne, McqLevelOneTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            // With the same scores "80", "" and "45.5", the order becomes "80", "45.5", "".
            return Double.compare(score(App2), score(App1));
        }
    };

    public static Comparator<McqLevelTwoTestDetails> StringDescComparator1 = new Comparator<McqLevelTwoTestDetails>() {
        // Level-two counterpart of StringDescComparator: date text, case ignored, smallest first,
        // used by "old".
        public int compare(McqLevelTwoTestDetails strOne, McqLevelTwoTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App1.compareToIgnoreCase(App2);
        }
    };

    public static Comparator<McqLevelTwoTestDetails> StringAscComparator1 = new Comparator<McqLevelTwoTestDetails>() {
        // Level-two counterpart of StringAscComparator: largest date text first, used by "new".
        public int compare(McqLevelTwoTestDetails strOne, McqLevelTwoTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App2.compareToIgnoreCase(App1);
        }
    };

    public static Comparator<McqLevelTwoTestDetails> StringScrComparator1 = new Comparator<McqLevelTwoTestDetails>() {
        // Level-two scores parsed by score(), smallest first, used by "low".
        public int compare(McqLevelTwoTestDetails strOne, McqLevelTwoTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            return Double.compare(score(App1), score(App2));
        }
    };

    public static Comparator<McqLevelTwoTestDetails> StringScrrComparator1 = new Comparator<McqLevelTwoTestDetails>() {
        // Level-two scores parsed by score(), largest first, used by "high".
        public int compare(McqLevelTwoTestDetails strOne, McqLevelTwoTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            return Double.compare(score(App2), score(App1));
        }
    };

    public static Comparator<McqLevelThreeTestDetails> StringDescComparator2 = new Comparator<McqLevelThreeTestDetails>() {
        // Level-three counterpart of StringDescComparator: date text, case ignored, smallest
        // first, used by "old".
        public int compare(McqLevelThreeTestDetails strOne, McqLevelThreeTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App1.compareToIgnoreCase(App2);
        }
    };

    public static Comparator<McqLevelThreeTestDetails> StringAscComparator2 = new Comparator<McqLevelThreeTestDetails>() {
        // Level-three counterpart of StringAscComparator: largest date text first, used by "new".
        public int compare(McqLevelThreeTestDetails strOne, McqLevelThreeTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App2.compareToIgnoreCase(App1);
        }
    };

    public static Comparator<McqLevelThreeTestDetails> StringScrComparator2 = new Comparator<McqLevelThreeTestDetails>() {
        // Level-three scores parsed by score(), smallest first, used by "low".
        public int compare(McqLevelThreeTestDetails strOne, McqLevelThreeTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            return Double.compare(score(App1), score(App2));
        }
    };

    public static Comparator<McqLevelThreeTestDetails> StringScrrComparator2 = new Comparator<McqLevelThreeTestDetails>() {
        // Level-three scores parsed by score(), largest first, used by "high".
        public int compare(McqLevelThreeTestDetails strOne, McqLevelThreeTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            return Double.compare(score(App2), score(App1));
        }
    };

    public static Comparator<AdaptiveTestDetails> StringDescComparator3 = new Comparator<AdaptiveTestDetails>() {
        // Adaptive-test counterpart of StringDescComparator: date text, case ignored, smallest
        // first, used by "old".
        public int compare(AdaptiveTestDetails strOne, AdaptiveTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App1.compareToIgnoreCase(App2);
        }
    };

    public static Comparator<AdaptiveTestDetails> StringAscComparator3 = new Comparator<AdaptiveTestDetails>() {
        // Adaptive-test counterpart of StringAscComparator: largest date text first, used by
        // "new".
        public int compare(AdaptiveTestDetails strOne, AdaptiveTestDetails strTwo) {
            String App1 = strOne.getTestDate();
            String App2 = strTwo.getTestDate();
            return App2.compareToIgnoreCase(App1);
        }
    };

    public static Comparator<AdaptiveTestDetails> StringScrComparator3 = new Comparator<AdaptiveTestDetails>() {
        // Adaptive-test scores parsed by score(), smallest first, used by "low".
        public int compare(AdaptiveTestDetails strOne, AdaptiveTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            return Double.compare(score(App1), score(App2));
        }
    };

    public static Comparator<AdaptiveTestDetails> StringScrrComparator3 = new Comparator<AdaptiveTestDetails>() {
        // Adaptive-test scores parsed by score(), largest first, used by "high".
        public int compare(AdaptiveTestDetails strOne, AdaptiveTestDetails strTwo) {
            String App1 = strOne.getScorePercantage();
            String App2 = strTwo.getScorePercantage();
            return Double.compare(score(App2), score(App1));
        }
    };

    /**
     * A score percentage as a number; an empty score counts as 0, as its bar shows.
     */
    public static double score(String scorePercantage) {
        // A non-empty string must parse as a double, so "85.5" gives 85.5, while text such as
        // "85%" throws NumberFormatException and stops the sort that called it. A null argument
        // throws at isEmpty.
        return scorePercantage.isEmpty() ? 0 : Double.parseDouble(scorePercantage);
    }
    /**
     * These are scratch values shared by bind and the show-more taps. Bind recomputes both for
     * each level just before use, and a show-more tap overwrites size, so neither keeps a meaning
     * between calls. updateSize is min(size, 2).
     */
    int size, updateSize;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chapter_test_list_row_new, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The text rounds while the bar further down truncates. For example, "67.5" shows "68%"
        // here; a non-numeric or null average throws before anything in the row is set.
        float score = Float.parseFloat(chapterTestlist.get(position).getAveragePerformance());
        double roundOff = (double) Math.round(score);
        holder.score_text.setText((int) roundOff + "%");
        holder.txt_chapter_name.setText(chapterTestlist.get(position).getChapterName());
        // The first row opens expanded with its info icon and info layout shown, and it shows the
        // four level sections only when no filter is applied. Every other row starts collapsed
        // with its arrow at 90 degrees.
        if (position == 0) {
            holder.level_information.setVisibility(View.VISIBLE);
            if (!PPUConstants.filterApplied) {
                holder.mcq_levelOneLy.setVisibility(View.VISIBLE);
                holder.mcq_levelTwoLy.setVisibility(View.VISIBLE);
                holder.mcq_levelThreeLy.setVisibility(View.VISIBLE);
                holder.adaptive_test_ly.setVisibility(View.VISIBLE);
            }
            holder.level_information_ly.setVisibility(View.VISIBLE);
        } else {
            holder.level_information.setVisibility(View.GONE);
            holder.mcq_levelOneLy.setVisibility(View.GONE);
            holder.mcq_levelTwoLy.setVisibility(View.GONE);
            holder.mcq_levelThreeLy.setVisibility(View.GONE);
            holder.adaptive_test_ly.setVisibility(View.GONE);
            holder.level_information_ly.setVisibility(View.GONE);
            int rotationAngle = 90;
            holder.arrow.setRotation(rotationAngle);
        }
        // Keeps the expand flag in step with the state drawn above, so the next tap toggles it.
        chapterTestlist.get(position).setClicked(position != 0);
        // Each level whose selected flag is true is shown, which overrides the collapse step
        // above, even on rows after the first or with a filter applied. The per-level steps below
        // still hide any level whose list is empty.
        if (chapterTestlist.get(position).isSelectedMcqLevel1() && chapterTestlist.get(position).isSelectedMcqLevel2() && chapterTestlist.get(position).isSelectedMcqLevel3() && chapterTestlist.get(position).isSelectedMcqLevel4()) {
            holder.mcq_levelOneLy.setVisibility(View.VISIBLE);
            holder.mcq_levelTwoLy.setVisibility(View.VISIBLE);
            holder.mcq_levelThreeLy.setVisibility(View.VISIBLE);
            holder.adaptive_test_ly.setVisibility(View.VISIBLE);
        } else {
            if (chapterTestlist.get(position).isSelectedMcqLevel1())
                holder.mcq_levelOneLy.setVisibility(View.VISIBLE);
            if (chapterTestlist.get(position).isSelectedMcqLevel2())
                holder.mcq_levelTwoLy.setVisibility(View.VISIBLE);
            if (chapterTestlist.get(position).isSelectedMcqLevel3())
                holder.mcq_levelThreeLy.setVisibility(View.VISIBLE);
            if (chapterTestlist.get(position).isSelectedMcqLevel4())
                holder.adaptive_test_ly.setVisibility(View.VISIBLE);
        }
        // Sorts each level's test list in place on every bind, so the nested adapters and the
        // model both see the new order. "new" and "old" compare test dates as text, largest first
        // and smallest first. "high" and "low" do the same for score percentage, compared as
        // numbers. Any other value leaves the lists in their current order. newest must not be null.
        if (newest.equalsIgnoreCase("new")) {
            Collections.sort(chapterTestlist.get(position).getMcqLevelOneTestDetails(), StringAscComparator);
            Collections.sort(chapterTestlist.get(position).getMcqLevelTwoTestDetails(), StringAscComparator1);
            Collections.sort(chapterTestlist.get(position).getMcqLevelThreeTestDetails(), StringAscComparator2);
            Collections.sort(chapterTestlist.get(position).getAdaptiveTestDetails(), StringAscComparator3);
        } else if (newest.equalsIgnoreCase("old")) {
            Collections.sort(chapterTestlist.get(position).getMcqLevelOneTestDetails(), StringDescComparator);
            Collections.sort(chapterTestlist.get(position).getMcqLevelTwoTestDetails(), StringDescComparator1);
            Collections.sort(chapterTestlist.get(position).getMcqLevelThreeTestDetails(), StringDescComparator2);
            Collections.sort(chapterTestlist.get(position).getAdaptiveTestDetails(), StringDescComparator3);
        } else if (newest.equalsIgnoreCase("low")) {
            Collections.sort(chapterTestlist.get(position).getMcqLevelOneTestDetails(), StringScrComparator);
            Collections.sort(chapterTestlist.get(position).getMcqLevelTwoTestDetails(), StringScrComparator1);
            Collections.sort(chapterTestlist.get(position).getMcqLevelThreeTestDetails(), StringScrComparator2);
            Collections.sort(chapterTestlist.get(position).getAdaptiveTestDetails(), StringScrComparator3);
        } else if (newest.equalsIgnoreCase("high")) {
            Collections.sort(chapterTestlist.get(position).getMcqLevelOneTestDetails(), StringScrrComparator);
            Collections.sort(chapterTestlist.get(position).getMcqLevelTwoTestDetails(), StringScrrComparator1);
            Collections.sort(chapterTestlist.get(position).getMcqLevelThreeTestDetails(), StringScrrComparator2);
            Collections.sort(chapterTestlist.get(position).getAdaptiveTestDetails(), StringScrrComparator3);
        }
        // Sets the starting row limit for level one. For example, 5 tests give a limit of 2 and a
        // show-more link, while 1 test gives a limit of 1.
        size = chapterTestlist.get(position).getMcqLevelOneTestDetails().size();
        if (size > 2) {
            updateSize = 2;
        } else {
            updateSize = size;
        }
        // Only a non-empty list gets a nested adapter; an empty one hides its section, whatever
        // the visibility steps above chose.
        if (size > 0) {
            // The nested adapter gets the model's own list, the chapter name, the visible-row
            // limit and the row's holder as its updateLevelInfo callback.
            adapter1 = new McqLevelOneTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelOneTestDetails(),
                    chapterTestlist.get(position).getChapterName(), updateSize, holder);
            // A new manager is made on each bind because a LinearLayoutManager can be attached to
            // only one RecyclerView at a time.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recycle_test_detail_mcq_level1.setLayoutManager(linearLayoutManager);
            holder.recycle_test_detail_mcq_level1.setAdapter(adapter1);
            // Fixed size tells the inner list that adapter changes don't resize it. Turning off
            // nested scrolling lets the outer list handle the scrolling instead of the inner one.
            holder.recycle_test_detail_mcq_level1.setHasFixedSize(true);
            holder.recycle_test_detail_mcq_level1.setNestedScrollingEnabled(false);
            // Holders are reused across binds, and each addItemDecoration call adds another
            // divider, so the count check keeps just one.
            if (holder.recycle_test_detail_mcq_level1.getItemDecorationCount() == 0) {
                holder.recycle_test_detail_mcq_level1.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
            }
        } else {
            holder.mcq_levelOneLy.setVisibility(View.GONE);
        }
        size = chapterTestlist.get(position).getMcqLevelTwoTestDetails().size();
        if (size > 2) {
            updateSize = 2;
        } else {
            updateSize = size;
        }
        // Having any level-two test marks the level-one icon as cleared.
        if (size > 0) {
            holder.mcq_l1.setImageResource(R.drawable.cleared_level);
            adapter2 = new McqLevelTwoTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelTwoTestDetails(),
                    chapterTestlist.get(position).getChapterName(), updateSize, holder);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recycle_test_detail_mcq_level2.setLayoutManager(linearLayoutManager);
            holder.recycle_test_detail_mcq_level2.setAdapter(adapter2);
            holder.recycle_test_detail_mcq_level2.setHasFixedSize(true);
            holder.recycle_test_detail_mcq_level2.setNestedScrollingEnabled(false);
            if (holder.recycle_test_detail_mcq_level2.getItemDecorationCount() == 0) {
                holder.recycle_test_detail_mcq_level2.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
            }
        } else {
            // Restores the icon the layout started with, so a reused holder doesn't keep a cleared
            // icon from a row bound earlier.
            holder.mcq_l1.setImageDrawable(holder.mcq_l1Default);
            holder.mcq_levelTwoLy.setVisibility(View.GONE);
        }
        size = chapterTestlist.get(position).getMcqLevelThreeTestDetails().size();
        if (size > 2) {
            updateSize = 2;
        } else {
            updateSize = size;
        }
        if (size > 0) {
            // Having any level-three test marks the level-two icon as cleared; with none, the
            // level-two icon goes back to its layout default.
            holder.mcq_l2.setImageResource(R.drawable.cleared_level);
            adapter3 = new McqLevelThreeTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelThreeTestDetails(),
                    chapterTestlist.get(position).getChapterName(), updateSize, holder);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recycle_test_detail_mcq_level3.setLayoutManager(linearLayoutManager);
            holder.recycle_test_detail_mcq_level3.setAdapter(adapter3);
            holder.recycle_test_detail_mcq_level3.setHasFixedSize(true);
            holder.recycle_test_detail_mcq_level3.setNestedScrollingEnabled(false);
            if (holder.recycle_test_detail_mcq_level3.getItemDecorationCount() == 0) {
                holder.recycle_test_detail_mcq_level3.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
            }
        } else {
            holder.mcq_l2.setImageDrawable(holder.mcq_l2Default);
            holder.mcq_levelThreeLy.setVisibility(View.GONE);
        }
        size = chapterTestlist.get(position).getAdaptiveTestDetails().size();
        if (size > 2) {
            updateSize = 2;
        } else {
            updateSize = size;
        }
        if (size > 0) {
            // Having any adaptive test marks the level-three icon as cleared; with none, that icon
            // goes back to its layout default.
            holder.mcq_l3.setImageResource(R.drawable.cleared_level);
            adapter4 = new AdaptiveTestDetailsAdapter(mContext, chapterTestlist.get(position).getAdaptiveTestDetails(),
                    chapterTestlist.get(position).getChapterName(), updateSize, holder);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.recycle_test_detail_adaptive_test.setLayoutManager(linearLayoutManager);
            holder.recycle_test_detail_adaptive_test.setAdapter(adapter4);
            holder.recycle_test_detail_adaptive_test.setHasFixedSize(true);
            holder.recycle_test_detail_adaptive_test.setNestedScrollingEnabled(false);
            if (holder.recycle_test_detail_adaptive_test.getItemDecorationCount() == 0) {
                holder.recycle_test_detail_adaptive_test.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
            }
        } else {
            holder.mcq_l3.setImageDrawable(holder.mcq_l3Default);
            holder.adaptive_test_ly.setVisibility(View.GONE);
        }
        // The bar drops the fraction: "67.9" gives progress 67, even though the text above shows
        // "68%".
        double averagePerformance = Double.parseDouble(chapterTestlist.get(position).getAveragePerformance());
        holder.progress_.setProgress((int) averagePerformance);
        // Each bind resets the four links to show more. The tap handlers read this text to decide
        // what to do, so a reused holder must not keep "show less" from another row.
        holder.txt_show_more1.setText(Constants.show_more);
        holder.txt_show_more2.setText(Constants.show_more);
        holder.txt_show_more3.setText(Constants.show_more);
        holder.txt_show_more4.setText(Constants.show_more);
        // The link appears only when a level has more tests than the starting limit of 2.
        if (chapterTestlist.get(position).getMcqLevelOneTestDetails().size() > 2) {
            holder.txt_show_more1.setVisibility(View.VISIBLE);
        } else {
            holder.txt_show_more1.setVisibility(View.GONE);
        }
        if (chapterTestlist.get(position).getMcqLevelTwoTestDetails().size() > 2) {
            holder.txt_show_more2.setVisibility(View.VISIBLE);
        } else {
            holder.txt_show_more2.setVisibility(View.GONE);
        }
        if (chapterTestlist.get(position).getMcqLevelThreeTestDetails().size() > 2) {
            holder.txt_show_more3.setVisibility(View.VISIBLE);
        } else {
            holder.txt_show_more3.setVisibility(View.GONE);
        }
        if (chapterTestlist.get(position).getAdaptiveTestDetails().size() > 2) {
            holder.txt_show_more4.setVisibility(View.VISIBLE);
        } else {
            holder.txt_show_more4.setVisibility(View.GONE);
        }

        holder.txt_l1.setText(Constants.mcq1);
        holder.txt_l2.setText(Constants.mcq2);
        holder.txt_l3.setText(Constants.mcq3);
        holder.txt_l4.setText(Constants.adaptive_test);

        holder.tvMCQL1.setText(Constants.mcq1);
        holder.tvMCQL2.setText(Constants.mcq2);
        holder.tvMCQL3.setText(Constants.mcq3);
        holder.tvAdaptive.setText(Constants.adaptive_test);

        holder.txt_overallprogress.setText(Constants.over_all_progress);
        // Tapping the header reads the row's clicked flag. When it is true the row expands: arrow
        // to 270 degrees, every level that has tests, and the info layout. When it is false the
        // row collapses. Expanding ignores the selected-level flags and the filter, so every
        // non-empty level is shown.
        holder.expandable_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean clicked = chapterTestlist.get(position).isClicked();
                if (clicked) {
                    // Only the first row keeps its info icon; collapsing skips the icon for the
                    // first row, so it stays visible.
                    if (position == 0) {
                        holder.level_information.setVisibility(View.VISIBLE);
                    } else {
                        holder.level_information.setVisibility(View.GONE);
                    }
                    holder.arrow.setRotation(270);
                    if (chapterTestlist.get(position).getMcqLevelOneTestDetails().size() > 0) {
                        holder.mcq_levelOneLy.setVisibility(View.VISIBLE);
                    }
                    if (chapterTestlist.get(position).getMcqLevelTwoTestDetails().size() > 0) {
                        holder.mcq_levelTwoLy.setVisibility(View.VISIBLE);
                    }
                    if (chapterTestlist.get(position).getMcqLevelThreeTestDetails().size() > 0) {
                        holder.mcq_levelThreeLy.setVisibility(View.VISIBLE);
                    }
                    if (chapterTestlist.get(position).getAdaptiveTestDetails().size() > 0) {
                        holder.adaptive_test_ly.setVisibility(View.VISIBLE);
                    }
                    holder.level_information_ly.setVisibility(View.VISIBLE);
                } else {
                    int rotationAngle = 90;
                    holder.arrow.setRotation(rotationAngle);
                    if (position != 0) {
                        holder.level_information.setVisibility(View.GONE);
                    }
                    holder.mcq_levelOneLy.setVisibility(View.GONE);
                    holder.mcq_levelTwoLy.setVisibility(View.GONE);
                    holder.mcq_levelThreeLy.setVisibility(View.GONE);
                    holder.adaptive_test_ly.setVisibility(View.GONE);
                    holder.level_information_ly.setVisibility(View.GONE);
                }

                // Flipping the flag makes the next tap do the opposite. Because bind sets the flag
                // to position != 0, the first tap on the first row collapses it, and the first tap
                // on any other row expands it.
                if (clicked) {
                    chapterTestlist.get(position).setClicked(false);
                } else {
                    chapterTestlist.get(position).setClicked(true);
                }
            }
        });

        // The info icon on the first row opens the level-information dialog.
        holder.level_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });

        // The link's own text serves as its state. From "show less", the tap rebuilds the adapter
        // with a limit of 2. From anything else, it rebuilds with the full count. With 5 tests,
        // the first tap shows 5 rows and "show less", and the second goes back to 2 rows.
        holder.txt_show_more1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (String.valueOf(holder.txt_show_more1.getText()).equalsIgnoreCase(Constants.show_less)) {
                    holder.txt_show_more1.setText(Constants.show_more);
                    adapter1 = new McqLevelOneTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelOneTestDetails(), chapterTestlist.get(position).getChapterName(), 2, holder);
                    holder.recycle_test_detail_mcq_level1.setAdapter(adapter1);
                    holder.recycle_test_detail_mcq_level1.invalidate();
                } else {
                    holder.txt_show_more1.setText(Constants.show_less);
                    size = chapterTestlist.get(position).getMcqLevelOneTestDetails().size();
                    adapter1 = new McqLevelOneTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelOneTestDetails(), chapterTestlist.get(position).getChapterName(), size, holder);
                    holder.recycle_test_detail_mcq_level1.setAdapter(adapter1);
                    holder.recycle_test_detail_mcq_level1.invalidate();
                }

            }
        });

        // Same toggle for level two: a limit of 2 from "show less", otherwise the full count of
        // level-two tests.
        holder.txt_show_more2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (String.valueOf(holder.txt_show_more2.getText()).equalsIgnoreCase(Constants.show_less)) {
                    holder.txt_show_more2.setText(Constants.show_more);
                    adapter2 = new McqLevelTwoTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelTwoTestDetails(), chapterTestlist.get(position).getChapterName(), 2, holder);
                    holder.recycle_test_detail_mcq_level2.setAdapter(adapter2);
                    holder.recycle_test_detail_mcq_level2.invalidate();
                } else {
                    holder.txt_show_more2.setText(Constants.show_less);
                    size = chapterTestlist.get(position).getMcqLevelTwoTestDetails().size();
                    adapter2 = new McqLevelTwoTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelTwoTestDetails(), chapterTestlist.get(position).getChapterName(), size, holder);
                    holder.recycle_test_detail_mcq_level2.setAdapter(adapter2);
                    holder.recycle_test_detail_mcq_level2.invalidate();
                }
            }
        });

        // Same toggle for level three: a limit of 2 from "show less", otherwise the full count of
        // level-three tests.
        holder.txt_show_more3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (String.valueOf(holder.txt_show_more3.getText()).equalsIgnoreCase(Constants.show_less)) {
                    holder.txt_show_more3.setText(Constants.show_more);
                    adapter3 = new McqLevelThreeTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelThreeTestDetails(), chapterTestlist.get(position).getChapterName(), 2, holder);
                    holder.recycle_test_detail_mcq_level3.setAdapter(adapter3);
                    holder.recycle_test_detail_mcq_level3.invalidate();
                } else {
                    holder.txt_show_more3.setText(Constants.show_less);
                    size = chapterTestlist.get(position).getMcqLevelThreeTestDetails().size();
                    adapter3 = new McqLevelThreeTestDetailsAdapter(mContext, chapterTestlist.get(position).getMcqLevelThreeTestDetails(), chapterTestlist.get(position).getChapterName(), size, holder);
                    holder.recycle_test_detail_mcq_level3.setAdapter(adapter3);
                    holder.recycle_test_detail_mcq_level3.invalidate();
                }
            }
        });

        // Same toggle for adaptive tests: a limit of 2 from "show less", otherwise the full count
        // of adaptive tests.
        holder.txt_show_more4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (String.valueOf(holder.txt_show_more4.getText()).equalsIgnoreCase(Constants.show_less)) {
                    holder.txt_show_more4.setText(Constants.show_more);
                    adapter4 = new AdaptiveTestDetailsAdapter(mContext, chapterTestlist.get(position).getAdaptiveTestDetails(), chapterTestlist.get(position).getChapterName(), 2, holder);
                    holder.recycle_test_detail_adaptive_test.setAdapter(adapter4);
                    holder.recycle_test_detail_adaptive_test.invalidate();
                } else {
                    holder.txt_show_more4.setText(Constants.show_less);
                    size = chapterTestlist.get(position).getAdaptiveTestDetails().size();
                    adapter4 = new AdaptiveTestDetailsAdapter(mContext, chapterTestlist.get(position).getAdaptiveTestDetails(), chapterTestlist.get(position).getChapterName(), size, holder);
                    holder.recycle_test_detail_adaptive_test.setAdapter(adapter4);
                    holder.recycle_test_detail_adaptive_test.invalidate();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is one row per chapter; the nested test lists add no rows to the outer list.
        return chapterTestlist.size();
    }

    /**
     * Builds a new Dialog on each call, without a title and with a transparent window, so only the
     * layout's own background shows. mContext must be able to show a window, such as an Activity;
     * otherwise show() fails. A touch outside doesn't close it, but the cross icon does, and the
     * back key is left at its default.
     */
    protected void showCustomDialog() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_level_information);
        dialog.setCanceledOnTouchOutside(false);
        ImageView crossIcon = (ImageView) dialog.findViewById(R.id.cross);
        TextView dialog_header = (TextView) dialog.findViewById(R.id.dialog_header);
        dialog_header.setText(Constants.level_info);
        TextView tvlevelCleared = (TextView) dialog.findViewById(R.id.tvlevelCleared);
        tvlevelCleared.setText(Constants.tvlevelCleared);
        TextView tvlevelAttempted = (TextView) dialog.findViewById(R.id.tvlevelAttempted);
        tvlevelAttempted.setText(Constants.tvlevelAttempted);
        TextView tvTestTaken = (TextView) dialog.findViewById(R.id.tvTestTaken);
        tvTestTaken.setText(Constants.tvTestTaken);
        crossIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Changes the level icons of the given row, for its nested adapters. An exact match such as
     * "l1" (any case) shows the cleared icon. Any other string that contains "l1" shows the
     * attempted icon. The checks run in the order l1, l2, l3, adaptive, so a string containing
     * both "l1" and "l2" takes the l1 branch. A null level throws.
     */
    public void updateLevelInfo(MyViewHolder holder, String level) {
        // contains is case-sensitive, so "L1" contains no "l1", reaches no branch, and changes no
        // icon, even though the inner equalsIgnoreCase would accept it.
        if (level.contains("l1")) {
            if (level.equalsIgnoreCase("l1")) {
                holder.mcq_l1.setImageResource(R.drawable.cleared_level);
            } else
                holder.mcq_l1.setImageResource(R.drawable.attempted_level);
        } else if (level.contains("l2")) {
            if (level.equalsIgnoreCase("l2")) {
                holder.mcq_l2.setImageResource(R.drawable.cleared_level);
            } else
                holder.mcq_l2.setImageResource(R.drawable.attempted_level);
        } else if (level.contains("l3")) {
            if (level.equalsIgnoreCase("l3")) {
                holder.mcq_l3.setImageResource(R.drawable.cleared_level);
            } else
                holder.mcq_l3.setImageResource(R.drawable.attempted_level);
        } else if (level.contains("adaptive")) {
            // This branch sets the separate adaptive icon, not mcq_l3, which bind sets from
            // whether adaptive tests exist.
            if (level.equalsIgnoreCase("adaptive")) {
                holder.adaptive.setImageResource(R.drawable.cleared_level);
            } else
                holder.adaptive.setImageResource(R.drawable.attempted_level);
        }
    }

    /**
     * Looks each view up once per inflated row. As an inner class it keeps a reference to this
     * adapter, which lets its interface callback reach updateLevelInfo.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements UpdateLevelInformationInterface {
        public TextView txt_total_correct, txt_total_question, txt_chapter_name, txt_level_cleared, txt_concept_name;
        public RecyclerView recycle_test_detail;
        public RecyclerView recycle_test_detail_mcq_level1;
        public RecyclerView recycle_test_detail_mcq_level2;
        public RecyclerView recycle_test_detail_mcq_level3;
        public RecyclerView recycle_test_detail_adaptive_test;
        public ImageView arrow, level_information;
        public DonutProgress circle_learn;
        public LinearLayout lay_arrow, ll_layout, linmain, lay_arrow1;
        public TextView score_text;
        public View vieww, vview;
        public RelativeLayout rr_layout;
        public ProgressBar progress_;
        public TextView txt_show_more1, txt_show_more2, txt_show_more3, txt_show_more4;
        public TextView txt_overallprogress;
        public TextView txt_l1;
        public TextView txt_l2;
        public TextView txt_l3;
        public TextView txt_l4;
        public TextView tvMCQL1;
        public TextView tvMCQL2;
        public TextView tvMCQL3;
        public TextView tvAdaptive;
        private LinearLayout adaptive_test_ly, mcq_levelOneLy, mcq_levelTwoLy, mcq_levelThreeLy, level_information_ly;
        private ImageView adaptive, mcq_l1, mcq_l2, mcq_l3;
        /**
         * These hold the icons from the layout, captured before any bind changes them, so bind can
         * restore a reused holder's level icons.
         */
        private Drawable mcq_l1Default, mcq_l2Default, mcq_l3Default;
        public LinearLayout expandable_view;

        public MyViewHolder(View v) {
            super(v);
            txt_total_correct = (TextView) v.findViewById(R.id.txt_total_correct);
            txt_total_question = (TextView) v.findViewById(R.id.txt_total_question);
            txt_chapter_name = (TextView) v.findViewById(R.id.txt_chapter_name);
            recycle_test_detail = (RecyclerView) v.findViewById(R.id.recycle_test_detail);
            lay_arrow = (LinearLayout) v.findViewById(R.id.lay_arrow);
            arrow = (ImageView) v.findViewById(R.id.arrow);
            level_information = (ImageView) v.findViewById(R.id.level_information);
            circle_learn = (DonutProgress) v.findViewById(R.id.circle_learn);
            ll_layout = (LinearLayout) v.findViewById(R.id.ll_layout);
            rr_layout = (RelativeLayout) v.findViewById(R.id.rr_layout);
            score_text = (TextView) v.findViewById(R.id.score_text);
            txt_level_cleared = (TextView) v.findViewById(R.id.txt_level_cleared);
            txt_concept_name = (TextView) v.findViewById(R.id.txt_concept_name);
            vview = v.findViewById(R.id.vview);
            vieww = v.findViewById(R.id.view);
            progress_ = (ProgressBar) v.findViewById(R.id.progress_);
            lay_arrow1 = (LinearLayout) v.findViewById(R.id.lay_arrow1);
            recycle_test_detail_mcq_level1 = (RecyclerView) v.findViewById(R.id.recycle_test_detail_mcq_level1);
            recycle_test_detail_mcq_level2 = (RecyclerView) v.findViewById(R.id.recycle_test_detail_mcq_level2);
            recycle_test_detail_mcq_level3 = (RecyclerView) v.findViewById(R.id.recycle_test_detail_mcq_level3);
            recycle_test_detail_adaptive_test = (RecyclerView) v.findViewById(R.id.recycle_test_detail_adaptive_test);
            txt_show_more1 = (TextView) v.findViewById(R.id.txt_show_more1);
            txt_show_more2 = (TextView) v.findViewById(R.id.txt_show_more2);
            txt_show_more3 = (TextView) v.findViewById(R.id.txt_show_more3);
            txt_show_more4 = (TextView) v.findViewById(R.id.txt_show_more4);
            adaptive_test_ly = (LinearLayout) v.findViewById(R.id.adaptive_test_ly);
            mcq_levelOneLy = (LinearLayout) v.findViewById(R.id.mcq_levelOneLy);
            mcq_levelTwoLy = (LinearLayout) v.findViewById(R.id.mcq_levelTwoLy);
            mcq_levelThreeLy = (LinearLayout) v.findViewById(R.id.mcq_levelThreeLy);
            level_information_ly = (LinearLayout) v.findViewById(R.id.level_information_ly);
            txt_overallprogress = (TextView) v.findViewById(R.id.txt_overallprogress);

            txt_l1 = (TextView) v.findViewById(R.id.txt_l1);
            txt_l2 = (TextView) v.findViewById(R.id.txt_l2);
            txt_l3 = (TextView) v.findViewById(R.id.txt_l3);
            txt_l4 = (TextView) v.findViewById(R.id.txt_l4);
            adaptive = (ImageView) v.findViewById(R.id.adaptive);
            mcq_l1 = (ImageView) v.findViewById(R.id.mcq_l1);
            mcq_l2 = (ImageView) v.findViewById(R.id.mcq_l2);
            mcq_l3 = (ImageView) v.findViewById(R.id.mcq_l3);
            // Read here, in the constructor, so each value is the layout's original drawable and
            // not one set by a bind.
            mcq_l1Default = mcq_l1.getDrawable();
            mcq_l2Default = mcq_l2.getDrawable();
            mcq_l3Default = mcq_l3.getDrawable();
            tvMCQL1 = (TextView) v.findViewById(R.id.tvMCQL1);
            tvMCQL2 = (TextView) v.findViewById(R.id.tvMCQL2);
            tvMCQL3 = (TextView) v.findViewById(R.id.tvMCQL3);
            tvAdaptive = (TextView) v.findViewById(R.id.tvAdaptive);
            expandable_view = (LinearLayout) v.findViewById(R.id.expandable_view);
        }

        @Override
        public void updateLevelInfo(String level) {
            // Passing this holder means a nested adapter's report changes the icons in its own row
            // only.
            ChapterTestAdapter.this.updateLevelInfo(this, level);
        }
    }
}
