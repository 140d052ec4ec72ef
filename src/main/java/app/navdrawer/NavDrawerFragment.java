/*
 * Hosts a navigation drawer around an inner frame, Frame_base1, which first shows a network menu
 * and then the screens picked from the drawer list or from three action-bar shortcuts, all themed
 * by AppState.selectedNetwork. onCreateView looks up the selected network's advance, balance-check
 * and USSD records, installs the toolbar, the drawer list and the toggle, and registers a
 * back-stack listener that onDestroyView removes. A drawer row either opens a confirm dialog that
 * hands a code to CallSmsHelper, or builds a fragment that commitFragmentWithBackStack swaps in
 * after a 300 ms delay. backPressCount and the screen currently in the frame decide whether the
 * previous drawer screen's back-stack entry is popped first. selectedDrawerItem lets the dialogs
 * and the listener clear the row highlight later.
 */
package app.navdrawer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.NetworkSpinnerAdapter;
import app.balance.BalanceFragment;
import app.core.AppData;
import app.core.AppState;
import app.core.AppState2;
import app.core.CallSmsHelper;
import app.db.schema.AdvanceItem;
import app.db.schema.BalanceCheckItem;
import app.db.schema.ItemRecord;
import app.detail.FreeOffersTabsFragment;
import app.detail2.LbcAioFragment;
import app.detail2.LocationPackagesFragment;
import app.detail2.LbcAioDetailFragment;
import app.internet.settings.InternetSettingFragment;
import app.networkmenu.NetworkMenuFragment;
import app.networkmenu.PtclMenuFragment;
import app.notification.NotificationsDialogFragment;
import app.offers.SimOffersFragment;
import app.packages.PackagesFragment;
import app.packages.PackagesFragmentLegacy;
import app.packages.detail.PackageDetailFragment2;
import app.lanririo.FreeResourcesFragment;
import app.ui.detail.NumberCheckFragment;
import ui.detail.ServicesListFragment;
import app.shortcut.SecondShortcutFragment;
import app.helpline.FirstShortcutFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrivo.allnetworkpackages.MainActivity;
import com.solrivo.allnetworkpackages.R;

public class NavDrawerFragment extends Fragment {

    /*Variables*/
    View baseView;
    private DrawerLayout drawerLayout;
    /**
     * Rows are offset by the header: position 0 is the header, 1 to 10 are the ten adapter labels,
     * and 11 comes right after them.
     */
    private ListView drawerList;
    Toolbar toolbar;
    ActionBarDrawerToggle drawerToggle;

    /**
     * This is the activity's support manager, not a child manager, so both the inner Frame_base1
     * and the activity-level frame_main are looked up through it.
     */
    FragmentManager fragmentManager;
    // Added with each view and removed with it, so no listener outlives its drawer list.
    private final FragmentManager.OnBackStackChangedListener backStackListener = this::updateDrawerSelection;
    /**
     * A row of three shortcut views: children 0 to 2 get the shortcut click handlers, and
     * applyCarrierTheme casts children 0 and 2 to TextView.
     */
    LinearLayout actionBar;
    /**
     * Built again for each view with this fragment; it shows the call dialogs and receives the
     * permission results forwarded by onRequestPermissionsResult.
     */
    CallSmsHelper ussdHelper;
    /**
     * Holds the last screen built by selectDrawerItem; the dialog and dial rows set it to null so
     * nothing is committed for them.
     */
    Fragment currentFragment;
    /**
     * These records belong to the selected network and are filled by the load methods; a null
     * record makes its row show "Service not available!".
     */
    AdvanceItem advanceService;
    BalanceCheckItem balanceService;
    ItemRecord ussdService;
    /**
     * The last clicked row position, kept so the dialog, dial and back-stack paths can later
     * uncheck that same row.
     */
    public int selectedDrawerItem = 0;
    LinearLayout navigationHead;
    /**
     * Stays 0 until the first delayed swap after onCreateView; after that,
     * commitFragmentWithBackStack keeps it at 1.
     */
    public int backPressCount = 0;


