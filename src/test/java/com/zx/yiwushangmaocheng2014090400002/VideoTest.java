/*
 * Checks the video module shown inside HomeIntentActivity, the play screen, and BaseListFragment's
 * load-more rule. videoList opens the module by class name and waits until the list has six rows
 * and the header pager has a page, which every list test relies on. The load-more test instead
 * drives an anonymous BaseListFragment directly, and the test changes its flags through
 * one-element arrays between calls.
 */
package com.zx.yiwushangmaocheng2014090400002;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zx.yiwushangmaocheng2014090400002.base.core.BaseListFragment;
import com.zx.yiwushangmaocheng2014090400002.library.more.HomeIntentActivity;
import com.zx.yiwushangmaocheng2014090400002.library.video.VideoListFragment;
import com.zx.yiwushangmaocheng2014090400002.library.video.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

public class VideoTest extends AppTestBase {

    private HomeIntentActivity videoList() throws Exception {
        HomeIntentActivity activity = home(VideoListFragment.class.getName());
        ListView list = ((VideoListFragment) activity.getSupportFragmentManager()
                .findFragmentById(IdRes.home_container)).getListView();
        // Both the list and the header pager must be filled before the tests can click in either,
        // so both are waited on together.
        await(() -> list.getCount() == 6 && ((ViewPager) activity.findViewById(IdRes.video_header_viewpager)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void listAndHeaderFillAndTheTitleFollowsThePage() throws Exception {
        HomeIntentActivity activity = videoList();
        assertEquals("视频", ((TextView) activity.findViewById(IdRes.header_title)).getText().toString());
        TextView title = activity.findViewById(IdRes.video_header_title);
        assertEquals("商贸城宣传片", title.getText().toString());
        ((ViewPager) activity.findViewById(IdRes.video_header_viewpager)).setCurrentItem(1);
        assertEquals("国际小商品博览会", title.getText().toString());
    }

    @Test
    public void rowAndHeaderImageOpenTheirVideo() throws Exception {
        HomeIntentActivity activity = videoList();
        ListView list = activity.findViewById(android.R.id.list);
        // Clicking position 3 is expected to start playback of videoId "13"; the header's first
        // page is expected to give "11".
        list.performItemClick(null, 3, 3);
        // next removes this row's intent, so the following next returns the one from the header
        // click.
        assertEquals("13", next(activity).getStringExtra("videoId"));
        // Pager child 0 is the first page, and its own child 0 is the image that takes the click.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(IdRes.video_header_viewpager)).getChildAt(0);
        page.getChildAt(0).performClick();
        Intent intent = next(activity);
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("11", intent.getStringExtra("videoId"));
    }

    @Test
    public void headerImageStillOpensItsVideoAfterRecreation() throws Exception {
        ActivityController<HomeIntentActivity> controller = started(VideoListFragment.class.getName());
        await(() -> ((ViewGroup) controller.get().findViewById(IdRes.video_header_viewpager)).getChildCount() > 0);
        // recreate destroys the activity and builds a new one from saved state, so the header's
        // click handling must be set up again on the new views.
        controller.recreate();
        HomeIntentActivity activity = controller.get();
        // activity is the new instance from controller.get(), not the one that existed before
        // recreate.
        await(() -> ((ViewGroup) activity.findViewById(IdRes.video_header_viewpager)).getChildCount() > 0);
        ((ViewGroup) ((ViewGroup) activity.findViewById(IdRes.video_header_viewpager)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("11", next(activity).getStringExtra("videoId"));
    }

    @Test
    public void playActivityPlaysTheServersAddress() throws Exception {
        // Only a videoId is passed; the playback address is expected to come from the server.
        Intent intent = new Intent().putExtra("videoId", "14");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> video.getVideoURIString() != null);
        assertEquals("http://portal.example/video/14.mp4", video.getVideoURIString());
        // START shows that start() was called after the URI was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void listLoadsMoreOnlyAtTheEndWhilePagingIsOnAndThereIsMore() {
        // One-element arrays let the anonymous subclass read and change values that the test
        // updates between calls.
        int[] loads = {0};
        boolean[] paging = {true};
        boolean[] more = {true};
        BaseListFragment fragment = new BaseListFragment() {
            protected String getTitle() {
                return null;
            }

            protected boolean bindBackButton(Button btn) {
                return false;
            }

            protected void loadData() {
                loads[0]++;
            }

            protected boolean isPagingEnabled() {
                return paging[0];
            }

            protected boolean hasMore() {
                return more[0];
            }
        };
        // A null view is passed, so onScroll must not touch it for this test to pass.
        AbsListView view = null;
        // Arguments are first visible, visible count and total: 0 + 5 < 10 is not the end, so
        // nothing loads.
        fragment.onScroll(view, 0, 5, 10);
        assertEquals(0, loads[0]);
        // 5 + 5 = 10 reaches the end of the list, so exactly one load happens.
        fragment.onScroll(view, 5, 5, 10);
        assertEquals(1, loads[0]);
        more[0] = false;
        // At the end of the list but hasMore is false, so no load is expected.
        fragment.onScroll(view, 5, 5, 10);
        paging[0] = false;
        more[0] = true;
        // Paging is now off, so even with more data nothing loads and the count stays at 1.
        fragment.onScroll(view, 5, 5, 10);
        assertEquals(1, loads[0]);
    }
}
