package com.mivinex.parentapp.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;

/**
 * Shown when the server answers a report with status "0": the session has ended. The callers make
 * it non-cancelable, so its only way out is the login button, which signs the parent out (clears
 * the stored preferences) and starts the app again in a new task.
 */
public class SessionFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_session, container, false);
        TextView tvLine1 = view.findViewById(R.id.tv_session_line1);
        TextView tvLine2 = view.findViewById(R.id.tv_session_line2);
        Button btnLogin = view.findViewById(R.id.btn_session_login);
        tvLine1.setText(LanguageConstants.session_line1);
        tvLine2.setText(LanguageConstants.session_line2);
        btnLogin.setText(LanguageConstants.session_relogin_button);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferenceHelper.clearPreferences(requireContext());
                // The launcher entry is the app's start screen.
                Intent intent = requireContext().getPackageManager().getLaunchIntentForPackage(requireContext().getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                dismiss();
                requireActivity().finish();
            }
        });
        return view;
    }
}
