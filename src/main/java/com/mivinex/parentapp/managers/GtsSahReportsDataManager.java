/*
 * Turns a list of assessment report items into a map keyed by service name, through a shared
 * instance that holds no data.
 */
package com.mivinex.parentapp.managers;

import com.mivinex.parentapp.models.GTS_SAH_Reports.AssessmentReportsItem;
import com.mivinex.parentapp.modules.mvp.core.MvpUtils;

import java.util.HashMap;
import java.util.List;

public class GtsSahReportsDataManager {

    public static GtsSahReportsDataManager getInstance() {
        if (instance != null)
            return instance;
        else {
            synchronized (GtsSahReportsDataManager.class)
            {
                instance = new GtsSahReportsDataManager();
                return instance;
            }
        }
    }

    private static GtsSahReportsDataManager instance;

    private GtsSahReportsDataManager() {
    }

    /**
     * Returns null rather than an empty map when MvpUtils.doesCollectionContainData reports no
     * data. Items that share a service name overwrite each other, so the last one wins; two items
     * both named A leave only the second in the map.
     */
    public HashMap<String, AssessmentReportsItem> getAssessmentReportsHashMap(List<AssessmentReportsItem> assessmentReports) {
        HashMap<String, AssessmentReportsItem> assessmentReportsHashMap = null;
        if(MvpUtils.doesCollectionContainData(assessmentReports)) {
            assessmentReportsHashMap = new HashMap<>();
            for (AssessmentReportsItem assessmentReport : assessmentReports) {
                assessmentReportsHashMap.put(assessmentReport.getServiceName(), assessmentReport);
            }
        }
        return assessmentReportsHashMap;
    }
}
