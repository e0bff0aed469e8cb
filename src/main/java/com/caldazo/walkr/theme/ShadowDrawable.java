/*
 * Draws a float button's shadow as one disc with radius circleRadius plus shadowSize. Its centre
 * is half the button's calcWidth and calcHeight, moved by offsetX and offsetY. Its colour is
 * resolveColor's, scaled by this drawable's alpha.
 */
package com.caldazo.walkr.theme;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import common.base.util.color.ColorUtil;

/**
 * 浮动按钮的阴影: its circle's disc, shadowSize wider, moved by its offset
 */
class ShadowDrawable extends Drawable {
    private final ThemeFloatButton button;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept apart from the paint, starting opaque, and applied at each draw by scaling the resolved
     * colour's own alpha.
     */
    private int alpha = 255;

    ShadowDrawable(ThemeFloatButton button) {
        this.button = button;
    }

    @Override
    public void draw(Canvas canvas) {
        // At alpha 128, a colour whose alpha is 0xFF is drawn at round(255 × 128/255) = 128.
        paint.setColor(ColorUtil.adjustAlpha(ThemeFloatButton.resolveColor(button), alpha / 255f));
        // With width 62, offsetX 6, radius 20 and shadowSize 5, the centre x is 37 and the disc
        // reaches x = 62.
        canvas.drawCircle(
                ThemeFloatButton.calcWidth(button) / 2f + button.offsetX,
                ThemeFloatButton.calcHeight(button) / 2f + button.offsetY,
                button.circleRadius + button.shadowSize,
                paint
        );
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the disc leaves its bounds' corners undrawn and its colour may be
        // partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
