package com.TelvaNix.FaceFilterSelfieEditor.component;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Drags the touched view with one finger and zooms it with two, through its translation and scale.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10.0f;
    private ScaleGestureDetector scaleDetector;
    private View view;
    private float lastX, lastY;

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        if (scaleDetector == null) {
            view = touched;
            scaleDetector = new ScaleGestureDetector(touched.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * detector.getScaleFactor()));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
        }
        scaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays leads the drag
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress()) {
                    // The point first touched stays under the finger; the move is measured in the
                    // view's own coordinates and mapped through its scale to the parent's.
                    float[] delta = {event.getX() - lastX, event.getY() - lastY};
                    touched.getMatrix().mapVectors(delta);
                    touched.setTranslationX(touched.getTranslationX() + delta[0]);
                    touched.setTranslationY(touched.getTranslationY() + delta[1]);
                }
                break;
        }
        return true;
    }
}
