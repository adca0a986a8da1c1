package com.TelvaNix.FaceFilterSelfieEditor.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a ring where the preview was last tapped to focus.
 */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float focusX = -1, focusY = -1;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    public void showFocus(float x, float y) {
        focusX = x;
        focusY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (focusX >= 0)
            canvas.drawCircle(focusX, focusY, 60, paint);
    }
}
