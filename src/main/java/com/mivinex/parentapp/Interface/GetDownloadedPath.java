/*
 * Callback contract whose single method receives one path string from its caller.
 */
package com.mivinex.parentapp.Interface;

public interface GetDownloadedPath {

    void getdownloadpath(String path);
}
