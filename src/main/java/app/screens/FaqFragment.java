/*
 * Shows the FAQ list as a vertical RecyclerView fed by FaqAdapter, after logging a screen-view
 * event to Firebase Analytics. The view is rebuilt and the event is logged on each onCreateView
 * call.
 */
package app.screens;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solrivo.allnetworkpackages.R;

import app.adapter.FaqAdapter;
import app.decoration.GridSpacingDecoration;

public class FaqFragment extends Fragment {

    RecyclerView recyclerView;

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Converts density-independent pixels to whole pixels for this device; for example, 10dp at
     * density 2.0 gives 20 px, and at density 1.5 gives 15 px after Math.round.
     */
    private int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.faq_fragment, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Main_Navigation_FAQ_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_simple);
        FaqAdapter adapter = new FaqAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Adds item spacing of 10dp converted to pixels, with 1 and true as the other decoration
        // arguments.
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, dpToPx(10), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundResource(R.color.color_gray_background);

        return view;
    }

}
