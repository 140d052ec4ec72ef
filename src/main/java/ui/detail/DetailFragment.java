/*
 * Shows the details of the service whose operator matches AppState.selectedNetwork, lets the user
 * pick its VAS or package option, and on Activate passes that option's number, text and type to
 * CallSmsHelper.showCallDialog. onCreateView inflates the layout, optionally loads ads, wires
 * views and listeners, then themes the screen and fills the text, in that order, since both later
 * steps use the view fields. State comes from static fields of MainActivity, AppState, AppState2
 * and AppData, and selectedService carries the chosen item from binding to the click handler.
 */
package ui.detail;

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

import com.google.android.gms.ads.AdSize;

import app.ads.BannerAdHolder;

import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;

import app.db.schema.ServiceItem;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

/**
 * Also serves as the click listener for the Activate button; onClick ignores other view ids.
 */
public class DetailFragment extends Fragment implements View.OnClickListener {
    CallSmsHelper permissionHelper;
    ImageView footerImage;
    ImageView simHeaderImage;
    RadioButton pkgRadio;
    RadioButton vasRadio;
    TextView chargesText;
    TextView noteText;
    TextView pkgText;
    TextView serviceText;
    TextView titleText;
    TextView vasText;
    LinearLayout pkgOptionLayout;
    LinearLayout toolbarLayout;
    LinearLayout vasOptionLayout;
    Button activateButton;
    View rootView;
    /**
     * Starts as an empty item, which stays in place when no service matches the selected operator.
     */
    ServiceItem selectedService = new ServiceItem();

