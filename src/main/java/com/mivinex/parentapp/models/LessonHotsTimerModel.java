/*
 * Plain pair of a time string and a slide id, both given to the only constructor and changeable
 * later through setters; neither value is checked for format.
 */
package com.mivinex.parentapp.models;

public class LessonHotsTimerModel {

    private String time;
    private String slideId;

    public LessonHotsTimerModel(String time,String slideId){
        this.time=time;
        this.slideId=slideId;
        
    }
    
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSlideId() {
        return slideId;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }
}
