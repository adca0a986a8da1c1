// Stand-in for the start-point seek bar library, which no registry serves: a working seek bar over
// [min, max] in steps, that reports each change while dragging and the value on release.
package com.vashisthg.startpointseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StartPointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar bar, float value);

        void onStopTrackingTouch(StartPointSeekBar bar, float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100, step = 1, value;
    private int thumbColor = Color.WHITE;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAbsoluteMinMaxValue(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        setProgress(value);
    }

    public void setProgress(float value) {
        this.value = Math.max(min, Math.min(max, min + Math.round((value - min) / step) * step));
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        return getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float track = getWidth() - 2 * radius();
        setProgress(min + (max - min) * (event.getX() - radius()) / track);
        if (listener != null) {
            listener.onOnSeekBarValueChange(this, value);
            if (event.getAction() == MotionEvent.ACTION_UP)
                listener.onStopTrackingTouch(this, value);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius(), x = r + (getWidth() - 2 * r) * (value - min) / (max - min);
        paint.setColor(Color.GRAY);
        canvas.drawRect(r, r - 2, getWidth() - r, r + 2, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, r, r * 0.8f, paint);
    }
}
