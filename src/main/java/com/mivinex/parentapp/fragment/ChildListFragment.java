/*
 * Lists the children in the stored user data in a vertical RecyclerView, keeping only those whose
 * board id makes Util.CheckBoardorJee return false. onCreate creates the lists once, and
 * onCreateView refills the filtered list and passes it to a new ChildListAdapter each time the
 * view is built.
 */
package com.mivinex.parentapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.ChildListAdapter;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.ChildDetail;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.List;

public class ChildListFragment extends Fragment {

    RecyclerView childRv;
    List<ChildDetail> childDetailList;
    ChildListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childDetailList = new ArrayList<>();
        childDetailListFilter = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.child_list_fragment, container, false);
        childRv = rootView.findViewById(R.id.child_rv);

        // A null or empty child list leaves the filtered list empty, which gives an empty
        // RecyclerView.
        List<ChildDetail> childDetails = SharedPreferenceHelper.getUserDataItem(getActivity()).getChildDetails();
        if(childDetails!=null && childDetails.size() >0){
            // The filtered list lasts as long as the fragment, so clearing it first stops a
            // rebuilt view from adding the same children twice.
            childDetailListFilter.clear();
            for(int i = 0; i < childDetails.size(); i++){
                if(!Util.CheckBoardorJee(childDetails.get(i).getBoardId())){
                    childDetailListFilter.add(childDetails.get(i));
                }
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        childRv.setLayoutManager(layoutManager);
        adapter = new ChildListAdapter(getContext(), childDetailListFilter);
        childRv.setAdapter(adapter);
        return rootView;
    }

    /**
     * Holds the children the adapter shows; created in onCreate, which runs before onCreateView
     * fills it.
     */
    List<ChildDetail> childDetailListFilter;
}
