/*
 * Sends the user back from the video list header by running the hosting activity's back-press
 * handling when the header's button is tapped.
 */
package com.zx.yiwushangmaocheng2014090400002.library.video;

import android.view.View;

class HeaderBackClickListener implements View.OnClickListener {
    final VideoListFragment owner;

    HeaderBackClickListener(VideoListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.getActivity().onBackPressed();
    }
}
