/*
 * Supplies the two pages of the free resources pager: position 0 builds a PrepaidSimFragment and
 * position 1 an InternetSimFragment, each titled from the matching titles entry.
 */
package app.lanririo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class FreeResourcesPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"Prepaid SIM", "Internet SIM"};

    public FreeResourcesPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0: return new PrepaidSimFragment();
            case 1: return new InternetSimFragment();
        }
        // Reached only for positions other than 0 and 1, which getCount never produces.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
