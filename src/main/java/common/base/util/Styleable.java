package common.base.util;

import com.caldazo.whitenoise.relax.night.sleep.pro.R;

/**
 * The views' styleable arrays (res/values/attrs.xml).
 */
public final class Styleable {
    public static final int[] themeFloatButton = R.styleable.ThemeFloatButton;
    public static final int[] themeGradientView = R.styleable.ThemeGradientView;
    public static final int[] circleCheckView = R.styleable.CircleCheckView;
    public static final int[] circleColorView = R.styleable.CircleColorView;
}
