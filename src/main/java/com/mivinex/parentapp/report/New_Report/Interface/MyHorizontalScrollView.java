/*
 * A HorizontalScrollView that reports each scroll position change to a single optional listener
 * and can tell whether its content is wider than itself. The listener is replaced with each call
 * to setOnScrollListener, and passing null stops notifications.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    private OnScrollListener mScrollListener;
    protected final int borderWidth = 4;
    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The superclass runs first so its scroll state is current before the listener receives this
     * view and reads its position.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(mScrollListener != null) {
            mScrollListener.onScrollChanged(this);
        }
    }

    /**
     * True only when the content's scroll range exceeds the view's own width, so it reports false
     * until layout has given the view a width and content.
     */
    public boolean isScrollPossible() {
        if ((computeHorizontalScrollRange() > getWidth())) {
            return true;
        }
        return false;
    }

    public void setOnScrollListener(OnScrollListener listener){
        mScrollListener = listener;
    }

    public interface OnScrollListener {
        public void onScrollChanged(MyHorizontalScrollView scrollView);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
