package com.mivinex.parentapp.utility;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows showcase overlays one after another, each when the one before is dismissed. Once the last
 * is dismissed the sequence is remembered as shown under its id (SharedPreferences), and it is
 * not shown again until MaterialShowcaseView.resetSingleUse is called with that id.
 */
public class MaterialShowcaseSequence {

    private final Activity activity;
    private final String sequenceId;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void addSequenceItem(MaterialShowcaseView showcaseView) {
        showcaseQueue.add(showcaseView);
    }

    /**
     * Starts showing the items added so far, unless this sequence was already shown.
     */
    public void connectToSubSequence() {
        if (MaterialShowcaseView.hasFired(activity, sequenceId)) {
            showcaseQueue.clear();
            return;
        }
        showNext();
    }

    private void showNext() {
        if (activity.isFinishing()) {
            return;
        }
        MaterialShowcaseView next = showcaseQueue.poll();
        if (next == null) {
            MaterialShowcaseView.setFired(activity, sequenceId);
            return;
        }
        if (config != null) {
            next.setConfig(config);
        }
        next.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView, MaterialShowcaseView.DismissedType type) {
                showNext();
            }
        });
        next.show(activity);
    }
}
