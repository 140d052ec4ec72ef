/*
 * Shows the auto internet setting record for the selected network and lets the user request the
 * standard or the LTE setting through CallSmsHelper. onCreateView binds the views, and fillDetails
 * picks the record and fills the texts. The two buttons then route to requestSetting, which uses
 * the lte flag to choose a set of fields and hands them to the helper's call dialog. Permission
 * results that reach the fragment are passed back to the same helper.
 */
package app.internet.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.AppData;
import app.core.AppState;
import app.core.CallSmsHelper;
import app.db.schema.OfferRecord;

import com.solrivo.allnetworkpackages.R;

/**
 * Shows the auto internet setting (AUTO_SETTINGS row) of the network in AppState.selectedNetwork.
 * One button requests the settings, the other the 4G (LTE) settings, each with its own code, text
 * and type through the call/SMS dialog.
 */
public class AutoSettingFragment extends Fragment {
    View rootView;
    TextView titleText, detailText, chargesText, pinCodeText;
    Button settingButton, lteButton;
    OfferRecord selectedSetting;
    CallSmsHelper presenter;

    /**
     * The last record whose network matches, ignoring case, is shown and used; with none,
     * selectedSetting stays null and both buttons show "Service not available!".
     */
    private void fillDetails() {
        for (OfferRecord record : AppData.autoSettingsList) {
            // The selected network is compared with the record's getStatus value.
            if (record.getStatus().equalsIgnoreCase(AppState.selectedNetwork)) {
                titleText.setText(record.getTitle());
                detailText.setText(record.getCode());
                chargesText.setText(record.getName());
                pinCodeText.setText(record.getKind());
                selectedSetting = record;
            }
        }
    }

    private void requestSetting(boolean lte) {
        if (selectedSetting == null) {
            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            return;
        }
        // With false the code, text and type come from label, detail and number; with true they
        // come from description, amount and period.
        String code = lte ? selectedSetting.getDescription() : selectedSetting.getLabel();
        String text = lte ? selectedSetting.getAmount() : selectedSetting.getDetail();
        String type = lte ? selectedSetting.getPeriod() : selectedSetting.getNumber();
        // Both code and type must contain non-whitespace text, while text may be blank; for
        // example, a code of "  " trims to length 0, so a toast shows instead of the dialog.
        if (code.trim().length() > 0 && type.trim().length() > 0) {
            presenter.showCallDialog(code, text, type);
        } else {
            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_detail_for_auto_setting, container, false);
        // Created before fillDetails and the listeners, so it is already set when either button
        // calls requestSetting.
        presenter = new CallSmsHelper(getContext(), this);

        titleText = rootView.findViewById(R.id.txt_title_autoSetting);
        detailText = rootView.findViewById(R.id.txt_detail_autoSetting);
        chargesText = rootView.findViewById(R.id.txt_charges_autoSetting);
        pinCodeText = rootView.findViewById(R.id.txt_pinCode_autoSetting);
        settingButton = rootView.findViewById(R.id.btn_setting_autoSetting);
        lteButton = rootView.findViewById(R.id.btn_lte_autoSetting);
        // Runs before the listeners are attached, so selectedSetting is settled by the first
        // click.
        fillDetails();

        settingButton.setOnClickListener(v -> requestSetting(false));
        lteButton.setOnClickListener(v -> requestSetting(true));
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result whatever the request code, leaving the helper to check the code
        // itself.
        presenter.onPermissionResult(requestCode, permissions, grantResults);
    }
}
