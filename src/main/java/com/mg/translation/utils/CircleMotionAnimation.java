/*
 * Moves a view once around a circle over the animation's run by replacing the translation in each
 * frame's transformation matrix. initialize records the view's midpoint in parent coordinates as
 * both the circle's center and the start point. applyTransformation then turns the interpolated
 * time into an angle, finds the point at that angle on the circle of the given radius, and
 * translates the view by that point's offset from the start.
 */
package com.mg.translation.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleMotionAnimation extends Animation {
    private final View view;
    private final float radius;//半径
    private float centerX;
    private float centerY;
    private float currentX;
    private float currentY;
    private float deltaX;
    private float deltaY;

    public CircleMotionAnimation(final View view, final float radius) {
        this.view = view;
        this.radius = radius;
    }

    @Override
    protected void applyTransformation(final float interpolatedTime, final Transformation t) {
        // At time zero it reuses the stored offset, which is 0 before any frame has run because
        // the float fields start at zero.
        if (interpolatedTime == 0) {
            t.getMatrix().setTranslate(deltaX, deltaY);
            return;
        }

        // The angle starts at 90 degrees, where sin is 1, so the first point is radius below the
        // center, since screen y grows downward. For example, at time 0.25 the angle is 180
        // degrees and the point is (centerX - radius, centerY).
        final float degree = (360f * interpolatedTime + 90f) % 360f;
        final float radians = (float) Math.toRadians(degree);
        final float nextX = (float) (centerX + radius * Math.cos(radians));
        final float nextY = (float) (centerY + radius * Math.sin(radians));
        // setTranslate replaces the matrix each frame, so the translation is the new point's offset
        // from the start point, the view's midpoint.
        deltaX = nextX - currentX;
        deltaY = nextY - currentY;

        t.getMatrix().setTranslate(deltaX, deltaY);
    }

    @Override
    public void initialize(final int width, final int height, final int parentWidth, final int parentHeight) {
        final int offsetX = width / 2;
        final int offsetY = height / 2;
        centerX = view.getLeft() + offsetX;
        centerY = view.getTop() + offsetY;
        currentX = centerX;
        currentY = centerY;
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
