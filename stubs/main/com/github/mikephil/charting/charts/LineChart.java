// Stand-in for the MPAndroidChart library (no registry here serves it): a line chart View that keeps
// its data and draws the line of the visible entries against the left axis range, scrolled to the
// newest. Looks that the app sets beyond that are taken and not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float visibleXRange = Float.MAX_VALUE, lowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDescription(String description) {
    }

    /**
     * This setter and the three after it ignore their arguments in this stub. In MPAndroidChart,
     * touch, drag, scale, pinch zoom and the grid background each change how the chart answers
     * gestures or draws.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    /**
     * This stub only redraws and ignores both durations, whereas MPAndroidChart animates the chart
     * along each axis over the given milliseconds.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRange = maxXRange;
    }

    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float width = getWidth() - offsetLeft - offsetRight, height = getHeight() - offsetTop - offsetBottom;
        float yRange = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            // The view can't scroll past the last entry, so its left edge stops one range before it.
            float xMax = set.getEntryForIndex(count - 1).getX();
            float xRange = Math.max(1, Math.min(visibleXRange, xMax));
            float from = Math.max(0, Math.min(lowestVisibleX, xMax - xRange));
            Path path = new Path();
            for (int i = 0; i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                if (entry.getX() < from) {
                    continue;
                }
                float x = offsetLeft + (entry.getX() - from) / xRange * width;
                float y = offsetTop + height - (entry.getY() - axisLeft.getAxisMinimum()) / yRange * height;
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
    }
}
