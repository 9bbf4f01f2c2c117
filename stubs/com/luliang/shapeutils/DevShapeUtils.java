// Stand-in for DevShapeUtils (not served by any registry here): builds a GradientDrawable from the
// fluent shape/radius/solid calls and sets it as the view's background.
package com.luliang.shapeutils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class DevShapeUtils {

    private final int shape;
    private float radius;
    private int solidColor;

    private DevShapeUtils(int shape) {
        this.shape = shape;
    }

    /**
     * shape is a GradientDrawable shape: 0 rectangle, 1 oval, 2 line, 3 ring.
     */
    public static DevShapeUtils shape(int shape) {
        return new DevShapeUtils(shape);
    }

    /**
     * Corner radius in dp.
     */
    public DevShapeUtils radius(float radius) {
        this.radius = radius;
        return this;
    }

    public DevShapeUtils solid(int color) {
        this.solidColor = color;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
