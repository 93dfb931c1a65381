/*
 * Displays chapters parsed from the JSON string stored in Personalise_Report.stringFrag, reusing
 * the fragment_science layout. IntView binds the views during onCreateView. onViewCreated then
 * reads the string: null shows the oops layout, otherwise quick_test_detail becomes chapters and
 * the last chapter's test_detail becomes the concept list, and both go to Adapert_SME. A parse
 * failure hides the list and shows the oops layout.
 */
package com.mivinex.parentapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.activity.Personalise_Report;
import com.mivinex.parentapp.adapters.Adapert_SME;
import com.mivinex.parentapp.models.QuickTestDetail;
import com.mivinex.parentapp.models.SubjectWiseQuickTest;
import com.mivinex.parentapp.models.TestDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Math extends Fragment {
    RecyclerView mRecyclerView;
    Adapert_SME adapert_sme;

    View view;
    /**
     * Copied from Personalise_Report.stringFrag in onViewCreated, so it reflects the value at view
     * creation only.
     */
    String str1;
    RelativeLayout rl_oops;


    private Dialog dialog;

    List<SubjectWiseQuickTest> chapter = new ArrayList<>();
    List<QuickTestDetail> detail_list = new ArrayList<>();
    List<TestDetail> testDetails = new ArrayList<>();
    Context _context;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_science, container, false);
        IntView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        str1 = Personalise_Report.stringFrag;

        // With no stored report, nothing is parsed and only the empty state shows.
        if (str1 == null) {
            mRecyclerView.setVisibility(View.GONE);
            rl_oops.setVisibility(View.VISIBLE);

        } else {

            rl_oops.setVisibility(View.GONE);

            //JSONObject Node names
            String quick_test_detail = "quick_test_detail";
            String chapter_name = "chapter_name";
            String chapter_icon = "chapter_icon";
            String chapter_id = "chapter_id";
            String chapter_progress = "chapter_progress";


            String test_detail = "test_detail";
            String test_concept_name = "concept_name";
            String test_concept_icon = "concept_icon";
            String test_score = "score";
            String testuser_level = "user_level";
            String test_user_message = "user_message";


            try {
                JSONObject jsonObject = new JSONObject(str1);
                // getJSONArray and getString throw when a key is absent. The catch below then
                // skips setAdapter and shows the oops view in place of the list.
                JSONArray jsonArray = jsonObject.getJSONArray(quick_test_detail);
                JSONObject jobj = null;
                // The lists are cleared only after the top-level array is found. If that lookup
                // throws, the old contents remain, but no adapter is set from them.
                detail_list.clear();
                testDetails.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    jobj = jsonArray.getJSONObject(i);
                    // getString makes every chapter key required, so a single incomplete chapter
                    // sends control to the catch.
                    detail_list.add(new QuickTestDetail(jobj.getString(chapter_name), jobj.getString(chapter_icon), jobj.getString(chapter_id), jobj.getString(chapter_progress)));
                }

                // jobj is null only when quick_test_detail is empty. The adapter is then set with
                // an empty list, and the oops layout stays hidden.
                if (jobj != null) {
                    // test details are taken from the last chapter entry
                    JSONArray jsonArray1 = jobj.getJSONArray(test_detail);

                    for (int i = 0; i < jsonArray1.length(); i++) {

                        testDetails.add(new TestDetail(jsonArray1.getJSONObject(i).getString(test_concept_name), jsonArray1.getJSONObject(i).getString(test_concept_icon), jsonArray1.getJSONObject(i).getString(test_score), jsonArray1.getJSONObject(i).getString(testuser_level)
                                , jsonArray1.getJSONObject(i).getString(test_user_message)));

                    }
                }


                // Every chapter shares the one concept list taken from the last chapter entry.
                adapert_sme = new Adapert_SME(_context, detail_list, testDetails);

                mRecyclerView.setAdapter(adapert_sme);


            } catch (JSONException e) {
                e.printStackTrace();
                mRecyclerView.setVisibility(View.GONE);
                rl_oops.setVisibility(View.VISIBLE);
            }
        }


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Keeps the activity as _context for the adapter and sets up a vertical list with nested
     * scrolling turned off.
     */
    private void IntView(View view) {
        _context = getActivity();
        rl_oops = (RelativeLayout) view.findViewById(R.id.rl_oops);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the title matches this screen.
        getActivity().setTitle("Choose Your Chapter");
    }


    private void PostOnUi_Indo() {

    }


}
