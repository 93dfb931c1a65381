package com.mivinex.parentapp.weekly_test;

/**
 * One weekly test of Model_W_TestList.
 */
public class W_Test_Detail {
}
