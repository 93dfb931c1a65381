package com.mivinex.parentapp;

import android.app.Dialog;

/**
 * Holds the dialog that SubmitPlaystore_Rating builds, so its buttons dismiss it.
 */
public class Dialog_IballUserInfo {
    public static Dialog dialog;
}
