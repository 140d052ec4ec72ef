/*
 * Shows one package's details and lets the user request activation, deactivation or a status
 * check, mark it as a favourite, set or cancel a reminder, share it or open a charges calculator.
 * onCreateView copies every value from the shared AppState2.bundle into string fields before it
 * attaches any listener, so every handler depends on those fields being filled. Favourite and
 * reminder changes write through a greenDAO session on the "networks-db" database and then reload
 * the static lists in AppCache and AppState2 that other screens read. Turning the switch on opens
 * AlarmTimeDialog with this fragment as its DismissCallback, and onDismiss turns the switch back
 * off, which runs the cancel path through the same change listener.
 */
package app.packages.detail;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.BannerAdLoader;
import app.core.AppState;
import app.core.CallSmsHelper;
import app.core.AppState2;
import app.core.AppCache;
import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.ExtendedRecord;
import app.db.schema.Favourite;
import app.db.schema.SimDetails;
import app.db.schema.AlarmNotification;

import alarmdialog.AlarmTimeDialog;
import alarmdialog.AnalyticsTracker;
import alarmdialog.ChargesEventLogger;

import callbacks.DismissCallback;
import app.tracking.EventTracker;
import app.tracking.Resettable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.FavouriteDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashMap;

public class PackageDetailFragment extends Fragment implements DismissCallback, Resettable {
    private View rootView;
    /**
     * Filled from the shared bundle in onCreateView; the click handlers call trim and
     * equalsIgnoreCase on these directly.
     */
    String title,detail,volume,validFor,charges,activateCode,activateType,activateText,deactivateCode,id;
    String unsubText,unsubType,checkText,checkType,checkCode,unsubCodeText;
    /**
     * Overwritten from the "alrmFlg" bundle value; only the exact string "true" starts the switch
     * in the checked state.
     */
    String alarmFlag="false";
    /**
     * Set when the time dialog is shown and cleared on every pass through the cancel branch, so a
     * second check event while the dialog flow is active does not open another dialog.
     */
    private boolean reminderScheduled=false;
    private CardView cardDetail;
    private TextView txtUnsub;
    CallSmsHelper requestSender;
    private Button btnActivate;
    private  Button btnDeactivate;
    private ImageView imgAddFav;
    private SwitchCompat switchAutoDeactivation;
    private LinearLayout layHeader;
    private ImageView imgTitle;
    private ImageView imgFooter;
    /**
     * Opened in onCreateView and shared by insertFavourite and toggleAutoReminder; removeFavourite
     * opens and closes its own handle instead.
     */
    Database database;
    FirebaseAnalytics analytics;
    private boolean pendingFlag=false;

    /**
     * The Handler binds to the calling thread's looper, so the insert runs on a later turn of that
     * looper, after the click that started it has finished.
     */
    private void addFavouriteAsync(String name, String id) {
            new Handler().post(() -> insertFavourite(id, name));

    }

