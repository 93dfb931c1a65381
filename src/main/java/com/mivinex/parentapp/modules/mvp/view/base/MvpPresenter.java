package com.mivinex.parentapp.modules.mvp.view.base;

/**
 * The base presenter: holds the view it reports to.
 *
 * @param <V> the view type
 */
public abstract class MvpPresenter<V extends MvpView> {

    protected V mMvpView;

    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }
}
