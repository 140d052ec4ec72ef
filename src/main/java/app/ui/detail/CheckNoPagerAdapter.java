package app.ui.detail;

import androidx.fragment.app.f_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.t_2;

/**
 * Two fixed pages. The count, titles and the switch in p must stay in step.
 */
class CheckNoPagerAdapter extends t_2 {

    private String tabTitles[] = new String[]{"Activated SIM", "Verified SIM"};

    public CheckNoPagerAdapter(n_2 fm) {
        super(fm);
    }


    @Override
    public int c() {
        return 2;
    }

    @Override
    public CharSequence e(int position) {
        return tabTitles[position];
    }

    @Override
    public f_2 p(int position) {
        switch (position) {
            case 0:
                return new ActivatedSimFragment();
            case 1:
                return new VerifiedSimFragment();

        }
        // Only positions 0 and 1 are expected, since c returns 2.
        return null;
    }
}
