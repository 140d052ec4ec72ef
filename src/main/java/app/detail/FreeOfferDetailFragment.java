/*
 * Builds a detail screen for one free offer or promo from the shared AppState2 bundle. It wires
 * buttons that pass the stored codes to CallSmsHelper, a favourite toggle backed by the Favourite
 * table and the AppCache list, and an auto-deactivation switch backed by AlarmNotification rows
 * and AlarmManager. Setup runs in onCreateView inside a try that stops silently at the first
 * exception, so anything after a failure stays unbound. Every database write reloads the matching
 * shared static list so other screens see the change.
 */
package app.detail;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.ads.BannerAdLoader;
import app.core.AppState;
import app.core.AppState2;
import app.core.AppCache;
import app.core.CallSmsHelper;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.ExtendedRecord;
import app.db.schema.Favourite;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.AlarmNotification;

import alarmdialog.AlarmTimeDialog;
import alarmdialog.AnalyticsTracker;
import alarmdialog.ChargesEventLogger;

import callbacks.DismissCallback;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.FavouriteDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;

import java.util.HashMap;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.AbstractDao;

/**
 * Detail screen for a free offer or promo package. It shows the package fields, sends activation,
 * deactivation and status codes, and manages the favourite flag and the auto-deactivation reminder
 * for the package.
 */
