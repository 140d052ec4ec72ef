/*
 * Shows a list of saved favourites as rows, each with a name and a heart icon, over a list that
 * the caller owns. Tapping a row uses the favourite's type string to pick a table and a detail
 * fragment. It then loads the matching record by id, turns it into a Bundle with BundleFactory,
 * and shows the fragment in Frame_base1. Tapping the icon removes the row from the list at once.
 * The matching Favourite row is deleted from the database on a later Handler post, and
 * AppCache.favourites is reloaded. The context must be an AppCompatActivity, because fragment
 * replacement casts it to one.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppState;
import app.core.AppState2;
import app.core.AppCache;
import app.core.BundleFactory;
import app.core.FragmentUtils;

import com.solrivo.allnetworkpackages.R;
import com.solrivo.greendaogenerator.db.AllInOneDao;
import com.solrivo.greendaogenerator.db.Common_packagesDao;
import com.solrivo.greendaogenerator.db.FavouriteDao;
import com.solrivo.greendaogenerator.db.FreeOffersDao;
import com.solrivo.greendaogenerator.db.FreePromoDao;
import com.solrivo.greendaogenerator.db.LocationBasedDao;
import com.solrivo.greendaogenerator.db.PtclPackegDao;
import com.solrivo.greendaogenerator.db.SimpleServicesDao;

import app.db.schema.AppDaoMaster;
import app.db.schema.DaoSession;
import app.db.schema.Favourite;
import app.db.schema.SimDetails;
import app.db.schema.SimpleService;

import app.packages.detail.PackageDetailFragment2;
import app.packages.detail.PackageDetailFragment;

import ui.detail.ServiceDetailFragment;

import java.util.List;

public class FavListAdapter extends RecyclerView.Adapter {
	private final Context context;
	/**
	 * The same list object the caller passed in; removals change it in place, so the caller's list
	 * shrinks too.
	 */
	private final List favourites;
	DaoSession daoSession;
	public FavListAdapter(Context context, List cursor) {
		this.context = context;
		favourites = cursor;
		// Each adapter opens "networks-db" itself and keeps one session for both the detail
		// lookups and the favourite deletes.
		AppDaoMaster.DevOpenHelper helper2 = new AppDaoMaster.DevOpenHelper(context, "networks-db");
		org.greenrobot.greendao.database.Database db2 = helper2.getWritableDb();
		AppDaoMaster daoMaster2 = new AppDaoMaster(db2);
		daoSession = daoMaster2.newSession();
	}
	private void openDetailFragment(Fragment detailFragment) {
		FragmentUtils.replaceFragment((AppCompatActivity) context,detailFragment,R.id.Frame_base1,"Fav List");
	}
	private void openFavouriteDetail(Favourite favourite) {
		Fragment fragment = null;
		BundleFactory bundleFactory = new BundleFactory();
		Bundle bundle = new Bundle();
		// The type string decides both the table and the fragment. An unknown type leaves fragment
		// null, so nothing opens, but the empty Bundle is still stored below.
		switch (favourite.getType()) {
			case "simpleServices":
				bundle = bundleFactory.subscriptionBundle
						((SimpleService) daoSession.getSimpleServicesDao().queryBuilder().where(SimpleServicesDao.
								Properties.Id.eq(favourite.getId())).unique());
				fragment = new ServiceDetailFragment();
				break;
			case "freePromo":
				bundle = bundleFactory.freePromoBundle(daoSession.getFreePromoDao().queryBuilder().where(FreePromoDao.
						Properties.Id.eq(favourite.getId())).unique());
				fragment = new app.detail.FreeOfferDetailFragment();
				break;
			case "simple":
				bundle = bundleFactory.offerBundle((SimDetails) daoSession.getCommonPackagesDao().queryBuilder().where(Common_packagesDao.
						Properties.Id.eq(favourite.getId())).unique());
				fragment = new PackageDetailFragment();
				break;
			case "lbc":
				bundle = bundleFactory.lbcBundle(daoSession.getLocationBasedDao().queryBuilder().where(LocationBasedDao.
						Properties.Id.eq(favourite.getId())).unique());
				fragment = new app.detail2.LbcAioDetailFragment();
				break;
			case "freeOffer":
				bundle = bundleFactory.freeOfferBundle(daoSession.getFreeOffersDao().queryBuilder().where(FreeOffersDao.
						Properties.Id.eq(favourite.getId())).unique());
				fragment = new app.detail.FreeOfferDetailFragment();
				break;
			case "ptcl":
				bundle = bundleFactory.packageBundle(daoSession.getPtclPackegDao().queryBuilder().where(PtclPackegDao.
						Properties.Id.eq(favourite.getId())).unique());
				fragment = new PackageDetailFragment2();
				break;
			case "allInOne":
				bundle = bundleFactory.allInOneBundle(daoSession.getAllInOneDao().queryBuilder().where(AllInOneDao.
						Properties.Id.eq(favourite.getId())).unique());
				fragment = new app.detail2.LbcAioDetailFragment();
				break;
		}
		// Stored in a static field rather than set as fragment arguments. It is assigned even when
		// no case matched, which replaces any earlier bundle.
		AppState2.bundle = bundle;
		if (fragment != null) {
			// The copy is needed because fragment is reassigned in the switch, so it is not
			// effectively final and the lambda cannot capture it.
			Fragment detailFragment = fragment;
			// The fragment swap is put off for 300 ms on the current thread's looper.
			new Handler().postDelayed(() -> openDetailFragment(detailFragment), 300L);
		}
	}
	private void onFavouriteClicked(Favourite favourite, View view) {
		AppState.sourceScreen = "Fav";
		// Opening is posted rather than run at once, so the click handler returns before the
		// database lookup happens.
		Runnable r = () -> openFavouriteDetail(favourite);
		new Handler().post(r);
	}
	private void onRemoveClicked(int position, Favourite favourite, View v) {
		Animation animation = AnimationUtils.loadAnimation(context,R.anim.image_click);
		v.startAnimation(animation);
		removeFavourite(position, favourite.getId(), favourite.getType());
	}
	private void removeFavourite(int position, long id, String type) {
		// The list shrinks and the view is updated first. The database delete runs later on a
		// posted Runnable, so the row vanishes before the data is gone.
		favourites.remove(position);
		notifyItemRemoved(position);
		// Rows after the removed one must be rebound, because each click listener captured its
		// position at bind time. For example, removing position 1 of 4 leaves 3 items. The rows
		// that were at 2 and 3 are rebound as 1 and 2, so their remove clicks hit the right index.
		notifyItemRangeChanged(position, favourites.size());
		deleteFavouriteFromDb(id, type);
	}
	private void deleteFavouriteFromDb(long id, String type) {
		Runnable r = new Runnable() {
			@Override
			public
			void run() {
				// The delete matches both id and category. A favourite with the same id but a
				// different type is not removed.
				daoSession.queryBuilder(Favourite.class).where(FavouriteDao.Properties.
						Id.eq(id), FavouriteDao.Properties.
						Category.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
				// The delete bypasses the session's entity cache. Clearing the identity scopes
				// stops loadAll from handing back cached objects for rows that are gone.
				daoSession.clearIdentityScopes();
				// The shared cache is cleared and then replaced with a fresh list read from the
				// Favourite table.
				AppCache.favourites.clear();
				AppCache.favourites = daoSession.getFavouriteDao().loadAll();
				Toast.makeText(context, "Removed from favourites", Toast.LENGTH_SHORT).show();
			}
		};
		new Handler().post(r);
	}
	public void bindFavourite(FavViewHolder holder, int position) {
		Favourite favourite = (Favourite) favourites.get(position);
		holder.favIcon.setImageResource(R.drawable.ic_favorite_black_24dp);
		holder.nameText.setText(favourite.getName());
		holder.itemLayout.setOnClickListener(view -> onFavouriteClicked(favourite, view));
		// Position is captured here, so a stale listener would remove the wrong row if the adapter
		// were not rebound after a removal.
		holder.favIcon.setOnClickListener(v -> onRemoveClicked(position, favourite, v));
	}
	@NonNull
	@Override
	public FavViewHolder onCreateViewHolder(ViewGroup parent,
											int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).
				inflate(R.layout.list_item_for_fav_list, parent, false);
		return new FavViewHolder(itemView);
	}
	@Override
	public int getItemCount() {
		return favourites.size();

	}
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder
			, int position) {
		// The cast holds because onCreateViewHolder only ever creates FavViewHolder instances.
		bindFavourite((FavListAdapter.FavViewHolder) holder, position);
	}
	static class FavViewHolder extends RecyclerView.ViewHolder {
		TextView nameText;
		ImageView favIcon;
		LinearLayout itemLayout;
		/**
		 * Views are looked up once for each inflated row and reused on every rebind.
		 */
		FavViewHolder(@NonNull View itemView) {
			super(itemView);
			nameText = itemView.findViewById(R.id.txt_fav_list_detail);
			favIcon = itemView.findViewById(R.id.img_fav_list_icon);
			itemLayout = itemView.findViewById(R.id.ll_fav_item);
		}
	}
}
