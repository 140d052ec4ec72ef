/*
 * Shows the verified-SIM package for AppState.selectedNetwork. Once the user types a CNIC number,
 * it hands the package code, that number and the package suffix to CallSmsHelper. onCreateView may
 * load banner ads, then creates the helper, binds views and themes the header and footer. It
 * copies the matching entry of AppData.verifiedSimList into the text views and verifiedPackage
 * before wiring the activate button. Permission results go to the same helper.
 */
package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.BannerAdHolder;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;
import app.db.schema.VerifiedPackage;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import com.google.android.gms.ads.AdSize;

public class VerifiedSimFragment extends Fragment {

    View rootView;
    EditText cnicInput;
    Button activateButton;
    CallSmsHelper ussdHelper;
    /**
     * Last matching package, or null when no entry matches the selected network; the button then
     * shows "Service not available".
     */
    VerifiedPackage verifiedPackage;

    TextView titleText;
    TextView detailText;
    TextView chargesText;
    TextView noteText;

    ImageView headerImage, footerImage;
    LinearLayout headerLayout;

    private BannerAdHolder adView;

    /**
     * Loops over the whole list without breaking, so the last case-insensitive match supplies the
     * text; with no match the views keep their layout text.
     */
    private void fillPackageDetails() {

        for (int i = 0; i < AppData.verifiedSimList.size(); i++) {
            VerifiedPackage packageRecord = AppData.verifiedSimList.get(i);
            if (packageRecord.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)) {
                titleText.setText(packageRecord.getTitle());
                chargesText.setText(packageRecord.getCharges());
                detailText.setText(packageRecord.getDetail());
                noteText.setText(packageRecord.getNote());
                verifiedPackage = packageRecord;
            }
        }
    }

    /**
     * Case-sensitive, unlike fillPackageDetails, and with no default case: a network name outside
     * these six keeps the layout's default background and images.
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_detail_for_verified_sim, container, false);

        // Ads are built only when the activity-wide flag equals "Enable"; otherwise adView stays
        // null.
        if (MainActivity.enableState.equals("Enable")) {

            String adUnitID;
            String banner;
            // Ad unit IDs come from the first settings entry, or are empty strings when no
            // settings are loaded.
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size() > 0) {
                adUnitID = AppState2.appSettingsList.get(0).getMoreDetailTopAd();
                banner = AppState2.appSettingsList.get(0).getMoreDetailBottomAd();
            } else {
                adUnitID = "";
                banner = "";
            }

            // Full-width (-1) banner 60 high on top and a 300 by 250 box below, placed into view1
            // and add_lay2.
            adView = new BannerAdHolder(getActivity(), adUnitID,
                    new AdSize(-1, 60),
                    banner,
                    new AdSize(300, 250));
            adView.loadBanners(rootView.findViewById(R.id.view1), rootView.findViewById(R.id.add_lay2));
        }
        ussdHelper = new CallSmsHelper(getContext(), this);

        chargesText = rootView.findViewById(R.id.txt_varified_charges);
        titleText = rootView.findViewById(R.id.txt_detail_title);
        detailText = rootView.findViewById(R.id.txt_varified_detail);
        noteText = rootView.findViewById(R.id.txt_varified_note);
        cnicInput = rootView.findViewById(R.id.edt_varified_nic);
        headerImage = rootView.findViewById(R.id.img_title_verified_sim);
        footerImage = rootView.findViewById(R.id.img_footer_det);
        headerLayout = rootView.findViewById(R.id.lay1);
        activateButton = rootView.findViewById(R.id.btn_varified_activate);
        // The views must be bound above before these run, and verifiedPackage must be set before
        // the click listener reads it.
        applyNetworkTheme();
        fillPackageDetails();

        activateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed CNIC text must be non-empty, but the untrimmed text is what reaches
                // the dialog, so surrounding spaces are passed on.
                if (cnicInput.getText().toString().trim().length() > 0) {
                    // A package code that is blank after trimming is treated as unavailable, the
                    // same as a missing package.
                    if (verifiedPackage != null && verifiedPackage.getCode().trim().length() > 0) {
                        ussdHelper.showCallDialog(verifiedPackage.getCode(), cnicInput.getText().toString(), verifiedPackage.getSuffix());
                    } else {
                        Toast.makeText(getContext(), "Service not available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Please Enter CNIC number", Toast.LENGTH_SHORT).show();
                }

            }
        });


        return rootView;
    }

    /**
     * Forwards every result to ussdHelper after the default handling, without filtering by request
     * code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ussdHelper.onPermissionResult(requestCode, permissions, grantResults);
    }
}
