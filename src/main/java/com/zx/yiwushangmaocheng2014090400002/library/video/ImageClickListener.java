/*
 * Opens the video player for the item shown on a header image: a tap starts VideoPlayActivity,
 * passing the item's id as the "videoId" extra.
 */
package com.zx.yiwushangmaocheng2014090400002.library.video;

import android.content.Intent;
import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final VideoImageFragment owner;

    ImageClickListener(VideoImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The player screen reads the same "videoId" key that VideoListFragment uses when a list
        // row is tapped.
        Intent intent = new Intent();
        intent.setClass(owner.getActivity(), VideoPlayActivity.class);
        intent.putExtra("videoId", owner.item.getId());
        owner.startActivity(intent);
    }
}
