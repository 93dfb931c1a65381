/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.mivinex.parentapp.models.login;

public class LoginRequestItem {

}
