/*
 * Backs a ViewPager with one VideoImageFragment per VideoItem, in list order. The list is held,
 * not copied, so items added to it later appear once the adapter is told that the data changed.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zx.yiwushangmaocheng2014090400002.entity.VideoItem;
import com.zx.yiwushangmaocheng2014090400002.library.video.VideoImageFragment;

import java.util.List;

/**
 * A page per header video.
 */
public class VideoHeaderAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<VideoItem> list;

    public VideoHeaderAdapter(FragmentManager fm, Context context, List<VideoItem> list) {
        super(fm);
        this.context = context;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for pages it has not created yet, so fragments are built on
        // demand.
        return VideoImageFragment.newInstance(context, list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
