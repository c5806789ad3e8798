/*
 * Keeps the header caption in step with the pager. When a page is selected, its index is used to
 * read the title from the presenter's header list, which feeds the same pager.
 */
package com.zx.yiwushangmaocheng2014090400002.library.video;

import android.support.v4.view.ViewPager;

class VideoPageChangeListener implements ViewPager.OnPageChangeListener {
    final VideoListFragment owner;

    VideoPageChangeListener(VideoListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes the same header list that VideoHeaderAdapter was built from, so
        // page n shows entry n's title.
        owner.titleView.setText(owner.presenter.getHeaderList().get(position).getTitle());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
