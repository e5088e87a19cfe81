package com.obvebex.bodytemperatureapp.view;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports scroll changes and, once started, the position where the
 * scrolling stops.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {
    private static final int CHECK_DELAY = 100;
    private OnScrollChangedListener mOnScrollChangedListener;
    private int mLastScrollX;

    public interface OnScrollChangedListener {
        void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y);

        void onScrollStopped(int l, int t);
    }

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mOnScrollChangedListener = listener;
    }

    /**
     * Checks the position every CHECK_DELAY ms and reports it once it has not changed since the
     * last check.
     */
    public void startScrollerTask() {
        mLastScrollX = getScrollX();
        postDelayed(mScrollerTask, CHECK_DELAY);
    }

    private final Runnable mScrollerTask = new Runnable() {
        @Override
        public void run() {
            if (mLastScrollX != getScrollX()) {
                startScrollerTask();
            } else if (mOnScrollChangedListener != null) {
                mOnScrollChangedListener.onScrollStopped(getScrollX(), getScrollY());
            }
        }
    };

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(this, l, t);
        }
    }
}
