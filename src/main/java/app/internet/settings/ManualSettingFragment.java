/*
 * Shows the manual APN settings for the network in AppState.selectedNetwork and lets the user copy
 * each field to the clipboard. onCreateView loads two banner ads only when ads are switched on. It
 * then finds every view, themes the toolbar, header and footer by network and fills the text views
 * from AppData.manualSettingsList. Each copy button copies the current text of its paired view.
 * The view lookups must run before applyNetworkTheme, fillDetails and the click listeners, because
 * those read the fields the lookups set.
 */
package app.internet.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ads.BannerAdHolder;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.db.schema.ManualSetItem;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import com.google.android.gms.ads.AdSize;

public class ManualSettingFragment extends Fragment {

    View rootView;

    /**
     * Set in onCreateView before any listener is attached, so copyToClipboard can use it without a
     * null check.
     */
    ClipboardManager clipboardManager;

    ImageView headerImage, footerImage;

    LinearLayout toolbarLayout;


    /**
     * The five copy fields are TextViews that act as buttons; each is paired with one value field
     * above.
     */
    TextView
            titleText,
            detail1Text,
            detail2Text,
            apnText,
            apnTypeText,
            nameText,
            usernameText,
            passwordText,

    nameCopyButton,
    apnCopyButton,
    apnTypeCopyButton,
    usernameCopyButton,
    passwordCopyButton;

    BannerAdHolder bannerAdLoader;


    /**
     * Text that is empty or only whitespace is skipped with no toast, so a blank field never
     * replaces the clipboard. The tag becomes the clip's label, not its content.
     */
    private void copyToClipboard(String tag, String text)
    {
        if (text.trim().length() > 0) {
            ClipData clip = ClipData.newPlainText(tag, text);
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
        }
    }
    private void fillDetails()
    {
        // The loop never breaks, so if several items match the network, the last one's values stay
        // on screen. With no match, the views keep the text from the layout.
        for (int i = 0; i< AppData.manualSettingsList.size(); i++)
        {
            ManualSetItem item=AppData.manualSettingsList.get(i);

            // Matching ignores case, so an item network of "jazz" still matches a selected "Jazz".
            if(item.getNetwork().equalsIgnoreCase(AppState.selectedNetwork))
            {
                titleText.setText(item.getTitle());
                detail1Text.setText(item.getDetail1());
                detail2Text.setText(item.getDetail2());
                apnText.setText(item.getApn());
                apnTypeText.setText(item.getApnType());
                nameText.setText(item.getName());
                usernameText.setText(item.getUsername());
                passwordText.setText(item.getPassword());
            }
        }
    }

