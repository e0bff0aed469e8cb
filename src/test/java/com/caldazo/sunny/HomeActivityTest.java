/*
 * Robolectric test that starts HomeActivity and checks the home layout's four children in order
 * and their exact classes. It also checks that the status and navigation bars both take
 * ThemeManager's theme colour.
 */
package com.caldazo.sunny;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.caldazo.walkr.theme.ThemeFloatButton;
import com.caldazo.walkr.theme.ThemeGradientView;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.CircleCheckView;
import com.caldazo.walkr.view.CircleColorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void startsWithTheHomeScreenAndThemedBars() {
        // setup() carries the activity through create, start and resume and makes it visible, so
        // anything set in onCreate is in place.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The activity's own layout is the first child of the content frame.
        ViewGroup home = (ViewGroup) content.getChildAt(0);
        assertEquals(4, home.getChildCount());
        // Exact classes are compared, so a subclass in any slot would fail.
        assertEquals(ThemeGradientView.class, home.getChildAt(0).getClass());
        assertEquals(CircleColorView.class, home.getChildAt(1).getClass());
        assertEquals(CircleCheckView.class, home.getChildAt(2).getClass());
        assertEquals(ThemeFloatButton.class, home.getChildAt(3).getClass());

        // Compares against the live palette value, not a literal, so the check follows palette
        // changes.
        int themeColor = ThemeManager.getInstance().getThemeColor();
        assertEquals(themeColor, activity.getWindow().getStatusBarColor());
        assertEquals(themeColor, activity.getWindow().getNavigationBarColor());
    }
}
