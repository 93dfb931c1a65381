/*
 * Declares an empty class with no fields, explicit constructors or methods.
 */
package com.mivinex.parentapp.models.dashboradModels;

public class Response {
}
