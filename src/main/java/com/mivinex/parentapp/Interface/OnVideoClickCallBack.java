/*
 * Callback contract whose single method, onClickVideo, receives an int position.
 */
package com.mivinex.parentapp.Interface;

public interface OnVideoClickCallBack {

    void onClickVideo(int position);
}
