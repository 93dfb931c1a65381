/*
 * Serializable container pairing a chart's title, info text and subheading with a list of
 * ChapterDetailsModelForCreateTest entries. It can be built empty and filled through setters, or
 * filled all at once by the four-argument constructor.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterWeightageAnalysisModelForCreateTest implements Serializable {

  private String graph_title;
  private String info_text;
  private String sub_heading;
  /**
   * Each entry is a ChapterDetailsModelForCreateTest; the list is whatever reference was passed
   * in.
   */
  private ArrayList<ChapterDetailsModelForCreateTest> chapterDetailsModels;

  /**
   * Leaves all three Strings and the list null.
   */
  public ChapterWeightageAnalysisModelForCreateTest() {
  }

  /**
   * Stores the given list by reference rather than copying it, so later changes by the caller are
   * visible through getChapterDetailsModels.
   */
  public ChapterWeightageAnalysisModelForCreateTest(String graph_title, String info_text, String sub_heading, ArrayList<ChapterDetailsModelForCreateTest> chapterDetailsModels) {
    this.graph_title = graph_title;
    this.info_text = info_text;
    this.sub_heading = sub_heading;
    this.chapterDetailsModels = chapterDetailsModels;
  }

  public String getGraph_title() {
    return graph_title;
  }

  public void setGraph_title(String graph_title) {
    this.graph_title = graph_title;
  }

  public String getInfo_text() {
    return info_text;
  }

  public void setInfo_text(String info_text) {
    this.info_text = info_text;
  }

  public String getSub_heading() {
    return sub_heading;
  }

  public void setSub_heading(String sub_heading) {
    this.sub_heading = sub_heading;
  }

  public ArrayList<ChapterDetailsModelForCreateTest> getChapterDetailsModels() {
    return chapterDetailsModels;
  }

  public void setChapterDetailsModels(ArrayList<ChapterDetailsModelForCreateTest> chapterDetailsModels) {
    this.chapterDetailsModels = chapterDetailsModels;
  }
}
