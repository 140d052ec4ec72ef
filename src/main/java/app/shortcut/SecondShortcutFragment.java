/*
 * Filters the cached favourites down to those whose number matches the selected network, ignoring
 * case. The matches are shown in a vertical list that is built once per view creation.
 */
package app.shortcut;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FavListAdapter;
import app.core.AppCache;
import app.core.AppState;
import app.db.schema.Favourite;

import com.solrivo.allnetworkpackages.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Second shortcut of the hub's action bar: the favourites saved for the selected network (the
 * detail screens store the network in the favourite's number). A row opens its detail screen.
 */
public class SecondShortcutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.shortcut_list, container, false);

        // A fresh list each time, so the adapter never holds AppCache.favourites itself and
        // creating the view again does not duplicate rows.
        List<Favourite> favourites = new ArrayList<>();
        for (Favourite favourite : AppCache.favourites) {
            // A favourite with a null number never matches, since equalsIgnoreCase(null) returns
            // false.
            if (AppState.selectedNetwork.equalsIgnoreCase(favourite.getNumber())) {
                favourites.add(favourite);
            }
        }

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view_simple);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new FavListAdapter(getActivity(), favourites));
        return rootView;
    }
}
