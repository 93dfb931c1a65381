/*
 * Lets the user pick a subject from a grid of all subjects passed in the arguments. The host
 * activity must implement FragmentChangeListener. The fragment registers itself as
 * SubjectSelectionAdapter's click listener and forwards both subject taps and overlay visibility
 * changes to that host. The host reference is cleared in onDetach and set again on the next
 * attach.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.CreateTest.Adapter.SubjectSelectionAdapter;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.CreateTest.Task.FragmentChangeListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.utility.Device_info;

import java.util.ArrayList;

public class SubjectSelectionFragmentForCreateTest extends CreateTestBaseFragment implements SubjectSelectionAdapter.ClickListener {
    private Context mContext;
    private SubjectSelectionAdapter subjectSelectionAdapter;
    private ArrayList<SubjectListModelForCreateTest> allSubjectList;
    private RecyclerView subject_list_recycler;
    private TextView select_subject_text;
    private FragmentChangeListener fragmentChangeListener;

    public static SubjectSelectionFragmentForCreateTest newInstance(Bundle bundle) {
        SubjectSelectionFragmentForCreateTest fragment = new SubjectSelectionFragmentForCreateTest();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Throws at attach time if the host does not implement FragmentChangeListener, so later
     * callbacks can use the listener without a type check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof FragmentChangeListener) {
            fragmentChangeListener = (FragmentChangeListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement FragmentChangeListener interface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_selection_custom_test, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one the caller used; if it is absent, allSubjectList stays
            // null.
            allSubjectList = (ArrayList<SubjectListModelForCreateTest>) bundle.getSerializable("subject_list_key");
        }
        select_subject_text = (TextView) view.findViewById(R.id.select_subject_text);
        select_subject_text.setText(Constants.select_subject);
        subject_list_recycler = (RecyclerView) view.findViewById(R.id.subject_list_recycler);
        // Without a subject list, no adapter is created and a null adapter is set below, which
        // leaves the grid empty.
        if (allSubjectList != null) {
            subjectSelectionAdapter = new SubjectSelectionAdapter(getContext(), allSubjectList, this);
        }
        // Tablets get three columns and phones two.
        if (Device_info.isTablet(getContext())) {
            subject_list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else {
            subject_list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        Context context = getContext();
        // Tablets also get a medium Roboto face on the heading.
        if (Device_info.isTablet(getContext())) {
            Util_Font.setRobotoMedium(context,select_subject_text);
            subject_list_recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        subject_list_recycler.setAdapter(subjectSelectionAdapter);
        setCustomFont();
    }

    private void setCustomFont() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentChangeListener = null;
    }

    /**
     * Called by the adapter when a subject is tapped; the model and isHasChildren are passed
     * unchanged to the host.
     */
    @Override
    public void onClickListener(final SubjectListModelForCreateTest userSubjectModel, boolean isHasChildren) {
        fragmentChangeListener.fragmentChangeStepOne(userSubjectModel, isHasChildren);
    }

    @Override
    public void isOverlayVisible(boolean visible) {
        fragmentChangeListener.isOverlayVisible(visible);
    }
}
