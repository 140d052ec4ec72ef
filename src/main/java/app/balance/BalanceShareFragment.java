/*
 * Screen for sharing balance with another number on the currently selected network. On view
 * creation it may load two banner ads, binds its views, themes the toolbar, header and footer for
 * the network, and picks the matching entry from AppData.balanceShareList. The transfer button
 * checks both inputs, splices the entered number and amount into the plan's code template, and
 * hands that code with two more plan values to CallSmsHelper, which also receives this fragment's
 * permission results.
 */
package app.balance;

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

import com.google.android.gms.ads.AdSize;

import app.ads.BannerAdHolder;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;
import app.db.schema.ExtendedRecord;
import app.db.schema.PromoRecord;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

public class BalanceShareFragment extends Fragment {
    BannerAdHolder adLoader;
    EditText amountInput;
    TextView chargesText;
    TextView detailText;
    ImageView footerImage;
    ImageView headerImage;
    EditText numberInput;
    /**
     * Set by loadPlanForProvider and left null when no list entry matches the network, in which
     * case the transfer button only shows the unavailable message.
     */
    PromoRecord selectedPlan;
    CallSmsHelper sharePresenter;
    Button transferButton;
    View rootView;
    LinearLayout toolbarLayout;
    TextView titleText;

    /**
     * Static entry used from the click listener; it only forwards to the private splicing method
     * on the given instance.
     */
    static String buildTransferCode(BalanceShareFragment fragment, String code, String number, String amount) {
        return fragment.insertAtPositions(code, number, amount);
    }

    // Inserts the number after the third-to-last character and the amount after the second-to-last one
    private String insertAtPositions(String code, String number, String amount) {
        // Example: code "*123#" (length 5) gives numberIndex 2 and amountIndex 3, so number "555"
        // and amount "20" produce "*12555320#". With fewer than three characters numberIndex is
        // negative and the number is never added; an empty code returns an empty string.
        int numberIndex = code.length() - 3;
        int amountIndex = code.length() - 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            sb.append(code.charAt(i));
            // The two indices always differ by one, so the order of these two checks never changes
            // where each value lands.
            if (i == amountIndex) {
                sb.append(amount);
            }
            if (i == numberIndex) {
                sb.append(number);
            }
        }
        return sb.toString();
    }

    private void loadPlanForProvider() {
        // Scans the whole list without breaking, so when several entries match the network
        // case-insensitively, the last one fills the texts and becomes selectedPlan.
        for (int i = 0; i < AppData.balanceShareList.size(); i++) {
            PromoRecord promoRecord = (PromoRecord) AppData.balanceShareList.get(i);
            if (promoRecord.getDetail().equalsIgnoreCase(AppState.selectedNetwork)) {
                titleText.setText(promoRecord.getTitle());
                detailText.setText(promoRecord.getCode());
                chargesText.setText(promoRecord.getName());
                selectedPlan = promoRecord;
            }
        }
    }

    private void applyProviderTheme() {
        String network = AppState.selectedNetwork;
        network.hashCode();
        // Only exact, case-sensitive names from the six cases are themed; any other value keeps
        // the layout's own colours and images. AppState.selectedNetwork must be non-null here.
        switch (network) {
            case "Warid":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                return;
            case "Zong":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                return;
            case "Ufone":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                return;
            case "Ptcl":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                return;
            case "Jazz":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
                return;
            case "Telenor":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                return;
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String rectangleUnitId = "";
        this.rootView = layoutInflater.inflate(R.layout.fragment_detail_for_balance_share, viewGroup, false);
        // Ads load only when the enable flag equals "Enable". The first settings record supplies
        // the top and bottom unit ids, and both keep the empty initial value when the settings
        // list is null or empty.
        if (MainActivity.enableState.equals("Enable")) {
            String bannerUnitId = (AppState2.appSettingsList == null || AppState2.appSettingsList.size() <= 0) ? rectangleUnitId : ((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailTopAd();
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size() > 0) {
                rectangleUnitId = ((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailBottomAd();
            }
            // The top banner uses width -1, the ads library's full-width value, at 60 dp high in
            // view1; the bottom one is a 300x250 rectangle in add_lay2.
            BannerAdHolder bannerAdHolder = new BannerAdHolder(getActivity(), bannerUnitId, new AdSize(-1, 60), rectangleUnitId, new AdSize(300, 250));
            this.adLoader = bannerAdHolder;
            bannerAdHolder.loadBanners((LinearLayout) this.rootView.findViewById(R.id.view1), (LinearLayout) this.rootView.findViewById(R.id.add_lay2));
        }
        // Created before any permission result can arrive, because onRequestPermissionsResult
        // forwards to it.
        this.sharePresenter = new CallSmsHelper(getContext(), this);
        titleText = this.rootView.findViewById(R.id.txt_title_balanceShare);
        detailText = this.rootView.findViewById(R.id.txt_detail_balanceShare);
        chargesText = this.rootView.findViewById(R.id.txt_charges_balanceShare);
        amountInput = this.rootView.findViewById(R.id.edt_amount_balanceShare);
        numberInput = this.rootView.findViewById(R.id.edt_number_balanceShare);
        transferButton = this.rootView.findViewById(R.id.btn_transfer_balanceShare);
        headerImage = this.rootView.findViewById(R.id.img_title_balance_share);
        footerImage = this.rootView.findViewById(R.id.img_footer_det);
        toolbarLayout = this.rootView.findViewById(R.id.lay1);
        // Both calls write to the views found above, so they must follow the lookups.
        applyProviderTheme();
        loadPlanForProvider();
        transferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPlan != null) {
                    // Both inputs are checked after trimming, and the trimmed texts are what get
                    // spliced into the template taken from the plan's kind.
                    if (amountInput.getText().toString().trim().length() > 0 && numberInput.getText().toString().trim().length() > 0) {
                        sharePresenter.showCallDialog(buildTransferCode(BalanceShareFragment.this, selectedPlan.getKind().trim(), numberInput.getText().toString().trim(), amountInput.getText().toString().trim()), selectedPlan.getStatus(), selectedPlan.getLabel());
                    } else if (amountInput.getText().toString().trim().length() <= 0) {
                        Toast.makeText(getContext(), "Please enter Amount", 0).show();
                    } else if (numberInput.getText().toString().trim().length() <= 0) {
                        Toast.makeText(getContext(), "Please enter card number", 0).show();
                    } else {
                        Toast.makeText(getContext(), "Please fill all data", 0).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Service not available!", 0).show();
                }
            }
        });
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the same request code and arrays on to the helper that was built with this
        // fragment.
        sharePresenter.onPermissionResult(requestCode, permissions, grantResults);
    }
}
