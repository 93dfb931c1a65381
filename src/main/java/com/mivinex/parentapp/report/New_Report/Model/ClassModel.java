/*
 * Built field by field through setters that store each argument unchanged. The board id and the
 * two flags are ints, so an unset one reads as 0, while the String fields read as null until set.
 */
package com.mivinex.parentapp.report.New_Report.Model;

/**
 * A board or class entry of the test board data.
 */
public class ClassModel {

    private int board_id;
    private String board_name;
    private String rack_id;
    private String rack_name;
    private String rack_type_id;
    private String rack_type_name;
    private int is_preffered;
    private int isTest;

    public void setBoard_id(int board_id) {
        this.board_id = board_id;
    }

    public void setBoard_name(String board_name) {
        this.board_name = board_name;
    }

    public void setRack_id(String rack_id) {
        this.rack_id = rack_id;
    }

    public void setRack_name(String rack_name) {
        this.rack_name = rack_name;
    }

    public void setRack_type_id(String rack_type_id) {
        this.rack_type_id = rack_type_id;
    }

    public void setRack_type_name(String rack_type_name) {
        this.rack_type_name = rack_type_name;
    }

    public void setIs_preffered(int is_preffered) {
        this.is_preffered = is_preffered;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }
}
