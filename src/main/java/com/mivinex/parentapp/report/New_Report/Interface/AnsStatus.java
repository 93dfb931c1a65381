/*
 * A fixed set of four constants: Right, Wrong, NoAns and Sans.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

public enum AnsStatus {
    Right,
    Wrong,
    NoAns,
    Sans
}
