/*
 * Hosts the app's single activity and drives its startup. onCreate sets the layout and calls
 * handleLaunchIntent, which either forwards an "m_url" link to a viewer and finishes, or shows the
 * splash fragment, loads preferences into AppState and opens the local database. It then requests
 * ad consent through the User Messaging Platform and installs a back handler that closes drawers
 * before exiting or asking to exit. While visible, a timer runs NetworkChecker every 12 seconds.
 * onStop tears the timer and checker down under the same monitor the timer task locks, and
 * onResume starts them again.
 */
package com.solrivo.allnetworkpackages;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdManager;
import app.core.AppState;
import app.core.AppState2;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.helper.AppHelper;
import app.navdrawer.MainMenuFragment;
import app.navdrawer.NavDrawerFragment;
import app.navdrawer.NetworkChecker;
import app.navdrawer.SplashFragment;
import app.sim.AppDataUpdater;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import org.greenrobot.greendao.database.Database;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {


    /**
     * Set to a new AppHelper in every onCreate, so it points at the most recently created
     * activity.
     */
    public static AppHelper appHelper;
    /**
     * Static so it survives the finish() done for a link launch. It tells onResume to redo the
     * database and preference setup that handleLaunchIntent skipped.
     */
    static boolean launchedFromUrl = false;
    public static String enableState = "noEnable";
    private DaoSession daoSession;
    Timer timer;
    private AlertDialog exitDialog = null;
    NetworkChecker networkChecker;
    private ConsentInformation consentInformation;
    /**
     * Becomes true only once the consent SDK reports that ads may be requested, and is never reset
     * to false here.
     */
    private final AtomicBoolean adsAllowed = new AtomicBoolean(false);
    SharedPreferences prefs;
    /**
     * Opens, or creates, the "networks-db" database through the greenDAO dev helper. Each call
     * replaces daoSession with a fresh session.
     */
    private void initDatabase() {
        AppDaoMaster.DevOpenHelper devOpenHelper = new AppDaoMaster.DevOpenHelper(MainActivity.this, "networks-db");
        Database db = devOpenHelper.getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(db);
        daoSession = daoMaster.newSession();
    }


    private void allowAds() {
        adsAllowed.getAndSet(true);
    }

    /**
     * Shared by all three exit-dialog buttons. The neutral button opens the app's store page and
     * does nothing if no activity can handle the link. The positive button also finishes the
     * activity.
     */
    private void onExitDialogClick(DialogInterface dialog, int which) {
        switch (which){
            case DialogInterface.BUTTON_NEUTRAL:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.allnetworkpackages")));
                } catch (ActivityNotFoundException ignored) {
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                this.finish();
                break;
        }
    }

    /**
     * Runs after the consent form step. An error is only logged, and ads are still allowed
     * whenever canRequestAds() is true, for example when consent was granted in an earlier
     * session.
     */
    private void handleConsentInfo(FormError consentError) {
        if (consentError != null) {
            logConsentError(consentError);
        }

        if (consentInformation.canRequestAds()) {
            Log.d("Consent", "can request ads");
            allowAds();
        }

    }
    private void requestConsent() {
        // Shows the consent form only when the SDK says one is required, then calls
        // handleConsentInfo with a null error on success.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::handleConsentInfo);
    }

    private static void logConsentError(FormError consentError) {
        Log.w("Consent", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
    }


    private void loadPreferences() {
        applyPreferences();
    }

    /**
     * Copies stored settings into AppState's static fields. It resets the two per-session flags on
     * every call. The first-open time is written only once, as the current time plus one hour in
     * "yyyy/MM/dd_HH:mm:ss" form. The review-dialog session counter advances by one per call, but
     * only after "first_time_dialog_shown" has been set.
     */
    private void applyPreferences() {
        prefs = getSharedPreferences("My_Network_Prefs", MODE_PRIVATE);
        if (prefs == null) return;
        AppState.selectedOption = prefs.getInt("no", 0);
        AppState.soundPending = prefs.getBoolean("sound", true);
        AppState.autoUpdate = prefs.getBoolean("autoUpdate", true);
        prefs.edit().putBoolean("dialog_shown_in_session", false).apply();
        prefs.edit().putBoolean("NETWORK_MENU_REWARD_AD_SHOWN_IN_SESSION", false).apply();
        if (prefs.getString("APP_FIRST_OPEN_TIME", "").isEmpty()) {

            DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd_HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 1);
            Date currentDatePlusOneHour = calendar.getTime();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("APP_FIRST_OPEN_TIME", sdf.format(currentDatePlusOneHour));
            editor.apply();
        }
        if (prefs.getBoolean("first_time_dialog_shown", false)) {
            int sessionsCountForReviewDialog = prefs.getInt("session_count_for_review_dialog", 0);
            prefs.edit().putInt("session_count_for_review_dialog", sessionsCountForReviewDialog + 1).apply();
        }
    }




    /**
     * Registered with this activity as owner, so it is removed automatically when the activity is
     * destroyed.
     */
    private void setupBackHandler() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    DrawerLayout drawerBase = findViewById(R.id.drawer_base1);
                    DrawerLayout drawerMain = findViewById(R.id.drawer_layout);
                    Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.frame_main);

                    // With a NavDrawerFragment in frame_main, an open drawer_base1 drawer is
                    // closed first. Otherwise the default back action runs.
                    if (frag1 instanceof NavDrawerFragment) {
                        if (drawerBase.isDrawerOpen(GravityCompat.START)) {
                            drawerBase.closeDrawer(GravityCompat.START);
                        } else {
                            // Disabling this callback for one dispatch lets onBackPressed reach
                            // the next handler or the default finish instead of calling back into
                            // this method. Re-enabling restores it for later presses.
                            setEnabled(false);
                            getOnBackPressedDispatcher().onBackPressed();
                            setEnabled(true);
                        }
                    } else if (frag1 instanceof MainMenuFragment) {
                        if (drawerMain.isDrawerOpen(GravityCompat.START)) {
                            drawerMain.closeDrawer(GravityCompat.START);
                        } else {
                            handleBackPressed(MainActivity.this);
                        }
                    } else {
                        setEnabled(false);
                        getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Returns true only when an active network exists and is both available and connected. It
     * returns false on no network or any exception.
     */
    public boolean isNetworkAvailable() {
        boolean isOnline = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                isOnline = true;
            }
        } catch (Exception ignored) {
        }
        return isOnline;
    }


    /**
     * Schedules a tick every 12000 ms, with the first tick immediately. The NetworkChecker is
     * created lazily on the first tick that finds a connection.
     */
    private void startNetworkPolling() {
        // A resume without a stop (a permission dialog, for one) must not leave the old timer running.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Shares onStop's lock, so a tick never sees a checker being released; a tick that
                // waited for a stop finds no timer and does nothing.
                synchronized (MainActivity.this) {
                    // A null timer here means onStop ran while this tick waited for the lock.
                    // Ticks with no connection skip the check entirely.
                    if (timer != null && isNetworkAvailable()) {
                        if (networkChecker == null) networkChecker = new NetworkChecker(MainActivity.this);
                        networkChecker.check();
                    }
                }
            }
        }, 0, 12000);
    }

    static void handleBackPressed(MainActivity activity) {
        activity.showExitDialog();
    }

    /**
     * Replaces whatever fragment is in frame_main. commitAllowingStateLoss lets the swap go
     * through even after state has been saved. Any exception is ignored.
     */
    private void showFragment(Fragment fragment) {
        try {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();
            t.replace(R.id.frame_main, fragment);
            t.commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    /**
     * The "GeneralNotifications" id must match the channel used by NotificationMessagingService's
     * builder. The foreground-service channel is created silent at low importance.
     */
    private void createNotificationChannels() {

        // Create the NotificationChannels, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        int sdkVersion = Build.VERSION.SDK_INT;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        if (sdkVersion >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel("GeneralNotifications", "GeneralNotifications", NotificationManager.IMPORTANCE_HIGH);

            NotificationChannel fgNotificationChannel = new NotificationChannel("FgServiceChannel", "FgServiceChannel", NotificationManager.IMPORTANCE_LOW);
            fgNotificationChannel.setSound(null, null);

            notificationManager.createNotificationChannel(channel);
            notificationManager.createNotificationChannel(fgNotificationChannel);
        }

        // Runs on every API level and on every launch, including link launches, so the device
        // stays subscribed to the "general" topic.
        FirebaseMessaging.getInstance().subscribeToTopic("general");

    }

    /**
     * Acts as a toggle. A showing dialog is hidden, a hidden one is shown again, and the dialog is
     * built only on the first call.
     */
    private void showExitDialog() {
        if (this.exitDialog != null && this.exitDialog.isShowing()) {
            this.exitDialog.hide();
            return;
        }
        if (this.exitDialog != null && !this.exitDialog.isShowing()) {
            this.exitDialog.show();
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        DialogInterface.OnClickListener listener = this::onExitDialogClick;

        builder.setTitle("Exit")
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener)
                .setNeutralButton("RATE US", listener);

        // The buttons are colored only after show(), because AlertDialog creates its button views
        // then and getButton returns null before that.
        exitDialog = builder.create();
        exitDialog.show();
        TextView yesBtn = exitDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        TextView noBtn = exitDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        TextView neutralBtn = exitDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        yesBtn.setTextColor(Color.parseColor("#FF0B8B42"));
        noBtn.setTextColor(Color.parseColor("#FFFF0400"));
        neutralBtn.setTextColor(getResources().getColor(R.color.color_txt_check));

    }

    /**
     * Chooses the launch path from the intent extras: a non-null "m_url" opens the link in a new
     * task and finishes this activity without loading preferences or the database. Any other
     * launch shows the splash screen and does that setup. An "update" extra first triggers a data
     * update.
     */
    private void handleLaunchIntent() {
        // An earlier launch that only opened a link finished before its onResume could clear this.
        launchedFromUrl = false;
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            String url = intent.getExtras().getString("m_url");
            if (url != null) {
                launchedFromUrl = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(browserIntent);
                finish();
            } else {
                if (intent.getExtras().getString("update") != null) {
                    new AppDataUpdater(null).updateData(this);
                }
                showFragment(new SplashFragment());
                loadPreferences();
                initDatabase();
            }
        } else {
            showFragment(new SplashFragment());

            loadPreferences();
            initDatabase();
        }
        // Reached on every path, including the one that has just called finish().
        createNotificationChannels();

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 774 is handled, and a non-OK result is just logged.
        switch (requestCode) {
            case 774:
                if (resultCode != RESULT_OK) {
                    Log.d("Error : ", "Update flow failed! Result code: " + resultCode);
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before handleLaunchIntent, because showFragment needs the
        // frame_main container.
        setContentView(R.layout.activity_main);
        appHelper = new AppHelper(this);
        handleLaunchIntent();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On a successful consent info update, requestConsent may show the form. On failure the
        // error is only logged and adsAllowed stays false.
        consentInformation.requestConsentInfoUpdate(this,
                params,
                this::requestConsent,
                MainActivity::logConsentError);
        setupBackHandler();
    }

    @Override
    protected void onDestroy() {


        super.onDestroy();
        // Runs on every destroy, including configuration changes, and the shared AdManager
        // instance is destroyed with it.
        AdManager.INSTANCE.destroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 777:

                // Reloads preferences only when the first two requested permissions are both
                // granted. Any other result shows a toast and closes the activity.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    loadPreferences();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                    MainActivity.this.finish();
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes the setup that a link launch skipped, then clears the flag so it runs once.
        if (launchedFromUrl) {
            launchedFromUrl = false;
            initDatabase();
            loadPreferences();
        }


        try {
            // Called on every resume. startNetworkPolling cancels any timer still left from the
            // previous one.
            startNetworkPolling();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected synchronized void onStop() {
        super.onStop();
        Log.d("Tessssssssss", "onstop called");
        if (timer != null) {
            timer.cancel();
            timer.purge();
            // Clearing the field, and not just cancelling the timer, is what a tick already
            // waiting for the lock uses to detect the stop.
            timer = null;
        }
        if (networkChecker != null) {
            networkChecker.stop();
            networkChecker.release();
            networkChecker = null;
        }
    }

}
