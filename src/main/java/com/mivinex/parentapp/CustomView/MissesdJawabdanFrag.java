package com.mivinex.parentapp.CustomView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.AnswerKeyIndoActivity;
import com.mivinex.parentapp.activity.AnswerKeysTabs;
import com.mivinex.parentapp.adapters.MissedJawabdanAdapter;
import com.mivinex.parentapp.adapters.WeeklyMissedAdapter;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;
import java.util.List;

public class MissesdJawabdanFrag extends Fragment {
    RecyclerView recycler_last_seen;
    MissedJawabdanAdapter missedJawabdanAdapter;
    public static List<All> jawabdanBeanListMissed;
    public static ArrayList<String> position_list = new ArrayList<String>();
    private TextView  tvNoQuestionsAnswers;
    String module ="";
    List<All> missedList = new ArrayList<>();

    WeeklyMissedAdapter weeklyMissedAdapter;

    public MissesdJawabdanFrag(){}
    public MissesdJawabdanFrag(String module, List<All> missedList) {
        this.module = module;
        this.missedList = missedList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_jawabdan_list, container,
                false);

        recycler_last_seen = (RecyclerView) view
                .findViewById(R.id.recycler_last_seen);
        tvNoQuestionsAnswers = view.findViewById(R.id.tvNoQuestionsAnswers);
        tvNoQuestionsAnswers.setVisibility(View.GONE);

        setData();

        return view;
    }

    private void setData(){
        if (module.equalsIgnoreCase("weekly_test")||module.equalsIgnoreCase("entry_test")){
            if (missedList!=null&&missedList.size()>0){
                tvNoQuestionsAnswers.setVisibility(View.GONE);
                weeklyMissedAdapter = new WeeklyMissedAdapter(getActivity(), missedList,position_list);
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
                recycler_last_seen.setLayoutManager(mLayoutManager);
                recycler_last_seen.setAdapter(weeklyMissedAdapter);
                recycler_last_seen.setNestedScrollingEnabled(false);
                ((AnswerKeyIndoActivity) getActivity()).setTabBadge(2, missedList.size());

            }else {
                tvNoQuestionsAnswers.setText(Constants.noSkippedQues);
                tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            }
        }else {
            jawabdanBeanListMissed = new ArrayList<All>();
            position_list = new ArrayList<String>();
            for (int i = 0; i < PPUConstants.all_questionList.size(); i++) {
                if (PPUConstants.all_questionList.get(i).getYourAnswer().equalsIgnoreCase("")) {
                    jawabdanBeanListMissed.add(PPUConstants.all_questionList.get(i));
                    position_list.add("" + (i + 1));
                }

            }
            if (jawabdanBeanListMissed!=null&&jawabdanBeanListMissed.size()>0) {
                tvNoQuestionsAnswers.setVisibility(View.GONE);
                missedJawabdanAdapter = new MissedJawabdanAdapter(getActivity(), jawabdanBeanListMissed, position_list);
                GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
                recycler_last_seen.setLayoutManager(mLayoutManager);
                recycler_last_seen.setAdapter(missedJawabdanAdapter);
                recycler_last_seen.setNestedScrollingEnabled(false);
                if (Device_info.isTablet(getActivity())) {
                    ((AnswerKeysTabs) getActivity()).setTabBadge(2,jawabdanBeanListMissed.size());
                } else {
                    ((AnswerKeyIndoActivity) getActivity()).setTabBadge(2,jawabdanBeanListMissed.size());
                }
            }else {
                tvNoQuestionsAnswers.setText(Constants.noSkippedQues);
                tvNoQuestionsAnswers.setVisibility(View.VISIBLE);
            }
        }
    }

}
