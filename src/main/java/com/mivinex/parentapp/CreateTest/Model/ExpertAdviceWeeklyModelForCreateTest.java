/*
 * Serializable record of one subject's advice entry, holding a title, comment, subject name and
 * id, a colour code, and optionally a score and target. The five-argument constructor leaves score
 * and target null. The seven-argument constructor fills all of them.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;

public class ExpertAdviceWeeklyModelForCreateTest implements Serializable {

  /**
   * All seven values are text, including the score and target.
   */
  private String title,expert_comment,subject_name,subject_id,color_code,your_score,target;

  /**
   * your_score and target remain null here, so getYour_score and getTarget return null unless
   * their setters are called.
   */
  public ExpertAdviceWeeklyModelForCreateTest(String title, String expert_comment, String subject_name, String subject_id, String color_code) {
    this.title = title;
    this.expert_comment = expert_comment;
    this.subject_name = subject_name;
    this.subject_id = subject_id;
    this.color_code = color_code;
  }

  /**
   * The first five parameters match the shorter constructor in the same order, with score and
   * target appended; all are Strings, so the compiler cannot catch swapped arguments.
   */
  public ExpertAdviceWeeklyModelForCreateTest(String title, String expert_comment, String subject_name, String subject_id, String color_code, String your_score, String target) {
    this.title = title;
    this.expert_comment = expert_comment;
    this.subject_name = subject_name;
    this.subject_id = subject_id;
    this.color_code = color_code;
    this.your_score = your_score;
    this.target = target;
  }

  /**
   * Returns null for objects built with the five-argument constructor and never updated by the
   * setter.
   */
  public String getYour_score() {
    return your_score;
  }

  public void setYour_score(String your_score) {
    this.your_score = your_score;
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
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

  public String getSubject_name() {
    return subject_name;
  }

  public void setSubject_name(String subject_name) {
    this.subject_name = subject_name;
  }

  public String getSubject_id() {
    return subject_id;
  }

  public void setSubject_id(String subject_id) {
    this.subject_id = subject_id;
  }

  public String getColor_code() {
    return color_code;
  }

  public void setColor_code(String color_code) {
    this.color_code = color_code;
  }
}
