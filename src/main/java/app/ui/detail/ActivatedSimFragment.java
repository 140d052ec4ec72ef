/*
 * Shows the activated-SIM package for the network in AppState.selectedNetwork, lets the user pick
 * one of its two codes, and hands that pick to CallSmsHelper. onCreateView drives everything: it
 * may load banner ads, then creates the helper and binds the views. It then themes the header and
 * footer, copies the matching record from AppData.activatedSimList into the text views and
 * selectedPackage, and finally wires the listeners. The activate button reads selectedPackage and
 * whichever radio button is checked, so the fill step must run before any click. Permission
 * results are forwarded to the same helper.
 */
package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.BannerAdHolder;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;
import app.db.schema.DetailRecord;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import com.google.android.gms.ads.AdSize;

public class ActivatedSimFragment extends Fragment {

    private View rootView;
    /**
     * Created in onCreateView before any listener is attached; the click handler and
     * onRequestPermissionsResult both use this one instance.
     */
    CallSmsHelper ussdHelper;
    private TextView titleText;
    private TextView activeDetailText;
    private TextView codeText, codeText2;
    private TextView chargesText, noteText;
    private Button activateButton;
    private RadioButton firstCodeRadio;
    private RadioButton secondCodeRadio;
    private ImageView headerImage, footerImage;
    /**
     * Last record that matches the selected network, or null when none matches; the activate
     * button refuses to proceed while it is null.
     */
    private DetailRecord selectedPackage;

    private LinearLayout headerLayout;
    private BannerAdHolder adView;

    /**
     * Scans every record without stopping at the first hit, so when several records share the
     * selected network the last one's text and reference win. With no match the views keep their
     * layout text and selectedPackage stays null. Matching ignores case.
     */
    private void fillPackageDetails() {
        for (int i = 0; i < AppData.activatedSimList.size(); i++) {
            DetailRecord packageRecord = AppData.activatedSimList.get(i);
            if (packageRecord.getNetworktype().equalsIgnoreCase(AppState.selectedNetwork)) {
                titleText.setText(packageRecord.getTitle());
                activeDetailText.setText(packageRecord.getDetail());
                codeText.setText(packageRecord.getCode1());
                codeText2.setText(packageRecord.getCode2());
                chargesText.setText(packageRecord.getCharges());
                noteText.setText(packageRecord.getNote());
                selectedPackage = packageRecord;
            }
        }
    }

    /**
     * Must run before applyNetworkTheme, fillPackageDetails and the setup methods, which all
     * dereference these fields.
     */
    private void initializeViews() {
        titleText = rootView.findViewById(R.id.txt_detail_title);
        activeDetailText = rootView.findViewById(R.id.txt_activeSim_detail);
        codeText = rootView.findViewById(R.id.txt_activeSim_code);
        codeText2 = rootView.findViewById(R.id.txt_activeSim_code2);
        chargesText = rootView.findViewById(R.id.txt_activeSim_charges);
        noteText = rootView.findViewById(R.id.txt_activeSim_note);
        activateButton = rootView.findViewById(R.id.btn_activeSim_activate);

        firstCodeRadio = rootView.findViewById(R.id.radio_activeSim_code);
        secondCodeRadio = rootView.findViewById(R.id.radio_activeSim_code2);
        headerImage = rootView.findViewById(R.id.img_title_activated_sim);
        footerImage = rootView.findViewById(R.id.img_footer_det);
        headerLayout = rootView.findViewById(R.id.lay1);
    }

    /**
     * Matches the network name case-sensitively, unlike the case-insensitive lookup in
     * fillPackageDetails, so a value such as "zong" finds a record but gets no theme. A name
     * outside the six cases leaves the layout's default colours and images.
     */
    private void applyNetworkTheme() {
        switch (AppState.selectedNetwork) {
            case "Zong":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                break;
            case "Jazz":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);

                break;
            case "Telenor":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                break;
            case "Warid":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                break;
            case "Ufone":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);

                break;
            case "Ptcl":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                break;

        }

    }

    /**
     * Wires the activate button and makes each code text act as a label for its radio button.
     */
    private void setupActivateButton() {
        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first checked radio button decides which code, sub text and sub type go to
                // the dialog, and a code that is blank after trimming counts as unavailable. If
                // neither button is checked, the user is asked to choose.
                if (firstCodeRadio.isChecked()) {
                    if (selectedPackage != null && selectedPackage.getCode1().trim().length() > 0) {
                        ussdHelper.showCallDialog(selectedPackage.getCode1(), selectedPackage.getSubTxt(), selectedPackage.getSubType());
                    } else {
                        Toast.makeText(getContext(), "Service not available", Toast.LENGTH_SHORT).show();
                    }
                } else if (secondCodeRadio.isChecked()) {
                    if (selectedPackage != null && selectedPackage.getCode2().trim().length() > 0) {
                        ussdHelper.showCallDialog(selectedPackage.getCode2(), selectedPackage.getSubTxt2(), selectedPackage.getSubType2());
                    } else {
                        Toast.makeText(getContext(), "Service not available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please select one code", Toast.LENGTH_SHORT).show();
                }

            }
        });


        codeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking here fires the listener from setupRadioButtons, which clears the other
                // radio button.
                firstCodeRadio.setChecked(true);
            }
        });


        codeText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondCodeRadio.setChecked(true);
            }
        });

    }

    /**
     * The two radio buttons are kept mutually exclusive by hand: checking one unchecks the other.
     * Unchecking fires the other listener with isChecked false, which does nothing, so the calls
     * do not loop.
     */
    private void setupRadioButtons() {
        firstCodeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    secondCodeRadio.setChecked(false);
                }

            }
        });

        secondCodeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    firstCodeRadio.setChecked(false);
                }

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_detail_for_activated_sim, container, false);

        // Ads are built only when the activity-wide flag equals "Enable"; otherwise adView stays
        // null.
        if (MainActivity.enableState.equals("Enable")) {

            String adUnitID;
            String banner;
            // The first settings entry supplies the top and bottom ad unit IDs; with no settings
            // loaded, both are passed as empty strings.
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size() > 0) {
                adUnitID = AppState2.appSettingsList.get(0).getMoreDetailTopAd();
                banner = AppState2.appSettingsList.get(0).getMoreDetailBottomAd();
            } else {
                adUnitID = "";
                banner = "";
            }

            // The top banner uses width -1, the Google Mobile Ads full-width value, at 60 high;
            // the bottom one is a fixed 300 by 250 box, placed into view1 and add_lay2.
            adView = new BannerAdHolder(getActivity(), adUnitID,
                    new AdSize(-1, 60),
                    banner,
                    new AdSize(300, 250));
            adView.loadBanners(rootView.findViewById(R.id.view1), rootView.findViewById(R.id.add_lay2));
        }
        ussdHelper = new CallSmsHelper(getContext(), this);

        // Order matters: views are bound before they are themed and filled, and selectedPackage is
        // set before the listeners that read it are attached.
        initializeViews();
        applyNetworkTheme();
        fillPackageDetails();
        setupRadioButtons();
        setupActivateButton();
        return rootView;
    }

    /**
     * Passes every permission result on to ussdHelper after the default handling, without checking
     * the request code here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ussdHelper.onPermissionResult(requestCode, permissions, grantResults);
    }
}
