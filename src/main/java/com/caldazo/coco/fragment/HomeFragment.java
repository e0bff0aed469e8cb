/*
 * Supplies a fragment whose view is only the fragment_home layout, inflated without any further
 * setup.
 */
package com.caldazo.coco.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.caldazo.whitenoise.relax.night.sleep.pro.R;

/**
 * 首页
 */
public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view unattached; the fragment attaches it itself, and the
        // container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
}
