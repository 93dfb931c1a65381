/*
 * Pairs a service name with its coverage percentage as a double; Gson leaves the percentage at 0.0
 * and the name null when their keys are missing.
 */
package com.mivinex.parentapp.modules.subjectWiseReport;

import com.google.gson.annotations.SerializedName;

public class ServiceConsumptionItem {
    @SerializedName("service_name")
    private String serviceName;

    public String getServiceName() {
        return serviceName;
    }

    public double getCoveragePercentage() {
        return coveragePercentage;
    }

    @SerializedName("coverage_percentage")
    private double coveragePercentage;
}
