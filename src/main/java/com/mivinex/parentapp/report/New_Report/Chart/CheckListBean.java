package com.mivinex.parentapp.report.New_Report.Chart;

/**
 * One check entry of the template XML: a name, a "true"/"false" flag and a value.
 */
public class CheckListBean {

    private String name;
    private String flag;
    private String values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }
}
