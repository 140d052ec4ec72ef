/*
 * Drives the app's home screen: six network buttons, a navigation drawer, a toolbar menu and
 * several dialogs driven by the first record of AppState2.appSettingsList. onCreateView builds and
 * wires the view once and caches it in rootView until onDestroyView clears it, while onResume
 * checks for a newer version on each resume. A network button stores its choice in
 * AppState.selectedNetwork, then a reward dialog callback or an interstitial fail action opens
 * NavDrawerFragment in frame_main. Drawer rows either run an action and are left unchecked, or
 * open a screen through replaceFragment and stay checked until a back stack listener finds this
 * menu again on an empty stack. Play Core flexible updates and a reward-gated data refresh run
 * alongside.
 */
package app.navdrawer;

import app.notification.NotificationsDialogFragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.sim.AppDataUpdater;

import app.ads.InterstitialAdManager;
import app.ads.RewardVideoHelper;
import app.adapter.IconArrayAdapter;
import app.core.AppState;
import app.core.AppState2;
import app.core.FeedbackSender;
import app.core.LoadingDialog;
import app.core.NetworkPrefs;
import app.core.ReviewDialogPrefs;
import app.core.VersionUtils;
import app.db.schema.ExtendedRecord;
import callbacks.DataLoadListener;
import app.model.DrawerItem;
import app.screens.DeviceVerificationFragment;
import app.screens.FaqFragment;
import app.screens.NumberBookMenuFragment;
import app.screens.SettingsFragment;
import app.screens.WebViewFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrivo.allnetworkpackages.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the six network buttons share one onClick, which tells them
 * apart by view id.
 */
