package com.mivinex.parentapp.models;

/**
 * Element type of VideoPlayerForDetail's question list; no member is read yet.
 */
public class QAModel {
}
