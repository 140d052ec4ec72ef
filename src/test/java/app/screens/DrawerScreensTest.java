/*
 * Opens each drawer screen of the main menu the way a user would, through openFromDrawer, and
 * checks its effect. The effects covered are the notification sound preference and how it is read
 * at the next start, the dial mode chosen in settings, FAQ rows expanding and folding, the
 * number-book and registered-SIM web pages, and the IMEI dial and SMS check. Drawer rows are
 * addressed by position, so a change in the drawer's order moves every test's target.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.db.schema.FAQ;
import testsupport.AppRun;

/** The main menu's drawer screens, opened through the drawer as a user does. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    /** Opens the main menu's drawer and taps its row (1 = Rate Us ... 9 = Device Verification). */
    private static void openFromDrawer(MainActivity activity, int row) {
        // The drawer is opened and idled first so its ListView rows exist; performItemClick then
        // runs the list's click listener with the row's view, position and id, as a real tap
        // would.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        ListView list = activity.findViewById(R.id.left_drawer1);
        drawer.openDrawer(list);
        AppRun.idle(500);
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row));
        AppRun.idle(1000);
    }

    @Test
    public void soundSwitchIsStoredAndReadAtTheNextStart() {
        MainActivity activity = AppRun.toMainMenu();
        openFromDrawer(activity, 2);
        assertTrue(AppRun.current(activity) instanceof SettingsFragment);

        // The sound row turns the setting off from its default of on, and the value is stored as
        // "sound" in My_Network_Prefs.
        AppRun.click(activity.findViewById(R.id.setting_notif_sounf_const_lay));
        assertEquals("Notification Sound Disabled", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSharedPreferences("My_Network_Prefs", Context.MODE_PRIVATE).getBoolean("sound", true));

        // soundPending is set to true by hand so that the assertion after the launch shows the
        // start resets it.
        AppState.soundPending = true;
        AppRun.launch();
        assertFalse(AppState.soundPending);
    }

    @Test
    public void dialModeChosenInSettingsCallsDirectly() throws Exception {
        MainActivity activity = AppRun.toMainMenu();
        // Registers an activity that resolves ACTION_CALL for tel: URIs in the default category,
        // so a direct-call intent has a handler in Robolectric's package manager.
        ComponentName phone = new ComponentName("phone", "phone.Call");
        IntentFilter calls = new IntentFilter(Intent.ACTION_CALL);
        calls.addDataScheme("tel");
        calls.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(phone);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(phone, calls);
        openFromDrawer(activity, 2);
        // radio_2 picks the calling mode, and going back closes settings so the drawer can be
        // opened again.
        AppRun.click(activity.findViewById(R.id.radio_2));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(1000);

        openFromDrawer(activity, 9);
        Intent call = AppRun.confirm(activity, activity.findViewById(R.id.txt_imei_check));
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Same code as the dial test below, but now with ACTION_CALL; the # signs appear as %23 in
        // the data string.
        assertEquals("tel:*%2306%23", call.getDataString());
    }

    @Test
    public void faqRowExpandsAndHides() {
        MainActivity activity = AppRun.toMainMenu();
        openFromDrawer(activity, 6);
        RecyclerView list = activity.findViewById(R.id.recycler_view_simple);
        LinearLayout row = (LinearLayout) list.getChildAt(0);

        AppRun.click(row);
        // When expanded, the row holds four children with the answer at index 1; when folded, only
        // one child remains.
        assertEquals(4, row.getChildCount());
        assertEquals(((FAQ) AppData.faqList.get(0)).getAnswer(), ((TextView) row.getChildAt(1)).getText().toString());

        AppRun.click(row.getChildAt(3));
        assertEquals(1, row.getChildCount());

        // Expanded, then reused for another question: that question shows, folded.
        AppRun.click(row);
        // Calling onBindViewHolder directly stands in for recycling the holder without any
        // scrolling.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(row), 1);
        assertEquals(1, row.getChildCount());
    }

    @Test
    public void numberBookButtonOpensTheCarrierPageAfterTheRewardGate() {
        // The system property is set for this test only and cleared in finally; otherwise it would
        // persist for every later test in the same JVM.
        System.setProperty("robolectric.createActivityContexts", "true");
        try {
            MainActivity activity = AppRun.toMainMenu();
            openFromDrawer(activity, 7);
            AppRun.click(activity.findViewById(R.id.btn_Telenor));
            // await is needed because the web page opens after the gate, not straight after the
            // click.
            AppRun.await(() -> AppRun.current(activity) instanceof WebViewFragment);

            WebView page = activity.findViewById(R.id.webView);
            // The expected URL is read from the first app settings row, so it follows the
            // downloaded data rather than a fixed string.
            assertEquals(AppState2.appSettingsList.get(0).getTelenorBookLink(), shadowOf(page).getLastLoadedUrl());
            assertEquals("Telenor", ((TextView) activity.findViewById(R.id.txt_head_name)).getText().toString());
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
    }

    @Test
    public void myRegisteredSimOpensTheRegisteredSimPage() {
        MainActivity activity = AppRun.toMainMenu();
        openFromDrawer(activity, 8);
        assertTrue(AppRun.current(activity) instanceof WebViewFragment);
        WebView page = activity.findViewById(R.id.webView);
        assertEquals(AppState2.appSettingsList.get(0).getRegSimLink(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void deviceVerificationDialsTheImeiCode() {
        MainActivity activity = AppRun.toMainMenu();
        openFromDrawer(activity, 9);
        assertTrue(AppRun.current(activity) instanceof DeviceVerificationFragment);

        Intent dial = AppRun.confirm(activity, activity.findViewById(R.id.txt_imei_check));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*%2306%23", dial.getDataString());
    }

    @Test
    public void imeiCheckSendsTheTypedImeiAndRefusesAnEmptyOne() {
        MainActivity activity = AppRun.toMainMenu();
        openFromDrawer(activity, 9);
        Dialog before = ShadowDialog.getLatestDialog();

        AppRun.click(activity.findViewById(R.id.btn_check));
        assertEquals("Enter IMEI Number!", ShadowToast.getTextOfLatestToast());
        // With the IMEI field empty, the tap only shows a toast; the latest dialog is still the
        // same object, which proves no confirm dialog appeared.
        assertSame(before, ShadowDialog.getLatestDialog());

        ((EditText) activity.findViewById(R.id.edt_imei_number)).setText("356938035643809");
        Intent sms = AppRun.confirm(activity, activity.findViewById(R.id.btn_check));
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS goes to the check code of the first ptaServicesList row, with the typed IMEI as
        // its body.
        assertEquals(Uri.parse("sms:" + AppData.ptaServicesList.get(0).getCheckCode()), sms.getData());
        assertEquals("356938035643809", sms.getStringExtra("sms_body"));
    }
}
