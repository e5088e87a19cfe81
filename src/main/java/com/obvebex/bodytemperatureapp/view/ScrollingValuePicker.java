package com.obvebex.bodytemperatureapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A ruler of values from min to max inside an ObservableHorizontalScrollView, with a mark at the
 * centre. The ruler is padded by half the picker's width at each end, so scroll position x puts
 * the value min + x / viewMultipleSize under the centre mark.
 */
public class ScrollingValuePicker extends FrameLayout {
    private float viewMultipleSize = 1;
    private float minValue, maxValue;
    private int valueTypeMultiple = 1;
    private int pickerWidth;
    private final ObservableHorizontalScrollView scrollView;

    public ScrollingValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ObservableHorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.addView(new Ruler(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View centreMark = new View(context);
        centreMark.setBackgroundColor(Color.RED);
        addView(centreMark, new LayoutParams((int) (3 * getResources().getDisplayMetrics().density), LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
    }

    public void setViewMultipleSize(float viewMultipleSize) {
        this.viewMultipleSize = viewMultipleSize;
    }

    public float getViewMultipleSize() {
        return viewMultipleSize;
    }

    public void setMaxValue(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void setValueTypeMultiple(int valueTypeMultiple) {
        this.valueTypeMultiple = valueTypeMultiple;
    }

    /**
     * Scrolls value under the centre mark. Posted, so that it runs once the ruler is laid out.
     */
    public void setInitValue(final float value) {
        post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo((int) ((value - minValue) * viewMultipleSize), 0);
            }
        });
    }

    public ObservableHorizontalScrollView getScrollView() {
        return scrollView;
    }

    public void setOnScrollChangedListener(ObservableHorizontalScrollView.OnScrollChangedListener listener) {
        scrollView.setOnScrollChangedListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        pickerWidth = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The ticks: one a unit, a long one with its value every valueTypeMultiple units.
     */
    private class Ruler extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Ruler(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension((int) ((maxValue - minValue) * viewMultipleSize) + pickerWidth,
                    getDefaultSize(0, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int units = (int) (maxValue - minValue);
            for (int i = 0; i <= units; i++) {
                float x = pickerWidth / 2 + i * viewMultipleSize;
                boolean isLong = i % valueTypeMultiple == 0;
                canvas.drawLine(x, 0, x, getHeight() * (isLong ? 0.5f : 0.25f), paint);
                if (isLong) {
                    canvas.drawText(String.valueOf((int) minValue + i), x, getHeight() * 0.8f, paint);
                }
            }
        }
    }
}
