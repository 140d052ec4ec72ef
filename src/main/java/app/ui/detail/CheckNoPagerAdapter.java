/*
 * Supplies the two tabs of the number-check pager: position 0 builds a new ActivatedSimFragment
 * and position 1 a new VerifiedSimFragment, with titles taken from tabTitles.
 */
package app.ui.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class CheckNoPagerAdapter extends FragmentPagerAdapter {

    private String tabTitles[] = new String[]{"Activated SIM", "Verified SIM"};

    public CheckNoPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        // Fixed at 2 to match tabTitles; getItem returns null for any other position, which the
        // pager never requests.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ActivatedSimFragment();
            case 1:
                return new VerifiedSimFragment();

        }
        return null;
    }
}
