/*
 * Callback that receives a list of UpcomingPreviousPaperModel items together with a startType
 * string.
 */
package com.mivinex.parentapp.Interface;

import com.mivinex.parentapp.models.UpcomingPreviousPaperModel;

import java.util.ArrayList;

public interface WeeklyUpcommingPaperList {

    void getUpCommingPaperList(ArrayList<UpcomingPreviousPaperModel> arrayList, String startType);

}
