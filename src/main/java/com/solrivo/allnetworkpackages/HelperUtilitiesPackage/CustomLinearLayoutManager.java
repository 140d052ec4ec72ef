/*
 * Layout manager for a RecyclerView that reports vertical scrolling only when its own flag and
 * LinearLayoutManager both allow it.
 */
package com.solrivo.allnetworkpackages.HelperUtilitiesPackage;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager  extends LinearLayoutManager {

    // Scrolling stays off while this flag is false.
    private boolean isScrollEnabled = false;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // The flag is checked first, so while it is false the base check never runs.
        return isScrollEnabled && super.canScrollVertically();
    }
}
