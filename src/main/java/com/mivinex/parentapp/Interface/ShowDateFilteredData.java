/*
 * Callback contract with one no-argument method, dateFilter, for implementers to define.
 */
package com.mivinex.parentapp.Interface;

public interface ShowDateFilteredData {
    void dateFilter();
}
