/*
 * Shows a dialog with two tabs, updates and reminders, that share one RecyclerView, plus a
 * connection status banner that refreshes while the dialog is resumed. onCreateView builds both
 * adapters over updateItems and reminderItems. It fills those lists once from the static AppState2
 * record lists: every qualifying record when AppState.selectedNetwork is empty, otherwise only
 * records matching it. It then shows the updates tab. The tab buttons swap which adapter the
 * RecyclerView uses, and the view-all link opens the full screen for the current tab and dismisses
 * the dialog. onResume starts a Timer that posts the status check to the handler at a fixed rate,
 * and onPause cancels it.
 */
package app.notification;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlarmListAdapter;
import app.adapter.UpdatesAdapter;

import app.core.AppState;
import app.core.AppState2;

import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;
import app.db.schema.SummaryRecord;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.utils.CustomLinearLayoutManager;

import app.decoration.GridSpacingDecoration;
import app.model.ListItemData;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NotificationsDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog and handed to both adapters in onCreateView, so onCreateDialog must
     * run first; DialogFragment calls it while building the layout inflater, before onCreateView.
     */
    Dialog dialog;
    View rootView;
    FirebaseAnalytics analytics;
    TextView statusText;
    TextView statusDetailText;
    TextView notifTabButton;
    TextView updateTabButton;
    TextView viewAllText;

    ImageView statusImage;

    AlarmListAdapter reminderAdapter;
    UpdatesAdapter updateAdapter;
    /**
     * Exactly one of notifSelected and updateSelected is true. The updates tab starts selected,
     * and each effective tab click flips both flags together.
     */
    boolean notifSelected = false;
    boolean updateSelected = true;
    /**
     * Both lists are passed to the adapters by reference, so loads clear and refill them in place
     * and then notify; assigning a new list would leave an adapter showing the old one.
     */
    List updateItems = new ArrayList<SummaryRecord>();
    List reminderItems = new ArrayList<ListItemData>();
    Timer refreshTimer;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructs
     * the fragment, so status views are updated on that thread rather than on the Timer thread.
     */
    Handler handler = new Handler();
    /**
     * Picks the banner from one connectivity check; because isNetworkConnected returns false on
     * any error, a failed check shows the offline banner.
     */
    Runnable statusRunnable = new Runnable() {
        @Override
        public void run() {
            if(isNetworkConnected()){
                showOnlineStatus();
            }else{
                showOfflineStatus();
            }
        }
    };


        /**
         * Replaces whatever fills frame_main in the host activity and records the step on the back
         * stack, so back returns to the previous screen; the activity must be an AppCompatActivity
         * or the cast throws.
         */
        private void showMainFragment(Fragment fragment) {
                    FragmentTransaction fragmentTransaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(com.solrivo.allnetworkpackages.R.id.frame_main, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

    /**
     * Rebuilds reminder rows from six AppState2 lists in a fixed order, which is also the display
     * order: enabled SimDetails, open LocationBased, ProfileRecord with getAlmFlg, then active
     * FreeOffers, FreePromo and SimpleService. Two enabled SimDetails and one active FreePromo
     * give three rows, with the two "simple" rows first. Each row holds the record id, a type
     * string naming its source list, and a label. An exception stops the walk and keeps the rows
     * already added.
     */
    private void loadAllReminders() {

        try{

            // Clearing and notifying first means the adapter has already dropped the old rows if a
            // later step throws.
            reminderItems.clear();
            reminderAdapter.notifyDataSetChanged();
            for(int i=0; i<AppState2.simDetailsList.size(); i++){
                SimDetails simple = (SimDetails) AppState2.simDetailsList.get(i);
                if(simple.getEnabled() == true){
                    ListItemData item = new ListItemData();
                    item.setId(simple.getRecordId());
                    item.setType("simple");
                    item.setLabel(simple.getCode());
                    reminderItems.add(item);
                }
            }
            for(int i=0; i<AppState2.locationBasedList.size(); i++){
                LocationBased locationBased = (LocationBased) AppState2.locationBasedList.get(i);
                if(locationBased.getOpen() == true){
                    ListItemData item = new ListItemData();
                    item.setId(locationBased.getId());
                    item.setType("lbc");
                    item.setLabel(locationBased.getName());
                    reminderItems.add(item);
                }
            }

            for(int i=0; i<AppState2.profileRecordList.size(); i++){
                ProfileRecord profile = (ProfileRecord) AppState2.profileRecordList.get(i);
                if(profile.getAlmFlg() == true){
                    ListItemData item = new ListItemData();
                    item.setId(profile.getId());
                    item.setType("allInOne");
                    item.setLabel(profile.getTitle());
                    reminderItems.add(item);
                }
            }
            for(int i=0; i<AppState2.freeOffersList.size(); i++){
                FreeOffers freeOffer = (FreeOffers) AppState2.freeOffersList.get(i);
                if(freeOffer.getActive() == true){
                    ListItemData item = new ListItemData();
                    item.setId(freeOffer.getId());
                    item.setType("freeOffer");
                    item.setLabel(freeOffer.getName());
                    reminderItems.add(item);
                }
            }
            for(int i=0; i<AppState2.freePromoList.size(); i++){
                FreePromo freePromo = (FreePromo) AppState2.freePromoList.get(i);
                if(freePromo.getActive() == true){
                    ListItemData item = new ListItemData();
                    item.setId(freePromo.getId());
                    item.setType("freePromo");
                    item.setLabel(freePromo.getName());
                    reminderItems.add(item);
                }
            }
            for(int i=0; i<AppState2.simpleServiceList.size(); i++){
                SimpleService simple = (SimpleService) AppState2.simpleServiceList.get(i);
                if(simple.isActive() == true){
                    ListItemData item = new ListItemData();
                    item.setId(simple.getId());
                    item.setType("simpleServices");
                    item.setLabel(simple.getName());
                    reminderItems.add(item);
                }
            }
            reminderAdapter.notifyDataSetChanged();
        }catch(Exception ex){}
    }

    /**
     * Copies every summary record in list order with no filtering; a null source list makes addAll
     * throw and leaves updateItems empty.
     */
    private void loadAllUpdates() {

        try{

            updateItems.clear();
            updateAdapter.notifyDataSetChanged();
            updateItems.addAll(AppState2.summaryRecordList);
            updateAdapter.notifyDataSetChanged();
        }catch(Exception ex){}
    }

    /**
     * Counts as connected only when an active network exists and reports both available and
     * connected. No active network gives false, and so does any exception, such as a null activity
     * after the fragment is detached.
     */
    private boolean isNetworkConnected() {
        boolean connected = false;
        try{
        ConnectivityManager cm = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo state = cm.getActiveNetworkInfo();
        if (state != null && state.isAvailable() && state.isConnected()) {
            connected = true;
        }
        }catch(Exception ex){}
        return connected;
    }

    /**
     * Uses the same six sources, order and flags as loadAllReminders, but each record must also
     * match AppState.selectedNetwork ignoring case. The match is on getPeriod, getPostalCode,
     * getNetwork, getEndDate, getEndDate and getCategory respectively. The match is tested before
     * the flag, so a null field throws even on a disabled record and ends the walk with only the
     * rows added so far.
     */
    private void loadCategoryReminders() {

        try{

        reminderItems.clear();
        reminderAdapter.notifyDataSetChanged();
        for(int i=0; i<AppState2.simDetailsList.size(); i++){
            SimDetails simple = (SimDetails) AppState2.simDetailsList.get(i);
            if(simple.getPeriod().equalsIgnoreCase(AppState.selectedNetwork) && simple.getEnabled() == true){
                ListItemData item = new ListItemData();
                item.setId(simple.getRecordId());
                item.setType("simple");
                item.setLabel(simple.getCode());
                reminderItems.add(item);
            }
        }
        for(int i=0; i<AppState2.locationBasedList.size(); i++){
            LocationBased locationBased = (LocationBased) AppState2.locationBasedList.get(i);
            if(locationBased.getPostalCode().equalsIgnoreCase(AppState.selectedNetwork) && locationBased.getOpen() == true){
                ListItemData item = new ListItemData();
                item.setId(locationBased.getId());
                item.setType("lbc");
                item.setLabel(locationBased.getName());
                reminderItems.add(item);
            }
        }

        for(int i=0; i<AppState2.profileRecordList.size(); i++){
            ProfileRecord profile = (ProfileRecord) AppState2.profileRecordList.get(i);
            if(profile.getNetwork().equalsIgnoreCase(AppState.selectedNetwork) && profile.getAlmFlg() == true){
                ListItemData item = new ListItemData();
                item.setId(profile.getId());
                item.setType("allInOne");
                item.setLabel(profile.getTitle());
                reminderItems.add(item);
            }
        }
        for(int i=0; i<AppState2.freeOffersList.size(); i++){
            FreeOffers freeOffer = (FreeOffers) AppState2.freeOffersList.get(i);
            if(freeOffer.getEndDate().equalsIgnoreCase(AppState.selectedNetwork) && freeOffer.getActive() == true){
                ListItemData item = new ListItemData();
                item.setId(freeOffer.getId());
                item.setType("freeOffer");
                item.setLabel(freeOffer.getName());
                reminderItems.add(item);
            }
        }
        for(int i=0; i<AppState2.freePromoList.size(); i++){
            FreePromo freePromo = (FreePromo) AppState2.freePromoList.get(i);
            if(freePromo.getEndDate().equalsIgnoreCase(AppState.selectedNetwork) && freePromo.getActive() == true){
                ListItemData item = new ListItemData();
                item.setId(freePromo.getId());
                item.setType("freePromo");
                item.setLabel(freePromo.getName());
                reminderItems.add(item);
            }
        }
        for(int i=0; i<AppState2.simpleServiceList.size(); i++){
            SimpleService simple = (SimpleService) AppState2.simpleServiceList.get(i);
            if(simple.getCategory().equalsIgnoreCase(AppState.selectedNetwork) && simple.isActive() == true){
                ListItemData item = new ListItemData();
                item.setId(simple.getId());
                item.setType("simpleServices");
                item.setLabel(simple.getName());
                reminderItems.add(item);
            }
        }

        reminderAdapter.notifyDataSetChanged();
        }catch(Exception ex){}
    }
    /**
     * Keeps only summary records whose network matches AppState.selectedNetwork ignoring case; a null
     * network throws, and the catch keeps the records added so far.
     */
    private void loadCategoryUpdates() {

        try{

        updateItems.clear();
        updateAdapter.notifyDataSetChanged();

        for(int i=0; i<AppState2.summaryRecordList.size(); i++){
            SummaryRecord summary = (SummaryRecord) AppState2.summaryRecordList.get(i);
            if(summary.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)){
                updateItems.add(summary);
            }
        }
        updateAdapter.notifyDataSetChanged();
        }catch(Exception ex){}
    }

    /**
     * Plays the image_click animation on the tapped view; any failure is ignored so the click
     * handling that follows still runs.
     */
    private void animateView(View view) {
        Animation pulse = null;
        try{
            pulse = AnimationUtils.loadAnimation(getActivity(), com.solrivo.allnetworkpackages.R.anim.image_click);
            view.startAnimation(pulse);
        }catch(Exception ex){}
    }

    /**
     * The offline banner uses 10 dp side padding on the detail text, against 18.3 dp in the online
     * banner; the status dot sits left of the word with a 2 px gap.
     */
    private void showOfflineStatus() {

        statusDetailText.setPadding(dpToPx(10), 0, dpToPx(10), 0);
        statusImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_sad_face);
        statusText.setText("Offline");
        statusText.setCompoundDrawablesWithIntrinsicBounds(com.solrivo.allnetworkpackages.R.drawable.circle_offline, 0, 0, 0);
        statusText.setCompoundDrawablePadding(2);

        statusDetailText.setText("You're not connected to internet");
    }

    private void showOnlineStatus() {

        statusDetailText.setPadding(dpToPx(18.3f), 0, dpToPx(18.3f), 0);
        statusImage.setImageResource(com.solrivo.allnetworkpackages.R.drawable.ic_smiling_face);
        statusText.setText("Online");
        statusText.setCompoundDrawablesWithIntrinsicBounds(com.solrivo.allnetworkpackages.R.drawable.circle_online, 0, 0, 0);
        statusText.setCompoundDrawablePadding(2);

        statusDetailText.setText("You are connected to internet");
    }

    // Re-checks the connection state every three seconds.
    private void startStatusTimer() {

        // A new Timer is made on each start because a cancelled Timer cannot schedule again.
        // onPause cancels it, so onResume and onPause must stay paired, or a reassigned field
        // would leave an earlier timer running.
        refreshTimer = new Timer();
        // The first check runs at once, with a delay of 0, on the Timer's background thread, which
        // only posts to the handler.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                postStatusCheck();
            }
        }, 0, 3000);
    }

    private void postStatusCheck() {

        handler.post(statusRunnable);
    }

    /**
     * Converts dp to whole pixels by rounding: 10 dp at density 2.0 gives 20 px, and 18.3 dp at
     * density 1.5 gives 27.45, rounded to 27. If resources can't be read, as when the fragment is
     * not attached, the dp value is truncated instead, so 18.3 becomes 18.
     */
    private int dpToPx(float dp) {
        int px = 0;
        try{
            Resources r = getResources();
            px =  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,r.getDisplayMetrics()));
        }catch(Exception ex){
            px = (int) dp;
        }

        return px;
    }

    /**
     * Replaces the fragment in Frame_base1 and records it on the back stack. When Frame_base1
     * already holds an UnsubRemindersFragment or UpdatesFragment, the back stack is popped first,
     * so one list screen replaces the other's entry instead of stacking. The pop is queued before
     * the commit, so it runs first.
     */
    private void replaceBaseFragment(Fragment fragment) {
        try{
            FragmentManager fragManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
            Fragment current_fragment = fragManager.findFragmentById(com.solrivo.allnetworkpackages.R.id.Frame_base1);

            FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
            fragmentTransaction.replace(com.solrivo.allnetworkpackages.R.id.Frame_base1, fragment);

            if (current_fragment instanceof UnsubRemindersFragment || current_fragment instanceof UpdatesFragment) {
                fragManager.popBackStack();
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }catch(Exception ex){}

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Everything after inflation sits in one try, so an exception leaves later wiring undone
        // but still returns the inflated view.
        rootView = inflater.inflate(com.solrivo.allnetworkpackages.R.layout.notifification_dialogue, container,false);
        try{

        analytics = FirebaseAnalytics.getInstance(getActivity());
        analytics.setCurrentScreen(getActivity(), "Notifications_Dialogue_Screen", null);

        statusText = (TextView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_notifcation_status);
        statusDetailText = (TextView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_notifcation_status_detail);
        notifTabButton = (TextView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_notification_pager_notif);
        updateTabButton = (TextView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.btn_notification_pager_update);
        viewAllText = (TextView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.txt_notifcation_view_all);
        statusImage = (ImageView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.img_notifcation_sad_smile);
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.recycler_view_notification);

        // Both adapters are built up front over the shared lists, and a tab switch only swaps
        // which one is attached; each list keeps the rows loaded here and is not reloaded on a tab
        // change.
        reminderAdapter = new AlarmListAdapter(getActivity(), reminderItems, this.dialog);
        updateAdapter = new UpdatesAdapter(getActivity(), updateItems, this.dialog);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // Attaches the updates adapter first, to match updateSelected starting as true.
        recyclerView.setAdapter(updateAdapter);

        notifTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the updates tab is active, so tapping the reminders tab while it
                // is already selected changes nothing.
                if(updateSelected){
                    updateTabButton.setTextColor(Color.BLACK);
                    updateTabButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.notif_pager_left_hollow);

                    notifTabButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.notif_pager_right_solid);
                    notifTabButton.setTextColor(Color.WHITE);

                    notifSelected = true;
                    updateSelected = false;
                    recyclerView.setAdapter(reminderAdapter);
                }
            }
        });


        updateTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(notifSelected){
                    updateTabButton.setTextColor(Color.WHITE);
                    updateTabButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.notif_pager_left_solid);

                    notifTabButton.setBackgroundResource(com.solrivo.allnetworkpackages.R.drawable.notif_pager_right_hollow);
                    notifTabButton.setTextColor(Color.BLACK);
                    notifSelected = false;
                    updateSelected = true;
                    recyclerView.setAdapter(updateAdapter);
                }
            }
        });

        viewAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateView(v);

                // With no selected network, the full screen is NotificationsHostFragment in
                // frame_main, told by its name argument which list to show. With a network
                // selected, the list fragment goes into Frame_base1 instead. The dialog is
                // dismissed after either choice.
                if(notifSelected){
                    if(AppState.selectedNetwork.equals("")){
                        Fragment fragment = new NotificationsHostFragment();
                        Bundle args = new Bundle();
                        args.putString("name", "notif");
                        fragment.setArguments(args);
                        showMainFragment(fragment);
                    }else{
                    replaceBaseFragment(new UnsubRemindersFragment());
                    }
                }else if(updateSelected){
                    if(AppState.selectedNetwork.equals("")){
                        Fragment fragment = new NotificationsHostFragment();
                        Bundle args = new Bundle();
                        args.putString("name", "update");
                        fragment.setArguments(args);
                        showMainFragment(fragment);
                    }else{
                    replaceBaseFragment(new UpdatesFragment());

                    }

                }

                dismiss();
            }
        });

        // An empty AppState.selectedNetwork loads every qualifying record, and any other value
        // loads only matching ones; a null value throws here and skips both loads.
        if(AppState.selectedNetwork.equals("")){
            loadAllUpdates();
            loadAllReminders();
        }else{
            loadCategoryUpdates();
            loadCategoryReminders();
        }
        }catch(Exception ex){}
        return rootView;
    }


    @Override
    public void onPause(){

        super.onPause();

        // Stops status checks while the dialog is not in the foreground; purge drops the cancelled
        // task from the timer's queue.
        if (refreshTimer != null){
            refreshTimer.cancel();
            refreshTimer.purge();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        startStatusTimer();
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    /**
     * Removes the title bar. requestFeature must come before the window's content is set, so it
     * runs here on the freshly created dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog =  super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        this.dialog = dialog;

        return dialog;
    }
}
