// Stand-in for MPAndroidChart's LineChart (not served on Maven Central): a View that draws the
// line series it is given (lines, point circles and x labels) and reports a touched point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import axes.Description;
import axes.Legend;
import formatter.LabelFormatter;
import series.DataPoint;
import series.LineChartData;
import series.LineSeries;

public class LineChart extends View {
    /** viewport */
    public final y4.h_2 w = new y4.h_2();
    public LineChartData data;
    private final p4.g_2 xAxis = new p4.g_2();
    private final p4.a_2 axisLeft = new p4.a_2();
    private final p4.a_2 axisRight = new p4.a_2();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectedListener;
    private boolean touchEnabled = true;
    /**
     * Drag, scale and pinch-zoom flags are only stored: this stub neither pans nor zooms on touch,
     * unlike MPAndroidChart.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    /**
     * Stored only; onDraw here draws no grid background, grid lines or y axes, which
     * MPAndroidChart does.
     */
    private boolean drawGridBackground = true;
    private float extraLeft, extraRight, extraBottom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public p4.g_2 getXAxis() {
        return xAxis;
    }

    public p4.a_2 getAxisLeft() {
        return axisLeft;
    }

    public p4.a_2 getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    /** fitScreen: back to scale 1 */
    public void a() {
        // Only resets the stored x scale, while MPAndroidChart's fitScreen resets the whole
        // viewport matrix and redraws.
        w.scaleX = 1f;
    }

    /** resetZoom */
    public void b() {
        w.scaleX = 1f;
    }

    /** notifyDataSetChanged */
    public void h() {
        // Only redraws, while MPAndroidChart's notifyDataSetChanged also recomputes the data's min
        // and max and the chart offsets.
        invalidate();
    }

    /** setVisibleXRangeMaximum */
    public void l(float maxRange) {
        // Stored and never applied, whereas MPAndroidChart uses it to limit how far the user can
        // zoom out.
        visibleXRangeMaximum = maxRange;
    }

    public void setData(LineChartData data) {
        this.data = data;
        invalidate();
    }

    /** highlightValue: clears the highlighted point; with callListener the listener hears of it. */
    public void f(DataPoint highlight, boolean callListener) {
        if (callListener && selectedListener != null) {
            if (highlight != null) {
                selectedListener.onValueSelected(highlight);
            } else {
                selectedListener.onNothingSelected();
            }
        }
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    protected float[] bounds() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Object o : data.dataSets) {
            for (DataPoint p : ((LineSeries) o).points) {
                minX = Math.min(minX, p.x);
                maxX = Math.max(maxX, p.x);
                minY = Math.min(minY, p.y);
                maxY = Math.max(maxY, p.y);
            }
        }
        if (minX > maxX) {
            return null;
        }
        if (maxX == minX) {
            maxX = minX + 1;
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
        return new float[]{minX, maxX, minY, maxY};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float[] b = bounds();
        if (b == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + (extraLeft + 8) * density;
        float right = getWidth() - getPaddingRight() - (extraRight + 8) * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - (extraBottom + 8 + xAxis.textSize) * density;
        w.contentRect.set(left, top, right, bottom);
        float sx = (right - left) / (b[1] - b[0]);
        float sy = (bottom - top) / (b[3] - b[2]);
        paint.setStrokeWidth(2 * density);
        for (Object o : data.dataSets) {
            LineSeries set = (LineSeries) o;
            float px = 0, py = 0;
            for (int i = 0; i < set.points.size(); i++) {
                DataPoint p = set.points.get(i);
                float x = left + (p.x - b[0]) * sx;
                float y = bottom - (p.y - b[2]) * sy;
                paint.setColor(set.color);
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, 2 * density, paint);
                px = x;
                py = y;
            }
        }
        LabelFormatter formatter = xAxis.f != null ? xAxis.f : xAxis.valueFormatter;
        if (formatter != null && xAxis.drawLabels && xAxis.t) {
            paint.setColor(xAxis.textColor);
            paint.setTextSize(xAxis.textSize * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < formatter.labels.size(); i++) {
                if (i >= b[0] && i <= b[1]) {
                    canvas.drawText(formatter.format(i), left + (i - b[0]) * sx, getHeight() - getPaddingBottom() - 2 * density, paint);
                }
            }
        }
    }

    /** A touch picks the nearest point by x and hands it to the selection listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        // Only a lifted finger counts, and it selects the point nearest in x over all series; no
        // drag or pinch gesture is handled, unlike MPAndroidChart.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] b = bounds();
            DataPoint nearest = null;
            if (b != null && w.contentRect.width() > 0) {
                float x = b[0] + (event.getX() - w.contentRect.left) * (b[1] - b[0]) / w.contentRect.width();
                for (Object o : data.dataSets) {
                    for (DataPoint p : ((LineSeries) o).points) {
                        if (nearest == null || Math.abs(p.x - x) < Math.abs(nearest.x - x)) {
                            nearest = p;
                        }
                    }
                }
            }
            if (selectedListener != null) {
                if (nearest != null) {
                    selectedListener.onValueSelected(nearest);
                } else {
                    selectedListener.onNothingSelected();
                }
            }
        }
        return true;
    }
}
