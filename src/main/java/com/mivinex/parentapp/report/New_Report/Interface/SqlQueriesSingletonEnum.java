/*
 * An enum-based singleton that creates one DatabaseQueries when the enum class initialises and
 * hands out that same instance on every call. getInstance returns the same constant as INSTANCE.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

import com.mivinex.parentapp.report.New_Report.Database.DatabaseQueries;

public enum SqlQueriesSingletonEnum {
    INSTANCE;

    private final DatabaseQueries dbQueries = new DatabaseQueries();
    public static SqlQueriesSingletonEnum getInstance() {
        return INSTANCE;
    }

    public DatabaseQueries getQueries(){
        return this.dbQueries;
    }
}
