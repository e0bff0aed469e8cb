/*
 * A circular floating image button whose background is a two-layer drawable: a shadow layer under
 * a circle that changes color for the pressed and disabled states. The radius, shadow size and
 * offsets come from styled attributes, and onMeasure turns them into a fixed size. The button
 * registers with ThemeColors when it is built. Every theme change, and every new image, rebuilds
 * the whole background.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import com.caldazo.whitenoise.relax.night.sleep.pro.R;

import common.base.util.color.ColorUtil;

/**
 * 主题色浮动按钮
 */
public class ThemeFloatButton extends androidx.appcompat.widget.AppCompatImageButton implements ThemeChangeListener {

    int shadowSize;
    private int backgroundColor;

    public static final int STATE_DEFAULT = 0;

    Drawable imageDrawable;
    int offsetX;
    int offsetY;
    int colorIndex;
    // -1024 means no custom color is set
    int customColor = -1024;
    int circleRadius;

    public ThemeFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeColors.INSTANCE.addListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ThemeFloatButton);

        // Attribute slot 0 is the circle radius. When it is unset, the float_circle_radius
        // dimension resource is used.
        circleRadius = a.getDimensionPixelSize(
                0,
                context.getResources().getDimensionPixelOffset(R.dimen.float_circle_radius)
        );
        colorIndex = a.getInteger(2, 2);
        // The -1 default acts as an "unset" marker: resolveColor swaps it for the
        // black_30_transparency resource.
        backgroundColor = a.getColor(5, -1);
        shadowSize = a.getDimensionPixelSize(
                6,
                context.getResources().getDimensionPixelOffset(R.dimen.shadow)
        );
        offsetX = a.getDimensionPixelSize(7, 0);
        offsetY = a.getDimensionPixelSize(8, 0);

        a.recycle();

        // The background is built once here, so the button draws correctly before any theme change
        // arrives.
        updateBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming measure specs are ignored, so parent constraints never change the size.
        setMeasuredDimension(calcWidth(this), calcHeight(this));
    }

    static int calcWidth(ThemeFloatButton button) {
        // Math.abs makes a negative offset add the same space as a positive one. For example,
        // radius 28, shadow 4 and offsetX -3 give (28+4+3)*2 = 70.
        return (button.circleRadius + button.shadowSize + Math.abs(button.offsetX)) * 2;
    }

    static int calcHeight(ThemeFloatButton button) {
        return (button.circleRadius + button.shadowSize + Math.abs(button.offsetY)) * 2;
    }

    public void updateBackground() {
        // Layer order matters: the shadow is drawn first, so it sits under the colored circle.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
                new ShadowDrawable(this),
                createStateListDrawable()
        });
        setBackgroundDrawable(layerDrawable);
        requestLayout();
    }

    private Drawable createStateListDrawable() {
        int color = ColorUtil.getIndexColor(colorIndex);
        int pressedColor = ColorUtil.getIndexPressedColor(colorIndex, STATE_DEFAULT);
        // A custom color replaces both index colors. The pressed state then uses the same color,
        // so pressing shows no color change.
        if (customColor != -1024) {
            color = customColor;
            pressedColor = color;
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches. Disabled therefore wins over
        // pressed, and the empty state set catches every other case.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, createCircleDrawable(color));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, createCircleDrawable(pressedColor));
        stateListDrawable.addState(new int[]{}, createCircleDrawable(color));
        return stateListDrawable;
    }

    private Drawable createCircleDrawable(int color) {
        ShapeDrawable drawable = new CircleShapeDrawable(this, new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }

    static int resolveColor(ThemeFloatButton button) {
        // Only the exact value -1 counts as unset. Any other backgroundColor is returned
        // unchanged.
        return button.backgroundColor == -1 ?
                button.getContext().getResources().getColor(R.color.black_30_transparency) :
                button.backgroundColor;
    }

    @Override
    public void onThemeChanged(boolean light) {
        updateBackground();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // This is a reference comparison: passing the same drawable again skips the rebuild.
        if (imageDrawable != drawable) {
            imageDrawable = drawable;
            updateBackground();
        }
    }

    @Override
    public void setImageResource(int resId) {
        Drawable res = getResources().getDrawable(resId);
        // Identity against the stored drawable decides whether the background is rebuilt.
        if (res != imageDrawable) {
            imageDrawable = res;
            updateBackground();
        }
    }
}
