/*
 * Shows a per-network package menu whose seven buttons each lead to a package list screen.
 * onCreateView inflates the layout once, logs a screen-view event to Firebase Analytics, styles
 * the header, footer and buttons from AppState.selectedNetwork, and wires every button to onClick.
 * onClick writes a category label into AppState.selectedLabel, picks the target fragment into
 * currentFragment, and hands scheduleFragmentShow to the shared interstitial ad manager as its
 * fail action before asking it to show an ad. showFragment later places whatever currentFragment
 * holds into the activity's frame, so onClick must set that field before the callback runs.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.tracking.EventTracker;

import kotlin.Unit;

import menu.MenuHelper;

import java.io.Serializable;

import app.core.AppState;
import app.core.FragmentUtils;
import app.ads.InterstitialAdManager;
import app.detail2.AioPackagesFragment;
import app.detail2.LocationPackagesFragment;
import app.packages.PackagesFragment;

public class NetworkMenuFragment extends androidx.fragment.app.Fragment implements Serializable, View.OnClickListener {
    Button callButton, internetButton, smsButton, internationalCallButton, allInOneButton, dataSimButton, locationButton;
    LinearLayout buttonsContainer;
    LinearLayout bottomLayout;
    ImageView headerImage;
    MenuHelper menuHelper;
    /**
     * Inflated view kept across onCreateView calls, so a return to this fragment reuses the same
     * buttons and listeners instead of inflating again.
     */
    View rootView;

    /**
     * Target picked by the latest click and read later by showFragment; a second click before the
     * callback runs overwrites it, and the newer fragment is the one shown.
     */
    androidx.fragment.app.Fragment currentFragment;


    /**
     * Replaces the content of the Frame_base1 container with currentFragment, passing an empty
     * string as the last argument. getContext() is cast to AppCompatActivity, so this must run
     * while the fragment is attached to such an activity.
     */
    private void showFragment() {
        FragmentUtils.replaceFragmentAlt(
                (androidx.appcompat.app.AppCompatActivity) getContext(),
                currentFragment,
                com.solrivo.allnetworkpackages.R.id.Frame_base1,
                ""
        );
    }


    // Posts the fragment switch to the main thread
    private Unit scheduleFragmentShow() {
        // Posting defers the swap to the main looper, so it runs on the UI thread whatever thread
        // invokes the callback, and only after the current call stack returns.
        new Handler(Looper.getMainLooper()).post(this::showFragment);
        // The Unit return type lets the method reference match the callback type setFailAction
        // takes; the value actually returned is null.
        return null;
    }

    /**
     * Chooses drawables by exact, case-sensitive match on AppState.selectedNetwork; a value
     * matching no case leaves every view with its layout defaults. A string switch dereferences
     * its value, so selectedNetwork must be non-null here.
     */
    private void applyNetworkTheme() {
        switch (AppState.selectedNetwork) {
            // This branch styles five buttons; allInOneButton and locationButton keep their layout
            // backgrounds.
            case "Ptcl":
                callButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
                internetButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
                smsButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
                internationalCallButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
                dataSimButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ptcl);
                headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_header_main_ptcl);
                bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_footer_main_ptcl);
                break;
            case "Zong":
                callButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                internetButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                smsButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                internationalCallButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                allInOneButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                dataSimButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                locationButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_zong);
                headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_header_main_zong);
                bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_footer_main_zong);
                break;
            case "Ufone":
                callButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                internetButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                smsButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                internationalCallButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                allInOneButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                dataSimButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                locationButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_ufone);
                headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_header_main_ufone);
                bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_ufone_bg_n);
                break;

            case "Warid":
                callButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                internetButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                smsButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                internationalCallButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                dataSimButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                locationButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                allInOneButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_warid);
                headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_header_main_warid);
                bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_footer_main_warid);
                break;

            case "Jazz":
                locationButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                callButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                internetButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                smsButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                internationalCallButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                allInOneButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                dataSimButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_jazz);
                headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_header_main_jazz);
                bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_footer_jazz_main);
                break;

            case "Telenor":
                callButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                internetButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                smsButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                internationalCallButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                allInOneButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                dataSimButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                locationButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.button_for_list_telenor);
                headerImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_telenor_header_main);
                bottomLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.ic_telenor_bg_n);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The title is set before the cached-view check, so it is refreshed on every view
        // creation; the catch absorbs a host that is not an AppCompatActivity or has no action
        // bar. The trailing spaces are part of the title text.
        try { ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(AppState.selectedNetwork + " Menu                 "); } catch (Exception ignored) {}
        // Returning the retained view means analytics logging, theming and listener wiring below
        // happen once per fragment instance.
        if (rootView != null) return rootView;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(com.solrivo.allnetworkpackages.R.layout.fragment_packages_menu_for_network, container, false);

        // Logs a screen_view event with a fixed screen name and this class's fully qualified name
        // as the screen class.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        buttonsContainer = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.ll_btns_container);
        callButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_call);
        smsButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_SMS);
        dataSimButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_dataSim);
        internationalCallButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_internatCall);
        internetButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_internet);
        locationButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_location_based);
        allInOneButton = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_allinone);
        bottomLayout = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.main_bottom);
        headerImage = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.main_header);

        // Must follow the findViewById calls, since applyNetworkTheme writes through the fields
        // they fill.
        applyNetworkTheme();

        menuHelper = new MenuHelper();

        // All seven buttons share this fragment as listener; onClick tells them apart by view id.
        callButton.setOnClickListener(this);
        internationalCallButton.setOnClickListener(this);
        internetButton.setOnClickListener(this);
        dataSimButton.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        locationButton.setOnClickListener(this);
        allInOneButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Defaults to the general package list and tracks it; the location and all-in-one branches
        // below replace it and track the replacement as well, so those two buttons cause two track
        // calls per click.
        currentFragment = new PackagesFragment();
        EventTracker.INSTANCE.track(currentFragment);

        // Ids are compared against the cached buttons. A view matching none leaves selectedLabel
        // as it was and still opens PackagesFragment. Example: tapping internetButton sets
        // selectedLabel to "Internet" and keeps the PackagesFragment created above.
        if (v.getId() == internationalCallButton.getId()) { AppState.selectedLabel = "International Call"; }
        else if (v.getId() == internetButton.getId()) { AppState.selectedLabel = "Internet"; }
        else if (v.getId() == dataSimButton.getId()) { AppState.selectedLabel = "Data Sim";  }
        else if (v.getId() == smsButton.getId()) { AppState.selectedLabel = "Sms"; }
        else if (v.getId() == locationButton.getId()) { AppState.selectedLabel = "LBC"; currentFragment = new LocationPackagesFragment(); EventTracker.INSTANCE.track(currentFragment); }
        else if (v.getId() == allInOneButton.getId()) { AppState.selectedLabel = "AllInOne"; currentFragment = new AioPackagesFragment(); EventTracker.INSTANCE.track(currentFragment); }
        else if (v.getId() == callButton.getId()) { AppState.selectedLabel = "Call"; }

        // In this code showFragment is reached only through the fail action registered here, so
        // the screen switch depends on the ad manager invoking it; the action is set before
        // showInterstitial so it is already in place when the show call runs.
        InterstitialAdManager adManager = InterstitialAdManager.INSTANCE;
        adManager.setFailAction(this::scheduleFragmentShow);
        adManager.showInterstitial(getContext());
    }
}
