package com.mivinex.parentapp.CustomView;

/**
 * A ring that can be selected; OnSelectRing.Selected passes the one chosen. The code reads no
 * members of it.
 */
public class Ring {
}
