/*
 * Public static fields that any code can read and reassign at run time. The arrays and the two
 * name strings start empty.
 */
package com.mivinex.parentapp.report.New_Report.Database;

public class APIConstant {
    public static byte[] key = new byte[0];
    public static char[] chr = new char[0];
    public static byte[] iv = new byte[0];
    public static String licenceid = "11111";
    public static String classNameValue = "";
    public static String boardNameValue = "";

}
