// Stand-in for MPAndroidChart's Chart, the base of its chart views: it keeps the data it is given,
// hands it back, and maps entry values onto the view for the plain drawing of BarChart and
// LineChart. Animation is just a redraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class Chart<T> extends View {

    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private float minX, maxX, minY, maxY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    // Takes the value range of all entries, from y = 0, widened by padX on both sides of x.
    // Returns false when there is no entry to draw.
    protected boolean fit(List<? extends List<? extends Entry>> sets, float padX) {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = 0;
        maxY = 0;
        for (List<? extends Entry> set : sets) {
            for (Entry e : set) {
                minX = Math.min(minX, e.getX() - padX);
                maxX = Math.max(maxX, e.getX() + padX);
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        return minX <= maxX;
    }

    protected float toX(float x) {
        return maxX == minX ? getWidth() / 2f : (x - minX) / (maxX - minX) * getWidth();
    }

    protected float toY(float y) {
        return maxY == minY ? getHeight() : getHeight() - (y - minY) / (maxY - minY) * getHeight();
    }
}
