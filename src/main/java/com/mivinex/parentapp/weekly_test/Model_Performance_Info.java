/*
 * Gathers a performance summary: attempted-test count, average percentage, a title and a user id
 * as strings, plus per-subject entries, one current dashboard component and a schedule list. The
 * strings start empty, the subject list starts empty and the component starts as a blank instance,
 * so those getters return non-null values until a setter passes null. Getters return the held list
 * or object itself, so changes made through them alter this model.
 */
package com.mivinex.parentapp.weekly_test;

import java.util.ArrayList;

public class Model_Performance_Info {

    String total_test_attempted = "",
            total_Average_percentage = "",
            percentage_title = "",
            user_id = "";
    ArrayList<Model_Subject_Performance_Info> subject_performance_infos_list = new ArrayList<>();
    Model_Dashboard_Component modelDashboardComponent = new Model_Dashboard_Component();
    /**
     * Unlike the other members, this starts null. getAllWeeklyTestSchedule returns null until
     * setAllWeeklyTestSchedule is called.
     */
    ArrayList<Model_Dashboard_Component> AllWeeklyTestSchedule;

    public ArrayList<Model_Dashboard_Component> getAllWeeklyTestSchedule() {
        return AllWeeklyTestSchedule;
    }

    public void setAllWeeklyTestSchedule(ArrayList<Model_Dashboard_Component> allWeeklyTestSchedule) {
        AllWeeklyTestSchedule = allWeeklyTestSchedule;
    }

    public Model_Dashboard_Component getModelDashboardComponent() {
        return modelDashboardComponent;
    }

    public void setModelDashboardComponent(Model_Dashboard_Component modelDashboardComponent) {
        this.modelDashboardComponent = modelDashboardComponent;
    }

    public String getTotal_test_attempted() {
        return total_test_attempted;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setTotal_test_attempted(String total_test_attempted) {
        this.total_test_attempted = total_test_attempted;
    }

    public String getTotal_Average_percentage() {
        return total_Average_percentage;
    }

    public void setTotal_Average_percentage(String total_Average_percentage) {
        this.total_Average_percentage = total_Average_percentage;
    }

    public String getPercentage_title() {
        return percentage_title;
    }

    public void setPercentage_title(String percentage_title) {
        this.percentage_title = percentage_title;
    }

    public ArrayList<Model_Subject_Performance_Info> getSubject_performance_infos_list() {
        return subject_performance_infos_list;
    }

    /**
     * Replaces the reference. Passing null makes the getter return null afterwards.
     */
    public void setSubject_performance_infos_list(ArrayList<Model_Subject_Performance_Info> subject_performance_infos_list) {
        this.subject_performance_infos_list = subject_performance_infos_list;
    }
}
