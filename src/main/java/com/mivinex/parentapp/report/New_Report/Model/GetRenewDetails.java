/*
 * Four String fields set one at a time through setters. The date and validity are not parsed and
 * nothing is checked, so whatever text or null is passed in is kept as is.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One licence renewal row: id, date, validity and key.
 */
public class GetRenewDetails {

    private String str_RenewalId;
    private String str_RenewalDate;
    private String str_RenewalValidity;
    private String str_RenewalKey;

    public void setStr_RenewalId(String str_RenewalId) {
        this.str_RenewalId = str_RenewalId;
    }

    public void setStr_RenewalDate(String str_RenewalDate) {
        this.str_RenewalDate = str_RenewalDate;
    }

    public void setStr_RenewalValidity(String str_RenewalValidity) {
        this.str_RenewalValidity = str_RenewalValidity;
    }

    public void setStr_RenewalKey(String str_RenewalKey) {
        this.str_RenewalKey = str_RenewalKey;
    }
}
