/*
 * Serializable holder for one chapter's performance data, built by one of two constructors that
 * fill different field groups. The six-argument constructor sets name, id, score, target, a
 * Context and a topic list. The four-argument constructor sets name, id, performance and
 * weightage. Fields a constructor does not cover remain null until their setter is called.
 */
package com.mivinex.parentapp.CreateTest.Model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterDetailsModelForCreateTest implements Serializable {

  /**
   * Scores, targets, performance and weightage are all text, so numeric use needs parsing first.
   */
  private String chapter_name;
  private String chapter_performance;
  private String chapter_weightage;
  private String target;
  private String your_score;
  private String chapter_id;
  private Context context;
  /**
   * Only the six-argument constructor or the setter fills this; it is null after the four-argument
   * constructor.
   */
  private ArrayList<TopicDetailsModelForCreateTest> topicDetailsModels;

  /**
   * Parameter order is name, id, score, target, which differs from the field declaration order;
   * all four are Strings, so swapped arguments compile without error. The list is stored by
   * reference, so later changes by the caller show up here.
   */
  public ChapterDetailsModelForCreateTest(String chapter_name, String chapter_id, String your_score, String target, Context context,ArrayList<TopicDetailsModelForCreateTest> topicDetailsModels) {
    this.chapter_name = chapter_name;
    this.chapter_id = chapter_id;
    this.target = target;
    this.your_score = your_score;
    this.context = context;
    this.topicDetailsModels = topicDetailsModels;
  }

  /**
   * Leaves target, your_score, context and topicDetailsModels null; those getters return null
   * unless their setters are called afterwards.
   */
  public ChapterDetailsModelForCreateTest(String chapter_name, String chapter_id, String chapter_performance, String chapter_weightage ) {
    this.chapter_name = chapter_name;
    this.chapter_id = chapter_id;
    this.chapter_performance = chapter_performance;
    this.chapter_weightage = chapter_weightage;
  }

  public String getChapter_performance() {
    return chapter_performance;
  }

  public void setChapter_performance(String chapter_performance) {
    this.chapter_performance = chapter_performance;
  }

  public String getChapter_weightage() {
    return chapter_weightage;
  }

  public void setChapter_weightage(String chapter_weightage) {
    this.chapter_weightage = chapter_weightage;
  }

  public String getYour_score() {
    return your_score;
  }

  public void setYour_score(String your_score) {
    this.your_score = your_score;
  }

  public String getChapter_name() {
    return chapter_name;
  }

  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public void setChapter_name(String chapter_name) {
    this.chapter_name = chapter_name;
  }

  public String getChapter_id() {
    return chapter_id;
  }

  public void setChapter_id(String chapter_id) {
    this.chapter_id = chapter_id;
  }

  /**
   * Returns the stored list itself, so adding or removing through it changes this model.
   */
  public ArrayList<TopicDetailsModelForCreateTest> getTopicDetailsModels() {
    return topicDetailsModels;
  }

  public void setTopicDetailsModels(ArrayList<TopicDetailsModelForCreateTest> topicDetailsModels) {
    this.topicDetailsModels = topicDetailsModels;
  }
}
