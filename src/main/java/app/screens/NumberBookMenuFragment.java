/*
 * Offers one button per carrier, each opening that carrier's booking page in WebViewFragment. The
 * view and its listeners are built only once per fragment instance and reused afterwards. A click
 * first checks connectivity, then checks that the carrier's link in the shared ExtendedRecord is
 * non-null and non-empty. Only then does it fill the arguments and show a reward dialog, whose
 * callback swaps in the web fragment after a short delay. The argument keys and values written
 * here are the ones WebViewFragment reads.
 */
package app.screens;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.core.FragmentUtils;
import app.core.AppState2;
import app.ads.RewardVideoHelper;
import app.db.schema.ExtendedRecord;
import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

public class NumberBookMenuFragment extends Fragment implements View.OnClickListener{
    View rootView;
    /**
     * Filled from the first entry of AppState2.appSettingsList in onCreateView; the click handler
     * reads each carrier's book link from it.
     */
    ExtendedRecord carrierInfo = null;

    Button zongButton;
    Button telenorButton;
    Button jazzButton;
    Button waridButton;
    Button ufoneButton;
    Button ptclButton;

    /**
     * Returns true only when an active network exists and reports both available and connected;
     * any exception, such as requireContext throwing while the fragment is detached, yields false.
     */
    private boolean isNetworkAvailable() {
        boolean isAvailable = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                // Network is present and connected
                isAvailable = true;
            }
        } catch (Exception ex) {

        }
        return isAvailable;
    }

    private void showFragment(Fragment frag) {
        FragmentUtils.replaceFragmentAlt((AppCompatActivity) getContext(), frag, R.id.frame_main, "");
    }

    /**
     * Posts the replacement to the main looper 300 ms later, so it always runs on the UI thread;
     * the Unit return type lets it serve as the reward callback's result.
     */
    private Unit showFragmentDelayed(Fragment frag) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showFragment(frag), 300);
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Keeps the first inflated view, so a recreated view reuses it and the analytics, view
        // lookups and listener setup run only once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_number_book_menu, container, false);

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_Navigation_NumberBookMenu_Screen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

            zongButton = rootView.findViewById(R.id.btn_Zong);
            telenorButton = rootView.findViewById(R.id.btn_Telenor);
            jazzButton = rootView.findViewById(R.id.btn_Jazz);
            waridButton = rootView.findViewById(R.id.btn_Warid);
            ufoneButton = rootView.findViewById(R.id.btn_Ufone);
            ptclButton = rootView.findViewById(R.id.btn_Ptcl);

            // An empty list makes get(0) throw, and the catch then falls back to a freshly
            // constructed ExtendedRecord.
            try {
                if (AppState2.appSettingsList.get(0) != null) {
                    carrierInfo = AppState2.appSettingsList.get(0);
                }
            } catch (Exception ex) {
                carrierInfo = new ExtendedRecord();
            }

            zongButton.setOnClickListener(this);
            telenorButton.setOnClickListener(this);
            jazzButton.setOnClickListener(this);
            waridButton.setOnClickListener(this);
            ufoneButton.setOnClickListener(this);
            ptclButton.setOnClickListener(this);

        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (isNetworkAvailable()) {
            int id = v.getId();
            Bundle b = new Bundle();
            // Created on every click but only used when a carrier key is set below.
            Fragment f = new WebViewFragment();
            // Each branch sets sFlg only when that carrier's link is non-null and non-empty;
            // otherwise it shows a toast and leaves the bundle without sFlg.
            if (id == R.id.btn_Zong) {
                if (carrierInfo.getZongBookLink() != null && !carrierInfo.getZongBookLink().isEmpty()) {
                    b.putString("sFlg", "zong");
                } else {
                    Toast.makeText(getContext(), "Service not available !", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.btn_Telenor) {
                if (carrierInfo.getTelenorBookLink() != null && !carrierInfo.getTelenorBookLink().isEmpty()) {
                    b.putString("sFlg", "telenor");
                } else {
                    Toast.makeText(getContext(), "Service not available !", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.btn_Jazz) {
                if (carrierInfo.getJazzBookLink() != null && !carrierInfo.getJazzBookLink().isEmpty()) {
                    b.putString("sFlg", "jazz");
                } else {
                    Toast.makeText(getContext(), "Service not available !", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.btn_Warid) {
                if (carrierInfo.getWaridBookLink() != null && !carrierInfo.getWaridBookLink().isEmpty()) {
                    b.putString("sFlg", "warid");
                } else {
                    Toast.makeText(getContext(), "Service not available !", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.btn_Ufone) {
                if (carrierInfo.getUfoneBookLink() != null && !carrierInfo.getUfoneBookLink().isEmpty()) {
                    b.putString("sFlg", "ufone");
                } else {
                    Toast.makeText(getContext(), "Service not available !", Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.btn_Ptcl) {
                if (carrierInfo.getPtclBookLink() != null && !carrierInfo.getPtclBookLink().isEmpty()) {
                    b.putString("sFlg", "ptcl");
                } else {
                    Toast.makeText(getContext(), "Service not available !", Toast.LENGTH_SHORT).show();
                }
            }

            // The presence of sFlg signals that a valid carrier was chosen; fFlg is fixed to
            // "purchase", which selects WebViewFragment's booking branch.
            if (b.containsKey("sFlg")) {
                b.putString("fFlg", "purchase");
                f.setArguments(b); // Bundle data

                // The web fragment is shown only from the reward dialog's callback, after the
                // delay in showFragmentDelayed.
                RewardVideoHelper.INSTANCE.showRewardDialog(getActivity(), () -> showFragmentDelayed(f));
            }
        } else {
            Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }
}
