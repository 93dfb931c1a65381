/*
 * Serializable wrapper pairing one info text with a list of KeyFocusAreaModelForCreateTest rows,
 * built empty or all at once.
 */
package com.mivinex.parentapp.CreateTest.Model;

import java.io.Serializable;
import java.util.ArrayList;

public class KeyFocusAreaObjectModelForCreateTest
    implements Serializable {
  private String info_text;
  private ArrayList<KeyFocusAreaModelForCreateTest> keyFocusAreaModels;

  /**
   * Leaves info_text and the list null for later setter calls.
   */
  public KeyFocusAreaObjectModelForCreateTest() {
  }

  /**
   * Keeps the given list by reference, so changes the caller makes afterwards are visible through
   * getKeyFocusAreaModels.
   */
  public KeyFocusAreaObjectModelForCreateTest(String info_text, ArrayList<KeyFocusAreaModelForCreateTest> keyFocusAreaModels) {
    this.info_text = info_text;
    this.keyFocusAreaModels = keyFocusAreaModels;
  }

  public String getInfo_text() {
    return info_text;
  }

  public void setInfo_text(String info_text) {
    this.info_text = info_text;
  }

  public ArrayList<KeyFocusAreaModelForCreateTest> getKeyFocusAreaModels() {
    return keyFocusAreaModels;
  }

  public void setKeyFocusAreaModels(ArrayList<KeyFocusAreaModelForCreateTest> keyFocusAreaModels) {
    this.keyFocusAreaModels = keyFocusAreaModels;
  }
}
