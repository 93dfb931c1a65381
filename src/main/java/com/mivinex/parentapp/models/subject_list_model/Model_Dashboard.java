/*
 * Wraps the subject list built by ModelSubjectList.getSubjectData2; content stays null when the
 * response had no subjects.
 */
package com.mivinex.parentapp.models.subject_list_model;

import java.util.ArrayList;

public class Model_Dashboard {

    private ArrayList<ModelSubjectList> content = null;



    public ArrayList<ModelSubjectList> getContent() {
        return content;
    }

    public void setContent(ArrayList<ModelSubjectList> content) {
        this.content = content;
    }
}
