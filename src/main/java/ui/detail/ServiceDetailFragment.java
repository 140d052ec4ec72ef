/*
 * Shows one service's details from the shared argument bundle in AppState2, themes the header and
 * footer by network, and lets the user activate or deactivate the service through CallSmsHelper,
 * mark it as a favourite, report or share it, and set or cancel an auto-deactivation reminder.
 * onCreateView wires everything and opens the database once into writableDb, which the reminder
 * switch and addFavourite then reuse. Turning the switch on opens AlarmTimeDialog with this
 * fragment as its DismissCallback. Turning it off deletes the alarm row and cancels its broadcast.
 * Favourite and alarm changes reload the cached lists in AppCache and AppState2, so other screens
 * read the new state.
 */
package ui.detail;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.ads.BannerAdLoader;
import app.core.AppCache;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.ExtendedRecord;
import app.db.schema.Favourite;
import app.db.schema.SimpleService;
import app.db.schema.AlarmNotification;

import alarmdialog.AlarmTimeDialog;
import alarmdialog.AnalyticsTracker;
import alarmdialog.ChargesEventLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.FavouriteDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;

import callbacks.DismissCallback;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.HashMap;

public class ServiceDetailFragment extends Fragment implements View.OnClickListener,DismissCallback {
    /**
     * Read from the "alrmFlg" argument; the string "true" starts the reminder switch in the
     * checked state.
     */
    String alarmFlag="false";
    /**
     * Set when the reminder dialog is opened and cleared in the cancel branch, so a repeated
     * checked event does not open a second dialog.
     */
    boolean reminderOnOff =false;
    Button activate,deactivate;
    LinearLayout autoDeactivationLayout;
    View autoDeactivationDivider;
    TextView title_tv,detail_tv,code_tv,charges_tv,unsub_tv,note_tv;
    String title,detail,code,charges,note,unsubDetail;
    SwitchCompat autoDeactivation;
    String subType,subText,subCode,unsubType,unsubText,unsubCode;
    CallSmsHelper packageActions;
    View root_view;
    ImageView image_header,image_footer,img_fav,calculator;
    LinearLayout linear_header;
    /**
     * Holds the favourite state found when the view was built; the click handler checks the cache
     * again instead of reading this.
     */
    boolean flag=false;
    /**
     * Service row id kept as text and parsed with Long.parseLong wherever it is used, so it must
     * be numeric.
     */
    String id;
    /**
     * Opened in onCreateView and shared by the reminder switch and addFavourite; removeFavourite
     * opens and closes its own connection instead.
     */
    Database writableDb;

    private FirebaseAnalytics analytics;
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added by the host or other fragments from stacking with this
        // screen's menu.
        menu.clear();
        inflater.inflate(R.menu.detail_screen_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_detail_for_simple_service,container,false);

        // The cast and getSupportActionBar can throw if the host has no support action bar; the
        // exception is swallowed, and setHasOptionsMenu is then skipped too, so the screen shows
        // no menu.
        try
        {
            ( (androidx.appcompat.app.AppCompatActivity )getActivity()).getSupportActionBar().setTitle("Details");
            setHasOptionsMenu(true);
        }catch (Exception e){}

        BannerAdLoader.INSTANCE.loadMediumRectangle(getActivity(), root_view.findViewById(R.id.ad_lay_rectangle),getString(R.string.banner_ad_code));

        // Logs one screen-view event each time the view is created.
        analytics = FirebaseAnalytics.getInstance(getActivity());
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Networks_Menu_Navigation_ServicesDetail_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        // The helper receives this fragment, and onRequestPermissionsResult forwards permission
        // results back to it.
        packageActions = new CallSmsHelper(getContext(),this);
        // DevOpenHelper opens the "networks-db" database; every DAO session in this class is built
        // on top of it.
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(getContext(), "networks-db");
        writableDb = helper.getWritableDb();
        autoDeactivationLayout = root_view.findViewById(R.id.lay9);
        autoDeactivationDivider = root_view.findViewById(R.id.view9);

        linear_header = root_view.findViewById(R.id.lay1);
        image_header = root_view.findViewById(R.id.img_title_activated_sim);
        calculator = root_view.findViewById(R.id.img_btn_calculator);
        image_footer = root_view.findViewById(R.id.img_footer_det);

