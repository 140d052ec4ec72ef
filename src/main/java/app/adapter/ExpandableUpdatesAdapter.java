/*
 * Shows a list of SummaryRecord updates, each with a title, an optional status and a cancel icon.
 * Tapping a row expands it by adding its detail text, a divider and a HIDE label to detailsLayout;
 * tapping again, or tapping HIDE, removes them. The cancel icon takes the row out of the caller's
 * list at once, then posts a delete of the matching database rows and a reload of
 * AppState2.summaryRecordList. getItemCount also switches between the RecyclerView and an
 * empty-state view, and each instance opens its own writable session in the constructor.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.UpdatesDao;

import app.core.AppState2;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.SummaryRecord;

import java.util.List;

/**
 * Lists updates. Each row's detail text is added to or removed from detailsLayout on demand rather
 * than kept in the layout.
 */
public class ExpandableUpdatesAdapter extends RecyclerView.Adapter {
	private final Context context;
	/**
	 * Held by reference, not copied: every element must be a SummaryRecord, and removeUpdate
	 * removes from this list in place.
	 */
	private final List updates;
	RecyclerView recyclerView;
	TextView emptyView;
	private final Typeface typeface;
	/**
	 * Used only by deleteUpdate.
	 */
	private final DaoSession daoSession;
	public ExpandableUpdatesAdapter(Context context, List updates,
						   TextView emptyView, RecyclerView recyclerView) {
		this.context = context;
		this.updates = updates;
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
		// The font is loaded once and shared by every expanded row.
		typeface = androidx.core.content.res.ResourcesCompat.getFont(context,R.font.opensans);
		// The writable database is opened here in the constructor, on whichever thread builds the
		// adapter.
		AppDaoMaster.DevOpenHelper helper2 = new AppDaoMaster.DevOpenHelper(context, "networks-db");
		org.greenrobot.greendao.database.Database db2 = helper2.getWritableDb();
		AppDaoMaster daoMaster2 = new AppDaoMaster(db2);
		daoSession = daoMaster2.newSession();
	}
	/**
	 * Rounds to the nearest pixel: 20 dp at density 2.0 gives 40 px, and 2 dp at density 1.5 gives
	 * 3 px.
	 */
	private int dpToPx(float dp) {
		Resources r = context.getResources();
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
	}
	/**
	 * v is not used; the record's title and network choose the database rows and position chooses
	 * the list entry.
	 */
	private void onUpdateDismiss(SummaryRecord updates, int position, View v) {
		removeUpdate(updates.getTitle(), updates.getNetwork(), position);
	}
	// Children 1 to 3 are the expanded detail text, the divider and the HIDE label
	private static void removeExtraViews(UpdatesViewHolder holder, View v2) {
		// All three children are fetched before any removal, because removing child 1 first would
		// shift the others down one index.
		TextView txt = (TextView) holder.detailsLayout.getChildAt(1);
		TextView hide = (TextView) holder.detailsLayout.getChildAt(3);
		View view = holder.detailsLayout.getChildAt(2);
		holder.detailsLayout.removeView(txt);
		holder.detailsLayout.removeView(view);
		holder.detailsLayout.removeView(hide);
	}
	private void toggleDetails(UpdatesViewHolder holder,
							   SummaryRecord updates, View view) {
		// All three views are built on every tap but used only when expanding; on collapse they
		// are dropped.
		final TextView txt = new TextView(context);
		View line = new View(context);
		final TextView hide = new TextView(context);
		// Four or more children means the row is expanded: child 0 plus the text, divider and HIDE
		// label.
		int cCount = holder.detailsLayout.getChildCount();
		// Example: a collapsed row with one child gives cCount 1, so the details are added;
		// afterwards cCount is 4 and the next tap takes the else branch.
		if (cCount<4) {
			txt.setLayoutParams(new
					ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// getDimension already returns pixels, so the size is set in px to avoid scaling
			// twice.
			txt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					context.getResources().getDimension(R.dimen.dp_8));
			// At density 2.0 this pads 40 px above the text and 20 px below.
			txt.setPadding(0, dpToPx(20), 0, dpToPx(10));
			txt.setText(updates.getDetail());
			txt.setTypeface(this.typeface);
			line.setLayoutParams(new
					ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					dpToPx(2F)));
			line.setBackgroundResource(R.color.color_gray_background);
			LinearLayout.LayoutParams hideParam =
					new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);
			// Right alignment takes effect because detailsLayout is a LinearLayout, which reads
			// gravity from these params.
			hideParam.gravity = Gravity.RIGHT;
			// Plain setTextSize uses sp, so this label follows the user's font scale.
			hide.setTextSize(12);
			hide.setTypeface(this.typeface);
			hide.setPadding(0, dpToPx(10), 0, 0);
			hide.setText("HIDE");
			// HIDE collapses through removeExtraViews, which removes the same three children as
			// the else branch below.
			hide.setOnClickListener(v -> removeExtraViews(holder,v));
			// Added in this order so the text, divider and HIDE label land at indexes 1, 2 and 3,
			// where the collapse code looks for them.
			holder.detailsLayout.addView(txt);
			holder.detailsLayout.addView(line);
			holder.detailsLayout.addView(hide,hideParam);
		}else {
			// Same removal as removeExtraViews: all three views are fetched before any is removed,
			// because indexes shift after each removal.
			TextView txt2 = (TextView) holder.detailsLayout.getChildAt(1);
			TextView hide2 = (TextView) holder.detailsLayout.getChildAt(3);
			View view2 = holder.detailsLayout.getChildAt(2);
			holder.detailsLayout.removeView(txt2);
			holder.detailsLayout.removeView(view2);
			holder.detailsLayout.removeView(hide2);
		}
	}
	private void deleteUpdate(final String title, final String
			network) {
		// Rows are matched on title and network together.
		daoSession.queryBuilder(SummaryRecord.class).where(UpdatesDao.Properties.
						Title.eq(title), UpdatesDao.Properties.Network.eq(network))
				.buildDelete().executeDeleteWithoutDetachingEntities();
		// Clearing the session's cached entities makes the reload read the database after the
		// delete.
		daoSession.clearIdentityScopes();
		// The old list object is emptied before the field is replaced by loadAll's new list, so
		// any other holder of the old reference now sees it empty.
		AppState2.summaryRecordList.clear();
		AppState2.summaryRecordList = daoSession.getUpdatesDao().loadAll();
	}
	private void removeUpdate(final String title, final String network,
							  int position) {
		// The row leaves the on-screen list at once; the database delete is posted and runs
		// afterwards.
		updates.remove(position);
		// The full refresh rebinds the visible rows, which also renews the position captured in
		// each row's cancel listener.
		notifyDataSetChanged();
		notifyItemRangeChanged(position, updates.size());
		Runnable r = () -> deleteUpdate(title, network);
		// new Handler() binds to the current thread's looper, so this needs a thread with one; a
		// click handler runs on the main thread, which has one.
		new Handler().post(r);

	}
	public void bindUpdate(UpdatesViewHolder holder, int position) {
		SummaryRecord update = (SummaryRecord) updates.get(position);
		holder.titleText.setText(update.getTitle());
		// Status shows only when non-blank. INVISIBLE keeps its space in the row when hidden.
		if (update.getCategory() != null && !update.getCategory().trim().isEmpty()) {
			holder.statusText.setText(update.getCategory());
			holder.statusText.setVisibility(View.VISIBLE);
		} else
			holder.statusText.setVisibility(View.INVISIBLE);

		// position is captured at bind time, so the cancel listener removes whatever sits at that
		// index when tapped, until the next rebind renews it.
		holder.cancelIcon.setOnClickListener(v -> onUpdateDismiss(update, position, v));
		holder.itemView.setOnClickListener(v -> toggleDetails(holder, update, v));
		// A recycled row may still show the details of a previous item
		int count = holder.detailsLayout.getChildCount();
		if (count >= 4) {
			TextView txt = (TextView) holder.detailsLayout.getChildAt(1);
			TextView hide = (TextView) holder.detailsLayout.getChildAt(3);
			View view = holder.detailsLayout.getChildAt(2);
			holder.detailsLayout.removeView(txt);
			holder.detailsLayout.removeView(view);
			holder.detailsLayout.removeView(hide);
		}
	}
	@NonNull
	@Override
	public UpdatesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).
				inflate(R.layout.list_item_for_updates, parent, false);
		return new UpdatesViewHolder(itemView);
	}
	@Override
	public int getItemCount() {
		// This side effect runs on every count query. An empty list hides the RecyclerView and
		// shows emptyView; otherwise emptyView becomes INVISIBLE and keeps its space.
		if (updates.size() == 0) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.INVISIBLE);
		}
		return updates.size();

	}
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
								 int position) {
		// Every holder comes from onCreateViewHolder, so the cast to UpdatesViewHolder holds.
		bindUpdate((ExpandableUpdatesAdapter.UpdatesViewHolder) holder, position);
	}
	static class UpdatesViewHolder extends RecyclerView.ViewHolder {
		TextView statusText;
		TextView titleText;
		ImageView cancelIcon;
		LinearLayout detailsLayout;
		UpdatesViewHolder(@NonNull View itemView) {
			super(itemView);
			statusText = itemView.findViewById(R.id.notif_status);
			titleText = itemView.findViewById(R.id.txt_fav_list_detail);
			cancelIcon = itemView.findViewById(R.id.img_fav_list_icon);
			detailsLayout = itemView.findViewById(R.id.ll_simple_item);
			// The cancel icon is set once per inflated row rather than on every bind.
			cancelIcon.setImageResource(R.drawable.ic_cancel_icon);
		}
	}
}
