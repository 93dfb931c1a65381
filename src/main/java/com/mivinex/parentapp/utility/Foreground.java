package com.mivinex.parentapp.utility;

/**
 * The app's foreground state: a Listener is told when the app comes to the foreground and when it
 * goes to the background.
 */
public class Foreground {

    public interface Listener {

        void onBecameForeground();

        void onBecameBackground();
    }
}
