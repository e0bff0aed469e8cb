/*
 * Converts dp to whole pixels by display density, rounded: at density 2.0, 10.3 dp gives 21.
 */
package common.base.util;

import android.content.Context;

public final class DisplayUtil {
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
