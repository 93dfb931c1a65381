package com.mivinex.parentapp.report.New_Report;

import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.report.New_Report.Database.SubjectWiseProgress;

import java.util.ArrayList;

/**
 * The overview's subject progress, one entry per dashboard subject in the same order. The report
 * screen (Report_Main_Activity_Indo_New) fills it from the overview report before its pages are
 * built; the engagement page reads it by the subject's index.
 */
public class OverviewIndoFragment extends Fragment {

    public static ArrayList<SubjectWiseProgress> subjectWiseProgresses;
}
