/*
 * Shows the SIM Lagao offer for the network in AppState.selectedNetwork and lets the user start
 * its purchase call. The steps follow the new-SIM screen: inflate, optional banners from the first
 * settings record, bind views, theme, wire the button, then fill the texts. Here loadOffer reads
 * AppState2.simLagaoOffers, matching on getNetworkType. The click handler passes the offer code,
 * sub text and subscription type to CallSmsHelper. Permission results are forwarded to that same
 * helper.
 */
package app.offers;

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

import app.ads.BannerAdHolder;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;
import app.db.schema.ContentRecord;
import app.db.schema.ExtendedRecord;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import com.google.android.gms.ads.AdSize;

public class SimLagaoFragment extends Fragment {
    View rootView;
    CallSmsHelper purchaseHandler;
    /**
     * Set only by loadOffer. A null value means no offer matched, and the button then shows a
     * toast.
     */
    ContentRecord selectedOffer;
    BannerAdHolder adBanner;
    TextView titleView,detailView,smsView,minutesView,validityView,internetView;
    ImageView headerImage,footerImage;
    Button getOfferButton;
    LinearLayout headerLayout;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Depends on purchaseHandler, which onCreateView assigns, so the view has to exist before
        // a result comes in.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Redirect only permission result to helper
        purchaseHandler.onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Each record is cast to ContentRecord and compared by network type ignoring case. Because the
     * loop has no break, the last matching record wins. With no match the texts keep their layout
     * values and selectedOffer stays null.
     */
    private  void loadOffer()
    {

        for (int i=0; i< AppState2.simLagaoOffers.size(); i++)
        {
            ContentRecord x= (ContentRecord) AppState2.simLagaoOffers.get(i);
            if (x.getNetworkType().equalsIgnoreCase(AppState.selectedNetwork))
            {
                titleView.setText(x.getTitle());
                detailView.setText(x.getDetail());
                smsView.setText(x.getSms());
                minutesView.setText(x.getMinute());
                internetView.setText(x.getInternet());
                validityView.setText(x.getValidity());
                selectedOffer=x;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_detail_for_sim_lgao, viewGroup,false);

        // The comparison is exact and case-sensitive; for any other value no BannerAdHolder is
        // created.
        if (MainActivity.enableState.equals("Enable"))
        {
            String adUnitId="";
            String AdaptiveadUnitId ="";
            // Both IDs default to empty strings when the settings list is null or empty, and those
            // empty values are still handed to the holder.
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size()>0)
            {
                adUnitId=((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailTopAd();

                AdaptiveadUnitId=((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailBottomAd();
            }
            // The -1 width is AdMob's full-width size at height 60 for the top slot; the bottom
            // slot gets a fixed 300 by 250 ad.
            adBanner = new BannerAdHolder(
                    getActivity(),
                    adUnitId,
                    new AdSize(-1, 60),
                    AdaptiveadUnitId,
                    new AdSize(300, 250)
            );

            adBanner.loadBanners(
                    rootView.findViewById(R.id.view1),
                    rootView.findViewById(R.id.add_lay2)
            );
        }
        // Must exist before any click or permission result, as both call into it.
        purchaseHandler=new CallSmsHelper(getContext(),this);
        // These lookups have to come before applyNetworkTheme and loadOffer, which set images and
        // text on these views.
        titleView=rootView.findViewById(R.id.txt_title_simLagao);
        detailView=rootView.findViewById(R.id.txt_detail_simLagao);
        smsView=rootView.findViewById(R.id.txt_sms_simLagao);
        minutesView=rootView.findViewById(R.id.txt_minutes_simLagao);
        internetView=rootView.findViewById(R.id.txt_internet_simLagao);
        validityView=rootView.findViewById(R.id.txt_validity_simLagao);
        getOfferButton = rootView.findViewById(R.id.btn_getOffer_simLagao);
        headerImage = rootView.findViewById(R.id.img_title_sim_lagao);
        footerImage = rootView.findViewById(R.id.img_footer_det);
        headerLayout = rootView.findViewById(R.id.lay1);
        applyNetworkTheme();
        getOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Requires a matched record whose offer code is not blank after trimming;
                // otherwise the toast shows.
                if (selectedOffer != null && selectedOffer.getOfferCode().trim().length() > 0) {

                    // A blank subscription type also blocks the dialog. For example, offer code
                    // "*1#" with type " " still gives the toast.
                    if (selectedOffer.getSubscriptionType().trim().length() > 0) {

                        purchaseHandler.showCallDialog(
                                selectedOffer.getOfferCode(),
                                selectedOffer.getSubText(),
                                selectedOffer.getSubscriptionType()
                        );

                    } else {
                        Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Called after the listener is attached; this is fine because onClick reads selectedOffer
        // only when the button is pressed.
        loadOffer();
        return rootView;
    }
    /**
     * Picks colours and images by exact network name, while loadOffer ignores case. A name outside
     * the six cases keeps the layout defaults, and a null name makes the String switch throw
     * NullPointerException.
     */
    void applyNetworkTheme() {

        switch (AppState.selectedNetwork) {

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

            case "Zong":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                break;

            case "Ptcl":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                break;

            case "Ufone":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                break;
            // Being the final case, it needs no break to avoid fall-through.
            case "Warid":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);

        }
    }

}
