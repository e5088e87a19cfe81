// Stand-in for MPAndroidChart's BarChart: a view that keeps its BarData, places grouped bars side
// by side, and draws every bar as a plain rectangle from 0 to its value, scaled to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data;
    }

    // Group i holds entry i of every set: it starts at fromX + i * groupWidth, and bar j of it is
    // centred at start + barSpace / 2 + barWidth / 2 + j * (barWidth + barSpace).
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = data.getDataSets();
        float barWidth = data.getBarWidth();
        float groupWidth = sets.size() * (barWidth + barSpace) + groupSpace;
        for (int j = 0; j < sets.size(); j++) {
            List<BarEntry> values = sets.get(j).getValues();
            for (int i = 0; i < values.size(); i++) {
                values.get(i).setX(fromX + i * groupWidth + barSpace / 2 + barWidth / 2
                        + j * (barWidth + barSpace));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        List<List<BarEntry>> values = new ArrayList<>();
        for (IBarDataSet set : data.getDataSets()) {
            values.add(set.getValues());
        }
        float half = data.getBarWidth() / 2;
        if (!fit(values, half)) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                paint.setColor(set.getColor(i));
                canvas.drawRect(toX(e.getX() - half), toY(e.getY()), toX(e.getX() + half), toY(0), paint);
            }
        }
    }
}