    /**
     * Checked and not yet scheduled opens the time dialog; every other call resets the package
     * row, deletes its alarm row and cancels the matching broadcast. Any exception here, including
     * a non-numeric id, is shown to the user as a toast.
     */
    private void toggleAutoReminder(boolean isChecked) {
        try {
       if(isChecked && !reminderScheduled){
               reminderScheduled = true;
                   FragmentTransaction manager = getParentFragmentManager().beginTransaction();
                   AlarmTimeDialog newFragment = new AlarmTimeDialog(this);
                   Bundle args = new Bundle();
                   // The dialog receives the same "simple" category that the cancel branch later
                   // filters alarm rows by.
                   args.putString("category", "simple");
                   args.putString("id", id);
                   args.putString("title", title);
               newFragment.setArguments(args); // Supply category input as an argument.
               newFragment.show(manager, "dateD");
       } else {
           // cancel
               reminderScheduled = false;
               // Each call opens a new session over the shared database, so its identity cache
               // starts empty.
               DaoSession daoSession = new AppDaoMaster(database).newSession();
               AbstractDao title_query = daoSession.getCommonPackagesDao();
                // Long.parseLong throws NumberFormatException on a non-numeric id, which the outer
                // catch turns into a toast.
                SimDetails currentPackage = (SimDetails) title_query.queryBuilder().where(Common_packagesDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
               // A package gone from the data has no row to reset; its reminder is still cancelled below.
               if (currentPackage != null) {
               // Disabling the package and zeroing its expiry marks it as having no active
               // reminder.
               currentPackage.setEnabled(false);
               currentPackage.setExpiry(0l);
                title_query.updateInTx(new SimDetails[]{currentPackage});
               }

             // Clearing first empties the old list object as well, so code still holding that
             // reference sees no stale rows.
             AppState2.simDetailsList.clear();
             AppState2.simDetailsList= daoSession.getCommonPackagesDao().loadAll();


            // Rows are matched on both the package id and the "simple" category; the same builder
            // is used below for the lookup and then for the delete.
            QueryBuilder stat_Query = daoSession.queryBuilder(AlarmNotification.class)
                    .where(AlarmNotificationDao.Properties.PID.eq(this.id),AlarmNotificationDao.Properties.Category.eq("simple"));

               // Stays "0" when no alarm row exists, and is then used as the request code for the
               // cancel.
               String stat_alarm_id = "0";
                AlarmNotification result = (AlarmNotification) stat_Query.unique();
                if(result!= null)
                {
                    // A PendingIntent is found by its request code together with its intent, so
                    // the alarm row's id is what identifies the broadcast; for example row id 42
                    // gives request code 42.
                    stat_alarm_id=String.valueOf(result.getId());
                }
           // The row is read before it is deleted because its id is still needed for the cancel
           // below.
           stat_Query.buildDelete().executeDeleteWithoutDetachingEntities();
           // Drops cached entities so the loadAll below reads only rows that are still in the
           // database.
           daoSession.clearIdentityScopes();

           AppState2.alarmNotifications.clear();
           AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

                    // cancelling alarm notification
                AlarmManager alarmManager = (AlarmManager)requireActivity().getSystemService(Context.ALARM_SERVICE);
                Intent intentAlarm = new Intent(getContext(), AlarmReceiver.class);

                // With the same request code and receiver this returns the matching PendingIntent,
                // which is cancelled both in AlarmManager and on its own.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(stat_alarm_id), intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
               // FLAG_NO_CREATE returns null when no matching PendingIntent remains, so the toast
               // appears only after the cancel has taken effect.
               if (PendingIntent.getBroadcast(getContext(), Integer.parseInt(stat_alarm_id), intentAlarm, PendingIntent.FLAG_NO_CREATE|PendingIntent.FLAG_IMMUTABLE) == null) {
                   Toast.makeText(getContext(), "Auto Reminder Cancelled", Toast.LENGTH_SHORT).show();
               }


           }
        }
        catch (Exception e){ Toast.makeText(getContext(), e.toString(), Toast.LENGTH_SHORT).show(); }
    }
    /**
     * Scans the whole cached list without stopping early and matches the id plus a "simple" type
     * ignoring case; an empty list returns false.
     */
    private boolean isFavourite( long pack_id) {
        boolean flag = false;
        for (int i = 0; i < AppCache.favourites.size(); i++) {
            Favourite favourite = (Favourite) AppCache.favourites.get(i);
            long targetID = favourite.getId();

            if (pack_id ==targetID
                    && favourite.getType().equalsIgnoreCase("simple"))
            {
                flag=true;

            }
        }
        return flag;
    }
    /**
     * Runs from the posted Handler; the list is reloaded after the insert so isFavourite sees the
     * new row on the next tap.
     */
    private void insertFavourite(String pack_id, String name) {
        DaoSession daoSession = new AppDaoMaster(database).newSession();
        AbstractDao fav_query  = daoSession.getFavouriteDao();
        Favourite favourite = new Favourite();
        favourite.setId(Long.valueOf(pack_id));
        // The number column holds the currently selected network name.
        favourite.setNumber(AppState.selectedNetwork);
        favourite.setName(name);
        favourite.setType("simple");
        fav_query.insertInTx(new Favourite[]{favourite});

        AppCache.favourites.clear();
        AppCache.favourites = daoSession.getFavouriteDao().loadAll();

        Toast.makeText(getContext(), "Added to favourites", Toast.LENGTH_SHORT).show();
    }
    /**
     * A code that is empty or only whitespace shows a toast; otherwise CallSmsHelper shows its own
     * dialog in "activate" mode.
     */
    private void activatePackage(View v){
        if(!(activateCode.trim().isEmpty())) {
            requestSender.showDialogWithOptions(activateCode, activateText, activateType, title, "activate");
        } else{
            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
        }
    }
    private void deactivatePackage(View v){


        if(!(deactivateCode.trim().isEmpty())) {

            // Deactivation pairs the deactivation code with the unsubscribe text and type rather
            // than the activation ones.
            requestSender.showDialogWithOptions(deactivateCode, unsubText, unsubType, title,"deactivate");

        } else{
            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Plays the click animation first; a check type other than "sms" or "call" does nothing after
     * that.
     */
    private void checkStatus(View v){

        Animation buttonClick = null;
        buttonClick = AnimationUtils.loadAnimation(getActivity(), R.anim.image_click);
        v.startAnimation(buttonClick);
        if(!(checkCode.trim().isEmpty())) {
            if (checkType.equalsIgnoreCase("sms")) {
                requestSender.sendSms(checkCode,checkText);
            } else if(checkType.equalsIgnoreCase("call")){
                requestSender.makeCall(checkCode);
            }
        } else{
            Toast.makeText(getContext(), "Status check service not available!", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Updates the icon at once, while the database change runs later through the posted Handler.
     */
    private void toggleFavourite(View v){
        if (!isFavourite( Long.parseLong(id))) {
            {
                androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat roBAnimation = androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat.create(getContext(), R.drawable.moving);
                imgAddFav.setImageDrawable(roBAnimation);
                addFavouriteAsync(title, id);
            }

        } else {

            Toast.makeText(getContext(), "removed from favourites", Toast.LENGTH_SHORT).show();
            imgAddFav.setImageResource(R.drawable.ic_favorite_border_red_48dp);
            removeFavouriteAsync(id);
        }
    }
    /**
     * Also fires when the switch is changed in code, so toggleSwitch and onDismiss both go through
     * toggleAutoReminder.
     */
    private void onAutoDeactivationChanged(CompoundButton compoundButton, boolean isChecked) {
        toggleAutoReminder(isChecked);

    }

    /**
     * Lets a tap anywhere on the row flip the switch; setChecked then fires the change listener.
     */
    private void toggleSwitch(View v){
        if(switchAutoDeactivation.isChecked()){
            switchAutoDeactivation.setChecked(false);
        } else {

            switchAutoDeactivation.setChecked(true);
        }


    }
    /**
     * Charges matching a free phrase show the text as it is; otherwise text containing "(load)" in
     * any case shows "<charges> required", e.g. "Rs. 50 (Load)" gives "Rs. 50 (Load) required";
     * everything else logs a calculator event.
     */
    private void openCalculator(View v){
        if (charges.contains("Free Of Cost")||charges.contains("Balance Not Required")||charges.contains("Free / No Balance")) {
            Toast.makeText(getContext(), "" + charges, Toast.LENGTH_SHORT).show();
        } else if (charges.toLowerCase().contains("(load)")) {
            Toast.makeText(getContext(), ""+charges +" required", Toast.LENGTH_SHORT).show();

        } else {

            HashMap<String, String> data = new HashMap<>();
            // Uses the first settings record, the same record onCreateView uses to decide whether
            // the reminder row is shown.
            ExtendedRecord result= (ExtendedRecord) AppState2.appSettingsList.get(0);
            String load_min="0";
            load_min= result.getLoadPercentage();
            data.put("package_title", title);
            data.put("charges",charges);
            data.put("load_percentage",load_min);
            ChargesEventLogger.Companion.getInstance().logEvent(getActivity(), data);

        }
    }

    /**
     * Opens a separate writable handle and closes it at the end; the database field stays open.
     */
    private void removeFavourite(String pack_id) {
        Database database_remove = new AppDaoMaster
                .DevOpenHelper(getContext(), "networks-db")
                .getWritableDb();

        DaoSession daoSession = new AppDaoMaster(database_remove).newSession();
        // Deletes by id and by the "simple" category, the same pair isFavourite matches on.
        daoSession.queryBuilder(Favourite.class).where(FavouriteDao.Properties.Id.eq(Long.valueOf(pack_id)),FavouriteDao.Properties.Category.eq("simple")).buildDelete().executeDeleteWithoutDetachingEntities();
        // Clears cached entities so the loadAll below reflects the delete.
        daoSession.clearIdentityScopes();

        AppCache.favourites.clear();
        AppCache.favourites = daoSession.getFavouriteDao().loadAll();
        database_remove.close();
    }
    private void removeFavouriteAsync(String pack_id) {
            new Handler().post(() -> removeFavourite(pack_id));
    }

    /**
     * Falls back to the bundle's "netType" when no network is selected, then maps the name to an
     * index and the index to header colour, title image and footer image.
     */
    private void applyNetworkTheme(){
        btnActivate.setElevation(8);
        btnDeactivate.setElevation(8);
        String type = AppState.selectedNetwork;
        if (type == null || type.isEmpty()) {
            type = getPackageBundle().getString("netType");
        }
        try {
            int colorSpec = -1;
            // An unknown name leaves colorSpec at -1, so no branch below runs and the views keep
            // their layout defaults; a null name makes the string switch throw, and the catch
            // reports it.
            switch (type) {
                case "Zong":
                    colorSpec = 0;
                    break;
                case "Telenor":
                    colorSpec = 1;
                    break;
                case "Jazz":
                    colorSpec = 2;
                    break;
                case "Warid":
                    colorSpec = 3;
                    break;
                case "Ufone":
                    colorSpec = 4;
                    break;
                case "Ptcl":
                    colorSpec = 5;
                    break;
            }
            switch (colorSpec) {
                case 0:
                    layHeader.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                    imgTitle.setImageResource(R.drawable.ic_zong_header);
                    imgFooter.setImageResource(R.drawable.ic_footer_zong);
                    break;
                case 1:
                    layHeader.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                    imgTitle.setImageResource(R.drawable.ic_telenor_header);
                    imgFooter.setImageResource(R.drawable.ic_footer_telenore);
                    break;
                case 2:
                    layHeader.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                    imgTitle.setImageResource(R.drawable.ic_jazz_header);
                    imgFooter.setImageResource(R.drawable.ic_footer_jazz);
                    break;
                case 3:
                    layHeader.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                    imgTitle.setImageResource(R.drawable.ic_warid_header);
                    imgFooter.setImageResource(R.drawable.ic_footer_warid);
                    break;
                case 4:
                    layHeader.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                    imgTitle.setImageResource(R.drawable.ic_ufone_header);
                    imgFooter.setImageResource(R.drawable.ic_footer_ufone);
                    break;
                case 5:
                    layHeader.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                    imgTitle.setImageResource(R.drawable.ic_ptcl_header);
                    imgFooter.setImageResource(R.drawable.ic_footer_ptcl);
                    break;
            }
        }  catch(Exception e){
            e.printStackTrace();
            // The report carries both network sources so a failed case can be traced back to the
            // input.
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.recordException(new Exception("setVisual issue : "+e.getMessage()));
            firebaseCrashlytics.log("setVisual issue : "+e.getMessage());
            firebaseCrashlytics.setCustomKey("Screen","FragmentDetail.java");
            firebaseCrashlytics.setCustomKey("TAG_FOR_TYPE_SEARCH",AppState.selectedNetwork);
            firebaseCrashlytics.setCustomKey("netType",""+getPackageBundle().getString("netType"));
        }
    }

    /**
     * Logs a share screen view, then builds plain text with the package fields and the activation
     * code formatted as the detail screen shows it.
     */
    private void sharePackage(){

        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle1 = new Bundle();
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "PackageDetail_Share_Event");
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS,getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Opens the chosen app in its own document task instead of on top of this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Title");

        String packageBody = title
                + "\n\n" +
                "Volume:  " + volume
                + "\nValid for:  " + validFor
                + "\nCharges:  " + charges+"\n";

        // For example type "sms", text "SUB" and code "123" give "code :  SUB to 123"; any other
        // type gives the code alone.
        if (activateType.equalsIgnoreCase("sms")) {
            packageBody = packageBody + "code :  " + activateText + " to " + activateCode + "\n\n";
        } else{
            packageBody = packageBody + "code:  " + activateCode + "\n\n";
        }


        String body = packageBody
                +"Please download the app for more details."
                +"\n\n"
                +"https://download.example/app";

        intent.putExtra(android.content.Intent.EXTRA_TEXT,body);
        startActivity(Intent.createChooser(intent, "Share Package"));

    }
    private void loadBannerAd() {
        // Needs rootView, so it is only called after onCreateView has inflated the layout.
        BannerAdLoader.INSTANCE.loadMediumRectangle(getActivity(), (LinearLayout) rootView.findViewById(R.id.ad_lay_rectangle), getString(R.string.banner_ad_code));
    }

    @Override
   public void onCreateOptionsMenu(
            Menu menu, MenuInflater inflater) {
        // Removes items placed by the activity or other fragments so only this screen's menu
        // shows.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView  = inflater.inflate(R.layout.fragment_detail_for_pkgs_fom_simple_menu, container, false);
        // Registers this fragment with EventTracker as a Resettable.
        EventTracker.INSTANCE.track(this);
        loadBannerAd();
        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_PackageDetail_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS,getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        // A failed cast or missing action bar is only logged, and in that case setHasOptionsMenu
        // is skipped and no menu appears.
        try {
            ((androidx.appcompat.app.AppCompatActivity)getActivity()).getSupportActionBar()
            .setTitle(AppState.selectedNetwork+" Package Details");
            setHasOptionsMenu(true);
        } catch(Exception e){
            Log.d("detail",""+e.getMessage());
        }
        // The helper holds this fragment so permission results can be forwarded back to it.
        requestSender = new CallSmsHelper(getContext(), this);
        btnDeactivate = (Button)rootView.findViewById(R.id.btn_deactivated);


        // Must be opened before any favourite or reminder handler runs, because those use this
        // field.
        database = new AppDaoMaster
                .DevOpenHelper(getContext(), "networks-db")
                .getWritableDb();



        // The keys are read exactly as the bundle producer writes them; a missing key leaves the
        // field null.
        title=  getPackageBundle().getString("title");
        detail= getPackageBundle().getString("detail");
        volume= getPackageBundle().getString("voloume");
        validFor= getPackageBundle().getString("valid");
        charges= getPackageBundle().getString("rs");
        activateCode= getPackageBundle().getString("actcode");
        activateText= getPackageBundle().getString("subTxt");
        activateType= getPackageBundle().getString("subType");
        deactivateCode= getPackageBundle().getString("deactcode");
        id= getPackageBundle().getString("id");
        checkCode= getPackageBundle().getString("chckCode");
        unsubText= getPackageBundle().getString("unsubTxt");
        unsubType= getPackageBundle().getString("unsubType");
        checkText= getPackageBundle().getString("checkTxt");
        checkType= getPackageBundle().getString("checkType");
        unsubCodeText= getPackageBundle().getString("unsubCodeText");



        // The whole row is clickable and is hidden together with its divider when the feature is
        // off.
        LinearLayout autoDeactivationButton = (LinearLayout)rootView.findViewById(R.id.lay7);
        cardDetail =  (CardView)rootView.findViewById(R.id.det_cd);
        View autoDeactivationDividerButton = rootView.findViewById(R.id.view7);

        TextView txtTitle = (TextView)rootView.findViewById(R.id.txt_detail_title);
        TextView txtDetail = (TextView)rootView.findViewById(R.id.txt_detail);
        TextView txtVolume = (TextView)rootView.findViewById(R.id.txt_volume);
        TextView txtValidFor = (TextView)rootView.findViewById(R.id.txt_valid_for);
        TextView txtCharges = (TextView)rootView.findViewById(R.id.txt_charges);
        TextView txtCode = (TextView)rootView.findViewById(R.id.txt_code);
        View txtStatusCheck = (TextView)rootView.findViewById(R.id.txt_status_check);
        TextView txtUnsubCode = (TextView)rootView.findViewById(R.id.txt_unsub_txt);
        txtUnsub = (TextView)rootView.findViewById(R.id.txt_unsub);

        layHeader = (LinearLayout)rootView.findViewById(R.id.lay1);
        imgTitle = (ImageView)rootView.findViewById(R.id.img_title_common_pkg_detail);
        imgFooter = (ImageView)rootView.findViewById(R.id.img_footer_det);
        btnActivate = (Button)rootView.findViewById(R.id.btn_activate);
        switchAutoDeactivation =(SwitchCompat)rootView.findViewById(R.id.switch_auto_deactivation);
        imgAddFav = (ImageView)rootView.findViewById(R.id.img_add_fav);
        View btnCalculator = (ImageView)rootView.findViewById(R.id.img_btn_calculator);

        // Hide the auto-deactivation option unless it is enabled

        try {
            // The row is hidden unless the first settings record's status equals "enable" ignoring
            // case, or when that record is null; any exception, such as an empty list, leaves it
            // visible.
            ExtendedRecord result= (ExtendedRecord) AppState2.appSettingsList.get(0);
            if(result!= null)
           {
               if(!result.getAutoDeactivationStatus().equalsIgnoreCase("enable"))
               {
                   autoDeactivationButton.setVisibility(View.GONE);
                   autoDeactivationDividerButton.setVisibility(View.GONE);
               }
           }
            else
            {
                autoDeactivationButton.setVisibility(View.GONE);
                autoDeactivationDividerButton.setVisibility(View.GONE);
            }

        }catch (Exception e){ }


        // Attached only after every field has been read from the bundle.
        btnActivate.setOnClickListener(this::activatePackage);
        btnDeactivate.setOnClickListener(this::deactivatePackage);
        txtStatusCheck.setOnClickListener(this::checkStatus);

        // Runs after the header and footer views have been looked up, since it sets them.
        applyNetworkTheme();

            try{
                // A non-numeric id is ignored here, so the icon keeps its outline default.
                if(isFavourite(Long.parseLong(this.id))){
                    imgAddFav.setImageResource(R.drawable.ic_favorite_red_48dp);
                }
            }  catch(Exception e){

            }
        try {
            txtTitle.setText(title);
            txtDetail.setText(detail);
            txtVolume.setText(volume);
            txtValidFor.setText(validFor);
            txtCharges.setText(charges);

            // For example "sms" with text "SUB" and code "123" shows "SUB to 123"; other types
            // show the code alone.
            if (activateType.equalsIgnoreCase("sms")) {
                txtCode.setText(activateText + " to " + activateCode);
            } else{
                txtCode.setText(activateCode);
            }
            // Non-SMS entries show the unsubscribe code text only when both the text and the code
            // are exactly empty; otherwise they show the code.
            if (unsubType.equalsIgnoreCase("sms")) {
                txtUnsubCode.setText(unsubText + " to " + deactivateCode);
            } else {
                if(unsubText.equals("")&&deactivateCode.equals("")){
                    txtUnsubCode.setText(unsubCodeText);
                } else{
                    txtUnsubCode.setText(deactivateCode);
                }
            }
            // Checked before the change listener is attached below, so pre-checking the switch
            // neither opens the dialog nor sets reminderScheduled.
            alarmFlag= getPackageBundle().getString("alrmFlg");
            if(alarmFlag.equals("true")){
                switchAutoDeactivation.setChecked(true);
            }

        }  catch(Exception e){

        }

        // Attached last, so the setup code above cannot trigger any of these handlers.
        imgAddFav.setOnClickListener(this::toggleFavourite);
        switchAutoDeactivation.setOnCheckedChangeListener(this::onAutoDeactivationChanged);
        autoDeactivationButton.setOnClickListener(this::toggleSwitch);
        btnCalculator.setOnClickListener(this::openCalculator);

        return rootView;
    }

    /**
     * Report sends the title, network, label and the code formatted as on screen; every item
     * returns true, so each selection counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if(item.getItemId()== R.id.item_report){
            HashMap<String, String> data = new HashMap<>();
            data.put("package_title", title);
            data.put("network_type", AppState.selectedNetwork);
            data.put("package_type", AppState.selectedLabel);

            if (activateType.equalsIgnoreCase("sms")) {
                data.put("package_code", activateText + " to " + activateCode);
            } else{
                data.put("package_code", activateCode);
            }
            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(), data);
        } else  if(item.getItemId()== R.id.item_share){
            sharePackage();
        }
         return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so CallSmsHelper can continue the call or SMS it asked permission
        // for.
        requestSender.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDismiss() {
        // If the switch was on, this change fires the listener and runs the cancel branch, which
        // also clears reminderScheduled.
        switchAutoDeactivation.setChecked(false);
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState)
    {
        super.onViewCreated(view,savedInstanceState);
    }
    /**
     * Every field read goes to this shared static bundle, not to the fragment's own arguments.
     */
    public Bundle getPackageBundle(){
        return AppState2.bundle;
    }

}