    /**
     * This callback and the lifecycle callbacks below only log under the tag BaseClass.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d("BaseClass", "onAttach : Called");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("BaseClass", "onViewCreated : Called");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; it is returned at the end as this
        // fragment's view.
        baseView = inflater.inflate(R.layout.base_layout1, container, false);
        // Any work pending in MainActivity.appHelper is handled against the activity before the
        // drawer is built.
        if (MainActivity.appHelper.isPending()) {
            MainActivity.appHelper.handle(getActivity());
        }
        fragmentManager = requireActivity().getSupportFragmentManager();
        ussdHelper = new CallSmsHelper(getContext(), this);
        // Reset for each new view, so the first swap away from the fresh menu adds one back-stack
        // entry without popping anything.
        backPressCount = 0;

        // The lookups run before any row can be clicked, so the click handlers only see records
        // for the current network.
        loadUssdService();
        loadAdvanceService();
        loadBalanceService();


        // The starting menu goes in through replaceFragment, which adds no back-stack entry, so
        // later drawer screens stack over it and back returns to it. The check ignores case, so
        // both "Ptcl" and "PTCL" get PtclMenuFragment.
        if (AppState.selectedNetwork.equalsIgnoreCase("ptcl") == false)
            replaceFragment(new NetworkMenuFragment(), "Simple");
        else
            replaceFragment(new PtclMenuFragment(), "ptcl");

        drawerLayout = baseView.findViewById(R.id.drawer_base1);
        drawerList = baseView.findViewById(R.id.left_drawer2);
        toolbar = baseView.findViewById(R.id.toolbar_base1);

        // * Set a Toolbar to replace the ActionBar.
        setHasOptionsMenu(true);
        // Any failure here, such as a host that is not an AppCompatActivity, is swallowed and
        // setup carries on.
        try {
            ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        } catch (Exception ignored) {
        }

        // * add menu listener to toolbar.
        toolbar.setOnMenuItemClickListener((MenuItem item) -> onToolbarItemSelected(item));


        drawerList.setSelected(false);

        // Ten labels in drawer order. Because the header takes position 0, label n sits at list
        // position n + 1, and the cases in selectDrawerItem must keep this order.
        String numberToSpinner[] = {"GetAdvance", "Balance Check", "Number Check", "Free Offers", "Free Resources Check", "Internet Setting", "3G/4G Coverage", "Recharge & Balance Share", "SIM Lagao & New SIM", "All in one & Location offers "};
        NetworkSpinnerAdapter customSpinnerAdapter = new NetworkSpinnerAdapter(getActivity(), R.layout.nav_baseclass_list_item, numberToSpinner);


        // * add item click listener to drawer.
        drawerList.setOnItemClickListener(new DrawerItemClickListener());
        // * add listener to drawer.
        drawerLayout.addDrawerListener(drawerToggle);

        // * add header to drawer;
        View view = (View) getLayoutInflater().inflate(R.layout.nav_header_for_baseclass, null);
        // The header and footer are added before setAdapter, the order that older ListView
        // versions require.
        drawerList.addHeaderView(view);
        navigationHead = baseView.findViewById(R.id.navigation_head);

        // * add footer to drawer;
        view = (View) getLayoutInflater().inflate(R.layout.nav_footer_2, null);
        drawerList.addFooterView(view);

        drawerList.setAdapter(customSpinnerAdapter);

        //* apply colors of the selected network
        actionBar = baseView.findViewById(R.id.ll);
        // Needs navigationHead, actionBar and drawerList to be found first, so it runs only after
        // all three are assigned.
        applyCarrierTheme();

        //* add action bar item to have listeners
        actionBar.getChildAt(0).setOnClickListener((View v) -> openFirstShortcut(v));
        actionBar.getChildAt(1).setOnClickListener((View v) -> openSecondShortcut(v));
        actionBar.getChildAt(2).setOnClickListener((View v) -> openThirdShortcut(v));


        try {
            // The toggle is created only here, after the toolbar has become the support action
            // bar; any failure is printed and the view is still returned.
            setupDrawerToggle();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The field holds a single listener instance, so the removal in onDestroyView matches this
        // add exactly.
        registerBackStackListener();


        return baseView;
    }


    private void loadUssdService() {
        ussdService = null;
        // Scans the whole list without breaking, so when several records match the network the
        // last one wins; no match leaves the field null.
        for (int i = 0; i < AppData.threeGFourGList.size(); i++) {
            ItemRecord si = AppData.threeGFourGList.get(i);
            if (si.getNetwork().equalsIgnoreCase(AppState.selectedNetwork)) {
                ussdService = si;
            }
        }
    }

    private void loadAdvanceService() {
        advanceService = null;
        // Uses the same last-match scan as loadUssdService, keyed on the operator instead of the
        // network.
        for (int i = 0; i < AppData.advanceList.size(); i++) {
            AdvanceItem si = AppData.advanceList.get(i);
            if (si.getOperator().equalsIgnoreCase(AppState.selectedNetwork)) {
                advanceService = si;
            }
        }
    }

    private void loadBalanceService() {
        balanceService = null;
        // Uses the same last-match scan, keyed on the operator, over the balance-check list.
        for (int i = 0; i < AppData.balanceCheckList.size(); i++) {
            BalanceCheckItem si = AppData.balanceCheckList.get(i);
            if (si.getOperator().equalsIgnoreCase(AppState.selectedNetwork)) {
                balanceService = si;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that CallSmsHelper sees the result of permission requests made through this
        // fragment.
        ussdHelper.onPermissionResult(requestCode, permissions, grantResults);
    }

    /*
    set toggle in toolbar and manage opening and closing of drawer.
     */
    private void setupDrawerToggle() {

        // * Create a ActionBarDrawerToggle with necessary informations.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        // syncState sets the drawer icon to match whether the drawer is currently open or closed.
        drawerToggle.syncState();
        // Registered here, once the toggle exists, so the icon follows the drawer.
        drawerLayout.addDrawerListener(drawerToggle);

    }

