/*
 * Builds a vertical list from the shared summary records each time the view is created, filtering
 * them by network name without regard to case. It passes the result, the empty-state view and the
 * list view to the adapter, which handles expanding and deleting rows.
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

import app.adapter.ExpandableUpdatesAdapter;

import app.core.AppState;
import app.core.AppState2;

import app.db.schema.SummaryRecord;

import app.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen updates list: the stored updates, only those of AppState.selectedNetwork unless it is
 * empty, as in the dialog's updates tab. A row expands to its details; its icon deletes it
 * (ExpandableUpdatesAdapter). The adapter gets its own list, since a delete clears and replaces the shared one.
 */
public class UpdatesFragment extends Fragment {

    RecyclerView recyclerView;
    List updates = new ArrayList<SummaryRecord>();
    private TextView emptyView;
    ExpandableUpdatesAdapter updateAdapter;

    /**
     * Converts dp to whole pixels for the current screen density, rounding to the nearest pixel;
     * for example 20 dp at density 2.0 gives 40 px.
     */
    private int dpToPx(float dp) {
        Resources r = getResources();
        return  Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,r.getDisplayMetrics()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.solrivo.allnetworkpackages.R.layout.simple_full_list, container,false);

        // Puts the network name in the action bar title. When the activity is not an
        // AppCompatActivity or has no support action bar, the exception is swallowed and the title
        // stays as it was.
        try{
            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(AppState.selectedNetwork+" Notifications   ");
        }catch(Exception ex){}

        recyclerView = (RecyclerView) rootView.findViewById(com.solrivo.allnetworkpackages.R.id.recycler_view_simple);
        recyclerView.setBackgroundResource(com.solrivo.allnetworkpackages.R.color.color_background);
        emptyView = rootView.findViewById(com.solrivo.allnetworkpackages.R.id.empty_view);
        emptyView.setText("No Notifications !");

        // An empty selectedNetwork lets every record through; otherwise the match ignores case.
        // For example, with "abc" selected, a record whose network is "ABC" is kept, and one with
        // a null network is dropped because equalsIgnoreCase(null) is false.
        for (SummaryRecord update : AppState2.summaryRecordList) {
            if (AppState.selectedNetwork.equals("") || AppState.selectedNetwork.equalsIgnoreCase(update.getNetwork())) {
                updates.add(update);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A single column with 20 dp of spacing, converted to pixels for this screen.
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, dpToPx(20), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        updateAdapter = new ExpandableUpdatesAdapter(getActivity(), updates, emptyView, recyclerView);
        recyclerView.setAdapter(updateAdapter);

        return rootView;
    }
}
