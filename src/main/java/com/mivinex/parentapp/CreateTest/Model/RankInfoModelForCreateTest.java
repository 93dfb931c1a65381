package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Rank entry of SubjectWiseReportModelForCreateTest.
 */
public class RankInfoModelForCreateTest implements Serializable {
}
