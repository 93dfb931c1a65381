package com.mivinex.parentapp.modules.mvp.utility;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.mivinex.parentapp.modules.mvp.data.network.responses.QuestionEfficiency;
import com.mivinex.parentapp.modules.mvp.data.network.responses.StudyDetail;

import java.util.ArrayList;

/**
 * Turns the school report's lists into the values its charts and legends show.
 */
public class SchoolReportsUtil {

    /**
     * The efficiency category ids in the order of the efficiency chart's eight categories
     * (HighChartsUtil): overtime incorrect, perfect speed correct, moderate speed correct, fast
     * correct, overtime correct, perfect speed incorrect, moderate speed incorrect, fast incorrect.
     */
    private static final int[] EFFICIENCY_CATEGORY_ORDER = {1, 6, 3, 7, 2, 5, 4, 8};

    /**
     * The legend colours of the efficiency chapters, the same 15-colour palette (repeating) as
     * SchoolReportsActivity's chart areas; the chart's green 277 is drawn as 255.
     */
    private static final int[] CHAPTER_COLORS = {
            Color.rgb(42, 184, 13), Color.rgb(250, 144, 57), Color.rgb(201, 140, 213),
            Color.rgb(188, 255, 200), Color.rgb(78, 188, 214), Color.rgb(39, 113, 184),
            Color.rgb(25, 36, 126), Color.rgb(198, 134, 66), Color.rgb(100, 161, 244),
            Color.rgb(247, 204, 22), Color.rgb(193, 175, 159), Color.rgb(110, 158, 176),
            Color.rgb(115, 106, 149), Color.rgb(51, 31, 57), Color.rgb(193, 46, 97)};

    /**
     * Eight question counts, one per chart category; a category the list lacks counts 0, and
     * entries of the same category add up.
     */
    public static Number[] getEfficiencyLevelAreaArray(ArrayList<QuestionEfficiency> questionEfficiencyList) {
        Number[] values = {0, 0, 0, 0, 0, 0, 0, 0};
        if (questionEfficiencyList == null) {
            return values;
        }
        for (QuestionEfficiency questionEfficiency : questionEfficiencyList) {
            for (int i = 0; i < EFFICIENCY_CATEGORY_ORDER.length; i++) {
                if (EFFICIENCY_CATEGORY_ORDER[i] == questionEfficiency.getEfficiencyCategoryId()) {
                    values[i] = values[i].intValue() + questionEfficiency.getQuestionCount();
                }
            }
        }
        return values;
    }

    /**
     * The number of questions in a comma separated list of question numbers ("3,7,9" is 3);
     * null or empty is 0.
     */
    public static int getQuestionsCount(String questions) {
        int count = 0;
        if (!TextUtils.isEmpty(questions)) {
            for (String question : questions.split(",")) {
                if (question.trim().length() > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    public static ArrayList<String> getChaptersNamesForStudyWisePerformance(ArrayList<StudyDetail> studyDetailList) {
        ArrayList<String> names = new ArrayList<>();
        if (studyDetailList != null) {
            for (StudyDetail studyDetail : studyDetailList) {
                names.add(studyDetail.getChapterName());
            }
        }
        return names;
    }

    public static ArrayList<Double> getNoOfDaysListForStudyWisePerformance(ArrayList<StudyDetail> studyDetailList) {
        ArrayList<Double> values = new ArrayList<>();
        if (studyDetailList != null) {
            for (StudyDetail studyDetail : studyDetailList) {
                values.add(valueOf(studyDetail.getNoOfDays()));
            }
        }
        return values;
    }

    public static ArrayList<Double> getTestPerformanceListForStudyWisePerformance(ArrayList<StudyDetail> studyDetailList) {
        ArrayList<Double> values = new ArrayList<>();
        if (studyDetailList != null) {
            for (StudyDetail studyDetail : studyDetailList) {
                values.add(valueOf(studyDetail.getTestPerformance()));
            }
        }
        return values;
    }

    public static ArrayList<Double> getPeerPerformanceListForStudyWisePerformance(ArrayList<StudyDetail> studyDetailList) {
        ArrayList<Double> values = new ArrayList<>();
        if (studyDetailList != null) {
            for (StudyDetail studyDetail : studyDetailList) {
                values.add(valueOf(studyDetail.getPeerPerformance()));
            }
        }
        return values;
    }

    /** The legend colour of the efficiency chapter at this position of the report's list. */
    public static int getColorCodeForEfficiencyChapters(Context context, Integer position) {
        return CHAPTER_COLORS[position % CHAPTER_COLORS.length];
    }

    private static Double valueOf(Double value) {
        return value != null ? value : 0d;
    }
}
