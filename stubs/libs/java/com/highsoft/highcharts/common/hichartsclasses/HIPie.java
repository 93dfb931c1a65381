/*
 * Stand-in for the Highcharts Android option class HIPie (com.highsoft.highcharts), which no
 * registry here serves: only the options the app sets on a pie series (the common series options
 * are in HISeries). The stand-in HIChartView keeps them and draws only a placeholder, so they are
 * held, not rendered.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

public class HIPie extends HISeries {

    private String size;
    private String innerSize;
    private Number borderWidth;
    private HIColor borderColor;
    private Boolean allowPointSelect;
    private ArrayList center;
    private String cursor;
    private Number depth;
    private Boolean shadow;

    public void setSize(String size) {
        this.size = size;
    }

    public void setInnerSize(String innerSize) {
        this.innerSize = innerSize;
    }

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(HIColor borderColor) {
        this.borderColor = borderColor;
    }

    public void setAllowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
    }

    public void setCenter(ArrayList center) {
        this.center = center;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setDepth(Number depth) {
        this.depth = depth;
    }

    public void setShadow(Boolean shadow) {
        this.shadow = shadow;
    }
}