    /**
     * DrawerItemClickListener ( Drawer item listener)
     * after selection of every respective item.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            // PTCL has no drawer services, so any row click only shows a toast and unchecks the
            // clicked row.
            if (AppState.selectedNetwork.equalsIgnoreCase("ptcl")) {
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                drawerList.setItemChecked(position, false);
                return;
            }
            selectDrawerItem(position);
        }


    }

    private void selectDrawerItem(int position) {
        // Stored before the switch so the dialog handlers, dialServiceCode and
        // updateDrawerSelection all uncheck this row.
        selectedDrawerItem = position;
        /*
        position 0 contain header.
         */
        switch (position) {
            // Rows 1, 2 and 7 run an action in place of a screen and leave currentFragment null,
            // so the code after the switch only logs for them.
            case 1:
                // * getAdvance service

                if (advanceService != null) {
                    showAdvanceDialog();
                } else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                    // With no record the row is unchecked at once, because no dialog will open to
                    // do it.
                    drawerList.setItemChecked(selectedDrawerItem, false);
                }

                currentFragment = null;
                break;
            case 2:
                // * balanceCheck service

                if (balanceService != null) {
                    showBalanceDialog();
                } else {
                    Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
                    drawerList.setItemChecked(selectedDrawerItem, false);
                }


                currentFragment = null;
                break;

            case 3:
                currentFragment = new NumberCheckFragment();
                break;

            case 4:
                // Free Offers
                currentFragment = new FreeOffersTabsFragment();
                break;

            case 5:
                // Free Resources Check
                currentFragment = new FreeResourcesFragment();
                break;


            case 6:
                currentFragment = new InternetSettingFragment();
                break;

            case 7:
                // Row 7 dials straight away; dialServiceCode unchecks the row itself.
                dialServiceCode();
                currentFragment = null;
                break;

