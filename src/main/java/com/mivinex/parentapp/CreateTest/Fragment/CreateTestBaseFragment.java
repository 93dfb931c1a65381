/*
 * Base for the create-test fragments: on create it keeps the host cast to CustomTestActivity (any
 * other host throws), and on each resume it asks the host to refresh its step indicator.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.CreateTest.CustomTestActivity;

public abstract class CreateTestBaseFragment extends Fragment {

    private CustomTestActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = ((CustomTestActivity) getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.setIndicator();
    }

}
