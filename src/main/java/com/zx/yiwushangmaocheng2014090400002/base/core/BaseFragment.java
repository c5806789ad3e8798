/*
 * Base for the app's fragments. After the host activity is created, it writes getTitle onto the
 * activity's header and shows the back button only when applyBackButton returns true. It reports
 * getCategory each time the fragment resumes. BaseListFragment uses the same static bindHeader.
 */
package com.zx.yiwushangmaocheng2014090400002.base.core;

import android.app.Activity;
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

    /**
     * Null by default, which gives the header an empty title.
     */
    protected String getTitle() {
        return null;
    }

    /**
     * Subclasses may set a click listener on the given button here; returning false, as the
     * default does, hides it with GONE.
     */
    protected boolean applyBackButton(Button view) {
        return false;
    }

    /**
     * What the page is tracked as when it is shown.
     */
    protected String getCategory() {
        // For example, a subclass named MoreFragment is tracked as its fully qualified class name
        // unless it overrides this.
        return getClass().getName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Button back = bindHeader(getActivity(), getTitle());
        if (back != null) {
            back.setVisibility(applyBackButton(back) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Puts the title on the activity's header and returns the header's back button, or null when
     * the activity has no header.
     */
    static Button bindHeader(Activity activity, String title) {
        // The title view decides whether there is a header at all: without it, null is returned
        // and the back button is left untouched.
        TextView titleView = (TextView) activity.findViewById(IdRes.header_title);
        if (titleView == null) {
            return null;
        }
        titleView.setText(title);
        return (Button) activity.findViewById(IdRes.header_back);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to a screen counts again.
        StatsTracker.track(getCategory());
    }
}
