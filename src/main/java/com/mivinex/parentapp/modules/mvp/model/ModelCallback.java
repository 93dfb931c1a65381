package com.mivinex.parentapp.modules.mvp.model;

/**
 * What a model reports about one request: it started, it succeeded with its data, or it failed.
 * The Integer is the request code the model gives each call.
 */
public interface ModelCallback {

    void onStart();

    void onSuccess(Object data, Integer successCode);

    void onError(Object data, Integer errorCode);
}
