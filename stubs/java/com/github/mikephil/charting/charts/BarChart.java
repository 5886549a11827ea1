// Stand-in for the MPAndroidChart bar chart (not served by any registry here): not the real library.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private BarData data;
    private boolean drawValueAboveBar = true;
    private float phase = 1f, lo, hi = 1f;
    private ValueAnimator animator;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
    }

    public Description getDescription() {
        return description;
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

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Animates the bars in over the given milliseconds. */
    public void animateY(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public BarData getData() {
        return data;
    }

    /** Notifies the chart that its data changed. */
    public void notifyDataSetChanged() {
        if (data != null && data.getEntryCount() > 0) {
            data.notifyDataChanged();
            float min = Math.min(data.getYMin(), 0f), max = Math.max(data.getYMax(), 0f);
            float span = max - min == 0f ? 1f : max - min;
            lo = min < 0f ? min - span / 10f : 0f;
            hi = max > lo ? max : lo + span;
        }
        invalidate();
    }

    /** Clears the data. */
    public void clear() {
        data = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        float line = paint.getTextSize() * 1.3f;
        String loText = format(lo), hiText = format(hi);
        float labels = Math.max(paint.measureText(loText), paint.measureText(hiText)) + 6f * dp;
        float left = getPaddingLeft() + labels, right = getWidth() - getPaddingRight() - labels;
        float top = getPaddingTop() + line, bottom = getHeight() - getPaddingBottom() - 2f * line;
        float xLo = data.getXMin() - 0.5f, unit = (right - left) / (data.getXMax() + 0.5f - xLo);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float cx = left + (e.getX() - xLo) * unit, w = unit * 0.85f / 2f;
                float barTop = bottom - (e.getY() - lo) / (hi - lo) * (bottom - top) * phase;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - w, barTop, cx + w, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(format(e.getY()), cx, drawValueAboveBar ? barTop - 3f * dp : barTop + line, paint);
                }
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(format(e.getX()), cx, bottom + line, paint);
            }
        }
        drawAxis(canvas, axisLeft, left - 3f * dp, Paint.Align.RIGHT, top, bottom, loText, hiText);
        drawAxis(canvas, axisRight, right + 3f * dp, Paint.Align.LEFT, top, bottom, loText, hiText);
        if (description.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            for (IBarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, bottom + 1.4f * line, x + line / 2f, bottom + 1.9f * line, paint);
                paint.setColor(description.getTextColor());
                canvas.drawText(set.getLabel(), x + line, bottom + 1.9f * line, paint);
                x += line * 2f + paint.measureText(set.getLabel());
            }
        }
    }

    private void drawAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float top, float bottom, String loText, String hiText) {
        paint.setColor(axis.getTextColor());
        paint.setTextAlign(align);
        canvas.drawText(hiText, x, top + paint.getTextSize() / 2f, paint);
        canvas.drawText(loText, x, bottom, paint);
        if (axis.isDrawZeroLineEnabled()) {
            float y = bottom + lo / (hi - lo) * (bottom - top);
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
        }
    }

    private static String format(float v) {
        return v == Math.rint(v) ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v);
    }
}
