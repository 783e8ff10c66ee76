// Stand-in for MPAndroidChart's BarChart (not served on Maven Central): a View that draws the
// series it is given as bars, one bar per point, with the same settings as the line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import series.DataPoint;
import series.LineSeries;

/**
 * Unlike MPAndroidChart, where BarChart takes BarData and does not extend LineChart, this stub
 * extends LineChart and draws its line series as bars.
 */
public class BarChart extends LineChart {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float[] b = bounds();
        if (b == null) {
            return;
        }
        float minY = Math.min(0, b[2]);
        float maxY = Math.max(0, b[3]);
        if (maxY == minY) {
            maxY = minY + 1;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + 8 * density;
        float right = getWidth() - getPaddingRight() - 8 * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - 8 * density;
        float slot = (right - left) / (b[1] - b[0] + 1);
        float sy = (bottom - top) / (maxY - minY);
        float zero = bottom - (0 - minY) * sy;
        for (Object o : data.dataSets) {
            LineSeries set = (LineSeries) o;
            paint.setColor(set.color);
            for (DataPoint p : set.points) {
                float x = left + (p.x - b[0]) * slot;
                canvas.drawRect(x + slot * 0.15f, Math.min(zero, bottom - (p.y - minY) * sy), x + slot * 0.85f, Math.max(zero, bottom - (p.y - minY) * sy), paint);
            }
        }
    }
}
