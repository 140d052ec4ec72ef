/*
 * Shows scheduled reminders as ListItemData entries with an id, a name and a category type, plus
 * an alarm time read from AppState2.alarmNotifications. The cancel icon calls cancelAlarm, which
 * deletes the stored AlarmNotification, reloads that shared list, cancels the matching
 * AlarmReceiver broadcast and posts a runnable that deactivates the linked row and reloads its
 * AppState2 list; the entry then leaves this adapter's list. Tapping a row posts a runnable that
 * builds a bundle from the linked row, stores it in AppState2.bundle and opens the category's
 * detail screen 300 ms later.
 */
package app.adapter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.core.AppState2;
import app.core.BundleFactory;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.allnetworkpackages.Recievers.AlarmReceiver;
import com.solrivo.greendaogenerator.db.AlarmNotificationDao;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.FreeOffers;
import app.db.schema.FreePromo;
import app.db.schema.LocationBased;
import app.db.schema.ProfileRecord;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;
import app.db.schema.AlarmNotification;

import app.packages.detail.PackageDetailFragment2;
import app.model.ListItemData;
import app.packages.detail.PackageDetailFragment;

import ui.detail.ServiceDetailFragment;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * Lists scheduled alarm notifications. Cancelling a row removes its stored notification, cancels
 * the pending broadcast and deactivates the linked item of that row's category.
 */
public class UnsubRemindersAdapter extends RecyclerView.Adapter {
	private Context context;
	/**
	 * Held by reference, not copied: elements must be ListItemData, and the cancel listener
	 * removes from this list in place.
	 */
	List items;
	TextView emptyView;
	RecyclerView recyclerView;

