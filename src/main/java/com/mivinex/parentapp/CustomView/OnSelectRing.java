package com.mivinex.parentapp.CustomView;

public interface OnSelectRing {
    void Selected(Ring ring);
}
