/*
 * Logs a screen view and uses its "name" argument to put either UnsubRemindersFragment or
 * UpdatesFragment into frame_notif under a matching toolbar title.
 */
package app.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

public class NotificationsHostFragment extends Fragment {

    View rootView;
    FirebaseAnalytics analytics;

    /**
     * Treats the context as an AppCompatActivity and commits without adding to the back stack, so
     * back leaves the host rather than emptying frame_notif; errors are ignored.
     */
    private void showNotifFragment(Fragment fragment) {
        try{
        AppCompatActivity act = (AppCompatActivity)getContext();
        FragmentTransaction fragmentTransaction = act.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(com.solrivo.allnetworkpackages.R.id.frame_notif, fragment);
        fragmentTransaction.commit();
        }catch(Exception ex){}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(com.solrivo.allnetworkpackages.R.layout.notifications_main_screen_frag, container,false);

        analytics = FirebaseAnalytics.getInstance(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Notifications_Screen");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.getClass().getName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        final Toolbar toolBar = (Toolbar)rootView.findViewById(com.solrivo.allnetworkpackages.R.id.toolbar_main);



        // Arguments must carry a "name" key, as NotificationsDialogFragment sets with "notif" or
        // "update". Missing arguments or a missing key throw, and any other value leaves
        // frame_notif empty.
        String name = getArguments().getString("name");

        if(name.equalsIgnoreCase("notif")){
            toolBar.setTitle(" Unsub Reminders   ");
            showNotifFragment(new UnsubRemindersFragment());
        }else if(name.equalsIgnoreCase("update")){
            toolBar.setTitle(" New Notifications   ");
            showNotifFragment(new UpdatesFragment());
        }

        return rootView;
    }
}
