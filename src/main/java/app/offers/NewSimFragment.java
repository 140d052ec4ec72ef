/*
 * Shows the new-SIM offer for the network in AppState.selectedNetwork and lets the user start its
 * purchase call. onCreateView inflates the layout and, when enabled, loads two banners using ad
 * unit IDs from the first app-settings record. It then binds the views, themes them through
 * applyNetworkTheme, wires the offer button and fills the texts through loadOffer. loadOffer reads
 * the shared AppState2.newSimOffers list and stores the match in selectedOffer, which the click
 * handler later reads to pass dial code, display name and SIM code to CallSmsHelper. Permission
 * results go to that same helper, which is built with this fragment.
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
import app.db.schema.ExtendedRecord;
import app.db.schema.NewSimItem;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import com.google.android.gms.ads.AdSize;

public class NewSimFragment extends Fragment {
    View rootView;
    CallSmsHelper purchaseHandler;
    /**
     * Stays null until loadOffer finds an offer for the selected network, and the click handler
     * treats null as not available.
     */
    NewSimItem selectedOffer;
    BannerAdHolder adBanner;
    TextView titleView,detailView,smsView,minutesView,validityView,internetView;
    ImageView headerImage,footerImage;
    Button getOfferButton;
    LinearLayout headerLayout;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // purchaseHandler is only assigned in onCreateView, so this forwarding needs the view to
        // have been created before a result arrives.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Redirect only permission result to helper
        purchaseHandler.onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Compares each offer's network with the selected one ignoring case, so "JAZZ" matches "Jazz".
     * The loop never breaks, so if several offers match, the last one's texts and reference
     * remain. If none match, the views keep their layout text and selectedOffer stays null.
     */
    private  void loadOffer()
    {

        for (int i=0; i< AppState2.newSimOffers.size(); i++)
        {
            NewSimItem x= (NewSimItem) AppState2.newSimOffers.get(i);
            if (x.getNetwork().equalsIgnoreCase(AppState.selectedNetwork))
            {
                titleView.setText(x.getTitle());
                detailView.setText(x.getDetail());
                smsView.setText(x.getSms());
                minutesView.setText(x.getMinutes());
                internetView.setText(x.getInternet());
                validityView.setText(x.getValidity());
                selectedOffer=x;
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        rootView = layoutInflater.inflate(R.layout.fragment_detail_for_new_sim, viewGroup,false);

        // The flag must equal "Enable" exactly, with the same case; any other value skips both
        // banners and leaves adBanner null.
        if (MainActivity.enableState.equals("Enable"))
        {
            String adUnitId="";
            String AdaptiveadUnitId ="";
            // With a null or empty settings list both IDs stay empty strings, and they are still
            // passed to the holder.
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size()>0)
            {
                adUnitId=((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailTopAd();

                AdaptiveadUnitId=((ExtendedRecord) AppState2.appSettingsList.get(0)).getMoreDetailBottomAd();
            }
            // Top banner width -1 is the AdMob full-width value, with height 60; the bottom banner
            // is a 300 by 250 rectangle.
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
        // Built before the listener is set, because both the button and the permission callback
        // call this helper.
        purchaseHandler=new CallSmsHelper(getContext(),this);

        // The views must be bound first, since applyNetworkTheme and loadOffer write into them.
        titleView=rootView.findViewById(R.id.txt_title_newSim);
        detailView=rootView.findViewById(R.id.txt_detail_newSim);
        smsView=rootView.findViewById(R.id.txt_sms_newSim);
        minutesView=rootView.findViewById(R.id.txt_minutes_newSim);
        validityView=rootView.findViewById(R.id.txt_validity_newSim);
        internetView=rootView.findViewById(R.id.txt_internet_newSim);
        getOfferButton = rootView.findViewById(R.id.btn_getOffer_newSim);

        headerImage = rootView.findViewById(R.id.img_title_new_sim);
        footerImage = rootView.findViewById(R.id.img_footer_det);
        headerLayout = rootView.findViewById(R.id.lay1);

        applyNetworkTheme();

        getOfferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both codes need non-whitespace text: a dial code of "  " trims to length 0 and
                // shows the toast instead of the dialog, as does a null selectedOffer.
                if(selectedOffer != null && selectedOffer.getDialCode().trim().length() > 0){

                    if(selectedOffer.getSimCode().trim().length() > 0){
                        purchaseHandler.showCallDialog(selectedOffer.getDialCode(),selectedOffer.getDisplayName(),selectedOffer.getSimCode());
                    } else {
                        Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs last so the views and listener already exist; the listener reads selectedOffer only
        // when clicked, so setting it here is enough.
        loadOffer();
        return rootView;
    }
    /**
     * Matches the network name exactly and with case, unlike loadOffer's ignore-case test, so
     * "jazz" finds an offer but gets no theme. An unknown name leaves the layout defaults, and a
     * null selectedNetwork throws NullPointerException from the String switch.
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
            // This is the last case, so the missing break cannot fall through.
            case "Warid":
                headerLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);

        }
    }
}