public class FreeOfferDetailFragment extends Fragment implements View.OnClickListener,
        DismissCallback {
    /**
     * Copied once from the shared bundle during onCreateView; the click, menu, share and
     * calculator handlers read these copies, so a later change to the bundle does not reach this
     * screen.
     */
    String packageTitle, detailText, volumeText, validFor, charges, activationCode, activationType, activationText, deactivationCode,
            packageId, alarmFlag = "false", packageCategory, checkCode, checkText, checkType, unsubText, unsubType,
            unsubCodeText;
    Button activateButton, deactivateButton;
    SwitchCompat autoDeactivationSwitch;
    LinearLayout headerLayout, autoDeactivationLayout;
    ImageView titleImage, calculatorImage, footerImage, favouriteImage;
    /**
     * autoDeactivationOn marks that the switch has opened the reminder dialog and has not yet been
     * turned off. isFavourite holds only the state found at setup; the favourite click checks the
     * shared list again instead.
     */
    boolean autoDeactivationOn = false, isFavourite = false;
    /**
     * Request code of the alarm to cancel. cancelAutoReminder replaces it with the stored reminder
     * row id when one is found, and that value then stays for later calls.
     */
    String alarmId = "0";
    /**
     * Opened in onCreateView; the toggle and the favourite add build new sessions over it, while
     * removeFavourite opens a separate helper of its own.
     */
    Database dbHelper;
    DaoSession daoSession;
    private FirebaseAnalytics analytics;

    View rootView;

    TextView titleView, detailView, volumeView, validView, chargesView, codeView, statusCheckView, unsubView, unsubTextView;
    CardView detailCard;
    View divider;
    /**
     * Created in onCreateView before any listener is attached, since onClick, the status check and
     * onRequestPermissionsResult all call it.
     */
    CallSmsHelper codeSender;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps menu items from other screens from showing alongside this screen's
        // items.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Everything from inflation to listener setup sits in this one try. The first exception
        // skips the rest, and the method returns whatever rootView holds, which is null if
        // inflation itself failed.
        try {

            rootView = inflater.inflate(R.layout.
                    fragment_detail_for_pkgs_fom_simple_menu, container, false);
            // Logs a screen-view event carrying a fixed screen name and this class's name as the
            // screen class.
            analytics = FirebaseAnalytics.getInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_Navigation_FreeOffersDetail_Screen");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getName());
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

            loadBannerAd();

            codeSender = new CallSmsHelper(getContext(), this);

            try {
                ((AppCompatActivity) getActivity())
                        .getSupportActionBar()
                        .setTitle("Details");
                // If the action bar is null, the setTitle chain throws first, so options-menu
                // registration is skipped along with it.
                setHasOptionsMenu(true);
            } catch (Exception e) {
                // Toolbar setup failures show the exception text and do not stop the rest of
                // setup.
                Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
            }

            // Opens the "networks-db" database. The helper it returns is reused for later sessions
            // in this fragment.
            dbHelper = new AppDaoMaster.DevOpenHelper(getContext(), "networks-db").getWritableDb();
            // This session serves only the reminder query and delete in cancelAutoReminder; every
            // other write opens a fresh session.
            daoSession = new AppDaoMaster(dbHelper).newSession();

            // Bundle.getString gives null for a missing key, and the null checks in onClick and in
            // the status check rely on that.
            packageTitle = getPackageArgs().getString("title");

            detailText = getPackageArgs().getString("detail");

            // The volume is read under the key spelled "voloume", so whoever fills the bundle must
            // use that spelling.
            volumeText = getPackageArgs().getString("voloume");

            validFor = getPackageArgs().getString("valid");

            charges = getPackageArgs().getString("rs");

            activationCode = getPackageArgs().getString("actcode");

            activationText = getPackageArgs().getString("subTxt");

            activationType = getPackageArgs().getString("subType");

            deactivationCode = getPackageArgs().getString("deactcode");

            // Kept as a String and parsed to a long wherever the favourite and offer tables are
            // queried, so a non-numeric value fails each of those parses.
            packageId = getPackageArgs().getString("id");

            // Read from the "callFace" key. It picks the FreeOffers or FreePromo table, becomes
            // the favourite type, and is sent lower-cased in reports.
            packageCategory = getPackageArgs().getString("callFace");

            unsubText = getPackageArgs().getString("unsubTxt");

            unsubType = getPackageArgs().getString("unsubType");

            checkCode = getPackageArgs().getString("checkCode");

            checkText = getPackageArgs().getString("checkTxt");

            checkType = getPackageArgs().getString("checkType");

            unsubCodeText = getPackageArgs().getString("unsubCodeText");

            // These three views are looked up first because the settings check right below hides
            // or shows them.
            autoDeactivationLayout = (LinearLayout) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.lay7);
            detailCard = (CardView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.det_cd);
            divider = (View) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.view7);
            // An empty list throws here and is swallowed by the outer catch. A null first record
            // hides the auto-deactivation row the same way a non-"enable" setting does.
            ExtendedRecord r = AppState2.appSettingsList.get(0);
            if (r != null) {
                // A null status string throws into the outer catch here, which skips every later
                // setup step, not only the visibility change.
                if (!r.getAutoDeactivationStatus().equalsIgnoreCase("enable")) {
                    autoDeactivationLayout.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
            } else {
                autoDeactivationLayout.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }


            titleView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_detail_title);
            detailView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_detail);
            volumeView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_volume);
            validView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_valid_for);
            chargesView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_charges);
            codeView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_code);
            statusCheckView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_status_check);
            unsubView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_unsub);
            unsubTextView = (TextView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_unsub_txt);

            headerLayout = (LinearLayout) rootView.findViewById(R.id.lay1);
            titleImage = (ImageView) rootView.findViewById(R.id.img_title_common_pkg_detail);
            footerImage = (ImageView) rootView.findViewById(R.id.img_footer_det);
            activateButton = (Button) rootView.findViewById(R.id.btn_activate);
            activateButton.setOnClickListener(this);
            deactivateButton = (Button) rootView.findViewById(R.id.btn_deactivated);
            deactivateButton.setOnClickListener(this);

            // Needs headerLayout, both images and both buttons, so it must stay after they are
            // looked up above.
            applyNetworkVisuals();

            calculatorImage = (ImageView) rootView.findViewById(R.id.img_btn_calculator);
            favouriteImage = (ImageView) rootView.findViewById(R.id.img_add_fav);

            // A null or non-numeric id throws here. The outer catch swallows it, so none of the
            // listeners set later inside the try are attached.
            isFavourite = isFavourite(Long.parseLong(packageId), packageCategory);
            if (isFavourite) {
                // Only the filled icon is applied here; a package that is not a favourite keeps
                // the layout's default icon.
                favouriteImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_favorite_red_48dp);
            }


            autoDeactivationSwitch = (SwitchCompat) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.switch_auto_deactivation);

            // Any null field in this block (for example unsubType) skips the rest of it, including
            // restoring the switch state.
            try {
                titleView.setText(packageTitle);
                detailView.setText(detailText);

                volumeView.setText(volumeText);
                validView.setText(validFor);
                chargesView.setText(charges);

                // For SMS the text and the code are joined, e.g. text "UNSUB" and code "1234" give
                // "UNSUB to 1234". Otherwise unsubCodeText is shown only when both unsubText and
                // the code are empty.
                if (unsubType.equalsIgnoreCase("sms")) {
                    unsubTextView.setText(unsubText + " to " + deactivationCode);
                } else {
                    if (unsubText.isEmpty() && deactivationCode.isEmpty()) {
                        unsubTextView.setText(unsubCodeText);
                    } else {
                        unsubTextView.setText(deactivationCode);
                    }
                }

                // For SMS the line reads "<text> to <code>". For any other type only the code is
                // shown.
                if (activationType.equalsIgnoreCase("sms")) {
                    codeView.setText(activationText + " to " + activationCode);
                } else {
                    codeView.setText(activationCode);
                }

                // The saved flag is applied before the switch listener is attached further down,
                // so showing a stored reminder as on does not open the time dialog again.
                alarmFlag = getPackageArgs().getString("alrmFlg");
                // The comparison is exact, so only the lowercase string "true" restores the
                // switch.
                if (alarmFlag.equals("true")) {
                    autoDeactivationSwitch.setChecked(true);
                }

            } catch (Exception e) {
            }

            favouriteImage.setOnClickListener(view -> onFavouriteClick(view));


            autoDeactivationSwitch.setOnCheckedChangeListener((compoundButton, b) -> onAutoDeactivationToggle(compoundButton, b));

            autoDeactivationLayout.setOnClickListener(view -> onSwitchRowClick(view));

            statusCheckView.setOnClickListener(view -> onStatusCheckClick(view));

        } catch (Exception e) {
        }

        // This is set outside the outer try, so it is attached even when setup stops early. That
        // only works if the try got as far as finding calculatorImage.
        if (calculatorImage != null) calculatorImage.setOnClickListener(view -> onCalculatorClick(view));
        return rootView;
    }

    void applyNetworkVisuals() {

        // View.setElevation takes pixels, so both buttons get eight pixels whatever the screen
        // density.
        activateButton.setElevation(8f);
        deactivateButton.setElevation(8f);

        // The global network type wins. The bundle's "netType" is used only when the global is
        // null or empty.
        String netType = AppState.selectedNetwork;
        if (netType == null || netType.isEmpty()) {
            netType = getPackageArgs().getString("netType");
        }

        try {

            // A null name throws and is logged to Crashlytics below. An unknown name leaves the
            // layout's default colours and images.
            switch (netType) {
                // Each known name sets the same three views: header background colour, title image
                // and footer image. Matching uses String equals, so a name in a different letter
                // case falls through to the layout defaults.
                case "Zong":
                    headerLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_pg2_toolbar_zong);
                    titleImage.setImageResource(R.drawable.ic_zong_header);
                    footerImage.setImageResource(R.drawable.ic_footer_zong);
                    break;

                case "Ufone":
                    headerLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_pg2_toolbar_ufone);
                    titleImage.setImageResource(R.drawable.ic_ufone_header);
                    footerImage.setImageResource(R.drawable.ic_footer_ufone);
                    break;

                case "Jazz":
                    headerLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_pg2_toolbar_jazz);
                    titleImage.setImageResource(R.drawable.ic_jazz_header);
                    footerImage.setImageResource(R.drawable.ic_footer_jazz);
                    break;

                case "Telenor":
                    headerLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_pg2_toolbar_telenor);
                    titleImage.setImageResource(R.drawable.ic_telenor_header);
                    footerImage.setImageResource(R.drawable.ic_footer_telenore);
                    break;

                case "Ptcl":
                    headerLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_pg2_toolbar_ptcl);
                    titleImage.setImageResource(R.drawable.ic_ptcl_header);
                    footerImage.setImageResource(R.drawable.ic_footer_ptcl);
                    break;

                case "Warid":
                    headerLayout.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_pg3_h_bg_warid);
                    titleImage.setImageResource(R.drawable.ic_warid_header);
                    footerImage.setImageResource(R.drawable.ic_footer_warid);
                    break;
            }

        } catch (Exception e) {
            // The report carries the message, a screen key, and both the global and the bundle
            // network type, so it shows which source was missing.
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.recordException(new Exception("setVisual issue : " + e.getMessage()));
            instance.log("setVisual issue : " + e.getMessage());
            instance.setCustomKey("Screen", "DetailClassFreeOffers.java");
            instance.setCustomKey("TAG_FOR_TYPE_SEARCH", AppState.selectedNetwork);
            instance.setCustomKey("netType", "" + (getPackageArgs().getString("netType")));
        }
    }

    /**
     * Matches the id plus a case-insensitive type, and scans the whole list without stopping
     * early.
     */
    boolean isFavourite(long id, String netName) {
        boolean isFav = false;
        for (int i = 0; i < AppCache.favourites.size(); i++) {
            Favourite item = AppCache.favourites.get(i);
            // A null netName never matches, since equalsIgnoreCase returns false for null.
            if (id == item.getId() && item.getType().equalsIgnoreCase(netName)) {
                isFav = true;
            }
        }
        return isFav;
    }

    /**
     * Every package field is read from the shared AppState2 bundle rather than from this
     * fragment's own arguments, so it reflects whatever was stored there last.
     */
    public Bundle getPackageArgs() {
        return AppState2.bundle;
    }

    @Override
    public void onClick(View view) {
        // Only the two action buttons register this listener; any other id is ignored.
        int id = view.getId();

        if (id == R.id.btn_activate) { //sub

            // Activation needs a non-blank code and a non-null type. The "" + prefix turns a null
            // text into the string "null".
            if (activationCode != null && (activationType != null) && !activationCode.trim().isEmpty()) {

                // The two dialog calls differ only in which code, text and type they pass and in
                // the final action word, "activate" or "deactivate".
                codeSender.showDialogWithOptions("" + activationCode, "" + activationText, "" + activationType, packageTitle, "activate");
            } else {
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.btn_deactivated) { //unsub
            // Deactivation uses the same rule, applied to the deactivation code and unsubType.
            if (deactivationCode != null && (unsubType != null) && !deactivationCode.trim().isEmpty()) {

                codeSender.showDialogWithOptions("" + deactivationCode, "" + unsubText, "" + unsubType, packageTitle, "deactivate");
            } else {
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Requires packageCategory and activationType to be non-null, since both are dereferenced
        // here without a check.
        if (item.getItemId() == R.id.item_report) {
            HashMap<String, String> params = new HashMap<>();

            String codeWithSms;
            params.put("package_title", packageTitle);
            // The global selection is sent even when the header visuals fell back to the bundle's
            // "netType", so this value can be null or empty.
            params.put("network_type", AppState.selectedNetwork);
            // The package type is sent in lower case. The code follows the same SMS formatting as
            // the on-screen code.
            params.put("package_type", packageCategory.toLowerCase());
            if (activationType.equalsIgnoreCase("sms")) {
                codeWithSms = activationText + " to " + activationCode;
                params.put("package_code", codeWithSms);
            } else {
                params.put("package_code", activationCode);
            }


            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(), params);

        } else {
            if (item.getItemId() == R.id.item_share) {
                sharePackage();
            }
        }
        // Returns true for every item, so the menu event is always treated as handled.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on so the code sender can continue a pending call or SMS.
        codeSender.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDismiss() {
        // Turning the switch off from here runs the toggle listener's else branch, so closing the
        // dialog also clears the stored reminder.
        autoDeactivationSwitch.setChecked(false);
    }

    private void postAddFavourite(String title, String id) {
        // The database write is posted to run on this thread after the current click handling
        // returns.
        Handler handler = new Handler();
        // Posting lets the animated icon set by the click appear before the insert runs.
        handler.post(() -> addFavourite(id, title));
    }

    // Removes the stored reminder of the package and cancels its alarm.
    private void cancelAutoReminder(String category, String pid) {


        // Rows are matched on both package id and category, and unique() expects at most one row
        // for that pair.
        QueryBuilder queryBuilder1 = daoSession.queryBuilder(AlarmNotification.class)
                .where(AlarmNotificationDao.Properties.PID.eq(pid), AlarmNotificationDao.Properties.Category.eq(category));

        // The alarm id has to be read before the delete below removes the row that holds it.
        AlarmNotification query2 = (AlarmNotification) queryBuilder1.unique();

        // If no reminder row matches, alarmId keeps its previous value, which starts as "0".
        if (query2 != null) {
            // The row's Long id becomes the request code string and must fit in an int for the
            // parses below.
            alarmId = String.valueOf(query2.getId());
        }

        // Deletes every row with the same id and category pair that the lookup used.
        queryBuilder1.buildDelete().executeDeleteWithoutDetachingEntities();

        // Bulk deletes leave entities cached in the session, so the cache is cleared before the
        // shared list is reloaded from the database.
        daoSession.clearIdentityScopes();

        // The old list object is emptied before it is replaced, so any code still holding it sees
        // it empty rather than stale.
        AppState2.alarmNotifications.clear();
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);

        // The intent has no action, data or extras, so the request code alone tells one package's
        // alarm from another's.
        Intent alarmIntent = new Intent(getContext(), AlarmReceiver.class);

        // Cancelling only matches the scheduled alarm when the request code and the AlarmReceiver
        // intent are the same as when it was scheduled, so alarmId must be the stored id of this
        // package's reminder.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(alarmId), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent itself as well is what lets the FLAG_NO_CREATE lookup below
        // find nothing and show the toast.
        pendingIntent.cancel();
        // FLAG_NO_CREATE only looks up an existing matching PendingIntent and returns null when
        // there is none.
        if (PendingIntent.getBroadcast(getContext(), Integer.parseInt(alarmId), alarmIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
            Toast.makeText(getContext(), "Auto Reminder Cancelled", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Builds the reminder time dialog with this fragment as its callback, carrying the package id
     * and title as Strings.
     */
    private DialogFragment newDateDialog() {

        AlarmTimeDialog frag = new AlarmTimeDialog(this);

        Bundle data = new Bundle();
        data.putString("id", packageId);
        data.putString("title", packageTitle);

        // Only "freeOffer" and "freePromo" put a category into the bundle. Any other category
        // sends none.
        if (packageCategory.equals("freeOffer")) {
            data.putString("category", "freeOffer");
        } else if (packageCategory.equals("freePromo")) {
            data.putString("category", "freePromo");
        }
        frag.setArguments(data);
        return frag;
    }

    /**
     * The id is the primary key, so inserting one that is already present violates the key; the
     * favourite click checks isFavourite first to avoid that.
     */
    private void addFavourite(String id, String title) {
        // A new session over the shared helper is used for each write.
        DaoSession session = new AppDaoMaster(dbHelper).newSession();
        AbstractDao dao = session.getFavouriteDao();
        Favourite favourite = new Favourite();
        // The package id doubles as the favourite's key, and the network type is stored in the
        // number field.
        favourite.setId(Long.valueOf(id));
        favourite.setNumber(AppState.selectedNetwork);
        favourite.setName(title);
        favourite.setType(packageCategory);
        dao.insert(favourite);

        // Reloaded so the next isFavourite check sees the new row.
        AppCache.favourites.clear();
        AppCache.favourites = session.getFavouriteDao().loadAll();

        Toast.makeText(getContext(), "Added to favourites", Toast.LENGTH_SHORT).show();
    }

    private void onFavouriteClick(View view) {
        // The favourite state is looked up again on each click rather than read from the
        // isFavourite field, so the icon and the write follow the current shared list.
        if (!isFavourite(Long.parseLong(packageId), packageCategory)) {
            AnimatedVectorDrawableCompat drawable =
                    AnimatedVectorDrawableCompat.create(getContext(), R.drawable.moving);
            favouriteImage.setImageDrawable(drawable);
            postAddFavourite(packageTitle, packageId);

        } else {
            favouriteImage.setImageResource(R.drawable.ic_favorite_border_red_48dp);
            postRemoveFavourite(packageId);
        }
    }

    // Switching on opens the reminder dialog; anything else clears the package's reminder.
    private void onAutoDeactivationToggle(CompoundButton compoundButton, boolean isActive) {
        // autoDeactivationOn keeps a second dialog from opening. Turning the switch on while it is
        // already set falls through to the else branch, which forces the switch back off.
        if (isActive && !autoDeactivationOn) {
            autoDeactivationOn = true;
            // Shown through the parent fragment manager under the tag "dateh".
            FragmentTransaction fm = getParentFragmentManager().beginTransaction();
            DialogFragment frag = newDateDialog();
            frag.show(fm, "dateh");
        } else {
            // Every path other than a fresh switch-on clears the reminder: the row is marked
            // inactive with sort order 0, the shared list is reloaded and the alarm is cancelled.
            autoDeactivationSwitch.setChecked(false);
            // Cleared together with the switch so that the next switch-on opens the dialog again.
            autoDeactivationOn = false;

            DaoSession session = new AppDaoMaster(dbHelper).newSession();
            // Only the two known categories touch a table; any other category just turns the
            // switch off and clears no reminder.
            if (packageCategory.equals("freeOffer")) {
                AbstractDao dao = session.getFreeOffersDao();
                // The package id must exist in FreeOffers, since the returned row is updated
                // without a null check.
                FreeOffers freeOffers = (FreeOffers) dao.queryBuilder().where(FreeOffersDao.Properties.Id.eq(
                        Long.parseLong(packageId))
                ).build().unique();
                freeOffers.setActive(Boolean.FALSE);

                freeOffers.setSortOrder(0L);
                // updateInTx wraps this single-row update in its own transaction.
                dao.updateInTx(new FreeOffers[]{freeOffers});
                AppState2.freeOffersList.clear();
                AppState2.freeOffersList = dao.loadAll();
                cancelAutoReminder(packageCategory, packageId);

            } else if (packageCategory.equals("freePromo")) {
                // Same steps as the FreeOffers branch, run against the FreePromo table and the
                // shared promo list.
                AbstractDao dao = session.getFreePromoDao();
                FreePromo freePromo = (FreePromo) dao.queryBuilder().where(FreePromoDao.Properties.Id.eq(
                        Long.parseLong(packageId))
                ).build().unique();
                freePromo.setActive(Boolean.FALSE);

                freePromo.setSortOrder(0L);
                dao.updateInTx(new FreePromo[]{freePromo});
                AppState2.freePromoList.clear();
                AppState2.freePromoList = dao.loadAll();

                cancelAutoReminder(packageCategory, packageId);
            }

        }
    }

    /**
     * Flipping the switch here goes through the same change listener as touching the switch
     * itself.
     */
    private void onSwitchRowClick(View view) {
        if (autoDeactivationSwitch.isChecked()) {
            autoDeactivationSwitch.setChecked(false);
        } else {
            autoDeactivationSwitch.setChecked(true);
        }
    }

    private void onStatusCheckClick(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                com.solrivo.allnetworkpackages.R.anim.image_click));
        // A type other than "sms" or "call" passes this check yet does nothing and shows no
        // message.
        if (checkCode != null && (checkType != null) && !checkCode.trim().isEmpty()) {
            if (checkType.equalsIgnoreCase("sms")) {
                codeSender.sendSms(this.checkCode, checkText);
            } else if (checkType.equalsIgnoreCase("call")) {
                codeSender.dialNumber(checkCode);
            }
        } else {
            Toast.makeText(getContext(), "Status check service not available!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires charges to be non-null. The free markers are matched with exact case, so for
     * example "free of cost" in lower case is not a free marker and goes on to the "(load)" check.
     */
    private void onCalculatorClick(View view) {

        // Charges that mention a free or no-balance marker only toast the charges text. Charges
        // containing "(load)" (checked case-insensitively) toast "<charges> required". Only the
        // rest go to the charges logger.
        if (!charges.contains("Free Of Cost") && !charges.contains("Balance Not Required") && !charges.contains("Free / No Balance")) {

            if (!(charges.toLowerCase().contains("(load)"))) {

                HashMap<String, String> params = new HashMap<>();

                // The load percentage comes from the first extended record.
                String percentForCalci = AppState2.appSettingsList.get(0).getLoadPercentage();
                // The title, the raw charges text and the load percentage are handed to
                // ChargesEventLogger together with the activity.
                params.put("package_title", packageTitle);
                params.put("charges", charges);
                params.put("load_percentage", percentForCalci);

                ChargesEventLogger.Companion.getInstance().logEvent(getActivity(), params);

            } else {
                Toast.makeText(getContext(), charges + " required", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(getContext(), "" + charges, Toast.LENGTH_SHORT).show();
        }

    }

    private void removeFavourite(String id) {

        // Opens its own helper on the same database instead of reusing dbHelper.
        Database db = new AppDaoMaster.DevOpenHelper(getContext(), "networks-db").getWritableDb();
        DaoSession session = new AppDaoMaster(db).newSession();
        // Deletes by id and category together, so the same id stored under the other category
        // stays a favourite.
        QueryBuilder queryBuilder = session.queryBuilder(Favourite.class)
                .where(FavouriteDao.Properties.Id.eq(Long.valueOf(id)),
                        FavouriteDao.Properties.Category.eq(packageCategory));
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        // Reset for the same reason as after the reminder delete, before the favourites are
        // reloaded.
        session.clearIdentityScopes();

        AppCache.favourites.clear();
        AppCache.favourites = session.getFavouriteDao().loadAll();

        Toast.makeText(getContext(), "Removed from favourites", Toast.LENGTH_SHORT).show();
        // This helper was opened only for the removal, so it is closed once the reload is done.
        db.close();
    }

    private void postRemoveFavourite(String id) {
        Handler handler = new Handler();
        // Posted like the add, so the outline icon is drawn before the delete runs.
        handler.post(() -> removeFavourite(id));
    }

    private void sharePackage() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT asks for the share target to open as its own document task.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        // The subject is the fixed word "Title", not the package title.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");

        String details;

        // The shared text is the title, a blank line, volume, validity and charges, then the code
        // line, e.g. "code :  SUB to 1234" for SMS, and finally the download note.
        details = packageTitle + "\n"

                + "\nVolume:  " + volumeText
                + "\nValid for:  " + validFor
                + "\nCharges:  " + charges
                + "\n";


        // Requires activationType to be non-null. The SMS branch writes "code :" with a space
        // before the colon, and the other branch writes "code:" without it.
        if (activationType.equalsIgnoreCase("sms")) {
            details += "code :  " + activationText + " to " + activationCode + "\n\n";
        } else {
            details += "code:  " + activationCode + "\n\n";
        }

        details += "Please download the app for more details." + "\n\n" +

                "https://download.example/app";

        sendIntent.putExtra(Intent.EXTRA_TEXT, details);

        // createChooser always shows the picker, even when only one app can handle text/plain.
        startActivity(Intent.createChooser(sendIntent, "Share Package"));

    }

    private void loadBannerAd() {
        // Needs rootView, so loadBannerAd is called only after inflation; the ad unit code comes
        // from string resources.
        LinearLayout lRect = (LinearLayout) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.ad_lay_rectangle);
        BannerAdLoader.INSTANCE.loadMediumRectangle(getActivity(), lRect, getString(R.string.banner_ad_code));
    }
}
