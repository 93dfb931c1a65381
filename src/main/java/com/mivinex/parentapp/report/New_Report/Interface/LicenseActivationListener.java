/*
 * A no-argument callback signalling license activation to whoever implements it.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public interface LicenseActivationListener {
    public void onLicenseActivated();
}
