/*
 * Keeps one lazily created shared holder for the list of CheckListBean entries that the XML parser
 * fills. Entries are only appended, so the list grows until clearCheckListArrayList is called.
 */
package com.mivinex.parentapp.report.New_Report.Chart;

import java.util.ArrayList;

public class CheckRootBean {
    public static CheckRootBean checkRootBean;

    private ArrayList<CheckListBean> checkListArrayList=new ArrayList<>();


    public static CheckRootBean getInstanceof(){
        if (checkRootBean==null){
            checkRootBean=new CheckRootBean();

        }
        return checkRootBean;
    }

    public ArrayList<CheckListBean> getCheckListArrayList() {
        return checkListArrayList;
    }

    /**
     * Appends the bean to the list rather than replacing it.
     */
    public void setCheckListArrayList(CheckListBean checkListBean) {
        checkListArrayList.add(checkListBean);
    }
    public void clearCheckListArrayList(){
        if (checkListArrayList!=null){
            this.checkListArrayList.clear();
        }

    }
}
