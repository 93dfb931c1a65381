/*
 * Mutable holder for one chapter's ids, name and service list, filled field by field through
 * setters. No setter checks its value, so a null or empty string passed in is stored unchanged.
 */
package com.mivinex.parentapp.report.New_Report.Model;

import java.util.ArrayList;

/**
 * A chapter of SubjectInfo with the services used in it.
 */
public class ChapterInfo {

    private String rack_id;
    private String rack_name_id;
    private String name;
    private String rack_type_id;
    private ArrayList<ServiceInfo> services;

    public void setRack_id(String rack_id) {
        this.rack_id = rack_id;
    }

    public void setRack_name_id(String rack_name_id) {
        this.rack_name_id = rack_name_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRack_type_id(String rack_type_id) {
        this.rack_type_id = rack_type_id;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through here.
     */
    public void setServices(ArrayList<ServiceInfo> services) {
        this.services = services;
    }
}
