/*
 * Shows the prepaid package for the selected network and dials one of its three codes (internet,
 * minutes or SMS), whichever the user picks. onCreateView creates a CallSmsHelper, can load two
 * banner ads, binds the views, applies carrier colours and images, and fills the views from the
 * last entry in AppData.prepaidPackages whose getNetwork equals the network, ignoring case,
 * keeping it in selectedPackage. The code keeps the three radio buttons mutually exclusive itself,
 * and tapping each code's text checks its radio. The activate button reads the checked radio and
 * passes that code, title and type to the helper's call dialog.
 */
package app.lanririo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import app.db.schema.PrePaidItem;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import java.util.List;

public class PrepaidSimFragment extends Fragment {
    View rootView;
    TextView titleView,prepaidView,smsView,chargesView,internetView,minutesView;
    RadioButton internetRadio,smsRadio,minutesRadio;
    Button activateButton;
    ImageView headerImage,footerImage;
    LinearLayout toolbarLayout;
    /**
     * Last matching prepaid entry; null when none matches, and activation then shows "Service not
     * available!".
     */
    PrePaidItem selectedPackage;

    CallSmsHelper presenter;
    BannerAdHolder bannerAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_detail_for_prepaid_sim, container, false);

        // This same helper later receives the permission results forwarded at the bottom of the
        // class.
        presenter = new CallSmsHelper(getContext(), this);

        // Ads load only when enableState is exactly "Enable"; the unit ids come from the first
        // settings record, or stay empty strings when that list is null or empty.
        if (MainActivity.enableState.equals("Enable")){

            List<ExtendedRecord> records = AppState2.appSettingsList;
            String adUnit1 = "";
            String adUnit2 = "";
            if (records != null && records.size() > 0) {

                adUnit1 = records.get(0).getMoreDetailTopAd();
                adUnit2 = records.get(0).getMoreDetailBottomAd();
            }

            // The top banner is full width (-1) by 60 and the bottom one 300 by 250; the
            // containers view1 and add_lay2 are passed in the same order as the units.
            bannerAd = new BannerAdHolder(getActivity(),adUnit1,new AdSize(-1, 60),adUnit2,new AdSize(300, 250));
            bannerAd.loadBanners(rootView.findViewById(R.id.view1), rootView.findViewById(R.id.add_lay2));

        }
        titleView = rootView.findViewById(R.id.txt_detail_title);
        prepaidView = rootView.findViewById(R.id.txt_detail_prepaidSim);
        smsView = rootView.findViewById(R.id.txt_sms_prepaidSim);
        chargesView = rootView.findViewById(R.id.txt_charges_prepaidSim);
        internetView = rootView.findViewById(R.id.txt_internet_prepaidSim);
        minutesView = rootView.findViewById(R.id.txt_minutes_prepaidSim);
        internetRadio = rootView.findViewById(R.id.radio_internet_prepaidSim);
        smsRadio = rootView.findViewById(R.id.radio_sms_prepaidSim);
        minutesRadio = rootView.findViewById(R.id.radio_minutes_prepaidSim);
        activateButton = rootView.findViewById(R.id.btn_activate_prepaidSim);
        headerImage = rootView.findViewById(R.id.img_title_prepaid_sim);
        footerImage = rootView.findViewById(R.id.img_footer_det);
        toolbarLayout = rootView.findViewById(R.id.lay1);

        applyCarrierTheme();

        fillPackageDetails();

        // These listeners uncheck the other two radios, so at most one stays checked. Unchecking
        // them calls their own listeners with isChecked false, which do nothing, so no loop
        // arises. Example: with SMS checked, checking internet clears both minutes and SMS.
        internetRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                minutesRadio.setChecked(false);
                smsRadio.setChecked(false);
            }
        });

        // Tapping the shown internet code checks its radio, and the listener above then clears the
        // other two.
        internetView.setOnClickListener(v -> {
            internetRadio.setChecked(true);
        });

        smsRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                minutesRadio.setChecked(false);
                internetRadio.setChecked(false);
            }
        });

        smsView.setOnClickListener(v -> {
            smsRadio.setChecked(true);
        });

        minutesRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                smsRadio.setChecked(false);
                internetRadio.setChecked(false);
            }
        });

        minutesView.setOnClickListener(v -> {
            minutesRadio.setChecked(true);
        });

        // Radios are tested in the order internet, minutes, SMS. When none is checked, the user is
        // asked to pick one and the handler returns without dialing.
        activateButton.setOnClickListener(v -> {

            String code = "",title = "",type = "";
            if(selectedPackage != null){

                if(internetRadio.isChecked()){
                    code = selectedPackage.getInternetCode();
                    title = selectedPackage.getInternetTitle();
                    type = selectedPackage.getInternetType();
                }else if(minutesRadio.isChecked()){
                    code = selectedPackage.getMinutesCode();
                    title = selectedPackage.getMinutesTitle();
                    type = selectedPackage.getMinutesType();
                }else if(smsRadio.isChecked()){
                    code = selectedPackage.getSmsCode();
                    title = selectedPackage.getSmsTitle();
                    type = selectedPackage.getSmsType();
                }else {
                    Toast.makeText(getContext(), "Please select one code", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog opens only when both code and type are non-blank after trimming; a
                // blank title is still allowed. Example: an SMS code of "  " gives "Service not
                // available!" even when its type is set.
                if(code.trim().length() > 0){
                    if(type.trim().length() > 0){
                        presenter.showCallDialog(code, title,type);
                    }
                    else
                        Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            }
        });

        return rootView;
    }

    private void fillPackageDetails() {
        // All entries are scanned, so the last one whose network matches supplies both the
        // displayed text and selectedPackage.
        for(int i=0;i< AppData.prepaidPackages.size();i++){
            PrePaidItem package_ = (PrePaidItem) AppData.prepaidPackages.get(i);

            if(package_.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)){
                titleView.setText(package_.getTitle());
                prepaidView.setText(package_.getDetail());
                // These views show the raw codes, and tapping them checks the radio whose code the
                // activate button will dial.
                smsView.setText(package_.getSmsCode());
                chargesView.setText(package_.getCharges());
                internetView.setText(package_.getInternetCode());
                minutesView.setText(package_.getMinutesCode());
                selectedPackage = package_;
            }
        }
    }


    void applyCarrierTheme() {
        // Network names are matched case-sensitively; any other value leaves the layout's default
        // colours and images.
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