    /**
     * Created only when ads are enabled; it stays null otherwise.
     */
    BannerAdHolder bannerAd;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Not attached to the container here; the fragment system adds the returned view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_detail_for_active_service, viewGroup, false);

        String adStatus = MainActivity.enableState;

        // Ads load only for the exact, case-sensitive value Enable.
        if (adStatus.equals("Enable")) {
            String bannerAdId, rectangleAdId;
            // Ad unit ids come from the first settings entry; with no settings both ids are empty
            // strings.
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size() > 0) {
                bannerAdId = AppState2.appSettingsList.get(0).getMoreDetailTopAd();
                rectangleAdId = AppState2.appSettingsList.get(0).getMoreDetailBottomAd();
            } else {
                bannerAdId = "";
                rectangleAdId = "";
            }

            // Width -1 is the AdSize full-width value, so the first ad spans the width at height
            // 60, alongside a 300 by 250 rectangle.
            bannerAd = new BannerAdHolder(
                    getActivity(),
                    bannerAdId,
                    new AdSize(-1, 60),
                    rectangleAdId,
                    new AdSize(300, 250));

            bannerAd.loadBanners(
                    this.rootView.findViewById(R.id.view1),
                    this.rootView.findViewById(R.id.add_lay2)
            );
        }

        // The helper is kept in a field because both permission results and the Activate click go
        // through it.
        this.permissionHelper = new CallSmsHelper(getContext(), this);
        this.toolbarLayout = this.rootView.findViewById(R.id.lay1);
        this.vasOptionLayout = this.rootView.findViewById(R.id.lay4);
        this.pkgOptionLayout = this.rootView.findViewById(R.id.lay5);
        this.simHeaderImage = this.rootView.findViewById(R.id.img_title_activated_sim);
        this.footerImage = this.rootView.findViewById(R.id.img_footer_det);
        this.serviceText = this.rootView.findViewById(R.id.txt_detail_service);
        this.titleText = this.rootView.findViewById(R.id.txt_detail_title);
        this.vasText = this.rootView.findViewById(R.id.txt_vas);
        this.pkgText = this.rootView.findViewById(R.id.txt_pkg);
        this.chargesText = this.rootView.findViewById(R.id.txt_charges);
        this.noteText = this.rootView.findViewById(R.id.txt_note);
        this.pkgRadio = this.rootView.findViewById(R.id.radio_pkg);
        this.vasRadio = this.rootView.findViewById(R.id.radio_vas);

        this.activateButton = this.rootView.findViewById(R.id.btn_activate);
        this.activateButton.setOnClickListener(this);
        // The two radios are kept mutually exclusive by hand: checking one unchecks the other, and
        // that uncheck reaches the other listener with false, which does nothing, so the calls do
        // not loop.
        this.pkgRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    DetailFragment.this.vasRadio.setChecked(false);
                }
            }
        });
        this.vasRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    DetailFragment.this.pkgRadio.setChecked(false);
                }
            }
        });
        // Tapping anywhere on an option row checks its radio, which through the listeners above
        // clears the other one.
        this.vasOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailFragment.this.vasRadio.setChecked(true);
            }
        });

        this.pkgOptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailFragment.this.pkgRadio.setChecked(true);
            }
        });

        // Theme and text must follow the findViewById calls above, as both write to those fields.
        applyOperatorTheme();

        bindServiceDetails();
        return this.rootView;
    }

    private void bindServiceDetails() {
        // Every matching service overwrites the fields, so with two Jazz entries the second one is
        // shown.
        for (int i = 0; i < AppData.servicesList.size(); i++) {
            ServiceItem serviceItem = AppData.servicesList.get(i);
            // Matching ignores case, unlike the switch in applyOperatorTheme, so a network stored
            // as jazz gets details but keeps the default theme.
            if (serviceItem.getOperator().equalsIgnoreCase(AppState.selectedNetwork)) {
                this.selectedService = serviceItem;
                this.titleText.setText(serviceItem.getTitle());
                this.serviceText.setText(serviceItem.getService());
                // For the sms type the line reads text to number, e.g. text SUB and number 1234
                // give SUB to 1234; for any other type only the number is shown.
                if (this.selectedService.getVasType().trim().equalsIgnoreCase("sms")) {
                    this.vasText.setText(this.selectedService.getVasText() + " to " + serviceItem.getVasNumber());
                } else {
                    this.vasText.setText(serviceItem.getVasNumber());
                }
                if (this.selectedService.getPkgType().trim().equalsIgnoreCase("sms")) {
                    this.pkgText.setText(this.selectedService.getPkgText() + " to " + serviceItem.getPkgNumber());
                } else {
                    this.pkgText.setText(serviceItem.getPkgNumber());
                }
                this.chargesText.setText(serviceItem.getCharges());
                this.noteText.setText(serviceItem.getNote());
            }
        }
    }

    private void applyOperatorTheme() {
        String selectedOperator = AppState.selectedNetwork;

        // An operator not listed leaves the layout's own toolbar color and images.
        switch (selectedOperator) {
            case "Jazz":
                this.toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                this.simHeaderImage.setImageResource(R.drawable.ic_jazz_header);
                this.footerImage.setImageResource(R.drawable.ic_footer_jazz);
                break;
            case "Ptcl":
                this.toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                this.simHeaderImage.setImageResource(R.drawable.ic_ptcl_header);
                this.footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                break;
            case "Zong":
                this.toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                this.simHeaderImage.setImageResource(R.drawable.ic_zong_header);
                this.footerImage.setImageResource(R.drawable.ic_footer_zong);
                break;
            case "Ufone":
                this.toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                this.simHeaderImage.setImageResource(R.drawable.ic_ufone_header);
                this.footerImage.setImageResource(R.drawable.ic_footer_ufone);
                break;
            case "Warid":
                this.toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                this.simHeaderImage.setImageResource(R.drawable.ic_warid_header);
                this.footerImage.setImageResource(R.drawable.ic_footer_warid);
                break;
            case "Telenor":
                this.toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                this.simHeaderImage.setImageResource(R.drawable.ic_telenor_header);
                this.footerImage.setImageResource(R.drawable.ic_footer_telenore);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the helper receives the grant results.
        this.permissionHelper.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_activate) {
            // VAS is checked first; the radio listeners keep at most one of the two checked.
            if (this.vasRadio.isChecked()) {
                ServiceItem serviceItem = this.selectedService;
                // The option is offered only when its number is non-empty after trimming and its
                // type is also non-empty; any other case shows a short toast.
                if (serviceItem == null || serviceItem.getVasNumber() == null || this.selectedService.getVasNumber().trim().length() <= 0) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(getContext(), "Service not available!", 0).show();
                } else if (this.selectedService.getVasType().trim().length() > 0) {
                    this.permissionHelper.showCallDialog(this.selectedService.getVasNumber(), this.selectedService.getVasText(), this.selectedService.getVasType());
                } else {
                    Toast.makeText(getContext(), "Service not available!", 0).show();
                }
            } else if (this.pkgRadio.isChecked()) {
                ServiceItem serviceItem2 = this.selectedService;
                if (serviceItem2 == null || serviceItem2.getPkgNumber() == null || this.selectedService.getPkgNumber().trim().length() <= 0) {
                    Toast.makeText(getContext(), "Service not available!", 0).show();
                } else if (this.selectedService.getPkgType().trim().length() > 0) {
                    this.permissionHelper.showCallDialog(this.selectedService.getPkgNumber(), this.selectedService.getPkgText(), this.selectedService.getPkgType());
                } else {
                    Toast.makeText(getContext(), "Service not available!", 0).show();
                }
            } else {
                // Neither radio is checked, so the user is asked to choose one.
                Toast.makeText(getContext(), "Please select any option", 0).show();
            }
        }
    }

}
