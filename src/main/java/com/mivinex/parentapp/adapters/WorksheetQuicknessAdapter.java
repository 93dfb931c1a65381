/*
 * Draws a pair of horizontal bars for each worksheet or homework in a RecyclerView, with bar
 * lengths proportional to day counts. The constructor's flag chooses whether rows show worksheet
 * or homework names and which pair of colors the bars use. onBindViewHolder divides the screen
 * width in dp, less 80, by the interval count to get a per-day width. It then gets day counts for
 * the target and submitted dates, measured from lastSevenDayDateValue, and sets each bar's layout
 * width to count times that width, converted to pixels. The screen-width helpers need the context
 * to be an Activity.
 */
package com.mivinex.parentapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.GTS_SAH_Reports.WorksheetOrHomeworkQuicknessData;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WorksheetQuicknessAdapter extends RecyclerView.Adapter<WorksheetQuicknessAdapter.MyViewHolder> {
  int width;
  List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData = new ArrayList<>();
  int dp = 270;
  private Context mContext;
  private boolean isFromWorkSheetOrHomeWork;
  private String lastSevenDayDateValue = "";
  /**
   * Number of slots the width is split into; it must be nonzero, or the division in
   * onBindViewHolder throws ArithmeticException.
   */
  private int divIntervalValueForHomeWorkAndWorkSheet;
  /**
   * Recomputed from the current screen width on every bind, so it holds only the value from the
   * latest row.
   */
  private int rootLayoutWidth;

  public WorksheetQuicknessAdapter(Context mContext, List<WorksheetOrHomeworkQuicknessData> worksheetQuickNessData, boolean isFromWorkSheetOrHomeWork, String lastSevenDayDateValue, int divIntervalValueForHomeWorkAndWorkSheet) {
    this.mContext = mContext;
    this.worksheetQuickNessData = worksheetQuickNessData;
    this.lastSevenDayDateValue = lastSevenDayDateValue;
    this.isFromWorkSheetOrHomeWork = isFromWorkSheetOrHomeWork;
    this.divIntervalValueForHomeWorkAndWorkSheet = divIntervalValueForHomeWorkAndWorkSheet;
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {

    public TextView txtSequence;
    public RelativeLayout btnProgress, btnProgress2;
    public RelativeLayout lnrBar, lnrBar2;
    public LinearLayout linearLayout;

    public MyViewHolder(View view) {
      super(view);
      txtSequence = (TextView) view.findViewById(R.id.txtSequence);
      btnProgress = (RelativeLayout) view.findViewById(R.id.easyRightProgress);
      btnProgress2 = (RelativeLayout) view.findViewById(R.id.hardRightProgress);
      lnrBar = (RelativeLayout) view.findViewById(R.id.rl_easy);
      lnrBar2 = (RelativeLayout) view.findViewById(R.id.rlHard);
      linearLayout = (LinearLayout) view.findViewById(R.id.lnrBar);
    }
  }

  private void initWidth(MyViewHolder holder) {
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_for_worksheet_quickness_adapter, parent, false);
    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {

    if (isFromWorkSheetOrHomeWork) {
      holder.txtSequence.setText(worksheetQuickNessData.get(position).getWorkSheetName());
    } else {
      holder.txtSequence.setText(worksheetQuickNessData.get(position).getHomeWorkName());
    }
    // On a screen 360 dp wide with an interval of 7, this gives (360 - 80) / 7 = 40 dp per day;
    // integer division drops any remainder.
    rootLayoutWidth = (getwidht() - 80) / divIntervalValueForHomeWorkAndWorkSheet;
    int valueOfDateDiffrenceForSubmittedAndTargeted = getValueOfDateDiffrenceForSubmittedAndTargeted(lastSevenDayDateValue, worksheetQuickNessData.get(position).getSubmittedDate());
    int valueOfDateDiffrenceForSubmittedAndTargeted1 = getValueOfDateDiffrenceForSubmittedAndTargeted(lastSevenDayDateValue, worksheetQuickNessData.get(position).getTargetDate());

    // The first (easy) bar follows the target date and the second (hard) bar the submitted date.
    // With 40 dp per day, a count of 3 gives 120 dp before conversion, and a count of 0 gives a
    // zero-width bar.
    holder.btnProgress.getLayoutParams().width = dpToPx(rootLayoutWidth * valueOfDateDiffrenceForSubmittedAndTargeted1);
    holder.btnProgress2.getLayoutParams().width = dpToPx(rootLayoutWidth * valueOfDateDiffrenceForSubmittedAndTargeted);
    // Worksheet rows get one pair of shades and homework rows another, the darker one on the
    // target bar.
    if (isFromWorkSheetOrHomeWork) {
      holder.btnProgress.setBackgroundColor(Color.parseColor("#265FC4"));
      holder.btnProgress2.setBackgroundColor(Color.parseColor("#5593F9"));
    } else {
      holder.btnProgress.setBackgroundColor(Color.parseColor("#F98D20"));
      holder.btnProgress2.setBackgroundColor(Color.parseColor("#FFC960"));
    }


  }

  /**
   * Reformats "yyyy-MM-dd hh:mm:ss" into "dd/MM/yyyy HH:mm:ss" for Global_Date.getCountOfDays. A
   * null or unparsable date returns 0, which draws a zero-width bar.
   */
  private int getValueOfDateDiffrenceForSubmittedAndTargeted(String lastSevenDayDateValue, String date) {
    SimpleDateFormat sdf = null;
    try {
      // Input hours are read with the 12-hour field hh, while the output uses the 24-hour field
      // HH.
      sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
      Date date1 = sdf.parse(date);
      SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
      String differenceValDate = sdf2.format(date1);

      return Global_Date.getCountOfDays(lastSevenDayDateValue, differenceValDate);

    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Scales by the horizontal physical dpi over 160 rather than by the display density; for
   * example, at an xdpi of 320, 120 dp becomes 240 px. pxToDp divides by the same factor, so the
   * two conversions match.
   */
  public int dpToPx(int dp) {
    DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
    return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
  }

  @Override
  public int getItemCount() {
    return worksheetQuickNessData.size();
  }

  /**
   * Screen width in pixels converted to dp through pxToDp. The cast throws ClassCastException if
   * mContext is not an Activity.
   */
  private int getwidht() {
    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    return pxToDp(metrics.widthPixels);
  }

  /**
   * Real display width minus the app's usable width, which is the space a side navigation bar
   * takes. Returns 0 when the two are equal or below API 17.
   */
  private int getNavigationBarWidth() {
    int navigationBarWidth = 0;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      final DisplayMetrics metrics = new DisplayMetrics();
      ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      final int usableWidth = metrics.widthPixels;
      ((Activity) mContext).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
      final int realWidth = metrics.widthPixels;
      if (realWidth > usableWidth) {
        navigationBarWidth = realWidth - usableWidth;
      } else {
        navigationBarWidth = 0;
      }
    }
    return (navigationBarWidth);
  }

  public int pxToDp(int px) {
    DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
    return Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
  }
}
