/*
 * Shows one clickable image for a VideoItem inside the video list's header pager. newInstance
 * stores the item both in a field and in the fragment arguments. onCreateView then reloads it from
 * the arguments and builds an ImageView that opens the player when tapped.
 */
package com.zx.yiwushangmaocheng2014090400002.library.video;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zx.yiwushangmaocheng2014090400002.DrawableRes;
import com.zx.yiwushangmaocheng2014090400002.entity.VideoItem;

public class VideoImageFragment extends Fragment {

    VideoItem item;

    /**
     * The context parameter is not read. The item goes into the arguments Bundle as well as the
     * field, because the arguments survive when Android re-creates the fragment.
     */
    public static VideoImageFragment newInstance(Context context, VideoItem item) {
        VideoImageFragment fragment = new VideoImageFragment();
        fragment.item = item;
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The item is re-read from the arguments so that a fragment the system re-created still
        // has its item, since its field would be empty.
        item = (VideoItem) getArguments().getSerializable("item");
        ImageView iv = new ImageView(getActivity());
        iv.setOnClickListener(new ImageClickListener(this));
        // The image path is passed together with the ImageView and DrawableRes.icon_default.
        com.norrolio.arad.a.d.a("" + item.getImgPath(), iv, DrawableRes.icon_default);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);

        return iv;
    }

}
