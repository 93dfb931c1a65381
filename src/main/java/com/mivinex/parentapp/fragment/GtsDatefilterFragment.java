/*
 * Shows a date filter for assignments. The list of assigned worksheet models comes from the
 * "assignedDateData" argument. Tapping the date icon hides it and fills a spinner with each
 * assignment's date, formatted and then passed through Global_Date.dateWithDayOrdinal. Choosing an
 * entry copies its text into the label and highlights the filter row. Tapping that row asks the
 * host context, cast to ShowDateFilteredData, to apply the filter.
 */
package com.mivinex.parentapp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.Interface.ShowDateFilteredData;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.models.GTS_SAH_Reports.AssignedWorksheetModel;
import com.mivinex.parentapp.utility.global.Global_Date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment for showing the layout for date filter in Assignments
 */
public class GtsDatefilterFragment extends Fragment {


    /**
     * Starts as an empty list, and is replaced only when the arguments contain "assignedDateData".
     */
    private List<AssignedWorksheetModel> assignDateList = new ArrayList<>();
    private Spinner spinner;
    private ImageView gts_date;
    private String selectedItem;
    private LinearLayout datefilterlnr;
    TextView dateText, apply;
    Context mContext;
    /**
     * Date pattern applied to each assign date before the ordinal formatting.
     */
    String format1 = "dd MMM, yyyy";
    /**
     * Index of the spinner entry picked most recently; it starts at 0.
     */
    int pos=0;
    /**
     * Factory method to pass the arguments for this Fragment.
     *
     * @param args all arguments which need to pass
     * @return Gts DateFilter Instance.
     */
    public static GtsDatefilterFragment newInstance(Bundle args) {
        GtsDatefilterFragment fragment = new GtsDatefilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gts_date_filter, container, false);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is set up here, after onCreateView has returned the inflated layout, so getView
        // is not null.
        View view = getView();
        gts_date = view.findViewById(R.id.gts_date);
        spinner = view.findViewById(R.id.spinner);
        datefilterlnr = view.findViewById(R.id.datefilterlnr);
        dateText = view.findViewById(R.id.dateText);
        apply = view.findViewById(R.id.apply);
        final Bundle args = getArguments();
        if (args != null) {
            try {
                if (args.containsKey("assignedDateData")) {
                    assignDateList = (List<AssignedWorksheetModel>) args.
                            getSerializable("assignedDateData");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The date list and adapter are rebuilt on every tap, so they always match the list
        // currently held.
        gts_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> dateList = new ArrayList<>();

                // With a null list the spinner is never made visible and gets an empty adapter,
                // while the icon stays shown.
                if (assignDateList != null) {
                    spinner.setVisibility(View.VISIBLE);
                    gts_date.setVisibility(View.INVISIBLE);
                    if (assignDateList.size() > 0) {
                        for (int i= 0; i < assignDateList.size(); i++) {
                            dateList.add(Global_Date.dateWithDayOrdinal(convertDateTime(assignDateList.get(i).getAssignDate(), format1)));
                        }
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, dateList);
                spinner.setAdapter(adapter);
            }
        });

        try {
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The selected text becomes the label, and the row switches to the orange
                    // background to mark that a filter is chosen.
                    selectedItem = parent.getItemAtPosition(position).toString();
                    pos = position;
                    datefilterlnr.setBackgroundResource(R.drawable.orange_corner_gradient_bg);
                    dateText.setText(selectedItem);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // The cast to ShowDateFilteredData runs at tap time, so the host context must
            // implement that interface.
            datefilterlnr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((ShowDateFilteredData) getContext()).dateFilter();
                }
            });
        }catch (Exception e){e.printStackTrace();}


    }

    /**
     * Reads dateTime as epoch seconds, multiplies by 1000 to get milliseconds, and formats the
     * result with the given pattern in the default time zone. For example, "3600" becomes
     * 3,600,000 ms. A value that is not numeric throws NumberFormatException.
     */
    private String convertDateTime(String dateTime,String fmt) {
        DateFormat format = new SimpleDateFormat(fmt);
        long timestamp = Long.parseLong(dateTime);
        timestamp = timestamp * 1000;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return format.format(cal.getTime());
    }
}
