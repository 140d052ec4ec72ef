/*
 * Drives the package detail screen reached from a network hub's Call list and checks each of its
 * controls: the fields and banner ad, dialing or texting the activation and deactivation codes,
 * the auto-deactivation reminder dialog, the favourite toggle, the report and share menu items,
 * and the charges calculator. Most tests go through openZongCall, which leaves the hub's activity
 * in the activity field for the helpers to use. Outgoing intents are read from Robolectric's
 * started-activity queue, and analytics events from the log lines ShadowLog keeps under the
 * FirebaseAnalytics tag.
 */
package app.packages.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.text;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.FavouriteDao;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import alarmdialog.AlarmTimeDialog;
import alarmdialog.AlarmTimeDialogTest;
import app.db.schema.AppDaoMaster;
import app.packages.PackagesFragment;
import testsupport.AppRun;

/** The package detail as the hub opens it: Zong menu, Call, a card. */
@RunWith(RobolectricTestRunner.class)
public class PackageDetailFragmentTest {

    @Rule
    public final TestRule server = AppRun.serverRule();

    /**
     * Set by openZongCall, or by a test itself, before assertSms and favourites read it; JUnit
     * builds a new instance per test, so it never carries over between tests.
     */
    private MainActivity activity;

    @Test
    public void cardOpensItsDetailWithItsFields() throws Exception {
        JSONObject pkg = AppRun.record("common", "1001");
        // Card 0 is record 1001 of the "common" section; the detail fills txt_charges from "cost"
        // and txt_code from "activation_code".
        View detail = openZongCall(0);
        assertEquals(pkg.getString("title"), text(detail, R.id.txt_detail_title));
        assertEquals(pkg.getString("details"), text(detail, R.id.txt_detail));
        assertEquals(pkg.getString("volume"), text(detail, R.id.txt_volume));
        assertEquals(pkg.getString("valid_for"), text(detail, R.id.txt_valid_for));
        assertEquals(pkg.getString("cost"), text(detail, R.id.txt_charges));
        assertEquals(pkg.getString("activation_code"), text(detail, R.id.txt_code));
        // The rectangle ad container is filled at runtime, and its first child must be an AdView.
        LinearLayout banner = detail.findViewById(R.id.ad_lay_rectangle);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void activateDialsTheCode() throws Exception {
        View detail = openZongCall(0);
        AppRun.click(detail.findViewById(R.id.btn_activate));
        confirm();
        // The code is compared with the tel URI's scheme-specific part, which Uri returns decoded,
        // so characters such as # match the record unencoded.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertEquals(AppRun.record("common", "1001").getString("activation_code"), dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void smsPackageActivatesAndDeactivatesByItsText() throws Exception {
        JSONObject pkg = AppRun.record("common", "1002");
        // Card 1 is record 1002, an SMS package: txt_code reads sub_text, then " to ", then
        // activation_code.
        View detail = openZongCall(1);
        assertEquals(pkg.getString("sub_text") + " to " + pkg.getString("activation_code"), text(detail, R.id.txt_code));
        AppRun.click(detail.findViewById(R.id.btn_activate));
        confirm();
        assertSms(pkg.getString("activation_code"), pkg.getString("sub_text"));
        // Deactivation uses the separate unsub_code and unsub_text, behind the same yes dialog as
        // activation.
        AppRun.click(detail.findViewById(R.id.btn_deactivated));
        confirm();
        assertSms(pkg.getString("unsub_code"), pkg.getString("unsub_text"));
    }

    @Test
    public void packageWithoutDeactivationCodeShowsItsEndNoteAndSendsNothing() throws Exception {
        View detail = openZongCall(0);
        assertEquals(AppRun.record("common", "1001").getString("code_text"), text(detail, R.id.txt_unsub_txt));
        // For record 1001 the button only shows a toast: no confirm dialog appears and no activity
        // is started.
        AppRun.click(detail.findViewById(R.id.btn_deactivated));
        assertEquals("Service not available!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void autoDeactivationAsksTheReminderTimeAndCancelTurnsItOff() throws Exception {
        View detail = openZongCall(0);
        SwitchCompat autoSwitch = detail.findViewById(R.id.switch_auto_deactivation);
        // Tapping lay7 turns the switch on and shows an AlarmTimeDialog under the tag "dateD" in
        // the hub fragment's parent manager, with id "1001" and category "simple" as its
        // arguments.
        AppRun.click(detail.findViewById(R.id.lay7));
        DialogFragment dialog = (DialogFragment) AppRun.inHub(activity).getParentFragmentManager()
                .findFragmentByTag("dateD");
        assertTrue(dialog instanceof AlarmTimeDialog && autoSwitch.isChecked());
        assertEquals("1001", dialog.requireArguments().getString("id"));
        assertEquals("simple", dialog.requireArguments().getString("category"));
        // Cancelling the dialog, rather than confirming it, must turn the switch back off; the
        // idle lets the cancel callback run before the check.
        dialog.requireDialog().cancel();
        AppRun.idle(500);
        assertFalse(autoSwitch.isChecked());
    }

    @Test
    public void switchingOffTheReminderOfAPackageGoneFromTheDataStillCancelsIt() {
        activity = AppRun.toHub(R.id.btn_Zong);
        // With the reminder from setReminder in place and its package row deleted afterwards,
        // tapping the switch in the hub's current view must still clear both the scheduled alarm
        // and the AlarmNotification rows.
        AlarmTimeDialogTest.setReminder(activity);
        ShadowDialog.getLatestDialog().dismiss();
        AppRun.db().getCommonPackagesDao().deleteByKey(AlarmTimeDialogTest.PACKAGE_ID);

        AppRun.click(AppRun.inHub(activity).requireView().findViewById(R.id.switch_auto_deactivation));

        assertEquals(0, AlarmTimeDialogTest.alarms().getScheduledAlarms().size());
        assertEquals(0, AppRun.db().getAlarmNotificationDao().loadAll().size());
    }

    @Test
    public void statusCheckTextsTheCheckCode() throws Exception {
        JSONObject pkg = AppRun.record("common", "1001");
        View detail = openZongCall(0);
        AppRun.click(detail.findViewById(R.id.txt_status_check));
        // The status check needs no confirm: the SMS intent is the next started activity straight
        // after the tap.
        assertSms(pkg.getString("check_code"), pkg.getString("check_text"));
    }

    @Test
    public void favouriteToggleAddsAndRemovesTheRow() throws Exception {
        View detail = openZongCall(0);
        AppRun.click(detail.findViewById(R.id.img_add_fav));
        assertEquals(1, favourites(1001L, "simple"));
        AppRun.click(detail.findViewById(R.id.img_add_fav));
        assertEquals(0, favourites(1001L, "simple"));
    }

    @Test
    public void reportAndShareCarryThePackage() throws Exception {
        JSONObject pkg = AppRun.record("common", "1001");
        openZongCall(0);
        ShadowLog.clear();
        // clickMenuItem fires the options item as if it were picked from the menu; the report can
        // only be observed as the newest analytics log line.
        shadowOf(activity).clickMenuItem(R.id.item_report);
        String report = lastEvent();
        assertTrue(report, report.startsWith("event package_report"));
        // The report event must carry the package type, the network and the activation code as
        // parameters.
        assertTrue(report, report.contains("package_type=Call") && report.contains("network_type=Zong")
                && report.contains("package_code=" + pkg.getString("activation_code")));

        shadowOf(activity).clickMenuItem(R.id.item_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the real share intent is its EXTRA_INTENT, whose text must
        // begin with the title and contain the code.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith(pkg.getString("title")) && body.contains(pkg.getString("activation_code")));
    }

    @Test
    public void calculatorLogsTheChargesWithTheLoadPercentage() throws Exception {
        View detail = openZongCall(0);
        ShadowLog.clear();
        AppRun.click(detail.findViewById(R.id.img_btn_calculator));
        String event = lastEvent();
        // For card 0 the logged charges read "Rs. 15" and the load percentage reads 15.
        assertTrue(event, event.startsWith("event charges_calculator") && event.contains("charges=Rs. 15")
                && event.contains("load_percentage=15"));
    }

    /** Hub of Zong, its Call button, then the card at the given place; returns the detail's view. */
    private View openZongCall(int card) {
        // Each call builds a new hub, so the activity field always points at the activity the
        // returned view belongs to.
        activity = AppRun.toHub(R.id.btn_Zong);
        AppRun.click(activity.findViewById(R.id.btn_call));
        AppRun.await(() -> AppRun.inHub(activity) instanceof PackagesFragment);
        // Gives the list time to bind its cards; getChildAt(card) returns null for a card that has
        // not been laid out.
        AppRun.idle(1000);
        RecyclerView list = AppRun.inHub(activity).getView().findViewById(R.id.recycler_view);
        AppRun.click(list.getChildAt(card));
        AppRun.await(() -> AppRun.inHub(activity) instanceof PackageDetailFragment);
        return AppRun.inHub(activity).getView();
    }

    private static void confirm() {
        // Clicks the yes button of the most recent dialog; with no dialog shown, getLatestDialog
        // gives null and the lookup fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRun.click(dialog.findViewById(R.id.btn_dialog_yes));
    }

    private void assertSms(String number, String text) {
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The whole URI must be "sms:" followed by the number, and the message body travels in the
        // "sms_body" extra.
        assertEquals("sms:" + number, sms.getData().toString());
        assertEquals(text, sms.getStringExtra("sms_body"));
    }

    private long favourites(long id, String type) {
        // Same count as PackageDetailFragment2Test's helper: rows in "networks-db" that match both
        // the id and the category.
        return new AppDaoMaster(new AppDaoMaster.DevOpenHelper(activity, "networks-db").getWritableDb()).newSession()
                .getFavouriteDao().queryBuilder()
                .where(FavouriteDao.Properties.Id.eq(id), FavouriteDao.Properties.Category.eq(type)).count();
    }

    private static String lastEvent() {
        // Takes the newest FirebaseAnalytics log line. Callers clear ShadowLog first so that older
        // events cannot match, and an empty list would throw on index -1.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.get(logs.size() - 1).msg;
    }
}
