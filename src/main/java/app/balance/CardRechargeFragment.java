/*
 * Screen for recharging the selected network with a card number. On view creation it may load two
 * banner ads, binds its views, themes the toolbar, header and footer for the network, and takes
 * the matching SimRecord from AppData.cardRechargeList. The recharge button requires a non-blank
 * card entry, splices it into the plan's type template, and hands the result with the plan's
 * number and status to CallSmsHelper, which also receives this fragment's permission results.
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
import app.db.schema.SimRecord;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

public class CardRechargeFragment extends Fragment {
    Button rechargeButton;
    TextView codeText;
    BannerAdHolder adLoader;
    TextView detailText;
    ImageView footerImage;
    ImageView headerImage;
    TextView noteText;
    /**
     * Null until an entry's label matches the network; while null the button only shows the
     * unavailable message.
     */
    SimRecord selectedPlan;
    CallSmsHelper sharePresenter;
    View rootView;
    TextView titleText;
    EditText cardInput;
    LinearLayout toolbarLayout;

    /**
     * Static entry used from the click listener; it only forwards to the private splicing method
     * on the given instance.
     */
    static String buildRechargeCode(CardRechargeFragment fragment, String code, String cardNumber) {
        return fragment.insertAtPosition(code, cardNumber);
    }

    // Inserts the card number after the second-to-last character
    private String insertAtPosition(String code, String cardNumber) {
        // Example: code "*123#" gives cardIndex 3, so card "4567" yields "*1234567#", placing the
        // card just before the last character. A one-character code makes cardIndex -1 and the
        // card is never added; an empty code returns an empty string.
        int cardIndex = code.length() - 2;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < code.length(); i++) {
            sb.append(code.charAt(i));
            if (i == cardIndex) {
                sb.append(cardNumber);
            }
        }
        return sb.toString();
    }

    private void loadPlanForProvider() {
        // Matches on the label field, ignoring case; with no break, the last matching entry fills
        // the texts and becomes selectedPlan.
        for (int i = 0; i < AppData.cardRechargeList.size(); i++) {
            SimRecord simRecord = (SimRecord) AppData.cardRechargeList.get(i);
            if (simRecord.getLabel().equalsIgnoreCase(AppState.selectedNetwork)) {
                titleText.setText(simRecord.getTitle());
                detailText.setText(simRecord.getCode());
                // The kind value goes to the note view, and the name to the code view below.
                noteText.setText(simRecord.getKind());
                codeText.setText(simRecord.getName());
                selectedPlan = simRecord;
            }
        }
    }

    private void applyProviderTheme() {
        String network = AppState.selectedNetwork;
        network.hashCode();
        // Only exact, case-sensitive names from the six cases are themed; other values leave the
        // layout defaults. AppState.selectedNetwork must be non-null here.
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
        this.rootView = layoutInflater.inflate(R.layout.fragment_detail_for_card_recharge, viewGroup, false);
        // Ads load only when the enable flag equals "Enable"; both unit ids come from the first
        // settings record and stay as the empty initial value when that list is null or empty.
        if (MainActivity.enableState.equals("Enable")) {
            String bannerUnitId = (AppState2.appSettingsList == null || AppState2.appSettingsList.size() <= 0) ? rectangleUnitId : ((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailTopAd();
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size() > 0) {
                rectangleUnitId = ((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailBottomAd();
            }
            // Full-width (-1) banner 60 dp high in view1, and a 300x250 rectangle in add_lay2.
            BannerAdHolder bannerAdHolder = new BannerAdHolder(getActivity(), bannerUnitId, new AdSize(-1, 60), rectangleUnitId, new AdSize(300, 250));
            this.adLoader = bannerAdHolder;
            bannerAdHolder.loadBanners((LinearLayout) this.rootView.findViewById(R.id.view1), (LinearLayout) this.rootView.findViewById(R.id.add_lay2));
        }
        // Created before any permission result can arrive, because onRequestPermissionsResult
        // forwards to it.
        this.sharePresenter = new CallSmsHelper(getContext(), this);
        titleText = this.rootView.findViewById(R.id.txt_title_cardRecharge);
        detailText = this.rootView.findViewById(R.id.txt_detail_cardRecharge);
        noteText = this.rootView.findViewById(R.id.txt_note_cardRecharge);
        cardInput = this.rootView.findViewById(R.id.edt_card_cardRecharge);
        codeText = this.rootView.findViewById(R.id.txt_code_cardRecharge);
        rechargeButton = this.rootView.findViewById(R.id.btn_recharge_cardRecharge);
        headerImage = this.rootView.findViewById(R.id.img_title_card_recharge);
        footerImage = this.rootView.findViewById(R.id.img_footer_det);
        toolbarLayout = this.rootView.findViewById(R.id.lay1);
        // Both calls write to the views found above, so they must follow the lookups.
        applyProviderTheme();
        loadPlanForProvider();
        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPlan != null) {
                    // The blank check trims, but the card text passed on below is not trimmed, so
                    // spaces around the entry end up inside the built code.
                    if (cardInput.getText().toString().trim().length() > 0) {
                        sharePresenter.showCallDialog(buildRechargeCode(CardRechargeFragment.this, selectedPlan.getType(), cardInput.getText().toString()), selectedPlan.getNumber(), selectedPlan.getStatus());
                    } else {
                        // A toast duration of 0 is the short length.
                        Toast.makeText(getContext(), "Please Enter Card number", 0).show();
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
