/*
 * Shows the internet SIM package for the selected network and starts its activation through
 * CallSmsHelper. onCreateView can load two banner ads, then binds the views, styles them for the
 * carrier, and fills them from the last entry in AppData.internetSimPackages whose getExpiry
 * equals the network name, ignoring case. That entry is kept in selectedPackage for the check
 * button. Permission results are forwarded to the CallSmsHelper created in onCreateView, the same
 * one that shows the call dialog.
 */
package app.lanririo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;

import app.ads.BannerAdHolder;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;
import app.db.schema.ExtendedRecord;
import app.db.schema.InternetSim;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import java.util.List;

public class InternetSimFragment extends Fragment {
    View rootView;
    TextView titleView,internetSimView,smsView,chargesView,internetView,minutesView;
    Button checkButton;
    ImageView headerImage,footerImage;
    LinearLayout toolbarLayout;
    /**
     * Last match found by fillPackageDetails; stays null when no entry matches, and the check
     * button then shows "Service not available!".
     */
    InternetSim selectedPackage;

    CallSmsHelper presenter;
    BannerAdHolder bannerAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_detail_for_intenet_sim, container, false);

        // Ads load only when MainActivity.enableState equals exactly "Enable"; otherwise bannerAd
        // stays null.
        if (MainActivity.enableState.equals("Enable")){

            List<ExtendedRecord> records = AppState2.appSettingsList;
            String adUnit1 = "";
            String adUnit2 = "";
            // Ad unit ids come from the first settings record; when the list is null or empty,
            // both stay empty strings and are passed on unchanged.
            if (records != null && records.size() > 0) {

                adUnit1 = records.get(0).getMoreDetailTopAd();
                adUnit2 = records.get(0).getMoreDetailBottomAd();
            }

            // The top banner uses width -1, the library's full-width value, and height 60; the
            // bottom one is 300 by 250. The containers view1 and add_lay2 are passed in the same
            // order as the units.
            bannerAd = new BannerAdHolder(getActivity(),adUnit1,new AdSize(-1, 60),adUnit2,new AdSize(300, 250));
            bannerAd.loadBanners(rootView.findViewById(R.id.view1), rootView.findViewById(R.id.add_lay2));

        }
        presenter = new CallSmsHelper(getContext(), this);

        titleView = rootView.findViewById(R.id.txt_detail_title);
        internetSimView = rootView.findViewById(R.id.txt_detail_internetSim);
        chargesView = rootView.findViewById(R.id.txt_charges_internetSim);
        smsView = rootView.findViewById(R.id.txt_sms_internetSim);
        internetView = rootView.findViewById(R.id.txt_internet_internetSim);
        minutesView = rootView.findViewById(R.id.txt_minutes_internetSim);
        checkButton = rootView.findViewById(R.id.btn_check_internetSim);
        headerImage = rootView.findViewById(R.id.img_title_internet_sim);
        footerImage = rootView.findViewById(R.id.img_footer_det);
        toolbarLayout = rootView.findViewById(R.id.lay1);

        // Both calls run only after every view is bound, and both read AppState.selectedNetwork as
        // it stands when the view is created.
        applyCarrierTheme();
        fillPackageDetails();



        checkButton.setOnClickListener(v -> {
            // Price serves as the code to dial. The dialog opens only when both price and
            // activation are non-blank after trimming, and getStatus fills the middle position,
            // which the prepaid screen fills with the package title.
            if(selectedPackage != null && selectedPackage.getPrice().trim().length() > 0){

                if(selectedPackage.getActivation().trim().length() > 0) {
                    presenter.showCallDialog(selectedPackage.getPrice(),selectedPackage.getStatus(), selectedPackage.getActivation());
                }
                else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }

            }
            else {
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            }
        });

        return rootView;
    }

    private void fillPackageDetails() {
        // Every entry is checked and each later match overwrites the views, so if two entries
        // match one network, the second is both shown and selected.
        for(int i=0;i< AppData.internetSimPackages.size();i++){
            InternetSim package_ = (InternetSim) AppData.internetSimPackages.get(i);

            if(package_.getExpiry().equalsIgnoreCase(AppState.selectedNetwork)){
                titleView.setText(package_.getName());
                internetSimView.setText(package_.getNumber());
                smsView.setText(package_.getType());
                chargesView.setText(package_.getValidity());
                internetView.setText(package_.getQuota());
                minutesView.setText(package_.getSpeed());
                selectedPackage = package_;
            }
        }
    }


    void applyCarrierTheme() {
        // Network names match case-sensitively here, unlike the case-insensitive package lookup; a
        // name matching none of the cases keeps the layout's default styling.
        switch (AppState.selectedNetwork) {
            case "Jazz": {
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
            }
            break;
            case "Warid": {
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
            }
            break;
            case "Zong": {
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
            }
            break;
            case "Ptcl": {
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
            }
            break;
            case "Ufone": {
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
            }
            break;
            case "Telenor": {
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
            }
            break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to the CallSmsHelper, which received this fragment when it was
        // created.
        presenter.onPermissionResult(requestCode, permissions, grantResults);
    }


}
