/*
 * Offers a grid of test durations for the create-test flow and passes the tapped value to the host
 * activity through fragmentChangeStepFour. The choices are built once per fragment instance from
 * the question count and difficulty level passed in the arguments. The host must implement
 * FragmentChangeListener, which is checked when the fragment attaches.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.CreateTest.Adapter.CustomTestTimeAdapter;
import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

public class TimeSelectionFragment extends CreateTestBaseFragment {

    private TextView select_time_text;
    private int finalTime;
    private String selectedTime="";
    private List<String> timeList;
    private CustomTestTimeAdapter adapter;
    private RecyclerView custom_time_recycler;
    private int totalQuestionCount;
    private int finalQuestionCount;
    private String difficultyLevelName;
    private final String SHOWCASE_ID = "custom_test_customize_button";
    private FragmentChangeListener fragmentChangeListener;

    public static TimeSelectionFragment newInstance(Bundle bundle) {
        TimeSelectionFragment fragment = new TimeSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String editTextselectedTime = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time with a message naming the host, instead of failing later at the
        // first tap.
        if (context instanceof FragmentChangeListener) {
            fragmentChangeListener = (FragmentChangeListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement FragmentChangeListener interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_time_selection, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();

        if (view != null) {
            Bundle bundle = getArguments();
            if (bundle != null) {

                // Missing keys default to 0 questions and difficulty "0", and either default leads
                // to the fixed 30/60/90/120 list.
                totalQuestionCount = bundle.getInt("totalQuestionCount", 0);
                difficultyLevelName = bundle.getString("difficulty_level", "0");

            }
            Log.e("timevalue", "quest " + totalQuestionCount);
            Log.e("timevalue", "diff " + difficultyLevelName);

            custom_time_recycler = (RecyclerView) view.findViewById(R.id.custom_time_recycler);
            select_time_text = view.findViewById(R.id.select_time_text);
            // The list is built only while it is null, so a recreated view reuses it rather than
            // appending another set.
            if (timeList == null) {
                timeList = new ArrayList<>();
                if (difficultyLevelName.equalsIgnoreCase("5")) {
                    if (totalQuestionCount > 0) {
                        // Difficulty "5" with questions: half the count becomes the first option
                        // when it is under 30. For example, 40 questions give 20 and the options
                        // 20, 60, 90, 120, while 80 questions give 40, which is not under 30, so
                        // the fixed list is used.
                        totalQuestionCount = totalQuestionCount / 2;
                        Log.e("timevalue", "final " + totalQuestionCount);
                        if (totalQuestionCount < 30) {
                            timeList.add(String.valueOf(totalQuestionCount));
                            timeList.add("60");
                            timeList.add("90");
                            timeList.add("120");
                        } else {
                            timeList.add("30");
                            timeList.add("60");
                            timeList.add("90");
                            timeList.add("120");
                        }
                    } else {
                        timeList.add("30");
                        timeList.add("60");
                        timeList.add("90");
                        timeList.add("120");
                    }
                } else {

                    timeList.add("30");
                    timeList.add("60");
                    timeList.add("90");
                    timeList.add("120");
                }


            }
            // Every branch above adds four options, so tablets show them in one row and other
            // devices in two.
            if (Device_info.isTablet(getContext())) {
                custom_time_recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            } else {
                custom_time_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

            }

            // The adapter hands back the option string as shown, such as "60", and it goes
            // unchanged to step four.
            adapter = new CustomTestTimeAdapter(getContext(), timeList, new CustomTestTimeAdapter.ClickListener() {
                @Override
                public void onClickListener(String str) {
                    fragmentChangeListener.fragmentChangeStepFour(str);
                }
            });
            custom_time_recycler.setAdapter(adapter);
        }
    }


}
