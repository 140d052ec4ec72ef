package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import d3.i_2;
import d3.m_2;

import s9.l_2;

/**
 * Shows the rectangle ad only after a successful load, and hides the container on failure.
 */
public final class MediumRectangleLoadListener extends d3.d_2 {

    final LinearLayout container;
    final i_2 adView;

    MediumRectangleLoadListener(LinearLayout linearLayout, i_2 adView) {
        super();
        container = linearLayout;
        this.adView = adView;
    }

    @Override
    public void g(m_2 adError) {
        l_2.e(adError, "adError");
        // The container stays hidden, because no later callback here makes it visible again.
        container.setVisibility(View.GONE);
    }

    @Override
    public void k() {
        // Old content is replaced only once the ad has loaded.
        container.removeAllViews();
        container.addView(adView);
    }


}
