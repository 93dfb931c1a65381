package com.mivinex.parentapp.report.New_Report.Model;

import java.io.Serializable;

/**
 * Progress entry of a SubjectModel. Serializable because SubjectModel trees are passed
 * whole.
 */
public class ProgressMapperBean implements Serializable {
}
