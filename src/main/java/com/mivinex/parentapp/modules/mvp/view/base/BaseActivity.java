package com.mivinex.parentapp.modules.mvp.view.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivinex.parentapp.utility.PreventScreenCapture;

/**
 * The Base Activity.
 */
public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Every subclass goes through the same fixed order: layout, views, intent extras, listeners,
     * presenter, restored state, then the network call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before setContentView, so it is in place before any content view is set.
        new PreventScreenCapture(this);
        setContentView(getContentLayout());
        initComponents();
        getIntentData();
        initListener();
        attachPresenter();
        populateView(savedInstanceState);
        // Runs last, after views, intent data and the presenter have been set up.
        callApi();
    }

    /**
     * Specifies layout of activity.
     *
     * @return the int
     */
    public abstract int getContentLayout();

    /**
     * Initializes the components.
     */
    public abstract void initComponents();

    /**
     * Gets the intent data.
     */
    public abstract void getIntentData();

    /**
     * Initializes the listeners.
     */
    public abstract void initListener();

    /**
     * Attaches the presenter.
     */
    public abstract void attachPresenter();

    /**
     * Populates the view.
     *
     * @param savedInstanceState the saved instance state
     */
    public abstract void populateView(Bundle savedInstanceState);

    /**
     * Calls the api.
     */
    public abstract void callApi();
}
