/*
 * Builds one list that shows the helplines matching the current network selection, then the
 * emergency numbers, by joining two adapters in a single RecyclerView. It reads the shared
 * AppData.helpLineList and AppState.selectedNetwork only when the view is created, so a later
 * change of network shows up only once the view is recreated.
 */
package app.helpline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EmergencyHelpAdapter;
import app.adapter.EmergencyAdapter;
import app.core.AppData;
import app.core.AppState;
import app.db.schema.HelpLineItem;

import com.solrivo.allnetworkpackages.R;

import java.util.ArrayList;
import java.util.List;

/**
 * First shortcut of the hub's action bar: the helplines of the selected network, followed by the
 * emergency numbers. A row opens the call/SMS dialog.
 */
public class FirstShortcutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.shortcut_list, container, false);

        List<HelpLineItem> helpLines = new ArrayList<>();
        for (HelpLineItem item : AppData.helpLineList) {
            // selectedNetwork is the receiver, so it must be non-null; an item with a null network
            // fails the match, while "ABC" matches "abc".
            if (AppState.selectedNetwork.equalsIgnoreCase(item.getNetwork())) {
                helpLines.add(item);
            }
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_simple);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // ConcatAdapter lists every row of the first adapter before any row of the second, so with
        // no matching helpline only the emergency rows appear.
        recyclerView.setAdapter(new ConcatAdapter(new EmergencyHelpAdapter(getContext(), helpLines, this),
                new EmergencyAdapter(getContext(), this)));
        return rootView;
    }
}