            case 8:
                // Recharge & Balance Share
                currentFragment = new BalanceFragment();
                break;

            case 9:
                // SIM Lagao & New SIM
                currentFragment = new SimOffersFragment();
                break;

            case 10:
                // LBC All in one & Location offers
                currentFragment = new LbcAioFragment();
                // Sets the shared AppState.mode before the delayed commit runs.
                AppState.mode = "LBCAIO";
                break;

        }
        // Example: row 3 builds a NumberCheckFragment and schedules its commit 300 ms later; in
        // the meantime it checks row 3 and closes the drawer.
        if (currentFragment != null) {
            replaceFragmentDelayed(currentFragment);
            highlightDrawerItem(position);
        } else {
            // Rows 1, 2 and 7 reach this branch on purpose, so this log alone does not mean that a
            // fragment failed to build.
            Log.e("MainActivity", "Error in creating fragment");
        }


    }

    private void highlightDrawerItem(int position) {
        // setItemChecked marks the row, setSelection scrolls the row into view, and closeDrawer
        // slides the drawer shut.
        drawerList.setItemChecked(position, true);
        drawerList.setSelection(position);
        drawerLayout.closeDrawer(drawerList);
    }

    private void applyCarrierTheme() {
        ImageView ivForHeader = (ImageView) navigationHead.getChildAt(0);
        TextView tvForHeader = (TextView) ((ViewGroup) navigationHead).getChildAt(1);

        TextView helpline = (TextView) ((ViewGroup) actionBar).getChildAt(0);
        TextView services = (TextView) ((ViewGroup) actionBar).getChildAt(2);

        // The match is case-sensitive, unlike the equalsIgnoreCase checks elsewhere; only these
        // six exact spellings are themed, and any other value keeps the layout's default look.
        switch (AppState.selectedNetwork) {
            case "Jazz":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_jazz);
                ivForHeader.setImageResource(R.drawable.ic_jazz_nav_head_img);
                tvForHeader.setBackgroundResource(R.drawable.bg_for_nav_head_jazz);
                helpline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_helpline_jazz, 0, 0);
                services.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_services_jazz, 0, 0);
                // Each network sets a 2-pixel list divider in its own colour.
                drawerList.setDivider(new ColorDrawable(Color.parseColor("#CB0717")));
                drawerList.setDividerHeight(2);
                break;
            case "Telenor":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_telenor);
                ivForHeader.setImageResource(R.drawable.ic_telenor_logo_best);
                tvForHeader.setBackgroundResource(R.drawable.bg_for_nav_head_telenor);
                helpline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_helpline_telenor, 0, 0);
                services.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_services_telenor, 0, 0);
                drawerList.setDivider(new ColorDrawable(Color.parseColor("#00A1E6")));
                drawerList.setDividerHeight(2);
                break;
            case "Warid":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_warid);
                ivForHeader.setImageResource(R.drawable.ic_warid_nav_head_img);
                tvForHeader.setBackgroundResource(R.drawable.bg_for_nav_head_warid);
                helpline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_helpline_warid, 0, 0);
                services.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_services_warid, 0, 0);
                drawerList.setDivider(new ColorDrawable(Color.parseColor("#007CB3")));
                drawerList.setDividerHeight(2);
                break;
            case "Zong":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_zong);
                ivForHeader.setImageResource(R.drawable.ic_zong_nav_head_img);
                tvForHeader.setBackgroundResource(R.drawable.bg_for_nav_head_zong);
                helpline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_helpline_zong, 0, 0);
                services.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_services_zong, 0, 0);
                drawerList.setDivider(new ColorDrawable(Color.parseColor("#ED1C24")));
                drawerList.setDividerHeight(2);
                break;
            case "Ptcl":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_ptcl);
                ivForHeader.setImageResource(R.drawable.ic_ptcl_nav_head_img);
                tvForHeader.setBackgroundResource(R.drawable.bg_for_nav_head_ptcl);
                helpline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_helpline_ptcl, 0, 0);
                services.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_services_ptcl, 0, 0);
                drawerList.setDivider(new ColorDrawable(Color.parseColor("#009035")));
                drawerList.setDividerHeight(2);
                break;
            case "Ufone":
                toolbar.setBackgroundResource(R.color.color_pg2_toolbar_ufone);
                ivForHeader.setImageResource(R.drawable.ic_ufone_nav_head_img);
                tvForHeader.setBackgroundResource(R.drawable.bg_for_nav_head_ufone);
                helpline.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_helpline_ufone, 0, 0);
                services.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_services_ufone, 0, 0);
                drawerList.setDivider(new ColorDrawable(Color.parseColor("#F47216")));
                drawerList.setDividerHeight(2);
                break;
        }
    }

    private void replaceFragmentDelayed(Fragment currentFragment) {
        // The lambda captures the parameter, not the field, so a later selectDrawerItem that
        // reassigns currentFragment cannot change which fragment this run commits.
        Runnable r = () -> {
            commitFragmentWithBackStack(currentFragment);
        };
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here, so the commit runs there 300 ms later while the drawer is already closing.
        Handler h = new Handler();
        // A commit that lands after the activity has saved its state throws;
        // commitFragmentWithBackStack catches the exception and reports it.
        h.postDelayed(r, 300L);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("BaseClass", "onStop : Called");
    }

    /**
     * @param currentFragment fragment to show in the base frame
     * @param name            screen name reported when the change fails
     */

    private void replaceFragment(Fragment currentFragment, String name) {
        try {
            if (fragmentManager == null) {
                fragmentManager = requireActivity().getSupportFragmentManager();
            }
            // requireActivity throws if the fragment is detached; the catch below records that
            // case too.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.Frame_base1, currentFragment);
            // No addToBackStack here, so this screen becomes the base that later drawer screens
            // stack over.
            transaction.commit();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlyticsInstance = FirebaseCrashlytics.getInstance();
            // Failures go to Crashlytics with the message and the caller's screen name under the
            // key Screen; the swap is not retried.
            crashlyticsInstance.recordException((Throwable) new Exception("change fragment issue : " + e.getMessage()));
            crashlyticsInstance.log("change fragment issue : " + e.getMessage());
            crashlyticsInstance.setCustomKey("Screen", name);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("BaseClass", "onDestroy : Called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fragmentManager != null) fragmentManager.removeOnBackStackChangedListener(backStackListener);
        Log.d("BaseClass", "onDestroyView : Called");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("BaseClass", "onDetach : Called");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated into the menu because onCreateView called setHasOptionsMenu(true).
        inflater.inflate(R.menu.tb_menu_sub_screen, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes a click on the drawer icon; any other item falls through to the
        // default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }


    private void showAdvanceDialog() {

        // advanceService is non-null here because case 1 checks it first; the fourth argument
        // labels the confirm button.
        showServiceDialog("Advance Service", advanceService.getDetail(), advanceService.getCost(), "Advance", advanceService.getCode(), advanceService.getMno(), advanceService.getSubType());


    }

    private void showBalanceDialog() {

        // balanceService is non-null here because case 2 checks it before calling this method.
        showServiceDialog("Balance Check", balanceService.getDetail(), balanceService.getCost(), "Check", balanceService.getCode(), balanceService.getMno(), balanceService.getSubType());


    }


    /**
     * Builds a one-off dialog with no title: header, detail and cost fill the three text views,
     * buttonHead labels the confirm button, and the confirm lambda keeps code, mno and network
     * until it is tapped.
     */
    private void showServiceDialog(String header, String detail, String cost, String buttonHead, String code, String mno, String network) {

        final Dialog advanceDialog = new Dialog(getContext());
        advanceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        advanceDialog.setContentView(R.layout.advance_balance_dialog);


        TextView headerT = (TextView) advanceDialog.findViewById(R.id.txt_dialog_header);
        TextView txtDialogDetail = (TextView) advanceDialog.findViewById(R.id.txt_dialog_detail);
        TextView txtDialogCost = (TextView) advanceDialog.findViewById(R.id.txt_dialog_cost);

        Button btnYes = (Button) advanceDialog.findViewById(R.id.btn_dialog_yess);
        ImageView imageCancel = (ImageView) advanceDialog.findViewById(R.id.img_btn_cancel_dialogue);

        headerT.setText(header);
        txtDialogDetail.setText(detail);
        txtDialogCost.setText(cost);
        btnYes.setText(buttonHead);


        // The cancel image and the confirm button both uncheck the drawer row before they dismiss
        // the dialog.
        imageCancel.setOnClickListener((View v) -> {
            onDialogCancel(advanceDialog, v);
        });

        btnYes.setOnClickListener((View v) -> {
            onDialogConfirm(advanceDialog, code, mno, network, v);
        });


        advanceDialog.show();


    }

    private void onDialogConfirm(Dialog dialog, String s, String s1, String s2, View v) {
        drawerList.setItemChecked(selectedDrawerItem, false);
        dialog.dismiss();
        // The row is unchecked and the dialog closed before CallSmsHelper takes over, with the
        // code, mno and sub-type strings in that order.
        ussdHelper.showCallDialog(s, s1, s2);
    }

    private void dialServiceCode() {
        if (ussdService != null) {
            // A blank code or sub-type, after trimming, counts as unavailable just like a missing
            // record; here the second argument passed on is the sub-text.
            if (ussdService.getCode().trim().isEmpty() || ussdService.getSubType().trim().isEmpty())
                Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            else
                ussdHelper.showCallDialog(ussdService.getCode(), ussdService.getSubText(), ussdService.getSubType());
        } else
            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();

        // The row is unchecked on every path, since dialling opens no screen that should stay
        // highlighted.
        drawerList.setItemChecked(selectedDrawerItem, false);
    }

    private void onDialogCancel(Dialog dialog, View v) {
        drawerList.setItemChecked(selectedDrawerItem, false);
        dialog.dismiss();
    }


    /**
     * The first swap after view creation only moves backPressCount from 0 to 1. On later swaps the
     * screen currently in Frame_base1 decides: menu, packages and package detail screens set the
     * count back to 1, while any other screen makes popBackStack() run before the new transaction.
     */
    private void commitFragmentWithBackStack(Fragment currentFragment) {
        try {
            if (fragmentManager == null) {
                fragmentManager = requireActivity().getSupportFragmentManager();
            }
            // The transaction is built first, but the check below still sees the old fragment,
            // because nothing is committed until the end.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.Frame_base1, currentFragment);

            if (backPressCount == 0) {
                backPressCount++;
            } else {


                // Read at commit time, 300 ms after the click, so this is whatever sits in the
                // frame at that moment.
                Fragment f = fragmentManager.findFragmentById(R.id.Frame_base1);

                boolean previousIsNetworkMenu = (f instanceof NetworkMenuFragment) || (f instanceof PtclMenuFragment);
                boolean previousIsPackagesFragment = (f instanceof PackagesFragment) || (f instanceof PackagesFragmentLegacy);
                boolean previousIsLocationPackagesFragment = (f instanceof PackageDetailFragment2) || (f instanceof LbcAioDetailFragment) || (f instanceof LocationPackagesFragment);
                boolean previousIsNetworkOrPackagesFragment = previousIsNetworkMenu || previousIsPackagesFragment;
                boolean previousIsNewdetailPackageFragment = f instanceof app.packages.detail.PackageDetailFragment;
                // Example: the menu is shown and the count is 0. Row 3 commits NumberCheck, the
                // count becomes 1 and the stack is [NumberCheck]. Row 4 then finds
                // NumberCheckFragment, which is not a listed type, so the queued pop runs before
                // this commit, leaving the stack as [FreeOffers], and back returns to the menu.
                if (!previousIsNetworkOrPackagesFragment && !previousIsNewdetailPackageFragment && !previousIsLocationPackagesFragment) { // remove fragment
                    fragmentManager.popBackStack();
                } else {
                    // Listed screens stay on the stack, so the new screen goes on top of them and
                    // back returns to them.
                    backPressCount = 1;
                }


            }


            // Every delayed swap is recorded on the back stack, so back undoes it.
            transaction.addToBackStack(null);
            transaction.commit();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics crashlyticsInstance = FirebaseCrashlytics.getInstance();
            crashlyticsInstance.recordException((Throwable) new Exception("change fragment issue : " + e.getMessage()));
            crashlyticsInstance.log("change fragment issue : " + e.getMessage());
            // The Screen key carries the class name of the fragment that failed to commit.
            crashlyticsInstance.setCustomKey("Screen", "" + currentFragment.getClass().getName());

        }
    }

    private void registerBackStackListener() {
        try {
            if (fragmentManager != null) {
                // Wrapped so that a failure to register leaves the drawer working, only without
                // selection updates.
                fragmentManager.addOnBackStackChangedListener(backStackListener);
            }
        } catch (Exception ignored) {

        }
    }

    private void updateDrawerSelection() {
        // frame_main is an activity-level container; the inner frame is inspected only when
        // frame_main holds a NavDrawerFragment.
        Fragment frag = fragmentManager.findFragmentById(R.id.frame_main);
        if (frag instanceof NavDrawerFragment) {
            frag = fragmentManager.findFragmentById(R.id.Frame_base1);
            // When back has returned the inner frame to one of these four types, no drawer row's
            // screen is showing, so the stored row is unchecked.
            if (frag instanceof app.packages.detail.PackageDetailFragment ||
                    frag instanceof PackagesFragment ||
                    frag instanceof LocationPackagesFragment ||
                    frag instanceof NetworkMenuFragment) {
                drawerList.setItemChecked(selectedDrawerItem, false);
            }
        }
    }

    private boolean onToolbarItemSelected(MenuItem item) {
        // The notify item opens NotificationsDialogFragment through the activity's manager under
        // the tag dialog.
        if (item.getItemId() == R.id.notify) {
            try {
                FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                NotificationsDialogFragment fr = new NotificationsDialogFragment();
                fr.show(ft, "dialog");
            } catch (Exception ignored) {

            }
        }

        try {
            // Every item, notify included, is then passed to the screen in the inner frame; a null
            // frame or any thrown error is swallowed, and the click is always reported as handled.
            Fragment frag = getActivity().getSupportFragmentManager().findFragmentById(R.id.Frame_base1);
            frag.onOptionsItemSelected(item);

        } catch (Exception e) {
        }
        return true;
    }

    private void openFirstShortcut(View v) {
        // Shortcut screens use the same delayed back-stack commit as drawer rows, so the pop rules
        // in commitFragmentWithBackStack apply to them too.
        FirstShortcutFragment firstShortcutFragment = new FirstShortcutFragment();
        replaceFragmentDelayed(firstShortcutFragment);
        // 11 is the list position right after the ten label rows, counting the header as 0;
        // highlightDrawerItem also closes the drawer.
        int position = 11;
        highlightDrawerItem(position);
    }

    private void openSecondShortcut(View v) {
        SecondShortcutFragment secondShortcutFragment = new SecondShortcutFragment();
        replaceFragmentDelayed(secondShortcutFragment);
        int position = 11;
        highlightDrawerItem(position);
    }

    private void openThirdShortcut(View v) {
        // Like the drawer rows, this shortcut is off for PTCL; closeDrawers shuts the drawer
        // without touching the row state.
        if (AppState.selectedNetwork.equalsIgnoreCase("ptcl") == false) {
            ServicesListFragment thirdShortcutFragment = new ServicesListFragment();
            replaceFragmentDelayed(thirdShortcutFragment);
            int position = 11;
            highlightDrawerItem(position);
        } else {
            Toast.makeText(getContext(), "Service not available!", Toast.LENGTH_SHORT).show();
            drawerLayout.closeDrawers();
        }

    }


}
