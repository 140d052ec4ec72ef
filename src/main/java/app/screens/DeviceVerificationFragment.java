/*
 * Shows one device-verification record and lets the user start its verify or check action.
 * onCreateView logs a screen view, takes the first entry of AppData.ptaServicesList when that list
 * is non-empty, binds the views, fills the texts through updateDetails and attaches three click
 * handlers. Every action goes through CallSmsHelper.showCallDialog with a code, a text and a type.
 * When a required code is missing or blank, a toast is shown instead. The ImeiInfo field starts as
 * an empty instance, so the screen still renders when the list is empty.
 */
package app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.AppState2;
import app.core.AppData;
import app.core.CallSmsHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import app.db.schema.ImeiInfo;

public class DeviceVerificationFragment extends Fragment {
    private View rootView;

    TextView titleText;
    TextView detailText;
    TextView chargesText;
    TextView noteText;
    TextView imeiCheckText;
    TextView imeiVerifyText;

    Button checkButton;
    EditText imeiInput;

    /**
     * Default instance so updateDetails and the click handlers always have an object, even when no
     * record is loaded; onCreateView replaces it when the list has entries.
     */
    ImeiInfo imeiInfo = new ImeiInfo ();
    CallSmsHelper smsSender;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_detail_for_pta, container, false);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_DeviceVerification_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        smsSender = new CallSmsHelper(getContext(),this);

        if (AppData.ptaServicesList.size() > 0) {
            imeiInfo = AppData.ptaServicesList.get(0);
        }

        noteText = rootView.findViewById(R.id.txt_note);
        detailText = rootView.findViewById(R.id.txt_detail_pta);
        chargesText = rootView.findViewById(R.id.txt_charges);
        titleText = rootView.findViewById(R.id.txt_detail_title);
        imeiCheckText = rootView.findViewById(R.id.txt_imei_check);
        imeiVerifyText = rootView.findViewById(R.id.txt_imei_verif);
        imeiInput = rootView.findViewById(R.id.edt_imei_number);
        checkButton = rootView.findViewById(R.id.btn_check);

        // Asks the system to offer this app's package as the default dialer; this runs on every
        // onCreateView call, so each view creation shows the prompt again.
        Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
        intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, getActivity().getPackageName());
        startActivity(intent);

        // Must run after the findViewById calls above, since it writes to four of those text
        // views.
        updateDetails();

        imeiVerifyText.setOnClickListener(v -> {
            Animation animationImage = AnimationUtils.loadAnimation(getActivity(), R.anim.image_click);
            v.startAnimation(animationImage);
            // The verify code must be non-null and non-blank after trim; a code of "  " trims to
            // length 0 and shows the toast. The "" + concatenation turns a null text or type into
            // the string "null".
            if (imeiInfo != null && (imeiInfo.getVerifyCode() != null) && imeiInfo.getVerifyCode().trim().length() > 0) {
                smsSender.showCallDialog("" + imeiInfo.getVerifyCode(), "" + imeiInfo.getVerifyText(), "" + imeiInfo.getVerifyType());
            } else {
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            }

        });

        imeiCheckText.setOnClickListener(v -> {
            Animation animationImage = AnimationUtils.loadAnimation(getActivity(), R.anim.image_click);
            v.startAnimation(animationImage);
            // Uses a fixed code with empty text and type "call", regardless of the loaded record.
            smsSender.showCallDialog("*#06#", "", "call");
        });

        checkButton.setOnClickListener(v -> {

            String number = imeiInput.getText().toString();
            // Only emptiness is checked, so any non-empty input, including spaces, is passed as
            // the text argument along with the record's check code and check type.
            if (number.length() > 0) {
                if (imeiInfo != null && (imeiInfo.getCheckCode() != null) && imeiInfo.getCheckCode().trim().length() > 0) {
                    smsSender.showCallDialog("" + imeiInfo.getCheckCode(), "" + number, "" + imeiInfo.getCheckType());
                } else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "Enter IMEI Number!", Toast.LENGTH_SHORT).show();
            }

        });

        return rootView;
    }

    private void updateDetails() {
        titleText.setText(imeiInfo.getTitle());
        detailText.setText(imeiInfo.getDetail());
        chargesText.setText(imeiInfo.getCharges());
        noteText.setText(imeiInfo.getNote());
    }
}