    private void playClickAnimation(View view) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_click);
        view.startAnimation(animation);

    }


    /**
     * Sets the toolbar colour and header and footer images for six fixed network names. The match
     * is case-sensitive, unlike fillDetails, and any other name leaves the layout's defaults. A
     * switch on a String throws NullPointerException if selectedNetwork is null.
     */
    private void applyNetworkTheme() {

        switch (AppState.selectedNetwork) {
            case "Jazz":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                headerImage.setImageResource(R.drawable.ic_jazz_header);
                footerImage.setImageResource(R.drawable.ic_footer_jazz);
                break;
            case "Zong":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                headerImage.setImageResource(R.drawable.ic_zong_header);
                footerImage.setImageResource(R.drawable.ic_footer_zong);
                break;
            case "Ptcl":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                headerImage.setImageResource(R.drawable.ic_ptcl_header);
                footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                break;
            case "Telenor":

                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                headerImage.setImageResource(R.drawable.ic_telenor_header);
                footerImage.setImageResource(R.drawable.ic_footer_telenore);
                break;
            case "Ufone":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                headerImage.setImageResource(R.drawable.ic_ufone_header);
                footerImage.setImageResource(R.drawable.ic_footer_ufone);
                break;
            case "Warid":
                toolbarLayout.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                headerImage.setImageResource(R.drawable.ic_warid_header);
                footerImage.setImageResource(R.drawable.ic_footer_warid);
                break;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_detail_for_manual_setting, container, false);
        // Ads load only when MainActivity.enableState is exactly "Enable"; otherwise
        // bannerAdLoader stays null.
        if (MainActivity.enableState.equals("Enable")) {
            String adUnitId = "";
            String altAdUnitId = "";

            // Ad unit ids come from the first settings entry only. If the list is null or empty,
            // both ids stay as empty strings.
            if (AppState2.appSettingsList != null && AppState2.appSettingsList.size() > 0) {

                adUnitId = AppState2.appSettingsList.get(0).getMoreDetailTopAd();
                altAdUnitId = AppState2.appSettingsList.get(0).getMoreDetailBottomAd();
            }

            // The first size, width -1 and height 60, is the ads library's full-width constant;
            // the second is a fixed 300 by 250 box. The ids and sizes are paired in this order.
            bannerAdLoader = new BannerAdHolder(getActivity(), adUnitId, new AdSize(-1, 60), altAdUnitId, new AdSize(300, 250));

            // The two containers are passed in the same order as the id and size pairs given to
            // the constructor.
            bannerAdLoader.loadBanners((LinearLayout) rootView.findViewById(R.id.view1), (LinearLayout) rootView.findViewById(R.id.add_lay2));
        }
        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        titleText=(TextView)rootView.findViewById(R.id.txt_detail_title);
        detail1Text=(TextView)rootView.findViewById(R.id.txt_detail1_manualSetting);
        detail2Text=(TextView)rootView.findViewById(R.id.txt_detail2_manualSetting);
        apnText=(TextView)rootView.findViewById(R.id.txt_apn_manualSetting);
        apnTypeText=(TextView)rootView.findViewById(R.id.txt_apnType_manualSetting);
        nameText=(TextView)rootView.findViewById(R.id.txt_name_manualSetting);
        usernameText=(TextView)rootView.findViewById(R.id.txt_username_manualSetting);
        passwordText=(TextView)rootView.findViewById(R.id.txt_password_manualSetting);

        nameCopyButton=(TextView)rootView.findViewById(R.id.txt_nameCopy_manualSetting);
        apnCopyButton=(TextView)rootView.findViewById(R.id.txt_apnCopy_manualSetting);
        apnTypeCopyButton=(TextView)rootView.findViewById(R.id.txt_apnTypeCopy_manualSetting);
        usernameCopyButton=(TextView)rootView.findViewById(R.id.txt_usernameCopy_manualSetting);
        passwordCopyButton=(TextView)rootView.findViewById(R.id.txt_passwordCopy_manualSetting);

        headerImage = (ImageView)rootView.findViewById(R.id.img_title_manual_setting);
        footerImage = (ImageView)rootView.findViewById(R.id.img_footer_det);

        toolbarLayout = (LinearLayout)rootView.findViewById(R.id.lay1);

        // Both calls write to views found just above, so moving them before the lookups would
        // throw on null fields. They run once per view creation and read the shared state as it is
        // at that moment.
        applyNetworkTheme();
        fillDetails();

        // Each listener reads the field's text when clicked, not when attached, so it copies
        // whatever the screen shows at that time.
        apnCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickAnimation(v);
                copyToClipboard("apn",apnText.getText().toString());
            }
        });

        nameCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickAnimation(v);
                copyToClipboard("name",nameText.getText().toString());

            }
        });

        apnTypeCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickAnimation(v);
                copyToClipboard("apntype",apnTypeText.getText().toString());
            }
        });

        usernameCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickAnimation(v);
                copyToClipboard("username",usernameText.getText().toString());
            }
        });

        passwordCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playClickAnimation(v);
                copyToClipboard("pass",passwordText.getText().toString());
            }
        });


        return rootView;
    }
}
