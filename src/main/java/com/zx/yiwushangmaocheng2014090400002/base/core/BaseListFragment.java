/*
 * Base for the app's list screens. It binds the header as BaseFragment does, loads data once when
 * the activity is created, and loads again whenever the list is scrolled to its last item while
 * isPagingEnabled and hasMore both return true. Unlike BaseFragment, it does not report to
 * StatsTracker.
 */
package com.zx.yiwushangmaocheng2014090400002.base.core;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;

/**
 * A list screen of the app: header title and back button as BaseFragment has them; it loads its
 * data when the list starts, and again at the list's end while paging is on and there is more.
 */
public abstract class BaseListFragment extends ListFragment implements AbsListView.OnScrollListener {

    protected abstract String getTitle();

    protected abstract boolean bindBackButton(Button btn);

    protected abstract void loadData();

    protected abstract boolean isPagingEnabled();

    protected abstract boolean hasMore();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reuses BaseFragment's package-level helper, so the same header rules apply: no title
        // view means no back button handling.
        Button back = BaseFragment.bindHeader(getActivity(), getTitle());
        if (back != null) {
            back.setVisibility(bindBackButton(back) ? View.VISIBLE : View.GONE);
        }
        // The listener is set before the first loadData call, so rows added by that load can
        // already trigger paging.
        getListView().setOnScrollListener(this);
        loadData();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The end is in view when the first visible index plus the visible count reaches the
        // total. For example, first 10, visible 5 and total 15 gives 15 >= 15, so another page
        // loads. An empty list never pages here, because the first load comes from
        // onActivityCreated.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && isPagingEnabled() && hasMore()) {
            // onScroll fires on every scroll change, so while the end stays in view this call
            // repeats; isPagingEnabled and hasMore are the only gates.
            loadData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
