/*
 * Shows one package's details, read from a shared static bundle, with the header and footer themed
 * by network. It lets the user activate, deactivate, check status, share, report, add a favourite
 * and set an auto-deactivation reminder. onCreateView copies every value from getDetailArgs, binds
 * views, applies the theme and fills the texts, and only then attaches listeners, so restoring the
 * switch state opens no dialog. Favourites and reminders live in greenDAO tables and are mirrored
 * into static lists in AppCache and AppState2, which are reloaded after every write so
 * isFavouriteItem and other screens see the change. Call and SMS actions go through CallSmsHelper,
 * which also receives permission results.
 */
package app.detail2;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.core.content.ContextCompat;

import app.core.AppState;
import app.core.AppState2;
import app.core.AppCache;
import app.core.CallSmsHelper;

import app.ads.BannerAdLoader;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.ExtendedRecord;
import app.db.schema.Favourite;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.AlarmNotification;

import alarmdialog.AlarmTimeDialog;
import alarmdialog.AnalyticsTracker;
import alarmdialog.ChargesEventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.FavouriteDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;

import callbacks.DismissCallback;
import app.tracking.EventTracker;
import app.tracking.Resettable;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for the two buttons and as the DismissCallback handed to the time
 * dialog. The instance is also registered with EventTracker when its view is created.
 */
public class LbcAioDetailFragment extends Fragment implements View.OnClickListener, DismissCallback, Resettable {

    /**
     * Opened on "networks-db" in onCreateView and kept for later callbacks. addFavourite,
     * onAutoDeactivationChanged and cancelReminder all build on this connection, so it must exist
     * before any listener fires.
     */
    Database database;
    DaoSession daoSession;

    // handles call and SMS actions
    CallSmsHelper actionHelper;

    /**
     * Set by the inflate in onCreateView. loadBannerAd and every findViewById call read from it,
     * so they must run after that inflate.
     */
    View rootView;
    FirebaseAnalytics firebaseAnalytics;

    TextView
            textViewTitle,
            textViewDetail,
            txtCities,
            textViewVolume,
            textViewValid,
            textViewCharges,
            textViewCode,
            textViewCheck,
            textViewUnsubscribe,
            textViewUnsubCodeText;

    LinearLayout linearLayoutHeader;
    ImageView
            imageViewHeader,
            imageViewFooter,
            imageViewFavourite,
            calculator_btn;

    Button
            buttonActivate,
            buttonDeactivate;

    CardView detailCard;
    LinearLayout detailLayout;
    View view7;
    SwitchCompat autoDeactivate;

    String
            unsubCodeText,
            citiesName;

    /**
     * All copied from the shared bundle in onCreateView. Several paths call methods on subType,
     * charges, checkCode, cat and packageId without a null check, so the bundle must supply
     * non-null values for them.
     */
    String
            title,
            detail,
            volume,
            validFor,
            charges,
            actCode, subText, subType,
            deactCode,
            packageId,
            cat,
            checkCode, checkText, checkType,
            unSubText, unSubType;

    /**
     * Holds the bundle's "alrmFlg" value. Only the exact string "true" ticks the switch when the
     * view is created.
     */
    String alarmFlag = "false";

    /**
     * Reflects favourite state only at view creation and chooses the first icon. Later taps
     * recompute the state from the shared list.
     */
    boolean isFavourite = false;

    /**
     * Used as the broadcast request code through Integer.parseInt, so it must stay a numeric
     * string. It keeps its last value between cancels when no stored row is found.
     */
    String alarmID = "0";
    boolean isAlrm = false;

