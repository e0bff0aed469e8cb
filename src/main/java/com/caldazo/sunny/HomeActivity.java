/*
 * Shows the home fragment as the activity's whole content and tints the status and navigation bars
 * with the theme colour.
 */
package com.caldazo.sunny;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.caldazo.coco.fragment.HomeFragment;
import com.caldazo.walkr.theme.ThemeManager;

import base.BaseActivity;

public final class HomeActivity extends BaseActivity {
    /**
     * Both bar colours come from the same theme colour, read anew on each call.
     */
    @Override
    public final int getStatusBarColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    @Override
    public final int getNavigationBarColor() {
        return ThemeManager.getInstance().getThemeColor();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Put the home fragment into the activity's content view.
        if (savedInstanceState == null) {
            // Skipped on recreation, where the fragment manager restores the earlier fragment
            // itself.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, new HomeFragment());
            transaction.commit();
        }
    }
}
