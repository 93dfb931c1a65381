/*
 * Declares a single callback that passes one String to implementers.
 */
package com.mivinex.parentapp.api;

public interface MilestoneInterface {
    void setData(String data);
}
