/*
 * Serves the fragments stored in a SparseArray as pager pages, using the position as the key.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

/**
 * A page per fragment.
 */
public class VoteTabAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> fragments;

    public VoteTabAdapter(FragmentManager fm, SparseArray<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // get returns null for an absent key, so the keys must run from 0 to size-1 to match
        // getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
