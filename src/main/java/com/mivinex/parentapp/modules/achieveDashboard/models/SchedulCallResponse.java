package com.mivinex.parentapp.modules.achieveDashboard.models;

/**
 * Reply of the call-back request (chatsectiondata). No member is read yet.
 */
public class SchedulCallResponse {
}