        detail_tv = root_view.findViewById(R.id.txt_detail);
        title_tv = root_view.findViewById(R.id.txt_detail_title);
        code_tv = root_view.findViewById(R.id.txt_code);
        unsub_tv = root_view.findViewById(R.id.txt_unsub_detail);
        charges_tv = root_view.findViewById(R.id.txt_charges);
        note_tv = root_view.findViewById(R.id.txt_note);
        autoDeactivation = root_view.findViewById(R.id.switch_auto_deactivation);

        // All texts come from the shared static bundle, so the keys must match those written by
        // the screen that opened this one; subType, unsubType, unsubText, unsubCode, code,
        // charges, id and alrmFlg must be present because they are dereferenced below.
        title = getDetailArgs().getString("title");
        detail = getDetailArgs().getString("detail");
        code = getDetailArgs().getString("code");
        charges = getDetailArgs().getString("charges");
        note = getDetailArgs().getString("note");
        unsubDetail = getDetailArgs().getString("unsubDetail");


        subType = getDetailArgs().getString("subType");
        subText = getDetailArgs().getString("subtxt");
        subCode = getDetailArgs().getString("subCode");


        unsubCode = getDetailArgs().getString("unsubCode");
        unsubText = getDetailArgs().getString("unsubtxt");
        unsubType = getDetailArgs().getString("unsubtype");
        id  = getDetailArgs().getString("id");
        activate = root_view.findViewById(R.id.btn_activate);
        deactivate = root_view.findViewById(R.id.btn_deactivated);
        activate.setOnClickListener(this);
        deactivate.setOnClickListener(this);
        try
        {
            // Only the first settings record is read; if its auto-deactivation status is anything
            // but "enable", in any case, the reminder row and its divider are hidden. An empty
            // list or a record of another type throws, and the row stays visible.
            ExtendedRecord r = (ExtendedRecord) AppState2.appSettingsList.get(0);
           if(r!=null){

               if(!r.getAutoDeactivationStatus().equalsIgnoreCase("enable"))
               {
                   autoDeactivationLayout.setVisibility(View.GONE);
                   autoDeactivationDivider.setVisibility(View.GONE);
               }
           }
        }catch(Exception e){}

        // Tapping anywhere on the row flips the switch, which fires the checked-change listener
        // set below.
        autoDeactivationLayout.setOnClickListener(v ->
        {
            if(autoDeactivation.isChecked())
            {
                autoDeactivation.setChecked(false);
            }
            else{
                autoDeactivation.setChecked(true); }
        });

        // The network comes from the global selection, and the "netType" argument is used only
        // when that selection is empty. A name matching no case keeps the layout's default colours
        // and images.
        String type =AppState.selectedNetwork;
        if(type.isEmpty()==true)
        {
           type= getDetailArgs().getString("netType");
        }
        switch (type)
        {
            case "Jazz":

                linear_header.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                image_header.setImageResource(R.drawable.ic_jazz_header);
                image_footer.setImageResource(R.drawable.ic_footer_jazz);

                break;
            case "Zong":

                linear_header.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                image_header.setImageResource(R.drawable.ic_zong_header);
                image_footer.setImageResource(R.drawable.ic_footer_zong);
                break;
            case "Ufone":

                linear_header.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                image_header.setImageResource(R.drawable.ic_ufone_header);
                image_footer.setImageResource(R.drawable.ic_footer_ufone);
                break;
            case "Ptcl":

                linear_header.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                image_header.setImageResource(R.drawable.ic_ptcl_header);
                image_footer.setImageResource(R.drawable.ic_footer_ptcl);
                break;
            case "Telenor":

                linear_header.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                image_header.setImageResource(R.drawable.ic_telenor_header);
                image_footer.setImageResource(R.drawable.ic_footer_telenore);
                break;
            case "Warid":
                linear_header.setBackgroundResource(R.color.color_pg3_h_bg_warid);
                image_header.setImageResource(R.drawable.ic_warid_header);
                image_footer.setImageResource(R.drawable.ic_footer_warid);
                break;
        }
        // SMS unsubscribes read as text then code, e.g. unsubText "OFF" and unsubCode "123" give
        // "OFF to 123". Other types show only the code, or the free-form unsubDetail when both
        // text and code are empty.
        if(unsubType.equalsIgnoreCase("sms"))
            unsub_tv.setText(unsubText+" to "+unsubCode);
        else
        {
            if(unsubText.equals("") && unsubCode.equals(""))
                unsub_tv.setText(unsubDetail);
            else
                unsub_tv.setText(unsubCode);
        }
        // For SMS the shown target is the "code" argument rather than subCode, while the activate
        // button sends subCode.
        if(subType.equalsIgnoreCase("sms"))
            code_tv.setText(subText+" to "+code);
        else
            code_tv.setText(code);


