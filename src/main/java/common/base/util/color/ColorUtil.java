/*
 * Serves a fixed five-colour palette by index, a darker shade of each for pressed states, and an
 * alpha rescale that keeps RGB.
 */
package common.base.util.color;

import android.graphics.Color;

public final class ColorUtil {
    private static final int[] COLORS = {0xFF4FC3F7, 0xFF9575CD, 0xFF26A69A, 0xFFF06292, 0xFFFFB74D};
    private static final float PRESSED_SHADE = 0.8f;

    public static int getIndexColor(int index) {
        // An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return COLORS[index];
    }

    /** The palette colour's darker shade; STATE_DEFAULT is the only state. */
    public static int getIndexPressedColor(int index, int state) {
        int color = COLORS[index];
        // Each channel is scaled by 0.8 and rounded, and Color.rgb makes the result fully opaque.
        return Color.rgb(shade(Color.red(color)), shade(Color.green(color)), shade(Color.blue(color)));
    }

    private static int shade(int channel) {
        return Math.round(channel * PRESSED_SHADE);
    }

    public static int adjustAlpha(int color, float factor) {
        // The scaled alpha returns to the top byte: 0xFF at 0.3 is round(76.5) = 77 = 0x4D.
        return (Math.round(Color.alpha(color) * factor) << 24) | (color & 0x00FFFFFF);
    }
}
