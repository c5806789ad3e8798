/*
 * Gives app code the layout ids under fixed names, each set from the layout of the same name.
 */
package com.zx.yiwushangmaocheng2014090400002;

/**
 * Layout resource ids of the app. Each field mirrors the R.layout id of the same name.
 */
@SuppressWarnings("ALL")
public final class LayoutRes {

    /**
     * HomeIntentActivity inflates this layout; it must contain home_container.
     */
    public static final int home_intent_activity = R.layout.home_intent_activity;
    public static final int more_fragment = R.layout.more_fragment;
    /**
     * ProgressWebViewActivity inflates this layout, which must contain the webview and progressbar
     * ids.
     */
    public static final int progress_webview_activity = R.layout.progress_webview_activity;
    public static final int video_header_fragment = R.layout.video_header_fragment;
    public static final int vote_fragment = R.layout.vote_fragment;
    public static final int vote_pager_fragment = R.layout.vote_pager_fragment;
    public static final int vote_multy_item = R.layout.vote_multy_item;
    public static final int vote_pager_list_item = R.layout.vote_pager_list_item;
}
