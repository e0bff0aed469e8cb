package com.caldazo.walkr.theme;

/**
 * 主题管理: the theme colour, and the listeners that {@link ThemeColors} tells.
 */
public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /** The gradient's outer colour, so that the bars match its edges. */
    public int getThemeColor() {
        return ThemeColors.INSTANCE.getGradientOuterColor();
    }

    public void addListener(ThemeChangeListener listener) {
        ThemeColors.INSTANCE.addListener(listener);
    }
}