    /**
     * Must run after the header layout, both header and footer images and both buttons are bound,
     * as onCreateView does. The elevation is set before the network lookup, so the buttons get it
     * even when the switch below throws.
     */
    void applyNetworkTheme() {
        buttonActivate.setElevation(8f);
        buttonDeactivate.setElevation(8f);
        String netType = AppState.selectedNetwork;
        // A null or empty global network type falls back to the bundle value. If both are null the
        // switch throws, the catch reports it, and the default header and footer stay.
        if (netType == null || netType.isEmpty()) {
            netType = getDetailArgs().getString("netType");
        }
        try {
            // Names that match no case leave the layout's default header, footer and background
            // untouched.
            switch (netType) {
                case "Zong":
                    linearLayoutHeader.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                    imageViewHeader.setImageResource(R.drawable.ic_zong_header);
                    imageViewFooter.setImageResource(R.drawable.ic_footer_zong);
                    break;
                case "Telenor":
                    linearLayoutHeader.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                    imageViewHeader.setImageResource(R.drawable.ic_telenor_header);
                    imageViewFooter.setImageResource(R.drawable.ic_footer_telenore);
                    break;
                case "Jazz":
                    linearLayoutHeader.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                    imageViewHeader.setImageResource(R.drawable.ic_jazz_header);
                    imageViewFooter.setImageResource(R.drawable.ic_footer_jazz);
                    break;
                case "Warid":
                    linearLayoutHeader.setBackgroundResource(R.color.color_pg3_h_bg_warid);
                    imageViewHeader.setImageResource(R.drawable.ic_warid_header);
                    imageViewFooter.setImageResource(R.drawable.ic_footer_warid);
                    break;
                case "Ufone":
                    linearLayoutHeader.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                    imageViewHeader.setImageResource(R.drawable.ic_ufone_header);
                    imageViewFooter.setImageResource(R.drawable.ic_footer_ufone);
                    break;
                case "Ptcl":
                    linearLayoutHeader.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                    imageViewHeader.setImageResource(R.drawable.ic_ptcl_header);
                    imageViewFooter.setImageResource(R.drawable.ic_footer_ptcl);
                    break;
            }
        } catch (Exception e) {
            // The report records the network from both sources as custom keys, so a failing case
            // can be told apart. Appending "" turns a null bundle value into the text "null"
            // instead of throwing inside the catch.
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.recordException(new Exception("setVisual issue : " + e.getMessage()));
            crashlytics.log("setVisual issue : " + e.getMessage());
            crashlytics.setCustomKey("Screen", "DetailClassLBCAIO.java");
            crashlytics.setCustomKey("TAG_FOR_TYPE_SEARCH", AppState.selectedNetwork);
            crashlytics.setCustomKey("netType", getDetailArgs().getString("netType") + "");
        }
    }

