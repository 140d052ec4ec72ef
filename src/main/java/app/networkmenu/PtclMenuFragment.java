/*
 * Shows the package menu for a single fixed network with five service buttons. onCreateView
 * creates a fresh PackagesFragmentLegacy on every call, then inflates, logs a Firebase Analytics
 * screen view, themes and wires the buttons only when no view is cached yet. Each click stores a
 * service label in AppState.selectedLabel, tracks that one packagesFragment, and registers
 * scheduleFragmentShow as the interstitial ad manager's fail action before requesting an ad.
 * showFragment then places packagesFragment in the Frame_base1 container on the main thread.
 */
package app.networkmenu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.tracking.EventTracker;

import kotlin.Unit;

import menu.MenuHelper;

import java.io.Serializable;

import app.core.AppState;
import app.core.FragmentUtils;
import app.ads.InterstitialAdManager;
import app.packages.PackagesFragmentLegacy;

public class PtclMenuFragment extends androidx.fragment.app.Fragment implements Serializable, View.OnClickListener {
    Button landlineButton, broadbandButton, evoButton, wingleButton, charjiButton;
    LinearLayout buttonsContainer;
    LinearLayout bottomLayout;
    ImageView headerImage;
    MenuHelper menuHelper;
    /**
     * Target shown on click; it is replaced with a new instance every time onCreateView runs,
     * which happens before any listener is set, so clicks always see a non-null value.
     */
    PackagesFragmentLegacy packagesFragment = null;
    View rootView;

    private FirebaseAnalytics analytics;


    /**
     * Same swap as the other menu: getContext() is cast to AppCompatActivity, so this needs the
     * fragment attached to such an activity.
     */
    private void showFragment() {
        FragmentUtils.replaceFragmentAlt(
                (androidx.appcompat.app.AppCompatActivity) getContext(),
                packagesFragment,
                com.solrivo.allnetworkpackages.R.id.Frame_base1,
                ""
        );
    }

    // Posts the fragment switch to the main thread
    private Unit scheduleFragmentShow() {
        new Handler(Looper.getMainLooper()).post(this::showFragment);
        return null;
    }

    /**
     * Styles the views only when selectedNetwork equals the literal exactly; any other value keeps
     * the layout defaults. Calling equals on the field requires it to be non-null.
     */
    private void applyPtclTheme() {
        if (AppState.selectedNetwork.equals("Ptcl")){
        charjiButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
        broadbandButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
        evoButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
        landlineButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
        wingleButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
        headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_header_main_ptcl);
        bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_footer_main_ptcl);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try { ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(AppState.selectedNetwork + " Menu       "); } catch (Exception ignored) {}
        // Created before the cached-view check, so each view creation yields a new target even
        // when the old view is reused.
        packagesFragment = new PackagesFragmentLegacy();

        if (rootView != null) {
            return rootView;
        } else {
            rootView = inflater.inflate(com.solrivo.allnetworkpackages.R.layout.fragment_packages_menu_for_ptcl, container, false);

            analytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_Screen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

            buttonsContainer = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.ll_btns_container);
            landlineButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_landline);
            evoButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_evo);
            wingleButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_wingle);
            charjiButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_charji);
            broadbandButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_broadband);
            bottomLayout = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.main_bottom);
            headerImage = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.main_header);

            // Runs after the lookups because it writes through the button, header and footer
            // fields they fill.
            applyPtclTheme();

            menuHelper = new MenuHelper();

            landlineButton.setOnClickListener(this);
            broadbandButton.setOnClickListener(this);
            evoButton.setOnClickListener(this);
            wingleButton.setOnClickListener(this);
            charjiButton.setOnClickListener(this);
        }

        return rootView;
    }

    @Override
    public void onClick(View v) {

        // An unmatched id leaves selectedLabel unchanged but still tracks and schedules the same
        // packagesFragment. Example: tapping evoButton stores "EVO" and then opens
        // packagesFragment.
        if (v.getId() == landlineButton.getId()) {
            AppState.selectedLabel = "Landline";

        } else if (v.getId() == broadbandButton.getId()) {
            AppState.selectedLabel = "BroadBand";

        } else if (v.getId() == charjiButton.getId()) {
            AppState.selectedLabel = "Charji";
        } else if (v.getId() == evoButton.getId()) {
            AppState.selectedLabel = "EVO";
        } else if (v.getId() == wingleButton.getId()) {
            AppState.selectedLabel = "Wingle";
        }

        // Tracking and the ad request run for every click, after the label has been written.
        EventTracker.INSTANCE.track(packagesFragment);

        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        // Registered before showInterstitial so the callback is in place for that call; in this
        // code showFragment is reached only through it.
        adManager.setFailAction(this::scheduleFragmentShow);
        adManager.showInterstitial(getContext());
    }
}
