/* Stand-in for the ad SDK's flip animation: turns the view from one angle to another about its pivot. */
package com.umeng.xp.common;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Rotate3dAnimation extends Animation {
    private final float from, to, centerX, centerY;
    private final boolean aboutY;
    private Camera camera;

    /** entering is not used; aboutY turns about the vertical axis, otherwise the horizontal one. */
    public Rotate3dAnimation(float from, float to, float centerX, float centerY, boolean entering, boolean aboutY) {
        this.from = from;
        this.to = to;
        this.centerX = centerX;
        this.centerY = centerY;
        this.aboutY = aboutY;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        float degrees = from + (to - from) * t;
        Matrix matrix = transformation.getMatrix();
        camera.save();
        if (aboutY)
            camera.rotateY(degrees);
        else
            camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
