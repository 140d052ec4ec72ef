/*
 * Linear layout manager that blocks vertical scrolling: scrollEnabled starts false and nothing
 * here sets it, so canScrollVertically always returns false.
 */
package com.solrivo.allnetworkpackages.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = false;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}
