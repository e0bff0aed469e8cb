/*
 * Receives each theme switch that ThemeColors.setLight announces.
 */
package com.caldazo.walkr.theme;

public interface ThemeChangeListener {
    void onThemeChanged(boolean light);
}
