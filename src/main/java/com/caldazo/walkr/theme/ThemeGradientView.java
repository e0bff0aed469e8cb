/*
 * Fills the view with a vertical linear gradient whose colors come from XML or from ThemeColors.
 * The Paint is built lazily in the first onDraw once the view has a non-zero size, then cached. A
 * theme change clears the cache and invalidates, so the next draw rebuilds the gradient.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.whitenoise.relax.night.sleep.pro.R;

/**
 * 主题渐变背景 View
 */
public class ThemeGradientView extends View implements ThemeChangeListener {

    private int startColor;
    private int middleColor;
    private int endColor;
    private float gradientPosition;
    /**
     * Nothing in this class sets it to false, so theme colors always replace the XML colors when
     * the paint is built.
     */
    private boolean followTheme = true;
    private boolean useMiddleColor;
    private Paint paint = null;

    public ThemeGradientView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeColors.INSTANCE.addListener(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeGradientView);
        // Start and end both default to the outer theme color, giving an outer-inner-outer
        // gradient.
        startColor = a.getColor(0, ThemeColors.INSTANCE.getGradientOuterColor());
        middleColor = a.getColor(3, ThemeColors.INSTANCE.getGradientInnerColor());
        endColor = a.getColor(2, ThemeColors.INSTANCE.getGradientOuterColor());
        gradientPosition = a.getFloat(1, 0.5f);
        useMiddleColor = a.getBoolean(4, true);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null && getWidth() != 0 && getHeight() != 0) {
            if (followTheme) {
                startColor = ThemeColors.INSTANCE.getGradientOuterColor();
                middleColor = ThemeColors.INSTANCE.getGradientInnerColor();
                endColor = ThemeColors.INSTANCE.getGradientOuterColor();
            }
            int[] colors = (useMiddleColor) ? new int[]{startColor, middleColor, endColor} : new int[]{startColor, endColor};
            // The gradient runs from height*gradientPosition down to the bottom. With height 800
            // and position 0.5 it spans y=400 to 800, and CLAMP fills y<400 with the start color.
            // A null positions array spaces the colors evenly, so the middle color lands at y=600.
            LinearGradient shader = new LinearGradient(0, getHeight() * gradientPosition, 0, getHeight(), colors, null, Shader.TileMode.CLAMP);
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public void onThemeChanged(boolean light) {
        // Clearing the paint is what makes onDraw rebuild the shader with the current theme
        // colors.
        paint = null;
        invalidate();
    }
}
