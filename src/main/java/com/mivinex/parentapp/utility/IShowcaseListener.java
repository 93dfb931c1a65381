package com.mivinex.parentapp.utility;

/**
 * Told when a showcase overlay comes up and when it is dismissed.
 */
public interface IShowcaseListener {

    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView, MaterialShowcaseView.DismissedType type);
}
