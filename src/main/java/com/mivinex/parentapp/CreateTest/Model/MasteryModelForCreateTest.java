package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Mastery entry of SubjectWiseReportModelForCreateTest.
 */
public class MasteryModelForCreateTest implements Serializable {
}
