/*
 * Robolectric tests drawn with native graphics, so views render into real bitmaps and single
 * pixels can be read. They cover a theme switch reaching a gradient view and a check view, and the
 * palette's pressed shade and alpha scaling. They also cover the float button's attribute reading
 * and measured size, and its drawn circle, shadow, pressed colour and image, plus the two circle
 * views' fills.
 */
package com.caldazo.walkr.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import com.caldazo.walkr.view.CircleCheckView;
import com.caldazo.walkr.view.CircleColorView;
import com.caldazo.whitenoise.relax.night.sleep.pro.R;

import common.base.util.color.ColorUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Layout comes first so drawables get bounds; the new ARGB_8888 bitmap starts transparent, and
     * the pixel comes back as packed ARGB.
     */
    private static int pixel(View view, int width, int height, int x, int y) {
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    /**
     * Shared fixture: radius 20, palette index 1, an opaque blue shadow 5 wide, offset 6 right and
     * 4 up.
     */
    private ThemeFloatButton floatButton() {
        return new ThemeFloatButton(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.floatCircleRadius, "20px")
                .addAttribute(R.attr.floatColorIndex, "1")
                .addAttribute(R.attr.floatShadowColor, "#FF0000FF")
                .addAttribute(R.attr.floatShadowSize, "5px")
                .addAttribute(R.attr.floatOffsetX, "6px")
                .addAttribute(R.attr.floatOffsetY, "-4px")
                .build());
    }

    @Test
    public void themeSwitchReachesEachKindOfListener() {
        ThemeGradientView gradient = new ThemeGradientView(context, null);
        boolean[] told = {false};
        // The anonymous view is not stored; its callback runs only if constructing it registers it
        // as a listener.
        new CircleCheckView(context, null) {
            @Override
            public void onThemeChanged(boolean light) {
                told[0] = light;
            }
        };
        // Reads the top row, expected in the outer colour; this relies on the theme being dark at
        // this point.
        int darkOuter = pixel(gradient, 4, 40, 2, 0);
        assertEquals(ThemeColors.INSTANCE.getGradientOuterColor(), darkOuter);

        ThemeColors.INSTANCE.setLight(true);
        // The outer colours must also differ, so the next pixel check shows a redraw rather than a
        // coincidence.
        assertTrue(told[0] && darkOuter != ThemeColors.INSTANCE.getGradientOuterColor());
        assertEquals(ThemeColors.INSTANCE.getGradientOuterColor(), pixel(gradient, 4, 40, 2, 0));
        // ThemeColors is shared across the process, so dark is restored for later tests; the
        // listeners added here stay registered.
        ThemeColors.INSTANCE.setLight(false);
    }

    @Test
    public void pressedShadeIsDarkerAndAlphaIsScaled() {
        int color = ColorUtil.getIndexColor(2);
        int pressed = ColorUtil.getIndexPressedColor(2, ThemeFloatButton.STATE_DEFAULT);
        assertTrue(Color.luminance(pressed) < Color.luminance(color) && Color.alpha(pressed) == 0xFF);
        // 0xFF × 0.3 rounds to 0x4D, and the RGB bytes pass through unchanged.
        assertEquals(0x4D336699, ColorUtil.adjustAlpha(0xFF336699, 0.3f));
    }

    @Test
    public void floatButtonReadsEachAttrFromItsIndexAndMeasures() {
        ThemeFloatButton button = floatButton();
        assertEquals(20, button.circleRadius);
        assertEquals(1, button.colorIndex);
        // An explicit floatShadowColor is what resolveColor yields here, not a palette colour.
        assertEquals(0xFF0000FF, ThemeFloatButton.resolveColor(button));
        assertEquals(5, button.shadowSize);
        assertEquals(6, button.offsetX);
        assertEquals(-4, button.offsetY);

        // Specs of 0 are UNSPECIFIED, so the view reports its wanted size: twice radius plus
        // shadow plus the offset's magnitude on each axis, 62 by 58.
        button.measure(0, 0);
        assertEquals(2 * (20 + 5 + 6), button.getMeasuredWidth());
        assertEquals(2 * (20 + 5 + 4), button.getMeasuredHeight());
    }

    @Test
    public void floatButtonDrawsItsCircleShadowAndImage() {
        ThemeFloatButton button = floatButton();
        // 62 x 58, centre (31, 29); (57, 29) is past the circle and the unmoved shadow, inside the shadow moved right by 6
        assertEquals(ColorUtil.getIndexColor(1), pixel(button, 62, 58, 31, 29));
        assertEquals(0xFF0000FF, pixel(button, 62, 58, 57, 29));

        // Pressing must switch the circle to the pressed shade of the same palette index.
        button.setPressed(true);
        assertEquals(ColorUtil.getIndexPressedColor(1, ThemeFloatButton.STATE_DEFAULT), pixel(button, 62, 58, 31, 29));

        // An 8 by 8 green image centred at (31, 29) covers x 27 to 35 and y 25 to 33, so the
        // centre pixel turns green.
        ShapeDrawable image = new ShapeDrawable();
        image.setIntrinsicWidth(8);
        image.setIntrinsicHeight(8);
        image.getPaint().setColor(Color.GREEN);
        button.setImageDrawable(image);
        assertEquals(Color.GREEN, pixel(button, 62, 58, 31, 29));
    }

    @Test
    public void circleViewsDrawTheirColours() {
        CircleColorView colorView = new CircleColorView(context, null);
        // The centre of a 20 by 20 CircleColorView must show the theme colour when no attributes
        // are given.
        assertEquals(ThemeManager.getInstance().getThemeColor(), pixel(colorView, 20, 20, 10, 10));

        CircleCheckView checkView = new CircleCheckView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.checkNormalColor, "#FFFF0000")
                .addAttribute(R.attr.checkPressedColor, "#FF00FF00")
                .build());
        assertEquals(Color.RED, pixel(checkView, 20, 20, 10, 10));
        // Pressing must swap the fill from checkNormalColor to checkPressedColor.
        checkView.setPressed(true);
        assertEquals(Color.GREEN, pixel(checkView, 20, 20, 10, 10));
    }
}
