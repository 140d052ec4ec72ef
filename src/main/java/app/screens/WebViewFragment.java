/*
 * Loads one web page chosen by the arguments fFlg and sFlg. Links come from the first entry of
 * AppState2.appSettingsList, or from a fresh ExtendedRecord when that lookup throws. With fFlg
 * "checkSim" it loads the registered-SIM link without showing the toolbar. With "purchase" it
 * sizes and colours the toolbar for the carrier in sFlg and loads that carrier's booking link;
 * both branches log a screen view. Any other fFlg leaves the page blank, and the two nested
 * clients drive the progress bar while pages load.
 */
package app.screens;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import app.core.AppState2;
import app.db.schema.ExtendedRecord;

public class WebViewFragment extends Fragment {
    private WebView webView;
    View rootView;
    ConstraintLayout toolbar;
    ProgressBar progressBar;

    ExtendedRecord carrierInfo = null;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.webview_fragmnet, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        webView = (WebView) rootView.findViewById(R.id.webView);
        toolbar = rootView.findViewById(R.id.ll_temp);
        progressBar = rootView.findViewById(R.id.progressBar);

        // ProgressChromeClient reports progress as 0 to 100, so the maximum matches that range.
        progressBar.setMax(100);

        try {
            carrierInfo = AppState2.appSettingsList.get(0);
        } catch (Exception ex) {
            carrierInfo = new ExtendedRecord();
        }
        // Both keys are read from the arguments; NumberBookMenuFragment sets fFlg to "purchase"
        // and sFlg to a carrier key.
        String selFrag = getArguments().getString("fFlg");
        String selCarrier = getArguments().getString("sFlg");

        if (selFrag.equalsIgnoreCase("checkSim")) {
            loadUrl(carrierInfo.getRegSimLink());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_Navigation_MyRegisteredSim_Screen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        } else if (selFrag.equalsIgnoreCase("purchase")) {
            setupToolbar(selCarrier);

            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_Navigation_PurchaseSim_Screen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

            // Carrier keys must match those in setupToolbar and in the caller; an unknown key
            // loads nothing.
            switch (selCarrier) {
                case "zong":
                    loadUrl(carrierInfo.getZongBookLink());
                    break;
                case "telenor":
                    loadUrl(carrierInfo.getTelenorBookLink());
                    break;
                case "jazz":
                    loadUrl(carrierInfo.getJazzBookLink());
                    break;
                case "warid":
                    loadUrl(carrierInfo.getWaridBookLink());
                    break;
                case "ufone":
                    loadUrl(carrierInfo.getUfoneBookLink());
                    break;
                case "ptcl":
                    loadUrl(carrierInfo.getPtclBookLink());
                    break;
            }
        }

        return rootView;
    }

    /**
     * Delegates to the activity's back handling; any exception, such as requireActivity throwing
     * once the fragment is detached, is ignored.
     */
    private void onBackClicked(View v) {
        try {
            requireActivity().onBackPressed();
        } catch (Exception ex) {
            // IGNORED
        }
    }

    private void onRefreshClicked(View v) {
        webView.reload();
    }

    /**
     * A null link shows a toast and leaves the view untouched; any other string, including an
     * empty one, is loaded. The clients and settings are reapplied on each call, just before
     * loading.
     */
    private void loadUrl(String url) {

        if (url == null) {
            Toast.makeText(getContext(), "Service Unavailable", Toast.LENGTH_SHORT).show();
        } else {
            webView.setWebViewClient(new PageWebViewClient());
            webView.setWebChromeClient(new ProgressChromeClient());

            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(url);
        }
    }

    private void setupToolbar(String flag) {

        Point point = new Point();

        // On API 30 and above, the real display size comes from the activity's display; older
        // versions use the window manager's default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().getDisplay().getRealSize(point);
        } else {
            requireActivity().getWindowManager().getDefaultDisplay().getSize(point);
        }

        // The toolbar height is 16% of the display height, truncated; a 2000 px display gives 320
        // px.
        int height = (int) (point.y * 0.16);

        toolbar.setVisibility(View.VISIBLE);
        toolbar.getLayoutParams().height = height;

        // Back and refresh are wired only on this path, since the "checkSim" branch never calls
        // setupToolbar.
        rootView.findViewById(R.id.img_back).setOnClickListener(this::onBackClicked);
        rootView.findViewById(R.id.img_refresh).setOnClickListener(this::onRefreshClicked);

        TextView title = rootView.findViewById(R.id.txt_head_name);

        // One key sets a parsed colour literal and the others use colour resources; an unknown key
        // leaves the default background and title.
        switch (flag) {
            case "zong":
                toolbar.setBackgroundColor(Color.parseColor("#e40076"));
                title.setText("Zong");
                break;
            case "telenor":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                title.setText("Telenor");
                break;
            case "jazz":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                title.setText("Jazz");
                break;
            case "warid":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                title.setText("Warid");
                break;
            case "ufone":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                title.setText("Ufone");
                break;
            case "ptcl":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                title.setText("Ptcl");
                break;
        }
    }


    /**
     * Shows the bar at 0 when a page starts and hides it at 100 when the page finishes.
     */
    class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }

        /**
         * Loads every followed link inside this WebView and returns true, so the link is not
         * handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Called repeatedly during a load with values from 0 to 100.
            progressBar.setProgress(newProgress);
        }
    }
}
