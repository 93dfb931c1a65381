package com.mivinex.parentapp.modules.mvp.data.network.responses;

/**
 * Reply of ApiInterface.getSchoolTests. No member is read yet.
 */
public class SchoolTestReport {
}
