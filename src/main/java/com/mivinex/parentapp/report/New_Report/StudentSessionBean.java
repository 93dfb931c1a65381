/*
 * Holds the current selection of board and class as ids, a custom board id and names, together
 * with a string map of rack types and a list of ResourceRackIdentifier entries. The private
 * selection fields are read and written through plain getters and setters. The map and the list
 * are public, start out empty, and are mutated directly by whoever holds this bean.
 */
package com.mivinex.parentapp.report.New_Report;

import com.mivinex.parentapp.report.New_Report.Model.ResourceRackIdentifier;

import java.util.ArrayList;
import java.util.HashMap;

public class StudentSessionBean {

    private String selected_board_id;
    private String selected_class_id;
    private String selected_custom_board_id;
    private String selected_board_name;
    private String selected_class;
    /**
     * Public and also reachable through the getter and setter, so callers share and mutate the
     * same map; setRack_type_hs replaces the reference rather than copying entries.
     */
    public  HashMap<String,String>                    rack_type_hs= new HashMap<String, String>();

    public HashMap<String, String> getRack_type_hs() {
        return rack_type_hs;
    }

    public void setRack_type_hs(HashMap<String, String> rack_type_hs) {
        this.rack_type_hs = rack_type_hs;
    }

    public ArrayList<ResourceRackIdentifier> resource_rack_back_stack_navigator= new ArrayList<ResourceRackIdentifier>();

    public String getSelected_board_id() {
        return selected_board_id;
    }

    public void setSelected_board_id(String selected_board_id) {
        this.selected_board_id = selected_board_id;
    }

    public String getSelected_board_name() {
        return selected_board_name;
    }

    public void setSelected_board_name(String selected_board_name) {
        this.selected_board_name = selected_board_name;
    }

    /**
     * Returns the value stored by setSelected_class, even though the getter and setter names
     * differ.
     */
    public String getSelected_class_name() {
        return selected_class;
    }

    public void setSelected_class(String selected_class) {
        this.selected_class = selected_class;
    }

    public String getSelected_class_id() {
        return selected_class_id;
    }

    public void setSelected_class_id(String selected_class_id) {
        this.selected_class_id = selected_class_id;
    }

    public String getSelected_custom_board_id() {
        return selected_custom_board_id;
    }

    public void setSelected_custom_board_id(String selected_custom_board_id) {
        this.selected_custom_board_id = selected_custom_board_id;
    }
}
