// Stand-in for the speedviewlib TubeSpeedometer gauge (the gauge library isn't served by any registry here): draws a tube arc and the value.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public class TubeSpeedometer extends View {
    private static final float START = 135f, SWEEP = 270f;
    private final Paint tube = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float min = 0f, max = 100f, speed, current;
    private String unit = "Km/h";
    private ValueAnimator animator;

    public TubeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 20f * getResources().getDisplayMetrics().density;
        tube.setStyle(Paint.Style.STROKE);
        tube.setStrokeWidth(width);
        tube.setColor(0xFF757575);
        fill.set(tube);
        fill.setColor(0xFF00BCD4);
        text.setColor(0xFF212121);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(18f * getResources().getDisplayMetrics().scaledDensity);
    }

    public void speedTo(float speed) {
        this.speed = clamp(speed);
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(current, this.speed);
        animator.setDuration(1000L);
        animator.addUpdateListener(a -> {
            current = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void setSpeedAt(float speed) {
        if (animator != null) animator.cancel();
        this.speed = clamp(speed);
        current = this.speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public void setMinMaxSpeed(float min, float max) {
        if (min >= max) throw new IllegalArgumentException("min must be below max");
        this.min = min;
        this.max = max;
        setSpeedAt(speed);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = tube.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, START, SWEEP, false, tube);
        canvas.drawArc(oval, START, SWEEP * (current - min) / (max - min), false, fill);
        String label = String.format(Locale.US, "%.1f %s", current, unit);
        canvas.drawText(label, oval.centerX(), oval.centerY() - (text.descent() + text.ascent()) / 2f, text);
    }
}