public class MainMenuFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled by onRateAppClicked from the context, or set to two spaces when no context can be
     * read.
     */
    private String packageName;
    /**
     * Created in setupDrawerToggle; onOptionsItemSelected hands it every options item first, so it
     * must exist before the menu is used.
     */
    private ActionBarDrawerToggle drawerToggle;
    // Added once, on the first screen change; the back stack belongs to the activity, as this menu does.
    private FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Found in the cached rootView; setButtonBackgrounds gives each one its own rounded background
     * and each one sends clicks to onClick.
     */
    private Button zongButton, telenorButton, jazzButton, waridButton, ufoneButton, ptclButton;

    /**
     * Its position 0 is the header view added in onCreateView, so drawer positions run one ahead
     * of the dItems indexes.
     */
    private ListView drawerList;
    /**
     * Set to null in onDestroyView together with rootView, and found again when the view is
     * rebuilt.
     */
    private DrawerLayout drawerLayout;

    private View rootView;
    private Toolbar toolbar;
    boolean dialogShown = false;
    /**
     * Holds the data update dialog only while it is open; dismissUpdateDialog closes it and sets
     * the field back to null.
     */
    Dialog updateDialog = null;
    /**
     * Assigned each time showAdvertisementDialog runs; the three advertisement dialog buttons
     * report to this instance.
     */
    ReviewDialogPrefs reviewManager = null;
    /**
     * Assigned by isActivePurchase on each network tap, so onClick can call markShown on that same
     * instance right after the reward dialog is requested.
     */
    NetworkPrefs accessManager = null;

    /**
     * Last drawer position tapped, counted in ListView positions with the header included;
     * resetDrawerSelection and several action rows uncheck this row.
     */
    private int selectedDrawerPosition = 0;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called because onCreateView calls setHasOptionsMenu(true); clicks on these toolbar items
        // go to handleMenuItem.
        inflater.inflate(R.menu.tb_menu_main, menu);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Runs on every call, even when the cached view is reused, so coming back to this menu
        // clears any earlier network choice.
        AppState.selectedNetwork = "";


        //change header on load
        try {
            // A failed cast or a missing support action bar throws here, and the catch leaves the
            // title unchanged.
            AppCompatActivity activity = (AppCompatActivity) requireActivity();
            activity.getSupportActionBar().setTitle(getActivity().getString(R.string.app_name));
        } catch (Exception e) {
        }


        // The view and all its setup are built once and then reused. onDestroyView sets rootView to null so
        // that the next call inflates and wires everything again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_menu_for_networks, container, false);
            try {
                // Failures from the Play Core update check are swallowed so the menu still builds.
                setupInAppUpdate();
            } catch (Exception ignore) {
            }

            // Obtain the FirebaseAnalytics instance.
            FirebaseAnalytics fba = FirebaseAnalytics.getInstance(requireActivity());

            // Logs one SCREEN_VIEW per view build, not per resume, since this block runs only
            // while rootView is null.
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_Menu_Screen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
            fba.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);


            // Make sure stack is empty!
            FragmentManager manager = getActivity().getSupportFragmentManager();
            // popBackStack is asynchronous, so the count does not drop inside this loop; it queues
            // one pop for each entry counted, and the stack empties once those pops run.
            for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
                manager.popBackStack();
            }


            //initialization

            zongButton = rootView.findViewById(R.id.btn_Zong);
            telenorButton = rootView.findViewById(R.id.btn_Telenor);
            jazzButton = rootView.findViewById(R.id.btn_Jazz);
            waridButton = rootView.findViewById(R.id.btn_Warid);
            ufoneButton = rootView.findViewById(R.id.btn_Ufone);
            ptclButton = rootView.findViewById(R.id.btn_Ptcl);

            setButtonBackgrounds();

            zongButton.setOnClickListener(this);
            telenorButton.setOnClickListener(this);
            jazzButton.setOnClickListener(this);
            waridButton.setOnClickListener(this);
            ufoneButton.setOnClickListener(this);
            ptclButton.setOnClickListener(this);

            // The drawer, its list and the toolbar all live in this fragment's layout, so the
            // toolbar is made the activity's action bar from here.
            drawerLayout = rootView.findViewById(R.id.drawer_layout);
            drawerList = rootView.findViewById(R.id.left_drawer1);
            toolbar = rootView.findViewById(R.id.toolbar_main);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
            setHasOptionsMenu(true);

            // The order here fixes the switch in selectDrawerItem: because the header takes
            // position 0, dItems[0] "Rate Us" is position 1 and dItems[8] "Device Verification" is
            // position 9.
            DrawerItem[] dItems = new DrawerItem[9];
            dItems[0] = new DrawerItem(R.drawable.rate_us_star, "Rate Us");
            dItems[1] = new DrawerItem(R.drawable.ic_controls_setting, "Setting");
            dItems[2] = new DrawerItem(R.drawable.ic_update, "Load Calculator");
            dItems[3] = new DrawerItem(R.drawable.feed_back, "Feedback");
            dItems[4] = new DrawerItem(R.drawable.add_pkg_icon, "Add Package");
            dItems[5] = new DrawerItem(R.drawable.ic_information, "How to use");
            dItems[6] = new DrawerItem(R.drawable.ic_booking_icon, "Number Book");
            dItems[7] = new DrawerItem(R.drawable.ic_sim_verification, "My Registered SIM");
            dItems[8] = new DrawerItem(R.drawable.mobile_icon_blue, "Device Verification");


            drawerList.setOnItemClickListener(new DrawerItemClickListener());

            drawerLayout.addDrawerListener(drawerToggle);

            // inflate & style drawer header

            View headerView = getLayoutInflater().inflate(R.layout.nav_header_for_network, null);
            // Added before setAdapter; the header takes position 0 and shifts every item down by
            // one.
            drawerList.addHeaderView(headerView);

            View footerView = getLayoutInflater().inflate(R.layout.nav_footer_1, null);
            // The footer follows the nine items at position 10, which matches no case in
            // selectDrawerItem.
            drawerList.addFooterView(footerView);

            IconArrayAdapter adapter;
            adapter = new IconArrayAdapter(getActivity(), R.layout.nav_main_list_item, dItems);
            drawerList.setAdapter(adapter);


            // The three click targets are taken by child index, so reordering the children of ll
            // in the layout changes which action each one runs.
            LinearLayout ll = rootView.findViewById(R.id.ll);
            ll.getChildAt(0).setOnClickListener(v -> {
                // Rate App Button
                onRateAppClicked(v);
            });

            ll.getChildAt(1).setOnClickListener(v -> {
                // Thank You Button
                onThankYouClicked(v);
            });

            ll.getChildAt(2).setOnClickListener(v -> {
                // Share App Button
                onShareAppClicked(v);
            });

            // Must come after the drawerLayout and toolbar lookups, because the toggle is built
            // from both.
            setupDrawerToggle();
            // Toolbar item clicks go to handleMenuItem, which opens the notifications dialog or
            // the data update dialog.
            toolbar.setOnMenuItemClickListener(item -> handleMenuItem(item));

            // Runs only on the first build, so the advertisement dialog is considered once per
            // view and not on every resume.
            showAdvertisementDialog();


        }
        return rootView;
    }

    // Plan type 0 never shows the reward dialog, 1 always, 2 and 3 after an interval of 6 or 12
    private boolean isActivePurchase() {
        // A new NetworkPrefs is created on each call and kept in accessManager for onClick.
        accessManager = new NetworkPrefs(requireContext());
        // Once the reward dialog has been shown in this session it is skipped, whatever the plan
        // type.
        if (accessManager.wasShownInSession()) return false;

        // Reads the first settings record. An empty list throws here, and a null plan type throws
        // when it is unboxed in the comparisons below.
        Long planType = AppState2.appSettingsList.get(0).getNetworkMenuRewardAdStatus();

        if (planType == 0) {
            return false;
        } else if (planType == 1) {
            return true;
        } else if (planType == 2) {
            return accessManager.isIntervalElapsed(6);
        } else if (planType == 3) {
            return accessManager.isIntervalElapsed(12);
        }
        // Any other plan type, such as 4, returns false.
        return false;
    }

    // Private class to click drawer items
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            try {
                // The long row id is cast to int and passed along; any exception from the
                // selection is swallowed, so a bad row does nothing.
                selectDrawerItem(position, (int) id);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        drawerLayout = null;
        rootView = null;
        // Closes the data update dialog together with the view, so the dialog does not outlive the
        // window it was shown over.
        dismissUpdateDialog();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle gets the item first, and the default handling runs only when the
        // toggle does not consume it.
        return drawerToggle.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the version dialog can reappear, for example after the user
        // comes back from the store listing without updating.
        showNewVersionDialog();
    }

    /**
     * Swaps the given fragment into frame_main and records the swap on the back stack, so Back
     * returns to the previous screen. commit() is asynchronous, so the swap happens on a later
     * main thread pass.
     */
    void replaceFragment(Fragment fragment) {
        try {
            FragmentManager fm = requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.frame_main, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
            // resetDrawerSelection unchecks the remembered row only when frame_main holds a
            // MainMenuFragment and fm.getBackStackEntryCount() is zero.
            if (backStackListener == null) fm.addOnBackStackChangedListener(backStackListener = () -> resetDrawerSelection(fm));
        } catch (Exception e) {
            // Failures are printed and sent to Crashlytics with the target fragment's class name
            // under the key Screen, and the screen does not change.
            e.printStackTrace();
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(new Exception("change fragment issue : " + e.getMessage()));
            crashlytics.log("change fragment issue : " + e.getMessage());
            crashlytics.setCustomKey("Screen", "" + fragment.getClass().getName());
        }
    }

    /**
     * Builds the hamburger toggle that ties drawerLayout to toolbar; the app name string serves as
     * both the open and the close content description.
     */
    void setupDrawerToggle() {
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        //This is necessary to change the icon of the Drawer Toggle upon state change.
        drawerToggle.syncState();
        // Registered here, once the toggle exists, so the icon follows the drawer.
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public void onClick(View v) {
        // Each button id maps to one network name; an unknown id leaves selectedNetwork at
        // whatever onCreateView last set.
        int id = v.getId();
        if (id == R.id.btn_Zong) {
            AppState.selectedNetwork = "Zong";
        } else if (id == R.id.btn_Telenor) {
            AppState.selectedNetwork = "Telenor";
        } else if (id == R.id.btn_Jazz) {
            AppState.selectedNetwork = "Jazz";
        } else if (id == R.id.btn_Ufone) {
            AppState.selectedNetwork = "Ufone";
        } else if (id == R.id.btn_Warid) {
            AppState.selectedNetwork = "Warid";
        } else if (id == R.id.btn_Ptcl) {
            AppState.selectedNetwork = "Ptcl";
        }

        // markShown is called on the instance that isActivePurchase just created; the reward
        // callback opens NavDrawerFragment after 300 ms.
        if (isActivePurchase()) {
            RewardVideoHelper.INSTANCE.showRewardDialog(getActivity(), this::openMainFragmentDelayed);
            accessManager.markShown();
        } else {
            // The fail action is registered before showInterstitial is called, and
            // openMainFragmentOnMain posts the swap to the main looper.
            InterstitialAdManager.INSTANCE.setFailAction(this::openMainFragmentOnMain);
            InterstitialAdManager.INSTANCE.showInterstitial(getContext());
        }
    }

    private void setButtonBackgrounds() {
        zongButton.setBackgroundResource(R.drawable.zong_buttonbg_corner);
        telenorButton.setBackgroundResource(R.drawable.telenor_buttonbg_corner);
        jazzButton.setBackgroundResource(R.drawable.jazz_buttonbg_corner);
        waridButton.setBackgroundResource(R.drawable.warid_buttonbg_corner);
        ufoneButton.setBackgroundResource(R.drawable.ufone_buttonbg_corner);
        ptclButton.setBackgroundResource(R.drawable.ptcl_buttonbg_corner);
    }

    /**
     * Maps a ListView position to an action. Rows 2, 6, 7, 8 and 9 can set fragment, which is then
     * swapped into frame_main and checked. Action rows 1, 3, 4 and 5 uncheck their row. Every
     * position ends by closing the drawer unless something throws first.
     */
    private void selectDrawerItem(int position, int id) {
        try {
            // Stored before the switch so that later unchecking, here and in resetDrawerSelection,
            // targets this row.
            selectedDrawerPosition = position; // track the selected position
            Fragment fragment = null;
            switch (position) {
                case 1:
                    drawerList.setItemChecked(position, false);
                    logScreenView("APP_RATE_US_EVENT");
                    openPlayStoreListing();
                    break;
                case 2:
                    fragment = new SettingsFragment();
                    break;
                case 3:

                    // Launches the load calculator through LoadCalculatorLauncher instead of
                    // swapping in a fragment, then unchecks the row.
                    LoadCalculatorLauncher.INSTANCE.launch(getActivity());
                    drawerList.setItemChecked(selectedDrawerPosition, false);
                    break;
                case 4:
                    drawerList.setItemChecked(position, false);
                    showFeedbackDialog();
                    break;
                case 5:
                    drawerList.setItemChecked(position, false);
                    showAddPackageDialog();
                    break;
                case 6:
                    fragment = new FaqFragment();
                    break;
                case 7:
                    fragment = new NumberBookMenuFragment();
                    break;
                case 8:
                    // The registered SIM page needs a connection and a non-empty RegSimLink in the
                    // first settings record; each failure shows its own toast and unchecks the
                    // row.
                    if (isNetworkAvailable()) {
                        if ((AppState2.appSettingsList.get(0) != null) && (!AppState2.appSettingsList.get(0).getRegSimLink().isEmpty())) {
                            fragment = new WebViewFragment();
                            Bundle b = new Bundle();
                            b.putString("fFlg", "checkSim");
                            fragment.setArguments(b);
                        } else {
                            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                            drawerList.setItemChecked(selectedDrawerPosition, false);
                        }
                    } else {
                        Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
                        drawerList.setItemChecked(selectedDrawerPosition, false);
                    }
                    break;
                case 9:
                    // A null or empty status and any value other than "enable" show the same
                    // toast. The check ignores case, so "ENABLE" also opens the screen.
                    String status = AppState2.appSettingsList.get(0).getDeviceVerificationStatus();
                    if (status != null && !status.isEmpty()) {
                        if (status.equalsIgnoreCase("enable")) {
                            fragment = new DeviceVerificationFragment();
                        } else {
                            Toast.makeText(getActivity(), "Service not available!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Service not available!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

            // Only screen rows get here, and the row is checked after the transaction has been
            // committed.
            if (fragment != null) {
                replaceFragment(fragment);
                setDrawerSelection(position);
            }

            // Reached for every position unless something above throws, including positions that
            // match no case, such as the header at 0 or the footer at 10.
            drawerLayout.closeDrawer(drawerList);

        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the row and scrolls the list so that the row is visible.
     */
    private void setDrawerSelection(int position) {
        drawerList.setItemChecked(position, true);
        drawerList.setSelection(position);
    }

    private void shareAppLink() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT opens the share target as its own document task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        ExtendedRecord record = AppState2.appSettingsList.get(0);
        // The subject comes from the first settings record when it is non-empty; otherwise it is
        // the literal "Title".
        if (record != null && record.getAppShareTitle() != null && record.getAppShareTitle().length() > 0) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, record.getAppShareTitle());
        } else {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
        }

        if (record != null && record.getAppShareBody() != null && record.getAppShareBody().length() > 0) {
            // The regex matches a backslash followed by n. Server text typed as "Line one\nLine
            // two" becomes two real lines before the store link is appended.
            shareIntent.putExtra(Intent.EXTRA_TEXT, ((record.getAppShareBody()).replaceAll("\\\\n", "\n") + " https://play.google.com/store/apps/details?id=com.solrivo.allnetworkpackages"));
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=com.solrivo.allnetworkpackages");
        }

        // A chooser lets the user pick the sharing app each time.
        startActivity(Intent.createChooser(shareIntent, "Share link!"));
    }

    /**
     * Shows a review prompt only when the device is online, ReviewDialogPrefs allows it for the
     * record's frequency and the message is non-empty.
     */
    private void showAdvertisementDialog() {
        try {
            Dialog dialog;
            reviewManager = new ReviewDialogPrefs(getContext());
            ExtendedRecord record = AppState2.appSettingsList.get(0);

            // This needs at least one record in AppState2.appSettingsList. An empty list or a null record
            // throws, the exception is swallowed, and no dialog appears.
            if (isNetworkAvailable() && reviewManager.shouldShow(record.getReviewDialogShowFrequency())
                    && record.getAdvDialogMessage() != null && !record.getAdvDialogMessage().isEmpty()) {
                String adMessage = record.getAdvDialogMessage();

                // Counted as shown before the dialog is built, so a failure while building it
                // still counts toward the frequency.
                reviewManager.recordShown();

                // Set up custom layout
                dialog = new Dialog(getActivity());
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner_dialog_bg);


                // to make dialog appear at center of the screen and 95% wide

                Window window = dialog.getWindow();
                Point size = new Point();
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                // 95% of the display width, with the height wrapping the content; a display 1080
                // pixels wide gives (int)(1080 * 0.95) = 1026 pixels.
                int width = (int) (size.x * 0.95);
                window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);


                dialog.setContentView(R.layout.advertisement_dialogue);


                // set advertisement message
                ImageView img_cancel_dialog = dialog.findViewById(R.id.img_btn_cancel_dialogue);
                TextView tv_message = dialog.findViewById(R.id.txt_adv_message);


                CardView btnReview = dialog.findViewById(R.id.txt_btn_review);
                TextView btnLater = dialog.findViewById(R.id.txt_btn_later);

                tv_message.setText(adMessage);

                btnReview.setOnClickListener(v -> onReviewClicked(dialog, v));

                btnLater.setOnClickListener(v -> onLaterClicked(dialog, v));

                img_cancel_dialog.setOnClickListener(v -> onAdCloseClicked(dialog, v));

                // Not cancelable, so Back and taps outside do nothing. The user must press one of
                // the three controls, and each one reports a different outcome to reviewManager.
                dialog.setCancelable(false);

                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Cancels the dialog first, then opens the store listing and marks the prompt as reviewed.
     */
    private void onReviewClicked(Dialog dialog, View v) {
        dialog.cancel();
        openPlayStoreListing();
        reviewManager.markReviewed();
    }

    private void onLaterClicked(Dialog dialog, View v) {
        dialog.cancel();
        // Later postpones the prompt, while the close icon in onAdCloseClicked records a close
        // instead.
        reviewManager.postpone();
    }

    private void onAdCloseClicked(Dialog dialog, View v) {
        dialog.cancel();
        reviewManager.markClosed();
    }

    /**
     * Builds a non-cancelable feedback form sized like the other dialogs; sending does not close
     * it, only the close icon does.
     */
    private void showFeedbackDialog() {
        try {
            Dialog dialog;
            dialog = new Dialog(getActivity());
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner_dialog_bg);

            //to make dialog appear at center of the screen and 95% wide

            Window window = dialog.getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            int width = (int) (size.x * 0.95);
            window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);


            dialog.setContentView(R.layout.feedback_dialog);

            ImageView img_cancel_dialog = dialog.findViewById(R.id.img_btn_cancel_dialogue);

            EditText edtFeedbackTxt = dialog.findViewById(R.id.edt_feedback_txt);

            Button btnSend = dialog.findViewById(R.id.btn_send);

            btnSend.setOnClickListener(v -> submitFeedback(edtFeedbackTxt, v));

            img_cancel_dialog.setOnClickListener(v -> cancelFeedbackDialog(dialog, v));

            dialog.setCancelable(false);

            dialog.show();
        } catch (Exception ignored) {
        }
    }

    private void submitFeedback(EditText edtFeedbackTxt, View v) {
        // The text is trimmed before the checks, so spaces alone count as empty; this local name
        // hides the packageName field.
        String packageName = edtFeedbackTxt.getText().toString().trim();
        if (packageName.isEmpty()) {
            Toast.makeText(getContext(), "Field must be filled!", Toast.LENGTH_SHORT).show();
        } else if (packageName.length() < 8) {
            Toast.makeText(getContext(), "Field must be filled with valid feedback !", Toast.LENGTH_SHORT).show();
        } else {
            FeedbackSender.send(getContext(), "User Feedback (1.3.10)", packageName);
        }
    }

    private static void cancelFeedbackDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Non-cancelable form for suggesting a package: two spinners and a text field, all checked in
     * submitNewPackage.
     */
    private void showAddPackageDialog() {
        try {
            Dialog dialog;
            dialog = new Dialog(getActivity());
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner_dialog_bg);

            // to make dialog appear at center of the screen and 95% wide

            Window window = dialog.getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            int width = (int) (size.x * 0.95);
            window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);


            dialog.setContentView(R.layout.add_package_dialog);

            Spinner spinner1 = dialog.findViewById(R.id.spinner1);
            List<String> list = new ArrayList<>();

            // Index 0 of each list is a placeholder prompt, and submitNewPackage compares the
            // selection against it to spot a spinner that was left unchosen.
            list.add("Select your network");
            list.add("Zong");
            list.add("Telenor");
            list.add("Jazz");
            list.add("Warid");
            list.add("Ufone");
            list.add("Ptcl");

            // populate spinner one
            populateSpinner(spinner1, list);

            Spinner spinner2 = dialog.findViewById(R.id.spinner2);
            List<String> list2 = new ArrayList<>();

            list2.add("Select your package type");
            list2.add("Call");
            list2.add("SMS");
            list2.add("Internet");
            list2.add("Data Sim");
            list2.add("International Call");
            list2.add("Location Offers");
            list2.add("All in one");

            // populate spinner two
            populateSpinner(spinner2, list2);

            ImageView img_cancel_dialog = dialog.findViewById(R.id.img_btn_cancel_dialogue);

            EditText edtPkgTxt = dialog.findViewById(R.id.edt_pkg_txt);

            Button btnSend = dialog.findViewById(R.id.btn_send);

            btnSend.setOnClickListener(v -> submitNewPackage(edtPkgTxt, spinner1, list, spinner2, list2, v));

            img_cancel_dialog.setOnClickListener(v -> cancelAddPackageDialog(dialog, v));


            dialog.setCancelable(false);

            dialog.show();
        } catch (Exception ignored) {
        }
    }

    private void populateSpinner(Spinner spinner, List<String> list) {
        // The same dropdown layout is used for the closed spinner and for its open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void submitNewPackage(EditText edtPkgTxt, Spinner spinner1, List<String> list, Spinner spinner2, List<String> list2, View v) {
        String packageName = edtPkgTxt.getText().toString().trim();
        // Either spinner left on its placeholder, index 0 of its list, blocks sending before the
        // text is checked.
        if ((spinner1.getSelectedItem().toString().equalsIgnoreCase(list.get(0))) || (spinner2.getSelectedItem().toString().equalsIgnoreCase(list2.get(0)))) {
            Toast.makeText(getContext(), "All options must be selected!", Toast.LENGTH_SHORT).show();
        } else {
            if (packageName.isEmpty()) {
                Toast.makeText(getContext(), "Field must be filled!", Toast.LENGTH_SHORT).show();
            } else if (packageName.length() < 15) {
                Toast.makeText(getContext(), "Field must be filled with valid suggestion !", Toast.LENGTH_SHORT).show();
            } else {
                // The message puts the network and the package type on separate lines, then three
                // line breaks, then the user's text.
                FeedbackSender.send(getContext(), "Add New Package (1.3.10)", "Network Type  " + "==>" + "  " + spinner1.getSelectedItem().toString() + " \n" + " Package Type  " + "==>" + "  " + spinner2.getSelectedItem().toString() + " \n\n\n " + packageName);
            }
        }
    }

    private static void cancelAddPackageDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Shows an update prompt when the first settings record enables it, names a version that
     * VersionUtils reports as greater than the installed one, and carries a non-empty message. The
     * dialog is not cancelable: its button opens the store listing and its close icon finishes the
     * activity.
     */
    private void showNewVersionDialog() {
        try {
            Dialog dialog;
            ExtendedRecord record = AppState2.appSettingsList.get(0);
            StringBuilder updateMessage = new StringBuilder();
            StringBuilder version_no = new StringBuilder();

            // A null field or an empty settings list throws, the exception is swallowed, and no
            // dialog appears.
            if (record.getNewUpdateStatus().equalsIgnoreCase("Enable") && isVersionCompatible(record.getNewUpdateVersion()) && !record.getNewUpdateDialogMessage().isEmpty()) {
                updateMessage.append(record.getNewUpdateDialogMessage());
                // Shown as "V" followed by the remote version, so a value of 2.0 reads "V2.0".
                version_no.append("V").append(record.getNewUpdateVersion());

                // Set up custom layout
                dialog = new Dialog(getActivity());
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner_dialog_bg);


                // to make dialog appear at center of the screen and 95% wide

                Window window = dialog.getWindow();
                Point size = new Point();
                Display display = window.getWindowManager().getDefaultDisplay();
                display.getSize(size);
                int width = (int) (size.x * 0.95);
                window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);


                dialog.setContentView(R.layout.new_update_dialogue);
                ImageView img_cancel_dialog = dialog.findViewById(R.id.img_btn_cancel_dialogue);

                TextView updateMessageDialog = dialog.findViewById(R.id.txt_update_message);

                TextView version = dialog.findViewById(R.id.txt_version_no);

                CardView txt_no = dialog.findViewById(R.id.txt_btn_update_now);
                updateMessageDialog.setText(updateMessage.toString());
                version.setText(version_no.toString());

                txt_no.setOnClickListener(v -> openStoreFromUpdateDialog(dialog, v));

                // Closing this dialog finishes the whole activity, not just the dialog.
                img_cancel_dialog.setOnClickListener(this::closeApp);

                dialog.setCancelable(false);

                dialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    private void openStoreFromUpdateDialog(Dialog dialog, View view) {
        dialog.cancel();
        openPlayStoreListing();
    }

    private void onRateAppClicked(View v) {
        try {
            // getContext() returns null once the fragment is detached, and the resulting
            // NullPointerException is caught.
            packageName = getContext().getPackageName();
        } catch (NullPointerException ignored) {
        }
        if (packageName == null) {
            packageName = "  ";
        }
        // The listing opened is fixed and does not depend on packageName.
        openPlayStoreListing();
        drawerLayout.closeDrawers();
    }

    private void openPlayStoreListing() {
        try {
            // When no app can handle the link, the ActivityNotFoundException is dropped and
            // nothing opens.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.allnetworkpackages")));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void onThankYouClicked(View v) {
        showThankYouDialog();
        drawerLayout.closeDrawers();
    }

    private void onShareAppClicked(View v) {
        // Logged as a SCREEN_VIEW with a custom screen name before the share sheet opens.
        logScreenView("APP_SHARE_EVENT");
        shareAppLink();
        drawerLayout.closeDrawers();
    }

    /**
     * Always returns true, so the toolbar treats every item as handled, including ids that match
     * neither branch.
     */
    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.notify) {
            try {
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                NotificationsDialogFragment myDF = new NotificationsDialogFragment();
                // Shown through the parent fragment manager under the tag "dialog"; any failure is
                // swallowed.
                myDF.show(fragmentTransaction, "dialog");
            } catch (Exception ignored) {
            }
        } else if (item.getItemId() == R.id.update_data) {
            showDataUpdateDialog();
        }
        return true;
    }

    private void showThankYouDialog() {
        // Cancelable dialog left at the default window size; only its txt_3 view is wired, and it
        // opens the store listing.
        Dialog dialog = new Dialog(getContext());
        // инфлейт Dialog разметки
        dialog.setContentView(R.layout.thankyou_dialogue);
        //ссылка на плей маркет
        TextView txt_3 = dialog.findViewById(R.id.txt_3);
        txt_3.setOnClickListener(this::onThankYouLinkClicked);

        dialog.setCancelable(true); // False for non-cancelable
        dialog.show();
    }

    private void onThankYouLinkClicked(View v) {
        openPlayStoreListing();
    }

    /**
     * Reuses the SCREEN_VIEW event for custom action names: values becomes the screen name and
     * this class's name becomes the screen class.
     */
    private void logScreenView(String values) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, values);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    private void showDataUpdateDialog() {
        logScreenView("APP_DATA_UPDATE_EVENT");

        // Kept in updateDialog so that dismissUpdateDialog, called from both buttons and from
        // onDestroyView, can reach it.
        updateDialog = new Dialog(getContext());
        Window window = updateDialog.getWindow();
        // A fully transparent background lets the layout draw its own shape.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        updateDialog.setContentView(R.layout.update_dialog);
        // Установка размера окна
        Point size = new Point();
        // Measured after setContentView; the width is 95% of the display, as in the other dialogs.
        window.getWindowManager().getDefaultDisplay().getSize(size);
        int width = (int) (size.x * 0.95);
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Узнаем ссылки на элементы и добавляем обработчики для кнопок
        Button bNo = (Button) updateDialog.findViewById(R.id.btn_no);
        Button bYes = (Button) updateDialog.findViewById(R.id.btn_yes);

        bNo.setOnClickListener(this::onDataUpdateCancelled);

        bYes.setOnClickListener(this::onDataUpdateConfirmed);

        updateDialog.setCancelable(true); // False for non-cancelable
        updateDialog.show();

    }

    private void onDataUpdateConfirmed(View v) {
        dismissUpdateDialog();
        // The data update runs only through the reward dialog's callback, which posts
        // updateAppData to the main looper.
        RewardVideoHelper.INSTANCE.showRewardDialog(getActivity(), this::runDataUpdateOnMain);
    }

    private void onDataUpdateCancelled(View v) {
        dismissUpdateDialog();
    }

    private void dismissUpdateDialog() {
        // Setting the field to null makes repeated calls do nothing, which is why both buttons and
        // onDestroyView can call this.
        if (updateDialog != null) {
            updateDialog.dismiss();
            updateDialog = null;
        }
    }

    private void updateAppData() {
        // Shown before the request and dismissed by both callbacks. Only success shows a toast;
        // the failure message is not displayed.
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.show();

        AppDataUpdater updater = new AppDataUpdater(new DataLoadListener() {
            @Override
            public void onDataLoaded() {
                dialog.dismiss();
                Toast.makeText(getContext(), "App data updated successfully.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataLoadFailed(String message) {
                dialog.dismiss();
            }
        });
        updater.updateData(getContext());
    }

    /**
     * Returns false when the package info cannot be read or the comparison throws. The remote
     * version is passed first and the installed versionName second.
     */
    private boolean isVersionCompatible(String str) {
        boolean returnValue = false;
        try {
            PackageInfo pInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            String currentVersionNumber = pInfo.versionName;
            returnValue = VersionUtils.isVersionGreater(str, currentVersionNumber);
            return returnValue;
        } catch (Exception e) {
            e.printStackTrace();
            return returnValue;
        }
    }

    /**
     * False when there is no active network, when that network is not both available and
     * connected, or when the lookup throws.
     */
    private boolean isNetworkAvailable() {
        boolean retVal = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            if (network != null) {
                if (network.isAvailable() && network.isConnected()) retVal = true;
            }
        } catch (Exception ignored) {
        }
        return retVal;
    }

    /**
     * Asks Play Core for update info; on success, startUpdateFlow may begin a flexible update and
     * register installStateListener to follow it.
     */
    private void setupInAppUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(requireActivity());

        // Every install state change goes to showUpdateSnackbar, which acts only on DOWNLOADED.
        InstallStateUpdatedListener installStateListener = state -> showUpdateSnackbar(appUpdateManager, state);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> startUpdateFlow(appUpdateManager, installStateListener, appUpdateInfo));
    }

    private void showUpdateSnackbar(AppUpdateManager appUpdateManager, InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                // The snackbar is anchored to a view in the activity layout rather than in this
                // fragment's view, so it is looked up through requireActivity().
                View rootView = requireActivity().findViewById(R.id.const_main_activity);
                Snackbar snackbar = Snackbar
                        .make(rootView, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                // RESTART calls completeUpdate, which installs the downloaded update and restarts
                // the app.
                snackbar.setAction("RESTART", v -> installDownloadedUpdate(appUpdateManager, v));
                snackbar.setActionTextColor(-0x100);
                snackbar.show();
            } catch (Exception ignored) {
            }
        }
    }

    private static void installDownloadedUpdate(AppUpdateManager appUpdateManager, View view) {
        appUpdateManager.completeUpdate();
    }

    private void startUpdateFlow(AppUpdateManager appUpdateManager, InstallStateUpdatedListener installStateListener, AppUpdateInfo appUpdateInfo) {
        // A flow starts only for an available update that allows the FLEXIBLE type, and the
        // listener is registered before the flow starts.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            appUpdateManager.registerListener(installStateListener);
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, requireActivity(), 774);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * last must be this fragment type and fm.getBackStackEntryCount() must be 0. Otherwise the drawer row stays
     * checked.
     */
    private void resetDrawerSelection(FragmentManager fm) {
        Fragment last = fm.findFragmentById(R.id.frame_main);
        if (last instanceof MainMenuFragment && fm.getBackStackEntryCount() == 0) {
            // Unchecks whichever row was tapped last, even an action row that is already
            // unchecked.
            drawerList.setItemChecked(selectedDrawerPosition, false);
        }
    }

    private void closeApp(View view) {
        try {
            // Throws when the fragment is detached, and the exception is dropped.
            requireActivity().finish();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null to fit the Kotlin Unit callback type; the swap is posted to the main looper to
     * run 300 ms later.
     */
    private Unit openMainFragmentDelayed() {
        new Handler(Looper.getMainLooper()).postDelayed(this::openMainFragment, 300);
        return null;
    }

    private void openMainFragment() {
        replaceFragment(new NavDrawerFragment());
    }

    /**
     * Posts the swap to the main looper with no delay, so it runs on the UI thread whichever
     * thread calls the fail action.
     */
    private Unit openMainFragmentOnMain() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::openMainFragmentNow);
        return null;
    }

    private void openMainFragmentNow() {
        replaceFragment(new NavDrawerFragment());
    }

    /**
     * Posts updateAppData to the main looper, because it shows a dialog and a toast.
     */
    private Unit runDataUpdateOnMain() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::updateAppData);
        return null;
    }
}
