/*
 * Shows a student's multiple-chapter test results in a list, with bottom sheets to filter them by
 * chapter and to sort them. The tests come from the static list
 * ViewTestAttemptIndoNewActivity.mct. When a network connection is found, the list is read on each
 * "sendChapterTestData" broadcast; otherwise it is read at once. Filtering builds a list of
 * distinct chapters from the tests and hands it to Adapter_Filter_MCT, with this fragment as its
 * CheckBoxStateInterface; on apply it shows what the static PPUConstants.selected_filter_m holds.
 * shownMct links the two sheets: filter apply sets it and sorting reorders it in place, so a sort
 * keeps the current filter.
 */
package com.mivinex.parentapp.report.New_Report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.report.New_Report.Adapter.Adapter_Filter_MCT;
import com.mivinex.parentapp.report.New_Report.Adapter.Adapter_Filter_New_MCT;
import com.mivinex.parentapp.report.New_Report.Adapter.Adapter_Filter_s_new;
import com.mivinex.parentapp.report.New_Report.Adapter.MultipleChapterTestAdapter;
import com.mivinex.parentapp.report.New_Report.Interface.CheckBoxStateInterface;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestFilterList;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestList;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.StaticUtilCommon;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class MultipleChapterTest extends Fragment implements View.OnClickListener, CheckBoxStateInterface {

   private TextView txt_filter;
   private TextView txt_sort;
   private LinearLayout lin_bottom;
   private Context mContext;
   private BroadcastReceiver broadcastReceiver;
   private MultipleChapterTestAdapter adapter;
   Adapter_Filter_New_MCT Adapter_Filter;
   Adapter_Filter_MCT adapter_filter;
   Adapter_Filter_s_new adapter_filter_s;
   /**
    * Distinct chapters across all tests. The list is never cleared, so its selected flags carry
    * over from one filter dialog to the next. Each entry keeps the test id of the first test that
    * named that chapter.
    */
   private List<MultipleChapterTestFilterList> mctFilter = new ArrayList<>();
   private List<MultipleChapterTestList> mct;
   /**
    * The tests on screen: mct, or a copy of the filter's selection. Sorting shows this list, so an
    * applied filter stays.
    */
   private List<MultipleChapterTestList> shownMct;
   private RelativeLayout relfilter, relSort;
   private TextView txt_no_data_found;
   private RecyclerView multiple_test_list;
   CheckBox all_topic_radio;
   /**
    * Starts true and is set true again whenever the all-chapters box is ticked. onCheckBoxChanged
    * sets it false before unticking the box, so the box's listener can tell a direct untick by the
    * user from an untick made by code.
    */
   boolean flag_all_check = true;
   List<String> test_list = new ArrayList<>();
   /**
    * Sort key set by the radio listeners to "new", "old", "low" or "high". Empty means nothing is
    * picked yet; it is reset when the sort sheet opens and after each apply.
    */
   String sorting = "";
   /**
    * Fragments need a public no-argument constructor so the framework can re-create them.
    */
   public MultipleChapterTest() {
   }

   // Newest first by test date
   public static Comparator<MultipleChapterTestList> StringAscComparator = new Comparator<MultipleChapterTestList>() {

      public int compare(MultipleChapterTestList o1, MultipleChapterTestList o2) {
         // The arguments are swapped, so the larger date text sorts first. Order follows the
         // characters of the text case-insensitively, not a parsed date.
         return o2.getTestDate().compareToIgnoreCase(o1.getTestDate());
      }
   };

   // Oldest first by test date
   public static Comparator<MultipleChapterTestList> StringDescComparator = new Comparator<MultipleChapterTestList>() {

      public int compare(MultipleChapterTestList o1, MultipleChapterTestList o2) {
         // Natural case-insensitive text order, so the smaller date text comes first.
         return o1.getTestDate().compareToIgnoreCase(o2.getTestDate());
      }
   };

   // Lowest score first
   public static Comparator<MultipleChapterTestList> StringScrComparator = new Comparator<MultipleChapterTestList>() {

      // Each total must be whole-number text. Otherwise parseInt throws NumberFormatException,
      // which propagates out of Collections.sort in the sort sheet.
      public int compare(MultipleChapterTestList o1, MultipleChapterTestList o2) {
         // Scores come as text and are compared as numbers, so 10 sorts after 9.
         return Integer.compare(Integer.parseInt(o1.getTotalCorrect()), Integer.parseInt(o2.getTotalCorrect()));
      }
   };

   // Highest score first
   public static Comparator<MultipleChapterTestList> StringScrrComparator = new Comparator<MultipleChapterTestList>() {

      public int compare(MultipleChapterTestList o1, MultipleChapterTestList o2) {
         // The arguments are swapped against StringScrComparator, so totals 7, 12 and 3 come out
         // as 12, 7, 3.
         return Integer.compare(Integer.parseInt(o2.getTotalCorrect()), Integer.parseInt(o1.getTotalCorrect()));
      }
   };



   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Kept so the receiver can be registered and unregistered on the same context, and so
      // analytics events can be logged.
      mContext = context;
   }

   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager attaches the returned view itself.
      View view = inflater.inflate(R.layout.multiple_chapter_test, container, false);
      try {
         // The static selection outlives this fragment, so it is emptied each time the view is
         // built. A null list is skipped here and stays null.
         if (PPUConstants.selected_filter_m != null)
            PPUConstants.selected_filter_m.clear();
         // initView must run first, because setonClick uses relfilter and relSort, which initView
         // looks up. Any exception is printed and the view is still returned.
         initView(view);
         setonClick();

      } catch (Exception e) {
         e.printStackTrace();
      }
      return view;
   }

   private void initView(View view) {
      multiple_test_list = (RecyclerView) view.findViewById(R.id.multiple_test_list);
      txt_no_data_found = (TextView) view.findViewById(R.id.txt_no_data_found);
      relfilter = (RelativeLayout) view.findViewById(R.id.relfilter);
      relSort = (RelativeLayout) view.findViewById(R.id.relSort);
      txt_sort = (TextView) view.findViewById(R.id.txt_sort);
      txt_filter = (TextView) view.findViewById(R.id.txt_filter);
      lin_bottom = (LinearLayout) view.findViewById(R.id.lin_bottom);
      txt_sort.setText(Constants.sort);
      txt_filter.setText("Filter");
      try {
         // Online, the list is filled only when the broadcast arrives. Offline, whatever the
         // static list holds right now is shown.
         boolean isConnected = Check_Connection.checkingMyNetworkConncetion(getActivity());
         if (isConnected) {
            // Wait for the test data to arrive before showing it
            IntentFilter filter = new IntentFilter();
            filter.addAction("sendChapterTestData");
            // Drops any earlier receiver before replacing it. onDestroy can only unregister the
            // receiver currently held in the field.
            if (broadcastReceiver != null) {
               mContext.unregisterReceiver(broadcastReceiver);
            }
            broadcastReceiver = new BroadcastReceiver() {
               @Override
               public void onReceive(Context context, Intent intent) {
                  getParsedData();
               }
            };

            // Registered on the attached context; onDestroy unregisters it from that same context.
            mContext.registerReceiver(broadcastReceiver, filter);
         } else {
            getParsedData();
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private void setonClick() {
      relfilter.setOnClickListener(this);
      relSort.setOnClickListener(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // broadcastReceiver stays null when the view was built offline, so there is nothing to
      // unregister then.
      if (broadcastReceiver != null && mContext != null) {
         mContext.unregisterReceiver(broadcastReceiver);
      }
   }

   /**
    * Can run once per broadcast. Each run builds a new adapter from the full list and discards any
    * filter or sort order on screen.
    */
   public void getParsedData() {
      mct = new ArrayList<>();
      // mct refers to the activity's static list, not a copy, so sorting the unfiltered list
      // below reorders that shared list in place.
      mct = ViewTestAttemptIndoNewActivity.mct;
      // Resets the shown list to the unfiltered one, so a filter applied earlier is dropped.
      shownMct = mct;
      // Covers both null and empty lists. Either one shows the not-attempted message and hides
      // lin_bottom.
      if (mct != null && mct.size() > 0) {
         lin_bottom.setVisibility(View.VISIBLE);
         txt_no_data_found.setVisibility(View.GONE);
         adapter = new MultipleChapterTestAdapter(getActivity(), mct);
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
         linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
         multiple_test_list.setLayoutManager(linearLayoutManager);
         multiple_test_list.setAdapter(adapter);
         // Lets the RecyclerView skip re-measuring itself when its item contents change.
         multiple_test_list.setHasFixedSize(true);
         multiple_test_list.setNestedScrollingEnabled(false);
         adapter.notifyDataSetChanged();

      } else {
         txt_no_data_found.setVisibility(View.VISIBLE);
         txt_no_data_found.setText(Constants.notAttemptedAnyTest);
         lin_bottom.setVisibility(View.GONE);
      }
   }

   @Override
   public void onClick(View view) {
      // Both branches catch and print any exception, so a failure while building a sheet just
      // leaves it unopened.
      switch (view.getId()) {
         case R.id.relSort:
            try {
               init_modal_sort();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case R.id.relfilter:
            try {
               // These two shared lists are emptied each time the filter opens. selected_filter_m
               // is not cleared here, so the previous chapter selection carries into the dialog.
               PPUConstants.selected_filter_.clear();
               PPUConstants.selected_filter_level_.clear();
               init_modal_filter();
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
      }
   }

   /**
    * Builds the chapter filter sheet. The selection lives in mctFilter flags and in
    * PPUConstants.selected_filter_m, and the apply button turns it into the list on screen.
    */
   private void init_modal_filter() {
      final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
      View view = getLayoutInflater().inflate(R.layout.dialog_filter_new, null);
      dialog.setContentView(view);
      // A transparent window lets the layout's own background shape show. requireNonNull throws if
      // the dialog has no window.
      Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

      // On tablets the sheet first opens 500 pixels high. view.getParent() is the bottom-sheet
      // container that setContentView placed the layout in.
      if (Device_info.isTablet(getActivity())) {
         ((BottomSheetBehavior) BottomSheetBehavior.from((View) view.getParent())).setPeekHeight(500);
      }
      TextView txt_type = (TextView) dialog.findViewById(R.id.txt_type);
      TextView txt_chapter = (TextView) dialog.findViewById(R.id.txt_chapter);
      TextView tv_all_test = (TextView) dialog.findViewById(R.id.tv_all_test);
      TextView tv_sort = (TextView) dialog.findViewById(R.id.tv_sort);
      TextView tv_all_topic = (TextView) dialog.findViewById(R.id.tv_all_topic);
      txt_chapter.setText(Constants.test_notes_chapter);
      tv_all_topic.setText(Constants.ALL_CHAPTER);
      tv_sort.setText(Constants.APPLY_FILTER);
      CheckBox all_test_radio = (CheckBox) dialog.findViewById(R.id.all_test_radio);
      all_topic_radio = (CheckBox) dialog.findViewById(R.id.all_topic_radio);
      RecyclerView recyclerview_chapter = (RecyclerView) dialog.findViewById(R.id.recyclerview_chapter);
      RelativeLayout btn_apply = (RelativeLayout) dialog.findViewById(R.id.btn_apply);
      if (mct != null && mct.size() > 0) {
         // Collect each distinct chapter name across all tests
         for (int i = 0; i < mct.size(); i++) {
            // Splits on either "@" or "#". For example, "Algebra@@Geometry#" gives "Algebra", ""
            // and "Geometry"; String.split drops the trailing empty piece.
            String test_name[] = mct.get(i).getChapterName().split("[@#]");
            for (int counter = 0; counter < test_name.length; counter++) {
               // Blank pieces such as the empty one above are skipped. Kept names are not trimmed,
               // so " Algebra" and "Algebra" become separate entries.
               if (test_name[counter].trim().length() > 0) {
                  boolean flagNew = false;
                  MultipleChapterTestFilterList multipleChapterTestFilterList = new MultipleChapterTestFilterList();
                  multipleChapterTestFilterList.setChapterName(test_name[counter]);
                  multipleChapterTestFilterList.setTestId(mct.get(i).getTestId());

                  // Duplicates are found case-insensitively, and the spelling seen first is the
                  // one kept.
                  if (mctFilter.size() > 0) {
                     for (MultipleChapterTestFilterList p : mctFilter) {
                        if (test_name[counter].equalsIgnoreCase(p.getChapterName())) {
                           flagNew = true;
                           break;
                        }
                     }
                     if (!flagNew)
                        mctFilter.add(multipleChapterTestFilterList);
                  } else
                     mctFilter.add(multipleChapterTestFilterList);
               }
            }
         }


         // Ticks the all-chapters box when every chapter is already selected, e.g. 3 of 3 but not
         // 2 of 3. The box's listener is attached only further down, so this tick does not run it.
         if (mctFilter != null && mctFilter.size() > 0) {
            int filterSelected = 0;
            for (int i = 0; i < mctFilter.size(); i++) {
               if (mctFilter.get(i).isSelected()) {
                  filterSelected++;
               }
            }
            if (filterSelected == mctFilter.size())
               all_topic_radio.setChecked(true);
         }


         // The fourth argument is false here and true in the all-chapters handler when that box is
         // ticked.
         adapter_filter = new Adapter_Filter_MCT(getActivity(), mctFilter, mct, false, this);
         // A grid with a span of 1 lays the chapters out as a single column.
         recyclerview_chapter.setLayoutManager(new GridLayoutManager(getActivity(), 1));
         recyclerview_chapter.setAdapter(adapter_filter);

         recyclerview_chapter.setNestedScrollingEnabled(false);
      }
      // Does nothing when there are no tests. Ticking the box selects every chapter and sets the
      // selection to every test.
      all_topic_radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (mct != null && mct.size() > 0) {
               if (b) {
                  flag_all_check = true;
                  recyclerview_chapter.invalidate();
                  // A new list, so later changes to the selection do not touch mct.
                  PPUConstants.selected_filter_m = new ArrayList<>(mct);
                  tv_all_topic.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
                  // A fresh adapter with the true flag makes every row redraw in its ticked state.
                  adapter_filter = new Adapter_Filter_MCT(getActivity(), mctFilter, mct, true, MultipleChapterTest.this);
                  recyclerview_chapter.setAdapter(adapter_filter);

                  if (mctFilter != null && mctFilter.size() > 0) {
                     for (int i = 0; i < mctFilter.size(); i++) {
                        mctFilter.get(i).setSelected(true);
                     }
                  }
               } else {
                  // Only true when the user unchecked the all-chapters box directly. When onCheckBoxChanged
                  // unchecks it after a single chapter is deselected, this flag is already false,
                  // so the remaining selections survive.
                  if (flag_all_check) {
                     if (mctFilter != null && mctFilter.size() > 0) {
                        for (int i = 0; i < mctFilter.size(); i++) {
                           mctFilter.get(i).setSelected(false);
                        }
                        tv_all_topic.setTextColor(getResources().getColor(R.color.grey_400));
                        recyclerview_chapter.invalidate();
                        adapter_filter = new Adapter_Filter_MCT(getActivity(), mctFilter, mct, false, MultipleChapterTest.this);
                        recyclerview_chapter.setAdapter(adapter_filter);
                     }
                     // Runs only on a direct untick, emptying the selection along with the chapter
                     // flags.
                     PPUConstants.selected_filter_m.clear();
                  }
               }
            }
         }
      });
      // Apply has three outcomes: every test when the box is ticked, every test when nothing is
      // selected, or a copy of the selection.
      btn_apply.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            StaticUtilCommon.logFireBaseEvents(mContext, "mct_apply_filter", "", "", "");
            // A fresh copy of all tests becomes the selection. shownMct points at mct, so a later
            // sort reorders the shared list.
            if (all_topic_radio.isChecked()) {
               PPUConstants.selected_filter_m = new ArrayList<>(mct);
               shownMct = mct;
               adapter = new MultipleChapterTestAdapter(getActivity(), PPUConstants.selected_filter_m);
               multiple_test_list.setAdapter(adapter);
               dialog.dismiss();
            } else {
               // An empty selection with the box unticked falls back to showing every test rather
               // than an empty list.
               if (PPUConstants.selected_filter_m.size() == 0 && !all_topic_radio.isChecked()) {
                  // Nothing selected: show every test
                  shownMct = mct;
                  adapter = new MultipleChapterTestAdapter(getActivity(), mct);
                  multiple_test_list.setAdapter(adapter);
                  dialog.dismiss();
               }
               else if (PPUConstants.selected_filter_m != null) {
                  // Otherwise shows a copy of what the shared selection holds.
                  shownMct = new ArrayList<>(PPUConstants.selected_filter_m);
                  // Sorting later reorders only this copy, not PPUConstants.selected_filter_m.
                  adapter = new MultipleChapterTestAdapter(getActivity(), shownMct);
                  multiple_test_list.setAdapter(adapter);
                  dialog.dismiss();
               }
            }
         }
      });


      // The same analytics event fires each time the sheet is opened.
      dialog.show();
      StaticUtilCommon.logFireBaseEvents(mContext, "mct_filter_button", "", "", "");
   }


   /**
    * Keeps the all-chapters box in step with single chapter checkboxes. Ticking the last
    * unselected chapter ticks the box, and unticking any chapter unticks it.
    */
   @Override
   public void onCheckBoxChanged(boolean isChecked) {
      if (isChecked) {
         if (mctFilter != null && mctFilter.size() > 0) {
            int filterSelected = 0;
            for (int i = 0; i < mctFilter.size(); i++) {
               if (mctFilter.get(i).isSelected()) {
                  filterSelected++;
               }
            }
            // setChecked runs the box listener, which rebuilds the adapter, sets flag_all_check
            // and replaces the selection with every test.
            if (filterSelected == mctFilter.size())
               all_topic_radio.setChecked(true);
         }
      } else {
         // Must come before setChecked, because setChecked calls the listener immediately and the
         // listener reads this flag. If the box is already unticked, setChecked does not call the
         // listener at all.
         flag_all_check = false;
         all_topic_radio.setChecked(false);
      }
   }

   /**
    * Builds the sort sheet. The radio listeners record a key in sorting, and the apply area sorts
    * shownMct by that key.
    */
   private void init_modal_sort() {
      // Clears the previous pick, so apply needs a radio checked in this sheet.
      sorting = "";
      final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
      mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      View view = getLayoutInflater().inflate(R.layout.scoredata_list, null);
      mBottomSheetDialog.setContentView(view);
      if (Device_info.isTablet(getActivity())) {
         ((BottomSheetBehavior) BottomSheetBehavior.from((View) view.getParent())).setPeekHeight(500);
      }
      TextView tv_sort = (TextView) mBottomSheetDialog.findViewById(R.id.tv_sort);
      TextView sort = (TextView) mBottomSheetDialog.findViewById(R.id.sort);
      final RadioButton radio_newest = (RadioButton) mBottomSheetDialog.findViewById(R.id.radio_newest);
      final RadioButton radio_lowest = (RadioButton) mBottomSheetDialog.findViewById(R.id.radio_lowest);
      final RadioButton radio_highest = (RadioButton) mBottomSheetDialog.findViewById(R.id.radio_highest);
      final RadioButton radio_oldest = (RadioButton) mBottomSheetDialog.findViewById(R.id.radio_oldest);
      final TextView tv_newest = (TextView) mBottomSheetDialog.findViewById(R.id.tv_newest);
      final TextView tv_lowest_score = (TextView) mBottomSheetDialog.findViewById(R.id.tv_lowest_score);
      final TextView tv_highest_srore = (TextView) mBottomSheetDialog.findViewById(R.id.tv_highest_srore);
      final TextView tv_oldest = (TextView) mBottomSheetDialog.findViewById(R.id.tv_oldest);
      RelativeLayout ll_layout = (RelativeLayout) mBottomSheetDialog.findViewById(R.id.ll_layout);
      // Changes the label on the main screen, not in the sheet, as soon as the sheet opens.
      txt_sort.setText(Constants.SORT_BY);
      sort.setText(Constants.SORT_BY);
      tv_sort.setText(Constants.apply);
      tv_newest.setText(Constants.NEWEST);
      tv_lowest_score.setText(Constants.LOWEST_SCORE);
      tv_highest_srore.setText(Constants.HIGHEST_SCORE);
      tv_oldest.setText(Constants.OLDEST);
      // Each case clears the key, sorts shownMct in place, shows it with a new adapter and closes
      // the sheet.
      ll_layout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            StaticUtilCommon.logFireBaseEvents(mContext, "mct_sort_button", "", "", "");
            // Reads the key left by whichever radio was checked last.
            switch (sorting) {
               case "new":
                  sorting = "";
                  Collections.sort(shownMct, StringAscComparator);
                  adapter = new MultipleChapterTestAdapter(getActivity(), shownMct);
                  multiple_test_list.setAdapter(adapter);
                  mBottomSheetDialog.dismiss();
                  break;

               case "old":
                  sorting = "";
                  Collections.sort(shownMct, StringDescComparator);
                  adapter = new MultipleChapterTestAdapter(getActivity(), shownMct);
                  multiple_test_list.setAdapter(adapter);
                  mBottomSheetDialog.dismiss();
                  break;

               case "low":
                  sorting = "";
                  Collections.sort(shownMct, StringScrComparator);
                  adapter = new MultipleChapterTestAdapter(getActivity(), shownMct);
                  multiple_test_list.setAdapter(adapter);
                  mBottomSheetDialog.dismiss();
                  break;

               case "high":
                  sorting = "";
                  Collections.sort(shownMct, StringScrrComparator);
                  adapter = new MultipleChapterTestAdapter(getActivity(), shownMct);
                  multiple_test_list.setAdapter(adapter);
                  mBottomSheetDialog.dismiss();
                  break;

               // No radio checked yet: a toast asks for a choice and the sheet stays open.
               default:
                  Toast.makeText(getActivity(), Constants.SELECT_SORT_ORD_MSG, Toast.LENGTH_SHORT).show();
                  break;
            }
         }
      });
      CompoundButton.OnCheckedChangeListener newestListener;
      radio_newest.setOnCheckedChangeListener(newestListener = new CompoundButton.OnCheckedChangeListener() {

         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Only the check event sets the key. An uncheck leaves sorting as it is, so the radio
            // checked last wins.
            if (b) {
               sorting = "new";
               // The chosen option turns orange and the other three labels turn grey; the other
               // three listeners follow the same pattern.
               radio_newest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_newest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
               tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
               tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
            }
         }
      });
      radio_lowest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
               sorting = "low";
               radio_lowest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_lowest_score.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
               tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
               tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
            }
         }
      });
      radio_highest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
               sorting = "high";
               radio_highest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_highest_srore.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
               tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
               tv_oldest.setTextColor(getResources().getColor(R.color.grey_400));
            }
         }
      });
      radio_oldest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

         @Override
         public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
               sorting = "old";
               radio_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_oldest.setTextColor(getResources().getColor(R.color.report_arc_orange_end));
               tv_highest_srore.setTextColor(getResources().getColor(R.color.grey_400));
               tv_lowest_score.setTextColor(getResources().getColor(R.color.grey_400));
               tv_newest.setTextColor(getResources().getColor(R.color.grey_400));
            }
         }
      });

      // The event name logged here is also logged when apply is tapped.
      mBottomSheetDialog.show();
      StaticUtilCommon.logFireBaseEvents(mContext, "mct_sort_button", "", "", "");
   }
}
