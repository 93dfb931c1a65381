package com.mivinex.parentapp.report.bean;

/**
 * One row (me, top user, average user) of the progress comparison, sorted by valueData.
 * backGroundResource and imgResource are drawable ids.
 */
public class ModelForShort {

    private String nameValue;
    private double valueData;
    private int backGroundResource;
    private int imgResource;

    public String getNameValue() {
        return nameValue;
    }

    public void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public double getValueData() {
        return valueData;
    }

    public void setValueData(double valueData) {
        this.valueData = valueData;
    }

    public int getBackGroundResource() {
        return backGroundResource;
    }

    public void setBackGroundResource(int backGroundResource) {
        this.backGroundResource = backGroundResource;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }
}