        // Checking here, before the listener at the end of this method is attached, restores the
        // stored state without opening the reminder dialog.
        alarmFlag = getDetailArgs().getString("alrmFlg");
        if(alarmFlag.equals("true"))
             autoDeactivation.setChecked(true);

        title_tv.setText(title);
        detail_tv.setText(detail);
        charges_tv.setText(charges);
        note_tv.setText(note);


        // Checked with no dialog pending opens the time picker; every other change, including
        // unchecking from onDismiss, runs the cancel branch.
        autoDeactivation.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            if(isChecked && !reminderOnOff)
            {
                        reminderOnOff =true;
                        // The dialog gets the category, id and title so it can store an alarm row
                        // that the cancel branch below finds by PID and category.
                        AlarmTimeDialog alarmTimeDialog = new AlarmTimeDialog(ServiceDetailFragment.this);
                        FragmentTransaction fm = getParentFragmentManager().beginTransaction();
                        Bundle args = new Bundle();
                        args.putString("category", "simpleServices");
                        args.putString("id", id);
                        args.putString("title" , title);
                        alarmTimeDialog.setArguments(args);
                        alarmTimeDialog.show(fm, "dateD");
                }
            else
                {
                    reminderOnOff =false;
                    // A fresh session each time; the service is marked inactive, its count is
                    // reset to 0, and the row is updated in a transaction.
                    AppDaoMaster daoMaster = new AppDaoMaster(writableDb);
                    DaoSession  daoSession = daoMaster.newSession();
                    AbstractDao ss =  daoSession.getSimpleServicesDao();
                    SimpleService service = (SimpleService) ss.queryBuilder().where(SimpleServicesDao.Properties.Id.eq(Long.parseLong(id))).build().unique();
                    service.setActive(false);
                    service.setCount(0L);
                    ss.updateInTx(service);

                    // The global list is reloaded so the services list shows the new state the
                    // next time it reads it.
                    AppState2.simpleServiceList.clear();
                    AppState2.simpleServiceList = daoSession.getSimpleServicesDao().loadAll();

                    // The alarm row for this service, matched by PID and the "simpleServices"
                    // category, has a row id that serves as the PendingIntent request code; with
                    // no row, 0 is used.
                    QueryBuilder qb = daoSession.queryBuilder(AlarmNotification.class)
                            .where(AlarmNotificationDao.Properties.PID.eq(id),AlarmNotificationDao.Properties.Category.eq("simpleServices"));
                    String requestCode;
                    AlarmNotification notificationRecord = (AlarmNotification)qb.unique();
                    if(notificationRecord != null)
                    {
                        requestCode=String.valueOf(notificationRecord.getId());
                    }
                    else
                    {
                        requestCode="0";
                    }

                    // Deleting through a query skips the identity scope, so the scopes are cleared
                    // before loadAll to make it read the database rather than cached entities.
                    qb.buildDelete().executeDeleteWithoutDetachingEntities();
                    daoSession.clearIdentityScopes();
                    AppState2.alarmNotifications.clear();
                    AppState2.alarmNotifications = daoSession.getAlarmNotificationDao().loadAll();

                    // The cancel only matches if the request code and an Intent to AlarmReceiver
                    // with the same action, data and extras as the scheduled one are used; both
                    // the alarm and the PendingIntent itself are cancelled.
                    AlarmManager alarmMgr = (AlarmManager)getContext().getSystemService(Context.ALARM_SERVICE);
                    Intent i = new Intent(getContext(), AlarmReceiver.class);
                    PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(getContext(), Integer.parseInt(requestCode), i, PendingIntent.FLAG_UPDATE_CURRENT
                            | PendingIntent.FLAG_IMMUTABLE);
                    alarmMgr.cancel(pendingIntentCancel);
                    pendingIntentCancel.cancel();

                    // a null result means no matching broadcast is registered anymore
                    PendingIntent pendingIntentRemove = PendingIntent.getBroadcast(getContext(), Integer.parseInt(requestCode), i, PendingIntent.FLAG_NO_CREATE
                            | PendingIntent.FLAG_IMMUTABLE);
                    // The toast appears only when the FLAG_NO_CREATE lookup returns null.
                    if(pendingIntentRemove==null)
                    {
                        Toast.makeText(getContext(),"Auto Reminder Cancelled",Toast.LENGTH_SHORT).show();
                    }
                }
        });

        img_fav = root_view.findViewById(R.id.img_add_fav);

           // The favourite result is stored in flag and also picks the filled heart icon when the
           // service is already a favourite.
           if((flag= isFavourite(Long.parseLong(id))))
               img_fav.setImageResource(R.drawable.ic_favorite_red_48dp);

         img_fav.setOnClickListener(v ->
                 {
                     // Each tap checks the cache again, so the icon and the action follow the
                     // latest add or remove.
                     if(!isFavourite(Long.parseLong(id)))
                     {
                         final AnimatedVectorDrawableCompat c =
                                 AnimatedVectorDrawableCompat.create(getContext(),R.drawable.moving);
                         img_fav.setImageDrawable(c);
                         // The insert is posted to a Handler and runs after this click returns, so
                         // the animation starts first.
                         postAddFavourite(title ,id);
                     }
                     else
                     {
                         Toast.makeText(getContext(),"removed from favourites",Toast.LENGTH_SHORT).show();
                         img_fav.setImageResource(R.drawable.ic_favorite_border_red_48dp);
                         postRemoveFavourite(id);
                     }
                 });

            calculator.setOnClickListener(v ->
                            {
                                // Charges containing one of the free phrases are only shown in a
                                // toast.
                                if(charges.contains("Free Of Cost")||charges.contains("Balance Not Required")
                                        ||charges.contains("Free / No Balance"))
                                {
                                    Toast.makeText(getContext(),""+charges,Toast.LENGTH_SHORT).show();
                                }
                                else  {
                                    // Case-insensitive, so "Rs 10 (Load)" toasts "Rs 10 (Load)
                                    // required" and returns without logging.
                                    if(charges.toLowerCase().contains("(load)"))
                                    {
                                        Toast.makeText(getContext(),charges+" required",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The event carries the title, the charges and the load
                                    // percentage from the first settings record.
                                    HashMap<String, String> map = new HashMap<>();
                                    String percentage =  ((ExtendedRecord) AppState2.appSettingsList.get(0)).getLoadPercentage();
                                    map.put("package_title", title);
                                    map.put("charges", charges);
                                    map.put("load_percentage",percentage);
                                    ChargesEventLogger.Companion.getInstance().logEvent(getActivity(),map);
                                }
                            }
                    );
        return root_view;
    }

    private void postRemoveFavourite(String mFavId) {
        // new Handler() binds to the calling thread's Looper, so removal runs later on that same
        // thread.
        Handler h = new Handler();
        h.post(() -> removeFavourite(mFavId));
    }

    private void postAddFavourite(String title, String mId) {
        Handler h = new Handler();
        h.post(() -> addFavourite(mId, title));
    }

    /**
     * Scans every cached favourite and returns true if any has this id and the type
     * "simpleServices", compared without regard to case.
     */
    boolean isFavourite(long id)
    {
        boolean f = false;
        for (int i = 0; i < AppCache.favourites.size(); i++)
        {
            Favourite favourite = (Favourite) AppCache.favourites.get(i);
            if(id==favourite.getId() && favourite.getType().equalsIgnoreCase("simpleServices"))
            {
                f = true;
            }
        }
        return f;
    }

    /**
     * Inserts a favourite keyed by the service id, storing the selected network in the number
     * field and the type "simpleServices", then reloads AppCache.favourites from the database.
     */
    private void addFavourite(String favId, String title) {
        AppDaoMaster daoMaster = new AppDaoMaster(writableDb);
        DaoSession daoSession = daoMaster.newSession();
        AbstractDao favouriteDao = daoSession.getFavouriteDao();

        Favourite favourite = new Favourite();
        favourite.setId(Long.valueOf(favId));
        favourite.setNumber(AppState.selectedNetwork);
        favourite.setName(title);
        favourite.setType("simpleServices");
        favouriteDao.insert(favourite);


        AppCache.favourites.clear();
        AppCache.favourites = daoSession.getFavouriteDao().loadAll();

        Toast.makeText(getContext(), "Added to favourites",Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes the favourite matching this id and the "simpleServices" category on its own
     * connection, clears the identity scopes so loadAll reads fresh rows, reloads the cache, and
     * closes the connection.
     */
    private void removeFavourite(String mFavId) {

        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(getContext(), "networks-db");
        Database writableDb = helper.getWritableDb();

        AppDaoMaster daoMaster = new AppDaoMaster(writableDb);
        DaoSession daoSession = daoMaster.newSession();
        daoSession.queryBuilder(Favourite.class)
                .where(FavouriteDao.Properties.Id.eq(Long.valueOf(mFavId)),FavouriteDao.Properties.Category.eq("simpleServices"))
                .buildDelete().executeDeleteWithoutDetachingEntities();

        daoSession.clearIdentityScopes();

        AppCache.favourites.clear();
        AppCache.favourites = daoSession.getFavouriteDao().loadAll();
        writableDb.close();
    }



    /**
     * Returns the static bundle in AppState2 rather than this fragment's own arguments, so its
     * contents are whatever the previous screen stored last.
     */
    public Bundle getDetailArgs()
    {
        return AppState2.bundle;
    }
    @Override
    public void onClick(View v)
    {

        // Activate needs a non-blank subCode and subType; deactivate needs only a non-blank
        // unsubCode. Both pass the action name to CallSmsHelper, which shows the dialog.
        switch (v.getId())
        {
            case R.id.btn_activate:
            {
               if(!subCode.trim().isEmpty())
               {
                   if(!subType.trim().isEmpty())
                   {
                       packageActions.showDialogWithOptions(subCode,subText,subType,title,"activate");
                   }
                   else
                   {
                       Toast.makeText(getContext(),"Service not available!",Toast.LENGTH_SHORT).show();
                   }
               }
               else
               {
                   Toast.makeText(getContext(),"Service not available!",Toast.LENGTH_SHORT).show();
               }
            }
            break;
            case R.id.btn_deactivated:
            {
             if(!unsubCode.trim().isEmpty())
            {
                packageActions.showDialogWithOptions(unsubCode,unsubText,unsubType,title,"deactivate");
            }
            else
            {
                Toast.makeText(getContext(),"Service not available!",Toast.LENGTH_SHORT).show();
            }
            }
            break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // Report sends the title, selected network, the fixed type "services" and the code
        // formatted as on screen, e.g. "text to code" for SMS.
        if(item.getItemId()==R.id.item_report)
        {


            HashMap<String, String> map = new HashMap<>();
            map.put("package_title", title);


            String networkType = AppState.selectedNetwork;
            map.put("network_type", networkType);
            map.put("package_type", "services");
            if(subType.equalsIgnoreCase("sms"))
            {
                map.put("package_code", subText +" to "+ code);
            }
            else
            {
                map.put("package_code", code);
            }
            AnalyticsTracker.Companion.getInstance().sendReport(getActivity(), map);

        }
        else if(item.getItemId()==R.id.item_share)
        {
            // Share builds plain text of title, note, charges and code in the same SMS format,
            // followed by a download line.
            Intent shareIntent= new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
            String shareMessage= title + "\n\n"+ "Note:  "+ note+"\n";
            shareMessage += "Charges:  "+ charges+"\n";
            if(subType.equalsIgnoreCase("sms"))
                shareMessage+= "code:  "+subText+" to "+code +"\n\n";
            else
                shareMessage+= "code:  "+code+"\n\n";
            shareMessage += "Please download the app for more details.\n\n";
            shareMessage += "https://download.example/app";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share Package"));
        }
        // Returns true for any item, so no selection is passed on to other handlers.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CallSmsHelper asked for the permissions, so it handles the results.
        packageActions.onPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDismiss() {

        // Unchecking fires the listener's cancel branch, which clears reminderOnOff and removes
        // any stored alarm.
        autoDeactivation.setChecked(false);

    }
}
