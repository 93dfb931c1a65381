/*
 * Declares Adapter_For_Class_Dialog as an empty public class with no members.
 */
package com.mivinex.parentapp.adapters;

public class Adapter_For_Class_Dialog {}
