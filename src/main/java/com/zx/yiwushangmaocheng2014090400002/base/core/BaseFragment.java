package com.zx.yiwushangmaocheng2014090400002.base.core;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.IdRes;

import unnamed.StatsTracker;

/**
 * A screen of the app: it puts its title on the header of the activity that hosts it, and keeps
 * the header's back button only when applyBackButton takes it.
 */
public class BaseFragment extends com.norrolio.arad.base.BaseFragment {

    protected String getTitle() {
        return null;
    }

    protected boolean applyBackButton(Button view) {
        return false;
    }

    /**
     * What the page is tracked as when it is shown.
     */
    protected String getCategory() {
        return getClass().getName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView title = (TextView) getActivity().findViewById(IdRes.header_title);
        if (title != null) {
            title.setText(getTitle());
            Button back = (Button) getActivity().findViewById(IdRes.header_back);
            back.setVisibility(applyBackButton(back) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.track(getCategory());
    }
}
