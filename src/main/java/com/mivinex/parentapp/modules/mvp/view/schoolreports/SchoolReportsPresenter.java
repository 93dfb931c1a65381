/*
 * Runs the school reports request. The view asks for a URL, the model performs the call, and the
 * model reports back through the ModelCallback methods. Those methods show or hide progress and
 * pass results on, but only while a view is attached.
 */
package com.mivinex.parentapp.modules.mvp.view.schoolreports;

import android.content.Context;

import com.mivinex.parentapp.modules.mvp.core.NetworkManager;
import com.mivinex.parentapp.modules.mvp.model.ModelCallback;
import com.mivinex.parentapp.modules.mvp.model.SchoolReportsModel;
import com.mivinex.parentapp.modules.mvp.view.base.MvpPresenter;

public class SchoolReportsPresenter extends MvpPresenter<SchoolReportsMvpView>  implements ModelCallback {
    private SchoolReportsModel schoolReportsModel ;

    /**
     * Registers this presenter as the model's callback, so the model's onStart, onSuccess and
     * onError calls arrive here.
     */
    SchoolReportsPresenter(Context context) {
        schoolReportsModel = new SchoolReportsModel(this , context) ;
    }

    @Override
    public void onStart() {
        if (!isViewAttached()) {
            return;
        }
        mMvpView.showProgress();
    }


    @Override
    public void onSuccess(Object data, Integer successCode) {
        if (!isViewAttached()) {
            return;
        }
        mMvpView.hideProgress();
        mMvpView.onSuccess(data,successCode);
    }

    @Override
    public void onError(Object data, Integer errorCode) {
        if (!isViewAttached()) {
            return;
        }
        mMvpView.hideProgress();
        mMvpView.onError(data,errorCode);
    }

    public void callSchoolReportsAPI(String url) {
        // With no connection the model is never called, so no callback fires and no progress is
        // shown.
        if (NetworkManager.isConnectedToInternet()) {
            schoolReportsModel.callSchoolReportsAPI(url) ;
        }
    }
}
