package com.mivinex.parentapp.report;

/**
 * The reply of ApiInterface.getReport. No screen reads it, so it maps no fields yet.
 */
public class Call_Main {
}
