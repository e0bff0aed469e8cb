/*
 * Holds one shared light-or-dark flag, false at start, and gives the two gradient colours for its
 * current value. setLight stores the flag, then tells every registered listener in the order they
 * were added.
 */
package com.caldazo.walkr.theme;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题颜色: the current theme, light or dark (dark by default), and its listeners.
 */
public final class ThemeColors {
    public static final ThemeColors INSTANCE = new ThemeColors();

    /**
     * Listeners are held strongly and nothing removes them; adding one twice makes it hear each
     * switch twice.
     */
    private final List<ThemeChangeListener> listeners = new ArrayList<>();
    private boolean light;

    public void addListener(ThemeChangeListener listener) {
        listeners.add(listener);
    }

    public void setLight(boolean light) {
        // Stored first so listeners reading the getters see the new theme; repeating the same
        // value still notifies.
        this.light = light;
        for (ThemeChangeListener listener : listeners) {
            listener.onThemeChanged(light);
        }
    }

    public int getGradientOuterColor() {
        return light ? 0xFF9EC5E8 : 0xFF0B1026;
    }

    public int getGradientInnerColor() {
        return light ? 0xFFF2F7FC : 0xFF2B3A67;
    }
}
