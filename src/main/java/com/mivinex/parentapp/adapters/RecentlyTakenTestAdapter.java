/*
 * Lists recently taken chapter tests, each with a circular ring showing a score. The score is
 * computed from the correct, incorrect and skipped counts, which arrive as strings. Tapping the
 * analysis text opens ChapterWiseAnalysisActivity with the subject, chapter and test ids and logs
 * an event. Any exception during a bind is caught, and that row is reset to empty values.
 */
package com.mivinex.parentapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.ChapterWiseAnalysisActivity;
import com.mivinex.parentapp.circularprogressindicator.CircularProgressIndicator;
import com.mivinex.parentapp.modules.subjectWiseReport.RecentlyTakenTeste;
import com.mivinex.parentapp.utility.StaticUtilCommon;

import java.util.List;

public class RecentlyTakenTestAdapter extends RecyclerView.Adapter<RecentlyTakenTestAdapter.MyViewHolder> {

    private Context mContext;
    private List<RecentlyTakenTeste> recentTakenTestList;
    private Typeface tfRegular, tfMedium;
    /**
     * Shared across binds and overwritten on each one, so it holds only the score of the row bound
     * most recently.
     */
    private double overallprogress;
    /**
     * Supplied once and forwarded unchanged in every row's analysis intent.
     */
    private String subjectId ;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvprogress, tvAnalysis, textview;
        private CircularProgressIndicator progressBar;
        View line;

        public MyViewHolder(View view) {
            super(view);

            tvprogress = (TextView) view.findViewById(R.id.tvprogress);
            tvAnalysis = (TextView) view.findViewById(R.id.tvAnalysis);
            textview = (TextView) view.findViewById(R.id.textview);
            progressBar = (CircularProgressIndicator) view.findViewById(R.id.progressBar);
            line = view.findViewById(R.id.seperator_line_view);
        }
    }

    public RecentlyTakenTestAdapter(Context mContext, List<RecentlyTakenTeste> recentTakenTestList,String subjectId) {
        this.mContext = mContext;
        this.recentTakenTestList = recentTakenTestList;
        this.subjectId=subjectId;

    }

    @Override
    public RecentlyTakenTestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaced by the RecyclerView's own context, which is then used to start the analysis
        // activity.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recently_taken_test_item, parent, false);

        return new RecentlyTakenTestAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecentlyTakenTestAdapter.MyViewHolder holder, final int position) {
        // Any parse or null error while binding is caught here and printed. The row is then
        // cleared so it shows nothing left over from a recycled row.
        try {
            final RecentlyTakenTeste recentlyTakenTest = recentTakenTestList.get(position);
            // Computed before the check on getOverallProgress, so unreadable counts throw and send
            // the row to the reset path even when that string is empty.
            overallprogress = prepareOverallProgress(recentlyTakenTest);
            holder.textview.setText(recentlyTakenTest.getChapterName());
            holder.textview.setSelected(true);
            // The separator is hidden only under the last row.
            if (position == (recentTakenTestList.size() - 1)) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            if (recentlyTakenTest.getOverallProgress() != null && !TextUtils.isEmpty(recentlyTakenTest.getOverallProgress())) {
                // The text shows the computed, rounded score; the getOverallProgress string only
                // gates this branch and picks the ring floor.
                holder.tvprogress.setText(String.valueOf(Math.round(overallprogress)));

                // A reported progress above 0 and up to 1 forces the ring to 1, so a tiny nonzero
                // score stays visible; "0.5" gives a ring of 1 while the text still shows the
                // computed score.
                if (Double.parseDouble(recentlyTakenTest.getOverallProgress()) > 0 && Double.parseDouble(recentlyTakenTest.getOverallProgress()) <= 1 ) { // 1%
                    holder.progressBar.setCurrentProgress(1);
                } else {
                    holder.progressBar.setCurrentProgress((int) Math.round(overallprogress));
                }


            } else {
                holder.tvprogress.setText("0");
                holder.progressBar.setCurrentProgress(0);

            }
            // Ring settings are applied on every bind: a maximum of 100, a 5 dp stroke and no dot.
            holder.progressBar.setMaxProgress(100);
            holder.progressBar.setProgressStrokeWidthDp(5);
            holder.progressBar.setDotWidthDp(0);

            holder.tvAnalysis.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The final local captures this row's item, so the intent carries the ids of
                    // the row bound here.
                    Intent ch = new Intent(mContext, ChapterWiseAnalysisActivity.class);
                    ch.putExtra("subject_id", subjectId);
                    ch.putExtra("chapter_name", recentlyTakenTest.getChapterName());
                    ch.putExtra("chapter_id", recentlyTakenTest.getChapterId());
                    ch.putExtra("test_id", recentlyTakenTest.getTestID());
                    mContext.startActivity(ch);
                    StaticUtilCommon.logFireBaseEvents(mContext,"subject_performance_tap_analyse_button","","","");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            holder.textview.setText("");
            holder.tvprogress.setText("0");
            holder.progressBar.setCurrentProgress(0);
            holder.tvAnalysis.setOnClickListener(null);
        }


    }

    /**
     * Returns correct ÷ (incorrect + correct + skipped) × 100, so skipped questions lower the
     * score; 7 correct, 2 incorrect and 1 skipped give 70.0. All zeros give NaN, and
     * Math.round(NaN) is 0, so the row shows "0". A null count makes parseDouble throw, and
     * onBindViewHolder catches that.
     */
    private double prepareOverallProgress(RecentlyTakenTeste recentlyTakenTest) {
        double correctCount = Double.parseDouble(recentlyTakenTest.getCorrectAnswers());
        double totalAttemptedQuestion = Double.parseDouble(recentlyTakenTest.getIncorrectAnswers()) + correctCount + Double.parseDouble(recentlyTakenTest.getSkippedQuestions());
        return (correctCount / totalAttemptedQuestion) * 100d;

    }

    @Override
    public int getItemCount() {

        return recentTakenTestList.size();
    }
}
