package com.mivinex.parentapp.report.New_Report.Model;

/**
 * One entry of the rack back-stack navigator of StudentSessionBean.
 */
public class ResourceRackIdentifier {
}
