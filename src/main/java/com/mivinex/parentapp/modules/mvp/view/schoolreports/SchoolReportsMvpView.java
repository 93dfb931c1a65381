/*
 * Marker view contract for school reports, adding nothing to MvpView.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports;

import com.mivinex.parentapp.modules.mvp.view.base.MvpView;

public interface SchoolReportsMvpView extends MvpView {
}
