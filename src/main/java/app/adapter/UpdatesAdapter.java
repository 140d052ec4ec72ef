/*
 * Lists update records in a RecyclerView shown inside a dialog. Tapping a row's cancel icon
 * deletes that record, and tapping the row opens an updates screen. The constructor opens the
 * "networks-db" database through a greenDAO session that the adapter keeps. A delete removes the
 * record from the in-memory list at once and queues the database delete and a reload of
 * AppState2.summaryRecordList on a Handler. Tapping a row dismisses the dialog first, then chooses
 * the target fragment by whether a network is selected.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.core.AppState2;
import app.core.FragmentUtils;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.UpdatesDao;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.SummaryRecord;

import app.notification.NotificationsHostFragment;
import app.notification.UnsubRemindersFragment;
import app.notification.UpdatesFragment;

import org.greenrobot.greendao.database.Database;

import java.util.List;

public class UpdatesAdapter extends RecyclerView.Adapter  {
    private final List items;
    private final Context context;
    DaoSession database;
    /**
     * Overwritten on each bind and read only by bindUpdate; the click handlers use position
     * instead.
     */
    SummaryRecord currentItem;
    Dialog dialog;

    public UpdatesAdapter(Context context,List items,Dialog dialog) {
        this.context=context;
        this.items= items;
        this.dialog=dialog;
        AppDaoMaster.DevOpenHelper helper = new AppDaoMaster.DevOpenHelper(context, "networks-db");
        Database db = helper.getWritableDb();
        database = new AppDaoMaster(db).newSession();
    }

    /**
     * position is captured in the delete listener at bind time. deleteUpdate calls
     * notifyDataSetChanged, so every visible row is rebound and picks up its current position.
     */
    public void bindUpdate(UpdatesViewHolder holder, final int position){

        currentItem =(SummaryRecord) items.get(position);

        holder.detailText.setText(currentItem.getTitle());

        // Reset to visible first because a recycled row may have been hidden for an item without a
        // category. INVISIBLE keeps the row's layout space.
        holder.statusText.setVisibility(View.VISIBLE);
        if (currentItem.getCategory() == null || currentItem.getCategory().trim().equals("")){
            holder.statusText.setVisibility(View.INVISIBLE);
        }
        else
            holder.statusText.setText(currentItem.getCategory());

        holder.iconView.setOnClickListener(v -> onDeleteClick(position,v));
        holder.containerLayout.setOnClickListener(v -> onDialogAction(v));
    }

    private void onDialogAction(View v) {
        dialog.dismiss();
        // A null selectedNetwork throws here. An empty one opens the host fragment in frame_main
        // with "name" set to "update"; otherwise UpdatesFragment is placed in Frame_base1.
        if(AppState.selectedNetwork.isEmpty()) {

            Fragment fragment = new NotificationsHostFragment();
            Bundle args = new Bundle();
            args.putString("name", "update");
            fragment.setArguments(args);
            FragmentUtils.replaceFragment((AppCompatActivity) context, fragment, R.id.frame_main, "");

        }else
            showFragment(new UpdatesFragment());
    }

    private void onDeleteClick(int position, View v) {
        SummaryRecord item = (SummaryRecord) items.get(position);
        deleteUpdate(item.getTitle(),item.getNetwork(), position);
    }

    private void deleteUpdate(final String title,final String network,int position) {

        // Removing the item first keeps getItemCount in step with the notifications that follow.
        items.remove(position);

        notifyDataSetChanged();
        notifyItemRangeChanged(position,items.size());
        // Removes the record from the database and reloads the cached updates list
        Runnable updateTask = new Runnable() {
            @Override
            public void run() {

                // Deletes every stored record whose title and network both match. Clearing the
                // identity scopes afterwards drops cached entities, so loadAll reads the rows as
                // they now are.
                database.queryBuilder(SummaryRecord.class).where(UpdatesDao.Properties.Title.eq(title),UpdatesDao.Properties.Network.eq(network)).buildDelete().executeDeleteWithoutDetachingEntities();
                database.clearIdentityScopes();
                AppState2.summaryRecordList.clear();
                AppState2.summaryRecordList =database.getUpdatesDao().loadAll();
            }
        };

        // Handler() binds to the calling thread's looper. From a click this is the main thread, so
        // the delete runs there after the current event.
        new Handler().post(updateTask);

    }

    @Override
    public UpdatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_for_updates, parent, false);
        UpdatesViewHolder simpleViewHolder = new UpdatesViewHolder(view);

        return simpleViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindUpdate((UpdatesViewHolder) holder,position);
    }

    static class UpdatesViewHolder extends RecyclerView.ViewHolder  {

        TextView detailText;
        TextView statusText;
        ImageView iconView;
        CardView cardView;
        LinearLayout containerLayout;

        UpdatesViewHolder(View itemView) {
            super(itemView);

            detailText = (TextView) itemView.findViewById(R.id.txt_fav_list_detail);
            statusText = (TextView) itemView.findViewById(R.id.notif_status);
            iconView = (ImageView) itemView.findViewById(R.id.img_fav_list_icon);
            cardView = (CardView) itemView.findViewById(R.id.cd);
            containerLayout = (LinearLayout) itemView.findViewById(R.id.ll_simple_item);
            iconView.setImageResource(R.drawable.ic_cancel_icon);

        }

    }

    void showFragment(Fragment fragment) {
        FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
        Fragment fr = manager.findFragmentById(R.id.Frame_base1);
        FragmentTransaction ft = manager.beginTransaction();

        ft.replace(R.id.Frame_base1,fragment);

        // When one of these two screens is current, the top back-stack entry is popped, so
        // switching between them does not keep adding entries.
        if (fr instanceof UnsubRemindersFragment || fr instanceof UpdatesFragment) {
            manager.popBackStack();
        }
        ft.addToBackStack(null);
        ft.commit();
    }

}
