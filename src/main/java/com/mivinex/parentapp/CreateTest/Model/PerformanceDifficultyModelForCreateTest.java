package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Difficulty-wise performance entry of SubjectWiseReportModelForCreateTest.
 */
public class PerformanceDifficultyModelForCreateTest implements Serializable {
}
