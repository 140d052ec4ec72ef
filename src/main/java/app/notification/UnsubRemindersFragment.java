/*
 * Shows the full reminders list in one RecyclerView, with an empty-state message when nothing
 * qualifies. onCreateView sets up the list and its UnsubRemindersAdapter over the reminders list.
 * It then fills that list from the static AppState2 record lists: every qualifying record when
 * AppState.selectedNetwork is empty, otherwise only matching ones. The row count after loading
 * decides whether the list or the message is visible.
 */
package app.notification;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UnsubRemindersAdapter;

import app.core.AppState;
import app.core.AppState2;

import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;

import app.decoration.GridSpacingDecoration;
import app.model.ListItemData;

import java.util.ArrayList;
import java.util.List;

public class UnsubRemindersFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Passed to the adapter by reference; the loads refill it in place and notify, so it must not
     * be replaced by a new list.
     */
    List reminders = new ArrayList<ListItemData>();
    private TextView emptyView;
    UnsubRemindersAdapter reminderAdapter;


    /**
     * Rounds dp to whole pixels, so 20 dp at density 1.5 gives 30 px. With no fallback, it needs
     * the fragment attached or getResources throws.
     */
    private int dpToPx(float dp) {
        Resources r = getResources();
        return  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,r.getDisplayMetrics()));
    }

    /**
     * Builds rows with the same sources, order, flags and type strings as the dialog's reminder
     * tab: SimDetails, LocationBased, ProfileRecord, FreeOffers, FreePromo, then SimpleService.
     * With no catch here, an exception reaches onCreateView's catch, and the rows added so far are
     * kept.
     */
    private void loadAllReminders() {

        reminders.clear();
        reminderAdapter.notifyDataSetChanged();
        for(int i=0; i<AppState2.simDetailsList.size(); i++){
            SimDetails simple = (SimDetails) AppState2.simDetailsList.get(i);
            if(simple.getEnabled() == true){
                ListItemData item = new ListItemData();
                item.setId(simple.getRecordId());
                item.setType("simple");
                item.setLabel(simple.getCode());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.locationBasedList.size(); i++){
            LocationBased locationBased = (LocationBased) AppState2.locationBasedList.get(i);
            if(locationBased.getOpen() == true){
                ListItemData item = new ListItemData();
                item.setId(locationBased.getId());
                item.setType("lbc");
                item.setLabel(locationBased.getName());
                reminders.add(item);
            }
        }

        for(int i=0; i<AppState2.profileRecordList.size(); i++){
            ProfileRecord profile = (ProfileRecord) AppState2.profileRecordList.get(i);
            if(profile.getAlmFlg() == true){
                ListItemData item = new ListItemData();
                item.setId(profile.getId());
                item.setType("allInOne");
                item.setLabel(profile.getTitle());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.freeOffersList.size(); i++){
            FreeOffers freeOffer = (FreeOffers) AppState2.freeOffersList.get(i);
            if(freeOffer.getActive() == true){
                ListItemData item = new ListItemData();
                item.setId(freeOffer.getId());
                item.setType("freeOffer");
                item.setLabel(freeOffer.getName());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.freePromoList.size(); i++){
            FreePromo freePromo = (FreePromo) AppState2.freePromoList.get(i);
            if(freePromo.getActive() == true){
                ListItemData item = new ListItemData();
                item.setId(freePromo.getId());
                item.setType("freePromo");
                item.setLabel(freePromo.getName());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.simpleServiceList.size(); i++){
            SimpleService simple = (SimpleService) AppState2.simpleServiceList.get(i);
            if(simple.isActive() == true){
                ListItemData item = new ListItemData();
                item.setId(simple.getId());
                item.setType("simpleServices");
                item.setLabel(simple.getName());
                reminders.add(item);
            }
        }
        reminderAdapter.notifyDataSetChanged();
    }

    /**
     * Adds a case-insensitive match against AppState.selectedNetwork on getPeriod, getPostalCode,
     * getNetwork, getEndDate, getEndDate and getCategory respectively. The match is tested before
     * the flag, so a null field throws even on a disabled record. For example, with
     * selectedNetwork "x", an enabled SimDetails whose period is "X" gives one "simple" row.
     */
    private void loadCategoryReminders() {

        reminders.clear();
        reminderAdapter.notifyDataSetChanged();
        for(int i=0; i<AppState2.simDetailsList.size(); i++){
            SimDetails simple = (SimDetails) AppState2.simDetailsList.get(i);
            if(simple.getPeriod().equalsIgnoreCase(AppState.selectedNetwork) && simple.getEnabled() == true){
                ListItemData item = new ListItemData();
                item.setId(simple.getRecordId());
                item.setType("simple");
                item.setLabel(simple.getCode());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.locationBasedList.size(); i++){
            LocationBased locationBased = (LocationBased) AppState2.locationBasedList.get(i);
            if(locationBased.getPostalCode().equalsIgnoreCase(AppState.selectedNetwork) && locationBased.getOpen() == true){
                ListItemData item = new ListItemData();
                item.setId(locationBased.getId());
                item.setType("lbc");
                item.setLabel(locationBased.getName());
                reminders.add(item);
            }
        }

        for(int i=0; i<AppState2.profileRecordList.size(); i++){
            ProfileRecord profile = (ProfileRecord) AppState2.profileRecordList.get(i);
            if(profile.getNetwork().equalsIgnoreCase(AppState.selectedNetwork) && profile.getAlmFlg() == true){
                ListItemData item = new ListItemData();
                item.setId(profile.getId());
                item.setType("allInOne");
                item.setLabel(profile.getTitle());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.freeOffersList.size(); i++){
            FreeOffers freeOffer = (FreeOffers) AppState2.freeOffersList.get(i);
            if(freeOffer.getEndDate().equalsIgnoreCase(AppState.selectedNetwork) && freeOffer.getActive() == true){
                ListItemData item = new ListItemData();
                item.setId(freeOffer.getId());
                item.setType("freeOffer");
                item.setLabel(freeOffer.getName());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.freePromoList.size(); i++){
            FreePromo freePromo = (FreePromo) AppState2.freePromoList.get(i);
            if(freePromo.getEndDate().equalsIgnoreCase(AppState.selectedNetwork) && freePromo.getActive() == true){
                ListItemData item = new ListItemData();
                item.setId(freePromo.getId());
                item.setType("freePromo");
                item.setLabel(freePromo.getName());
                reminders.add(item);
            }
        }
        for(int i=0; i<AppState2.simpleServiceList.size(); i++){
            SimpleService simple = (SimpleService) AppState2.simpleServiceList.get(i);
            if(simple.getCategory().equalsIgnoreCase(AppState.selectedNetwork) && simple.isActive() == true){
                ListItemData item = new ListItemData();
                item.setId(simple.getId());
                item.setType("simpleServices");
                item.setLabel(simple.getName());
                reminders.add(item);
            }
        }

        reminderAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The layout must contain recycler_view_simple and empty_view; a missing id returns null
        // from findViewById, and the calls on it below throw.
        View rootView = inflater.inflate(com.solrivo.allnetworkpackages.R.layout.simple_full_list, container,false);

         // Clears AppState.pendingCategory each time this view is created. The title goes through
         // the activity's action bar, and any error, such as no action bar, just skips it.
         AppState.pendingCategory = "";
        try{
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(AppState.selectedNetwork+" Reminders   ");
        }catch(Exception ex){}

        recyclerView = (RecyclerView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.recycler_view_simple);
        recyclerView.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_background);
        emptyView = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.empty_view);
        emptyView.setText("No Reminders !");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, dpToPx(20), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before the loads below, since both start by calling
        // reminderAdapter.notifyDataSetChanged(); created later, that call would throw and the catch would leave the
        // list empty.
        reminderAdapter = new UnsubRemindersAdapter(getActivity(), reminders, emptyView, recyclerView);
        recyclerView.setAdapter(reminderAdapter);

        try{
            // A null selectedNetwork throws here, and the catch still lets the visibility check
            // below run on whatever rows exist.
            if(AppState.selectedNetwork.equals("")){
                loadAllReminders();
            }else{
                loadCategoryReminders();
            }
        }catch(Exception ex){}

        // Decides visibility once, from the rows present after loading. For example, a selected
        // network that no record matches leaves 0 rows, so the list is GONE and "No Reminders !"
        // shows. Otherwise the message becomes INVISIBLE, which still keeps its layout space.
        if(reminders.size() == 0){
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
        }

        return rootView;
    }
}
