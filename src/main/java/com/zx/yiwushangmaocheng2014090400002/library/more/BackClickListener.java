/*
 * Forwards a click to the hosting activity's onBackPressed, so a button wired by
 * MoreFragment.applyBackButton acts like the system back key.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final MoreFragment fragment;

    BackClickListener(MoreFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }

}
