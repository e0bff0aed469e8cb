/*
 * A circular view whose background is a full-size transparent circle with a smaller, inset circle
 * on top whose color follows the enabled and pressed states. All colors are read from XML once, in
 * the constructor. The view registers with ThemeManager, but its theme callback does nothing, so
 * the colors stay fixed.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.walkr.theme.ThemeChangeListener;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.pro.R;

import common.base.util.DisplayUtil;
import common.base.util.color.ColorUtil;

public class CircleCheckView extends View implements ThemeChangeListener {
    private int inset;
    private int normalColor;
    private int disabledColor;
    private int pressedColor;

    public CircleCheckView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ThemeManager.getInstance().addListener(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleCheckView);
        // The default inset is 2dp converted to pixels.
        inset = a.getDimensionPixelOffset(2, DisplayUtil.dpToPx(2.0f, context));

        // With no normal color set, 0 (fully transparent) is used. The disabled and pressed
        // defaults derive from it.
        normalColor = a.getColor(0, 0);
        // The disabled color defaults to the normal color passed through ColorUtil.adjustAlpha
        // with 0.3f.
        disabledColor = a.getColor(
                1,
                ColorUtil.adjustAlpha(normalColor, 0.3f)
        );
        pressedColor = a.getColor(3, normalColor);
        a.recycle();

        final int bgColor = getResources().getColor(R.color.transparent);

        LayerDrawable drawable = new LayerDrawable(new Drawable[]{
                createCircleDrawable(bgColor),
                createStateListDrawable()
        });
        // Layer 1 is the state circle, inset equally on every side. For example, a 48px view with
        // a 4px inset draws a 40px circle.
        drawable.setLayerInset(1, inset, inset, inset, inset);
        setBackgroundDrawable(drawable);
    }

    private Drawable createCircleDrawable(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }

    private Drawable createStateListDrawable() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, createCircleDrawable(disabledColor));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, createCircleDrawable(pressedColor));
        stateListDrawable.addState(new int[]{}, createCircleDrawable(normalColor));
        return stateListDrawable;
    }

    @Override
    public void onThemeChanged(boolean light) {
    }
}
