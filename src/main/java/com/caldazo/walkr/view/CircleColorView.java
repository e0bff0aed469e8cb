/*
 * Paints a filled oval as the view background. The color comes from the XML attribute, or else
 * from the ThemeManager theme color.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;

import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.whitenoise.relax.night.sleep.pro.R;

public class CircleColorView extends View {

    private int color;

    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleColorView);
        // The theme color is read only once, here. The view registers no listener, so later theme
        // changes don't reach it.
        color = a.getColor(0, ThemeManager.getInstance().getThemeColor());
        a.recycle();

        final OvalShape ovalShape = new OvalShape();
        ovalShape.resize(getWidth(), getHeight());

        final ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        shapeDrawable.getPaint().setColor(color);
        setBackground(shapeDrawable);
    }
}
