package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

/**
 * Section-wise analysis entry of SubjectWiseReportModelForCreateTest.
 */
public class SectionWiseAnalysisModelForCreateTest implements Serializable {
}