	// Request code of the alarm's pending intent, taken from the stored notification
	String requestCode = "0";
	/**
	 * Indexed by the stored month, so it must be 0 to 11; 12 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
			"Aug", "Sep", "Oct", "Nov", "Dec"};
	/**
	 * Indexed by the stored am_pm value: 0 gives AM and 1 gives PM.
	 */
	String[] amPmNames = {"AM","PM"};
	/**
	 * Pads to at least two digits: 7 becomes "07", while 12 stays "12".
	 */
	DecimalFormat twoDigitFormat = new DecimalFormat("00");
	DaoSession daoSession;
	/**
	 * context must be an AppCompatActivity, because both detail-opening paths cast it. Each
	 * instance opens its own session on the "networks-db" database.
	 */
	public UnsubRemindersAdapter(Context context, List items, TextView emptyView,
							 RecyclerView recyclerView) {
		this.context = context;
		this.items = items;
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
		AppDaoMaster.DevOpenHelper helper2 = new AppDaoMaster.DevOpenHelper(context, "networks-db");
		org.greenrobot.greendao.database.Database db2 = helper2.getWritableDb();
		AppDaoMaster daoMaster2 = new AppDaoMaster(db2);
		daoSession = daoMaster2.newSession();
	}
	/**
	 * The stored notification is matched on pid and category together.
	 */
	private void cancelAlarm(final long id, final String category) {
		org.greenrobot.greendao.query.QueryBuilder queryBuilder =
				daoSession.queryBuilder(AlarmNotification.class)
						.where(AlarmNotificationDao.Properties.PID.eq(id),AlarmNotificationDao.Properties.Category.eq(category));
		// unique() returns null when nothing matches and throws when more than one row matches.
		AlarmNotification statsRecord = (AlarmNotification) queryBuilder.unique();
		// With no match, requestCode is left as it is, which is "0" on first use or the code from
		// the previous cancel.
		if (statsRecord != null) {
			requestCode = String.valueOf(statsRecord.getId());
		}
		// The delete reuses the same where clause, so it removes every row matching pid and
		// category, even when unique found none.
		queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
		// Clearing the session's cached entities makes the reload below read the database after
		// the delete.
		daoSession.clearIdentityScopes();
		// The old list object is emptied before the field receives loadAll's new list, so any
		// other holder of the old reference sees it empty.
		AppState2.alarmNotifications.clear();
		AppState2.alarmNotifications =daoSession.getAlarmNotificationDao().loadAll();
		final AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		final Intent intent = new Intent(context, AlarmReceiver.class);
		// Parsing and cancelling sit in the try, so a failure such as a request code that doesn't
		// parse shows as a toast instead of propagating.
		try {
			// A pending intent matches the scheduled one only with the same request code and an
			// equal intent. Here that is an explicit AlarmReceiver intent with no action or data.
			// FLAG_IMMUTABLE is required when targeting Android 12 or later.
			PendingIntent scheduled = PendingIntent.getBroadcast(context, Integer.parseInt(requestCode), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			alarmMgr.cancel(scheduled);
			// Cancelling the PendingIntent as well as the alarm is what lets the FLAG_NO_CREATE
			// lookup in the runnable return null and show the toast.
			scheduled.cancel();
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// An unknown category matches no case, so no item is deactivated, though the
					// alarm has already been cancelled above.
					switch (category) {
						case "simpleServices":
							removeSimpleServices(id);
							break;
						case "freeOffer":
							removeFreeOffer(id);
							break;
						case "lbc":
							removeLocationBased(id);
							break;
						case "simple":
							removeCommonPackage(id);
							break;
						case "freePromo":
							removeFreePromo(id);
							break;
						case "allInOne":
							removeAllInOne(id);
							break;
					}
					// FLAG_NO_CREATE returns null when no matching pending intent exists, so the
					// toast appears only once the cancel above has taken effect.
					PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.parseInt(requestCode), intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
					if (pendingIntent == null)
						Toast.makeText(context, "Auto Notification Cancelled", Toast.LENGTH_SHORT).show();
				}
			};
			// Posted, so the item updates run after the click handler returns and the row has left
			// the list.
			new Handler().post(r);

		} catch (Exception e) {
			Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * dur is the delay in milliseconds. AppState.currentSection must not be null.
	 */
	private void showDetailFragment(final Fragment fragment,long dur) {
		// new Handler() uses the calling thread's looper; here it is called from a runnable
		// already posted on that looper.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// With no current section the detail screen goes into frame_main, otherwise into
				// Frame_base1. Both paths use the tag "detailClassSimple".
				if (AppState.selectedNetwork.equals("")) {
					FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
					fragmentTransaction.replace(R.id.frame_main, fragment,"detailClassSimple");
					fragmentTransaction.addToBackStack(null);
					// commit is queued rather than run at once, and it throws
					// IllegalStateException if the activity has already saved its state during the
					// delay.
					fragmentTransaction.commit();
				}
				else {
					FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
					// Read before the replace is committed, so frag is the screen Frame_base1
					// holds right now.
					Fragment frag = fm.findFragmentById(R.id.Frame_base1);
					FragmentTransaction fragmentTransaction = fm.beginTransaction();
					fragmentTransaction.replace(R.id.Frame_base1, fragment,"detailClassSimple");
					// An open package detail screen is popped before the new one is shown
					if (frag instanceof PackageDetailFragment
							|| frag instanceof app.detail2.LbcAioDetailFragment) {
						// Both the pop and the commit below are queued and run in that order, so
						// the old detail entry leaves the back stack before the new one is added.
						fm.popBackStack();
					}
					fragmentTransaction.addToBackStack(null);
					fragmentTransaction.commit();
				}
			}
		}, dur);
	}
	/**
	 * Builds a label such as "5 Mar, 07:03 PM". Month 2 picks "Mar" and amPm 1 picks "PM", so both
	 * are zero-based indexes, and hour 7 prints as "07" through the "00" pattern. Returns null
	 * when no notification has this pid; when several match, the last one wins.
	 */
	private String formatAlarmTime(long pid) {
		String formatted = null;
		for (int i = 0; i < AppState2.alarmNotifications.size(); i++) {
			// Every element of alarmNotifications must be an AlarmNotification.
			AlarmNotification statsRecord = (AlarmNotification) AppState2.alarmNotifications.get(i);
			long id = statsRecord.getPID();
			if(id==pid) {
				// The month and am_pm values are turned into text and parsed back; a value that
				// isn't a whole number throws NumberFormatException.
				int month = Integer.parseInt(String.valueOf(statsRecord.getMonth()));
				formatted = statsRecord.getDay() + " " + monthNames[month] +
						", " + twoDigitFormat.format(statsRecord.getHour()) +
						":" + twoDigitFormat.format(statsRecord.getMin()) +
						" " + amPmNames[Integer.parseInt(String.valueOf(statsRecord.getAm_pm()))];
			}
		}
		return formatted;
	}
	/**
	 * Each remove method expects a row with this id to exist. It clears the row's active flag
	 * (open for location-based, enabled for common packages) and resets its sort order (expiry for
	 * common packages) to 0. It then replaces the matching AppState2 list with a fresh read.
	 */
	private void removeAllInOne(long id) {
		AbstractDao dao = daoSession.getAllInOneDao();
		// unique() returns null for a missing id, and the setter on the next line then throws
		// NullPointerException.
		ProfileRecord profile = (ProfileRecord) dao.queryBuilder().where(AllInOneDao.Properties.Id.eq(id)).build().unique();
		profile.setActive(false);
		// For all-in-one rows the reset value is the alarm time, not a sort order.
		profile.setAlarmTime(0L);
		// updateInTx writes this single entity inside a transaction.
		dao.updateInTx(profile);
		// As in cancelAlarm, the old list object is emptied before the field receives the fresh
		// one.
		AppState2.profileRecordList.clear();
		AppState2.profileRecordList = dao.loadAll();

	}
	private void removeFreeOffer(long id) {
		AbstractDao dao = daoSession.getFreeOffersDao();
		FreeOffers freeOffers = (FreeOffers) dao.queryBuilder().where(FreeOffersDao.Properties.Id.eq(id)).build().unique();
		freeOffers.setActive(false);
		freeOffers.setSortOrder(0L);
		dao.updateInTx(freeOffers);
		AppState2.freeOffersList.clear();
		AppState2.freeOffersList = dao.loadAll();
	}
	private void removeFreePromo(long id) {
		AbstractDao dao = daoSession.getFreePromoDao();
		FreePromo freePromo = (FreePromo) dao.queryBuilder().where(FreePromoDao.Properties.Id.eq(id)).build().unique();
		freePromo.setActive(false);
		freePromo.setSortOrder(0L);
		dao.updateInTx(freePromo);
		AppState2.freePromoList.clear();
		AppState2.freePromoList = dao.loadAll();
	}
	private void removeLocationBased(long id) {
		AbstractDao dao = daoSession.getLocationBasedDao();
		LocationBased locationBased = (LocationBased) dao.queryBuilder().where(LocationBasedDao.Properties.Id.eq(id)).build().unique();
		locationBased.setOpen(false);
		locationBased.setSortOrder(0L);
		dao.updateInTx(locationBased);
		AppState2.locationBasedList.clear();
		AppState2.locationBasedList = dao.loadAll();
	}
	private void removeSimpleServices(long id) {
		AbstractDao dao = daoSession.getSimpleServicesDao();
		SimpleService simpleService = (SimpleService) dao.queryBuilder().where(SimpleServicesDao.Properties.Id.eq(id)).build().unique();
		simpleService.setActive(false);
		simpleService.setSortOrder(0L);
		dao.updateInTx(simpleService);
		AppState2.simpleServiceList.clear();
		AppState2.simpleServiceList = dao.loadAll();
	}
	private void removeCommonPackage(long id) {
		AbstractDao dao = daoSession.getCommonPackagesDao();
		SimDetails simDetails = (SimDetails) dao.queryBuilder().where(Common_packagesDao.Properties.Id.eq(id)).build().unique();
		simDetails.setEnabled(false);
		simDetails.setExpiry(0L);
		dao.updateInTx(simDetails);
		AppState2.simDetailsList.clear();
		AppState2.simDetailsList = daoSession.getCommonPackagesDao().loadAll();
	}
	/**
	 * Item types are expected to be one of the six category strings. The time text is always made
	 * visible, even when formatAlarmTime finds nothing.
	 */
	public void bindAlarm(AlarmViewHolder holder, int position) {
		// Every element of items must be a ListItemData, or this cast throws.
		final ListItemData listItem = (ListItemData) items.get(position);
		holder.cancelIcon.setImageResource(R.drawable.ic_cancel_icon);
		holder.detailText.setText(listItem.getName());
		holder.timeText.setVisibility(View.VISIBLE);
		// A null label from formatAlarmTime leaves the time text empty.
		holder.timeText.setText(formatAlarmTime(listItem.getId()));
		// Both listeners are replaced on every bind and capture this bind's listItem, so a
		// recycled holder acts on the latest entry.
		holder.cancelIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(context, R.anim.image_click);
				v.startAnimation(animation);
				// cancelAlarm runs before the entry leaves the list; its item updates are posted
				// and run later.
				cancelAlarm(listItem.getId(), listItem.getType());
				// The holder's current position is used, not the position it was bound at, so
				// earlier removals do not shift which entry is removed.
				items.remove(holder.getAdapterPosition());
				// A full refresh, so every row is rebound and getItemCount can show the empty view
				// once the last entry is gone.
				notifyDataSetChanged();
			}
		});
		holder.itemLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before the detail screen is opened.
				AppState.sourceScreen = "Alarm";
				Runnable r = new Runnable() {
					@Override
					public void run() {
						// Stays null, and bundle stays an empty Bundle, when the type matches none
						// of the cases.
						Fragment fragment = null;
						BundleFactory bundleFactory = new BundleFactory();
						Bundle bundle = new Bundle();
						// "lbc" and "allInOne" both open LbcAioDetailFragment, and "freePromo"
						// and "freeOffer" share FreeOfferDetailFragment. Each bundle is built from
						// the row fetched by the item's id.
						switch (listItem.getType()) {
							case "simpleServices":
								bundle = bundleFactory.subscriptionBundle
										((SimpleService) daoSession.getSimpleServicesDao().queryBuilder().where(SimpleServicesDao.
												Properties.Id.eq(listItem.getId())).unique());
								fragment = new ServiceDetailFragment();
								break;
							case "freePromo":
								bundle = bundleFactory.freePromoBundle(daoSession.getFreePromoDao().queryBuilder().where(FreePromoDao.
										Properties.Id.eq(listItem.getId())).unique());
								fragment = new app.detail.FreeOfferDetailFragment();
								break;
							case "simple":
								bundle = bundleFactory.offerBundle((SimDetails) daoSession.getCommonPackagesDao().queryBuilder().where(Common_packagesDao.
										Properties.Id.eq(listItem.getId())).unique());
								fragment = new PackageDetailFragment();
								break;
							case "lbc":
								bundle = bundleFactory.lbcBundle(daoSession.getLocationBasedDao().queryBuilder().where(LocationBasedDao.
										Properties.Id.eq(listItem.getId())).unique());
								fragment = new app.detail2.LbcAioDetailFragment();
								break;
							case "freeOffer":
								bundle = bundleFactory.freeOfferBundle(daoSession.getFreeOffersDao().queryBuilder().where(FreeOffersDao.
										Properties.Id.eq(listItem.getId())).unique());
								fragment = new app.detail.FreeOfferDetailFragment();
								break;
							case "allInOne":
								bundle = bundleFactory.allInOneBundle(daoSession.getAllInOneDao().queryBuilder().where(AllInOneDao.
										Properties.Id.eq(listItem.getId())).unique());
								fragment = new app.detail2.LbcAioDetailFragment();
								break;
						}
						// Stored in the shared field before the delayed open, so a second tap
						// within 300 ms replaces it before the first screen appears.
						AppState2.bundle = bundle;
						// The detail screen appears 300 ms after this runnable runs.
						showDetailFragment(fragment,300L);
					}
				};
				// Posted, so the database reads and bundle building run after the click handler
				// returns.
				new Handler().post(r);
			}
		});
	}
	@NonNull
	@Override
	public AlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).
				inflate(R.layout.list_item_for_alarm, parent, false);
		return new AlarmViewHolder(itemView);
	}
	@Override
	public int getItemCount() {
		// This side effect runs on every count query. An empty list hides the RecyclerView and
		// shows emptyView; otherwise emptyView becomes INVISIBLE and keeps its space.
		if (items.size() == 0) {
			recyclerView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		} else {
			recyclerView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.INVISIBLE);
		}
		return items.size();
	}
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
								 int position) {
		// Every holder comes from onCreateViewHolder, so the cast to AlarmViewHolder holds.
		bindAlarm((AlarmViewHolder) holder, position);
	}
	/**
	 * Views come from list_item_for_alarm, whose ids must match those looked up here.
	 */
	static class AlarmViewHolder extends RecyclerView.ViewHolder {
		TextView detailText;
		ImageView cancelIcon;
		ConstraintLayout itemLayout;
		TextView timeText;
		AlarmViewHolder(@NonNull View itemView) {
			super(itemView);
			detailText = itemView.findViewById(R.id.txt_fav_list_detail);
			cancelIcon = itemView.findViewById(R.id.img_fav_list_icon);
			itemLayout = itemView.findViewById(R.id.ll_item);
			timeText = itemView.findViewById(R.id.txt_time);
		}
	}
}