    /**
     * Builds a plain-text summary in a fixed order: title, volume, validity, charges, code, then a
     * closing line. For example, subType "SMS", subText "SUB" and actCode "1234" give "code :  SUB
     * to 1234".
     */
    private void shareDetails() {
        StringBuilder shareBody = new StringBuilder();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
        shareBody.append(title).append("\n\nVolume:  ")
                .append(volume).append("\n")
                .append("Valid for:  ").append(validFor).append("\n")
                .append("Charges:  ").append(charges).append("\n");
        // A null subType throws here before anything is shared.
        if (subType.equalsIgnoreCase("sms")) {
            shareBody.append("code :  ").append(subText).append(" to ").append(actCode).append("\n\n");
        } else {
            shareBody.append("code:  ").append(actCode).append("\n\n");
        }
        shareBody.append("Please download the app for more details.\n\nhttps://download.example/app");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody.toString());
        // createChooser always shows the app picker rather than silently using a default share
        // target.
        startActivity(Intent.createChooser(sendIntent, "Share Package"));
    }


    /**
     * Unchecking here fires the switch listener with false. Dismissing the time dialog therefore
     * runs the reset path, which clears the stored alarm fields and cancels the broadcast.
     */
    @Override
    public void onDismiss() { autoDeactivate.setChecked(false); }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps items already added by the host from appearing twice alongside this
        // screen's menu.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Returns true for every id, including ones this screen does not know, so the host never gets
     * to handle those items itself.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.item_report) {
            HashMap<String, String> params = new HashMap<>();
            params.put("package_title", title);
            params.put("network_type", AppState.selectedNetwork);
            params.put("package_type", AppState.selectedLabel);
            // The code is built the same way as on screen and in the share text: "text to code"
            // for SMS, the bare code otherwise.
            if (subType.equalsIgnoreCase("sms")) {
                params.put("package_code", subText + " to " + actCode);
            } else {
                params.put("package_code", actCode);
            }
            AnalyticsTracker.Companion.getInstance().sendReport(this.getActivity(), params);
        } else if (item.getItemId() == R.id.item_share) {
            shareDetails();
        }
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_detail_for_pkgs_fom_simple_menu, parent, false);
        EventTracker.INSTANCE.track(this);

        // Needs rootView, which is why it follows the inflate and comes before everything else.
        loadBannerAd();

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "Networks_Menu_Navigation_LBC-AIO-Detail_Screen");
        bundle.putString("screen_class", getClass().getName());
        firebaseAnalytics.logEvent("screen_view", bundle);
        // If the cast or the action bar lookup throws, the toast shows the exception and
        // setHasOptionsMenu is skipped, so this screen then adds no menu.
        try {
            ((AppCompatActivity) this.getActivity()).getSupportActionBar().setTitle(AppState.selectedNetwork + " Package Details");
            this.setHasOptionsMenu(true);
        } catch (Exception e) {
            Toast.makeText(this.getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        // instantiate the service manager
        actionHelper = new CallSmsHelper(getContext(), this);
        // The same database name is opened again in removeFavourite, so both paths work on the
        // same tables.
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(this.getContext(), "networks-db");
        database = helper.getWritableDb();
        daoSession = new AppDaoMaster(database).newSession();
        // Each key must match exactly what was stored in the shared bundle, including spellings
        // such as "voloume" and "rs". A missing key gives null for that field.
        title = getDetailArgs().getString("title");
        detail = getDetailArgs().getString("detail");
        volume = getDetailArgs().getString("voloume");
        validFor = getDetailArgs().getString("valid");
        charges = getDetailArgs().getString("rs");
        actCode = getDetailArgs().getString("actcode");
        subText = getDetailArgs().getString("subTxt");
        subType = getDetailArgs().getString("subType");
        deactCode = getDetailArgs().getString("deactcode");
        packageId = getDetailArgs().getString("id");
        cat = getDetailArgs().getString("LBC");
        checkCode = getDetailArgs().getString("checkcode");
        unSubText = getDetailArgs().getString("unsubTxt");
        unSubType = getDetailArgs().getString("unsubType");
        checkText = getDetailArgs().getString("checkTxt");
        checkType = getDetailArgs().getString("checkType");
        unsubCodeText = getDetailArgs().getString("unsubCodeText");
        citiesName = getDetailArgs().getString("citiesName");

        // The reminder row and the view7 separator are always hidden or shown together.
        detailLayout = rootView.findViewById(R.id.lay7);
        detailCard = rootView.findViewById(R.id.det_cd);
        view7 = rootView.findViewById(R.id.view7);
        try {
            // If the list is empty, get(0) throws and the empty catch leaves the detail row
            // visible. A record whose status is not "enable", or a null record, hides it.
            ExtendedRecord detailRecord = AppState2.appSettingsList.get(0);
            if (detailRecord != null) {
                if (!detailRecord.getAutoDeactivationStatus().equalsIgnoreCase("enable")) {
                    detailLayout.setVisibility(View.GONE);
                    view7.setVisibility(View.GONE);
                }
            } else {
                detailLayout.setVisibility(View.GONE);
                view7.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }

        textViewTitle = rootView.findViewById(R.id.txt_detail_title);
        textViewDetail = rootView.findViewById(R.id.txt_detail);
        txtCities = rootView.findViewById(R.id.txt_cities);
        textViewVolume = rootView.findViewById(R.id.txt_volume);
        textViewValid = rootView.findViewById(R.id.txt_valid_for);
        textViewCharges = rootView.findViewById(R.id.txt_charges);
        textViewCode = rootView.findViewById(R.id.txt_code);
        textViewCheck = rootView.findViewById(R.id.txt_status_check);
        textViewUnsubscribe = rootView.findViewById(R.id.txt_unsub);
        textViewUnsubCodeText = rootView.findViewById(R.id.txt_unsub_txt);
        linearLayoutHeader = rootView.findViewById(R.id.lay1);
        imageViewHeader = rootView.findViewById(R.id.img_title_common_pkg_detail);
        imageViewFooter = rootView.findViewById(R.id.img_footer_det);

        // Both buttons route to onClick, which tells them apart by view id.
        buttonActivate = rootView.findViewById(R.id.btn_activate);
        buttonActivate.setOnClickListener(this);
        buttonDeactivate = rootView.findViewById(R.id.btn_deactivated);
        buttonDeactivate.setOnClickListener(this);

        applyNetworkTheme();

        calculator_btn = rootView.findViewById(R.id.img_btn_calculator);
        imageViewFavourite = rootView.findViewById(R.id.img_add_fav);
        // packageId must be a numeric string. A null or non-numeric id throws here, outside any
        // try, and view creation fails.
        isFavourite = isFavouriteItem(Long.parseLong(packageId), cat);
        if (isFavourite) {
            imageViewFavourite.setImageResource(R.drawable.ic_favorite_red_48dp);
        }
        // Bound before the try block below because restoring the flag calls setChecked on it.
        autoDeactivate = rootView.findViewById(R.id.switch_auto_deactivation);

        try {
            textViewTitle.setText(title);
            textViewVolume.setText(volume);
            textViewValid.setText(validFor);
            textViewCharges.setText(charges);
            // A null citiesName throws and skips the rest of this block, so code, unsubscribe text
            // and the alarm flag are not filled in.
            if (!citiesName.isEmpty()) {
                setClickableCities();
            } else {
                textViewDetail.setText(detail);
            }
            // SMS type shows "text to code", for example "UNSUB to 1234". If both the text and the
            // code are empty the free-form unsubCodeText is used; otherwise the bare code is
            // shown.
            if (unSubType.equalsIgnoreCase("sms")) {
                textViewUnsubCodeText.setText(unSubText + " to " + deactCode);
            } else if (unSubText.equals("") && deactCode.equals("")) {
                textViewUnsubCodeText.setText(unsubCodeText);
            } else {
                textViewUnsubCodeText.setText(deactCode);
            }
            if (subType.equalsIgnoreCase("sms")) {
                textViewCode.setText(subText + " to " + actCode);
            } else {
                textViewCode.setText(actCode);
            }
            alarmFlag = getDetailArgs().getString("alrmFlg");
            // This runs before the change listener is attached further down, so restoring a saved
            // "true" ticks the switch without opening the time dialog or touching the database. A
            // null flag throws here and is only reported by the toast.
            if (alarmFlag.equals("true")) {
                autoDeactivate.setChecked(true);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }

        // Attached only after the texts and the switch state are set, so initial setup triggers
        // none of these handlers.
        imageViewFavourite.setOnClickListener(this::onFavouriteClick);
        autoDeactivate.setOnCheckedChangeListener(this::onAutoDeactivationChanged);

        // A tap anywhere on the reminder row flips the switch, not just a tap on the switch
        // itself.
        detailLayout.setOnClickListener(this::toggleSwitch);

        textViewCheck.setOnClickListener(this::onStatusCheckClick);
        txtCities.setOnClickListener(this::onCitiesClick);

        calculator_btn.setOnClickListener(this::onCalculatorClick);
        return rootView;
    }

    /**
     * Set when the switch turns on and the time dialog is shown. While it is set, any further
     * change lands in the reset branch below, which clears the flag, so an unchecked switch always
     * ends with no reminder stored.
     */
    boolean switchChecking = false;

    /**
     * Handles both directions of the switch. Turning it on, when no dialog is already pending,
     * shows the time dialog tagged "dateX". Every other change runs the reset: the row is updated,
     * the static list is reloaded and the reminder is cancelled. For example, switching on and
     * then dismissing the dialog reaches onDismiss, which unchecks the switch and lands here with
     * false.
     */
    private void onAutoDeactivationChanged(CompoundButton buttonView, boolean b) {
        if (b && !switchChecking) {
            switchChecking = true;
            // Uses the parent fragment manager, so the dialog is managed by the same manager that
            // holds this fragment.
            FragmentTransaction fragmentManager = this.getParentFragmentManager().beginTransaction();
            DialogFragment dialogFragment = createDatePicker();
            dialogFragment.show(fragmentManager, "dateX");
        } else {
            // CompoundButton only notifies on a real change, so unchecking an already unchecked
            // switch does not re-enter this method. When reached with b true while a dialog is
            // pending, this uncheck does fire the listener again with false, and the reset then
            // runs a second time.
            autoDeactivate.setChecked(false);
            switchChecking = false;
            // This is a fresh session over the field database, and the local name hides the field.
            // cancelReminder still uses the field session.
            AppDaoMaster devOpenHelper = new AppDaoMaster(database);
            DaoSession daoSession = devOpenHelper.newSession();
            // Only "allInOne" and "lbc" rows are updated. Any other category just leaves the
            // switch off and cancels nothing. The lookup expects packageId to parse as a long.
            if (cat.equals("allInOne")) {
                AbstractDao entityDao = daoSession.getAllInOneDao();
                // unique() expects exactly one row with this id. No match gives null, and the
                // setter on the next line then throws.
                ProfileRecord allInOne = (ProfileRecord) entityDao.queryBuilder().where(AllInOneDao.Properties.Id.eq(Long.parseLong(packageId))).build().unique();
                allInOne.setActive(false);
                allInOne.setAlarmTime(0L);
                entityDao.updateInTx(allInOne);
                // Replaced with freshly loaded rows so other screens reading the static list see
                // the cleared alarm state.
                AppState2.profileRecordList.clear();
                AppState2.profileRecordList = entityDao.loadAll();
                cancelReminder("allInOne", packageId);
            } else if (cat.equals("lbc")) {
                AbstractDao entityDao1 = daoSession.getLocationBasedDao();
                LocationBased locBased = (LocationBased) entityDao1.queryBuilder().where(LocationBasedDao.Properties.Id.eq(Long.parseLong(packageId))).build().unique();
                // Location-based rows record "no reminder" by clearing open and setting sortOrder
                // to 0, not through alarm fields.
                locBased.setOpen(false);
                locBased.setSortOrder(0L);
                entityDao1.updateInTx(locBased);
                AppState2.locationBasedList.clear();
                AppState2.locationBasedList = entityDao1.loadAll();
                cancelReminder("lbc", packageId);
            }
        }
    }

    /**
     * Returns the shared static bundle rather than this fragment's own arguments. Every value read
     * in onCreateView comes from whatever bundle was stored there last.
     */
    public Bundle getDetailArgs() {
        return AppState2.bundle;
    }

    /**
     * This goes through setChecked, so a tap on the row has the same effect as a tap on the
     * switch: it opens the dialog or runs the reset path.
     */
    private void toggleSwitch(View v) {
        if (autoDeactivate.isChecked()) {
            autoDeactivate.setChecked(false);
        } else {
            autoDeactivate.setChecked(true);
        }
    }

    /**
     * Toggles the favourite. Adding shows an animated heart at once, and removing restores the
     * outline icon. The database write is posted to run after the click returns.
     */
    private void onFavouriteClick(View v) {
        // Re-checks the shared favourites list instead of the isFavourite field, because that
        // field only reflects the state at view creation.
        boolean isFavourite1 = isFavouriteItem(Long.parseLong(packageId), cat);
        if (!isFavourite1) {
            AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.moving);
            imageViewFavourite.setImageDrawable(drawable);
            // Argument order here is name first, then id, while addFavourite takes id first.
            addFavouriteAsync(title, Long.valueOf(packageId));
        } else {
            imageViewFavourite.setImageResource(R.drawable.ic_favorite_border_red_48dp);
            removeFavouriteAsync(packageId);
        }
    }

    /**
     * The click animation plays on every tap. A checkType other than "sms" or "call" does nothing
     * and shows no message.
     */
    private void onStatusCheckClick(View v) {
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.image_click));
        if (!checkCode.trim().isEmpty()) {
            if (checkType.equalsIgnoreCase("sms")) {
                actionHelper.sendSms(checkCode, checkText);
            } else if (checkType.equalsIgnoreCase("call")) {
                actionHelper.dialNumber(checkCode);
            }
        } else {
            Toast.makeText(getContext(), "Status check service not available!", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCitiesClick(View v) {
        showCitiesDialog(citiesName);
    }

    private void onCalculatorClick(View v) {
        // These three phrases mean no balance is needed, so the charges text is only echoed. A
        // "(load)" marker, in any case, means a top-up amount is needed rather than a fee.
        if (!charges.contains("Free Of Cost") && !charges.contains("Balance Not Required") && !charges.contains("Free / No Balance")) {
            // For example, charges "Rs. 50 (Load)" gives the toast "Rs. 50 (Load) required" and
            // logs no charges event.
            if (charges.toLowerCase().contains("(load)")) {
                Toast.makeText(getContext(), charges + " required", Toast.LENGTH_SHORT).show();
            } else {
                HashMap<String, String> params = new HashMap<>();
                // Uses the first record's load percentage. An empty list throws here.
                String loadPercentage = AppState2.appSettingsList.get(0).getLoadPercentage();
                params.put("package_title", title);
                params.put("charges", charges);
                params.put("load_percentage", loadPercentage);
                // The title, the charges text and the load percentage are passed to
                // ChargesEventLogger as one parameter map.
                ChargesEventLogger.Companion.getInstance().logEvent(getActivity(), params);
            }
        } else {
            Toast.makeText(getContext(), "" + charges, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new dialog on every call. Any exception is swallowed, and then no dialog appears.
     */
    private void showCitiesDialog(String cities) {
        try {
            Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.cities_name_dialog);
            // getWindow is called again on the next line; both calls return the same window, so
            // the background and layout apply to one window.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner_dialog_bg);
            Window window = dialog.getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // The dialog is 95% of the display width, for example 1080 px gives 1026. -2 is
            // WRAP_CONTENT for the height and 17 is Gravity.CENTER.
            int width = (int) (size.x * 0.95);
            window.setLayout(width, -2);
            window.setGravity(17);
            ImageView cancelBtn = dialog.findViewById(R.id.img_btn_cancel_dialogue);
            TextView citiesText = dialog.findViewById(R.id.txt_cities_name);
            // Lets a long list of cities scroll inside the text view instead of stretching the
            // dialog.
            citiesText.setMovementMethod(new ScrollingMovementMethod());
            citiesText.setText(cities);
            cancelBtn.setOnClickListener(v -> dismissDialog(dialog, v));
            // Back and outside taps do not close the dialog; only the cancel image does.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    // Makes the last "cities" in the detail text a link that opens the cities dialog
    private void setClickableCities() {
        try {
            // A null detail throws in this constructor, and the catch then shows the null detail
            // as plain text.
            SpannableString spannableString = new SpannableString(detail);
            int firstIndex = -1;
            int lastIndex = -1;
            // The pattern has no word boundaries, so "cities" also matches when it is part of a
            // longer word.
            Pattern citiesPattern = Pattern.compile("(?i)" + "cities");
            Matcher matcher = citiesPattern.matcher(detail);
            // Every match overwrites the indices, so only the last case-insensitive "cities"
            // becomes the link. For "Valid in 5 cities. See Cities" the span covers 23 to 29, the
            // second word.
            while (matcher.find()) {
                firstIndex = matcher.start();
                lastIndex = matcher.end();
            }
            // With no match the whole detail is still set, as plain text, and the movement method
            // is still attached.
            if (firstIndex != -1 && lastIndex != -1) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        LbcAioDetailFragment.this.showCitiesDialog(citiesName);
                    }
                };
                spannableString.setSpan(clickableSpan, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The colour covers exactly the same range as the clickable span, so only the
                // linked word looks like a link.
                int blueColor = ContextCompat.getColor(getContext(), R.color.color_txt_check);
                spannableString.setSpan(new ForegroundColorSpan(blueColor), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textViewDetail.setText(spannableString);
            // ClickableSpan only receives taps when a link movement method is set on the TextView.
            textViewDetail.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // On any failure the detail is shown as plain text with no link.
            textViewDetail.setText(detail);
        }
    }

    /**
     * Packs the package id, title and category into the dialog's arguments. For a category other
     * than "allInOne" or "lbc", no "category" key is set at all. Passing this as the callback lets
     * the dialog call onDismiss here.
     */
    private DialogFragment createDatePicker() {
        AlarmTimeDialog alarmDialog = new AlarmTimeDialog(this);
        Bundle args = new Bundle();
        args.putString("id", packageId);
        args.putString("title", title);
        if (cat.equals("allInOne")) {
            args.putString("category", "allInOne");
        } else if (cat.equals("lbc")) {
            args.putString("category", "lbc");
        }
        alarmDialog.setArguments(args);
        return alarmDialog;
    }

    /**
     * cancel() closes the dialog even though it is not cancelable. setCancelable(false) only
     * blocks back presses and outside taps.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Opens its own writable handle and closes it at the end. The field database stays open for
     * the other paths.
     */
    private void removeFavourite(String id) {
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(getContext(), "networks-db");
        Database db = helper.getWritableDb();
        DaoSession daoSession = new AppDaoMaster(db).newSession();
        // Deletes on both id and category, so the same id saved under the other category stays a
        // favourite.
        daoSession.queryBuilder(Favourite.class).where(FavouriteDao.Properties.Id.eq(Long.valueOf(id)), FavouriteDao.Properties.Category.eq(cat)).buildDelete().executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves cached entities in place, so clearing the identity scopes makes
        // the loadAll below build fresh rows from the table.
        daoSession.clearIdentityScopes();
        // The shared list is what isFavouriteItem reads, so refreshing it here keeps the next
        // tap's add-or-remove decision correct.
        AppCache.favourites.clear();
        AppCache.favourites = daoSession.getFavouriteDao().loadAll();
        Toast.makeText(getContext(), "Removed from favourites", Toast.LENGTH_SHORT).show();
        db.close();
    }

    private void removeFavouriteAsync(String id) {
        // The id string is parsed with Long.valueOf inside removeFavourite, so it must be numeric.
        Runnable r = () -> removeFavourite(id);
        // new Handler() binds to the calling thread's looper. This only defers the database work
        // until after the click returns; it still runs on that same thread.
        Handler handler = new Handler();
        handler.post(r);
    }

    /**
     * Inserts one favourite row through the field database, then reloads the shared favourites
     * list from the table so later checks see the new entry.
     */
    private void addFavourite(Long id, String name) {
        AppDaoMaster daoMaster = new AppDaoMaster(database);
        DaoSession session = daoMaster.newSession();
        AbstractDao entityDao = session.getFavouriteDao();
        Favourite fav = new Favourite();
        fav.setId(id);
        // The network type is stored in the number field and the category in type. isFavouriteItem
        // matches on id and type.
        fav.setNumber(AppState.selectedNetwork);
        fav.setName(name);
        fav.setType(cat);
        entityDao.insert(fav);
        AppCache.favourites.clear();
        AppCache.favourites = session.getFavouriteDao().loadAll();
        Toast.makeText(getContext(), "Added to favourites", Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the same Handler pattern as removeFavouriteAsync: the insert runs on the calling thread
     * after the click handler returns.
     */
    private void addFavouriteAsync(String name, Long id) {
        Runnable r = () -> addFavourite(id, name);
        Handler handler = new Handler();
        handler.post(r);
    }

    /**
     * True if any entry has this id and a type equal to category, ignoring case. An empty list
     * gives false.
     */
    boolean isFavouriteItem(long id, String category) {
        boolean isFav = false;
        // Scans the whole list without stopping at the first match. The result is the same, only
        // the work differs.
        for (int i = 0; i < AppCache.favourites.size(); i++) {
            Favourite fav = AppCache.favourites.get(i);
            // getId is unboxed for this comparison, and fav.getType() must be non-null for
            // equalsIgnoreCase to be called on it.
            if (id == (fav.getId()) && fav.getType().equalsIgnoreCase(category)) {
                isFav = true;
            }
        }
        return isFav;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // forward the permission result to the manager
        actionHelper.onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Cancels the stored reminder for one package. It reads the alarm row's id to use as the
     * request code, deletes the matching rows, reloads the static alarm list, then cancels the
     * broadcast. For example, a stored row with id 42 makes 42 the request code for both the
     * cancel and the later check.
     */
    private void cancelReminder(String category, String id) {
        Class clazz = AlarmNotification.class;
        QueryBuilder query = daoSession.queryBuilder(clazz)
                .where(AlarmNotificationDao.Properties.PID.eq(id), AlarmNotificationDao.Properties.Category.eq(category));
        AlarmNotification stats = (AlarmNotification) query.unique();
        if (stats != null) {
            // The request code must equal the one the reminder was scheduled with, or cancel()
            // matches nothing. If no row is found, alarmID keeps its previous value, which starts
            // as "0".
            alarmID = String.valueOf(stats.getId());
        }
        // The row is read above before this deletes every row matching the package id and
        // category, so the request code is still available.
        query.buildDelete().executeDeleteWithoutDetachingEntities();
        daoSession.clearIdentityScopes();
        AppState2.alarmNotifications.clear();
        // Reloaded so other screens reading AppState2.alarmNotifications no longer see the deleted
        // reminder.
        AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // The cancel only matches if this intent targets the same receiver as the one used to
        // schedule the reminder. Extras are not part of intent matching.
        Intent intent = new Intent(getContext(), AlarmReceiver.class);
        // FLAG_CANCEL_CURRENT drops any existing matching PendingIntent before making this one.
        // FLAG_IMMUTABLE is one of the mutability flags that recent Android versions require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(alarmID), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pendingIntent);
        // Cancelling the PendingIntent itself, not just the alarm, removes it from the system, so
        // the FLAG_NO_CREATE lookup below can return null.
        pendingIntent.cancel();

        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so the toast appears
        // only after the cancel has taken effect.
        if (PendingIntent.getBroadcast(getContext(), Integer.parseInt(alarmID), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) == null) {
            Toast.makeText(getContext(), "Auto Reminder Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads a medium rectangle banner into the ad area of rootView, using the unit id from a
     * string resource.
     */
    private void loadBannerAd() {
        LinearLayout bannerArea = rootView.findViewById(R.id.ad_lay_rectangle);
        final String bannerUnitId = getString(R.string.banner_ad_code);
        BannerAdLoader.INSTANCE.loadMediumRectangle(getActivity(), bannerArea, bannerUnitId);
    }

    @Override
    public void onClick(View view) {
        // Ids from any other view match no case, so the click does nothing.
        switch (view.getId()) {

            // delegate activation work to the service manager
            case R.id.btn_activate:
                // Activation needs both a code and a type, because the type decides whether the
                // helper texts or dials. Deactivation below only checks the code.
                if (!actCode.trim().isEmpty()) {
                    if (!subType.trim().isEmpty()) {
                        actionHelper.showDialogWithOptions(
                                actCode,
                                subText,
                                subType,
                                title,
                                "activate");
                    } else {
                        Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }
                break;

            // delegate deactivation work to the service manager
            case R.id.btn_deactivated:
                // Deactivation passes unSubText and unSubType as they are, even when empty. The
                // helper decides how to use them.
                if (!deactCode.trim().isEmpty()) {
                    actionHelper.showDialogWithOptions(
                            deactCode,
                            unSubText,
                            unSubType,
                            title,
                            "deactivate");
                } else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
