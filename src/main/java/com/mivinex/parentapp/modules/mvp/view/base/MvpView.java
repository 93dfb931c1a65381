package com.mivinex.parentapp.modules.mvp.view.base;

/**
 * The MVPView.
 */
public interface MvpView {

    //show loader
    void showProgress();

    //hide loader
    void hideProgress();

    //check internet connectivity
    void showNetworkDialog(Integer showToastOnUiThread);

    //Handle success callback
    void onSuccess(Object object, Integer methodType);

    //Handle Error Callback
    void onError(Object object, Integer methodType);

}
