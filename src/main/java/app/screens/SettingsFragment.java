/*
 * Edits two settings persisted in the private "My_Network_Prefs" store: a notification-sound flag
 * under "sound" and a two-way choice under "no". Controls are set from the stored values before
 * their listeners are attached, so loading neither writes back nor shows a toast. A tap on the
 * sound row toggles the switch, which runs the same save path as tapping the switch itself.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import app.core.AppState;

public class SettingsFragment extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    SharedPreferences prefs;
    Switch soundSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_lay, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_Navigation_Setting_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        RadioButton rb1 = view.findViewById(R.id.radio_1);
        RadioButton rb2 = view.findViewById(R.id.radio_2);
        RadioGroup rbGrp = view.findViewById(R.id.r_group);

        soundSwitch = view.findViewById(R.id.switch_notif_sound);
        TextView selectSoundTextView = view.findViewById(R.id.txt_select_sound);
        ConstraintLayout constSound = view.findViewById(R.id.setting_notif_sounf_const_lay);

        prefs = getActivity().getSharedPreferences("My_Network_Prefs", Context.MODE_PRIVATE);

        // Opens the system sound settings; any failure to start the activity is swallowed.
        selectSoundTextView.setOnClickListener(v -> {
            try {
                final Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
                startActivity(intent);
            } catch (Exception ex) {
            }
        });

        // Defaults to true when the key has never been written.
        Boolean notifSound = prefs.getBoolean("sound", true);
        soundSwitch.setChecked(notifSound);

        soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSoundEnabled(isChecked);
        });

        // Flipping the switch fires its change listener, so the save and the toast come from
        // setSoundEnabled, not from here.
        constSound.setOnClickListener(v -> {
            if (soundSwitch.isChecked()) soundSwitch.setChecked(false);
            else soundSwitch.setChecked(true);
        });

        // A missing key reads as 0 and selects radio_1; any other stored value selects radio_2.
        int radioNo = prefs.getInt("no", 0);
        if (radioNo == 0) {
            rbGrp.check(R.id.radio_1);
        } else {
            rbGrp.check(R.id.radio_2);
        }

        // Any checked id other than radio_1 stores 1. AppState.selectedOption is updated only
        // here, so it reflects the choice only after a change on this screen.
        rbGrp.setOnCheckedChangeListener((group, checkedId) -> {
            SharedPreferences.Editor e = prefs.edit();
            if (R.id.radio_1 == checkedId) {
                e.putInt("no", 0);
                AppState.selectedOption = 0;
            } else {
                e.putInt("no", 1);
                AppState.selectedOption = 1;
            }
            e.apply();
        });

        return view;
    }

    /**
     * Writes the flag asynchronously with apply, then shows a toast matching the new state.
     */
    private void setSoundEnabled(boolean enabled) {
        SharedPreferences.Editor e = prefs.edit();
        if (enabled) {
            e.putBoolean("sound", true);
            e.apply();
            Toast.makeText(getContext(), "Notification Sound Enabled", Toast.LENGTH_SHORT).show();
        } else {
            e.putBoolean("sound", false);
            e.apply();
            Toast.makeText(getContext(), "Notification Sound Disabled", Toast.LENGTH_SHORT).show();
        }
    }
}
