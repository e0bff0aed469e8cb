package com.caldazo.walkr.theme;

import common.base.util.color.ColorUtil;

/**
 * 主题管理: the theme colour, and the listeners that {@link ThemeColors} tells.
 */
public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /** The float button's default palette colour (主题色浮动按钮), which stands out from the gradient. */
    public int getThemeColor() {
        return ColorUtil.getIndexColor(2);
    }

    public void addListener(ThemeChangeListener listener) {
        // This only delegates, so both classes share one listener list.
        ThemeColors.INSTANCE.addListener(listener);
    }
}
