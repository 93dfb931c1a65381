/*
 * Serializable pairing of an advice title and comment with the chapter details it refers to, all
 * supplied together through its only constructor.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpertAdviceModelForCreateTest implements Serializable {

  private String title;
  private String expert_comment;
  private ArrayList<ChapterDetailsModelForCreateTest> chapterDetailsModels;

  /**
   * There is no no-argument constructor, so every instance starts with exactly these three values;
   * the list is kept by reference.
   */
  public ExpertAdviceModelForCreateTest(String title, String expert_comment, ArrayList<ChapterDetailsModelForCreateTest> chapterDetailsModels) {
    this.title = title;
    this.expert_comment = expert_comment;
    this.chapterDetailsModels = chapterDetailsModels;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getExpert_comment() {
    return expert_comment;
  }

  public void setExpert_comment(String expert_comment) {
    this.expert_comment = expert_comment;
  }

  public ArrayList<ChapterDetailsModelForCreateTest> getChapterDetailsModels() {
    return chapterDetailsModels;
  }

  public void setChapterDetailsModels(ArrayList<ChapterDetailsModelForCreateTest> chapterDetailsModels) {
    this.chapterDetailsModels = chapterDetailsModels;
  }
}
