/*
 * Supplies the two tab pages: position 0 builds a FreeOffersFragment and position 1 a
 * PromoFragment, with titles taken from tabTitles.
 */
package app.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class FreeOffersPagerAdapter extends FragmentPagerAdapter {
    private String tabTitles[] = new String[]{"Free Offers", "Free Promos"};

    public FreeOffersPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // position of the tab ( passed argument)
        switch (position) {
            // getItem is called only when no fragment exists yet for a position; reattached pages
            // reuse the same instance.
            case 0:
                // first fragment for first tab
                return new FreeOffersFragment();
            case 1:
                // second fragment for second tab
                return new PromoFragment();


        }
        // Reached only for positions other than 0 and 1, which the page count of 2 excludes.
        return null;
    }
}
