/*
 * Lists videos below a header pager of featured items. The data lives in VideoPresenter, which is
 * created in onCreate and is read by the list adapter, the header adapter and the page listener.
 * The presenter reports changes through onUpdateCheck, which refreshes both adapters while the
 * fragment is resumed. The header's title TextView is shared with VideoPageChangeListener, which
 * rewrites it on each page change.
 */
package com.zx.yiwushangmaocheng2014090400002.library.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.StringRes;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.BaseListFragment;
import com.zx.yiwushangmaocheng2014090400002.entity.AppConfig;

import unnamed.UpdateListener;
import unnamed.VideoHeaderAdapter;
import unnamed.VideoListAdapter;
import unnamed.VideoPresenter;

public class VideoListFragment extends BaseListFragment implements UpdateListener {

    /**
     * The caption under the header pager. It is set by onUpdateCheck and by
     * VideoPageChangeListener, and stays null until addHeader runs.
     */
    TextView titleView;
    private VideoListAdapter listAdapter;
    private VideoHeaderAdapter headerAdapter;
    private View headerView;

    /**
     * Package-visible so that VideoPageChangeListener can read the header list that feeds the
     * pager.
     */
    VideoPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onActivityCreated, because the adapters are built from
        // its lists there.
        presenter = new VideoPresenter(this);
        presenter.init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is cleared before addHeader because older ListView versions reject
        // addHeaderView once an adapter is set. The real adapter is attached only after the header
        // is in place.
        setListAdapter(null);

        addHeader();
        listAdapter = new VideoListAdapter(getActivity(), presenter.getVideoList());
        setListAdapter(listAdapter);
    }

    private void addHeader() {
        headerView = LayoutInflater.from(getActivity()).inflate(LayoutRes.video_header_fragment, null);

        // The pager pages through presenter.getHeaderList() by way of VideoHeaderAdapter. It uses
        // the child fragment manager because its pages are fragments nested in this one.
        ViewPager pager = (ViewPager) headerView.findViewById(IdRes.video_header_viewpager);
        headerAdapter = new VideoHeaderAdapter(getChildFragmentManager(), getActivity(), presenter.getHeaderList());
        pager.setAdapter(headerAdapter);

        CirclePageIndicator indicator = (CirclePageIndicator) headerView.findViewById(IdRes.video_header_indicator);
        indicator.setViewPager(pager);

        titleView = (TextView) headerView.findViewById(IdRes.video_header_title);

        // The listener goes on the indicator rather than the pager, because the indicator is bound
        // to the pager by setViewPager just above.
        indicator.setOnPageChangeListener(new VideoPageChangeListener(this));

        getListView().addHeaderView(headerView);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        // Position 0 is the header view, so list positions are shifted by one. For example,
        // tapping the first video row gives position 1, which reads index 0 of the video list.
        intent.putExtra("videoId", presenter.getVideoList().get(position - 1).getId());
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        presenter.loadMore();
    }

    @Override
    protected String getTitle() {
        return getString(StringRes.nav_indexAD);
    }

    @Override
    protected boolean hasMore() {
        return presenter.hasMore();
    }

    /**
     * Returning false turns off the base class's paging for this list, while hasMore is still
     * reported from the presenter.
     */
    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onUpdateCheck(int updateType) {
        // Updates that arrive while the fragment is not resumed are dropped, so views are not
        // touched while the screen is off.
        if (!this.isResumed()) {
            return;
        }

        // Only update type 0 is handled. It refreshes both adapters and, if the header list has
        // entries, shows the first item's title, matching the pager's starting page.
        switch (updateType) {
            case 0:
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }

                if (headerAdapter != null) {
                    headerAdapter.notifyDataSetChanged();

                    if (presenter.getHeaderList().size() > 0) {
                        titleView.setText(presenter.getHeaderList().get(0).getTitle());
                    }
                }
                break;
        }
    }

    @Override
    protected boolean bindBackButton(Button btn) {

        // The back button is bound only for these four main styles. Returning true tells the base
        // class the button was handled; otherwise false is returned and the listener is not
        // attached.
        if (AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName()) || AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName()) || AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName()) || AppContext.getInstance().appConfig.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
            btn.setOnClickListener(new HeaderBackClickListener(this));
            return true;

        }

        return false;
    }
}
