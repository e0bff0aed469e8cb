/*
 * Draws a float button's face. The shape is scaled to a square twice circleRadius wide, centred on
 * half of the button's calcWidth and calcHeight. The button's imageDrawable, if set, is then drawn
 * on top at its own size, centred on the same point.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

/**
 * 浮动按钮的圆: its circle in the paint's colour, with its image over it
 */
class CircleShapeDrawable extends ShapeDrawable {
    private final ThemeFloatButton button;

    CircleShapeDrawable(ThemeFloatButton button, Shape shape) {
        super(shape);
        this.button = button;
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        int radius = button.circleRadius;
        int centerX = ThemeFloatButton.calcWidth(button) / 2;
        int centerY = ThemeFloatButton.calcHeight(button) / 2;

        // The shape draws from the origin, so the canvas is moved to the square's corner and
        // restored afterward, which keeps the image in unmoved coordinates; radius 20 in 62 by 58
        // moves it to (11, 9).
        shape.resize(radius * 2, radius * 2);
        canvas.save();
        canvas.translate(centerX - radius, centerY - radius);
        shape.draw(canvas, paint);
        canvas.restore();

        Drawable image = button.imageDrawable;
        if (image != null) {
            // Integer halving drops an odd pixel: an image 9 wide gets halfWidth 4 and bounds only
            // 8 wide.
            int halfWidth = image.getIntrinsicWidth() / 2;
            int halfHeight = image.getIntrinsicHeight() / 2;
            image.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            image.draw(canvas);
        }
    }
}
