/*
 * Declares a public interface with no constants or methods.
 */
package com.mivinex.parentapp.modules.mvp.data.network;

public interface ApiConstants {
}
