/*
 * Serializable pair of option lists, one under the "right" name and one under the "attempted"
 * name, plus a section-wise flag. The constructor and setters store the given list references
 * without copying, and the getters return those same lists, so changes made by a caller are seen
 * through this object.
 */
package com.mivinex.parentapp.models;

import java.io.Serializable;
import java.util.ArrayList;

public class OptiondataAdvanceForCreateTest implements Serializable {
    private ArrayList<ModelOptionForCreateTest> right_option;
    private ArrayList<ModelOptionForCreateTest> attempted_option;
    /**
     * Package-private and not final, so setSectionWise and code in this package can change it
     * after construction.
     */
    boolean isSectionWise;



    /**
     * The lists may be null, since nothing checks them; serializing this object succeeds only if
     * every list element is itself serializable.
     */
    public OptiondataAdvanceForCreateTest(ArrayList<ModelOptionForCreateTest> right_option, ArrayList<ModelOptionForCreateTest> attempted_option, boolean isSectionWise) {
        this.right_option = right_option;
        this.attempted_option = attempted_option;
        this.isSectionWise = isSectionWise;
    }

    public boolean isSectionWise() {
        return isSectionWise;
    }

    public void setSectionWise(boolean sectionWise) {
        isSectionWise = sectionWise;
    }

    public ArrayList<ModelOptionForCreateTest> getRight_option() {
        return right_option;
    }

    public void setRight_option(ArrayList<ModelOptionForCreateTest> right_option) {
        this.right_option = right_option;
    }

    public ArrayList<ModelOptionForCreateTest> getAttempted_option() {
        return attempted_option;
    }

    public void setAttempted_option(ArrayList<ModelOptionForCreateTest> attempted_option) {
        this.attempted_option = attempted_option;
    }
}
