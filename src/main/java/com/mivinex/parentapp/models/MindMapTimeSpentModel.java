package com.mivinex.parentapp.models;

/**
 * Element type of VideoPlayerForDetail's mind-map time list; no member is read yet.
 */
public class MindMapTimeSpentModel {
}
