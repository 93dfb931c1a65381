/*
 * Holds a chapter service's name and id as Strings, written only through its two setters; nothing
 * here reads them back.
 */
package com.mivinex.parentapp.report.bean;

/**
 * A service of a chapter ("service_name", "service_id").
 */
public class ModelServiceList {

    private String service_name;
    private String service_id;

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }
}
