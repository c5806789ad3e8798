/*
 * Gives app code the view ids under fixed names, read through findViewById. Each field is set from
 * the id of the same name and never changes.
 */
package com.zx.yiwushangmaocheng2014090400002;

/**
 * View resource ids of the app. Each field mirrors the R.id id of the same name.
 */
@SuppressWarnings("ALL")
public final class IdRes {

    /**
     * ProgressWebViewActivity looks up this WebView and the progressbar below in its layout.
     */
    public static final int webview = R.id.webview;
    public static final int progressbar = R.id.progressbar;
    /**
     * BaseFragment.bindHeader reads header_title first and returns null when the activity has
     * none. Only then does it look up header_back, so a header that has a title must also have a
     * back view that casts to Button. BaseListFragment goes through the same method.
     */
    public static final int header_back = R.id.header_back;
    public static final int header_title = R.id.header_title;
    /**
     * HomeIntentActivity adds its single fragment into this container.
     */
    public static final int home_container = R.id.home_container;
    /**
     * Ids of the four rows on the More screen: scan, shake, nearby and search.
     */
    public static final int more_scan_relativelayout = R.id.more_scan_relativelayout;
    public static final int more_shake_relativelayout = R.id.more_shake_relativelayout;
    public static final int more_nearby_relativelayout = R.id.more_nearby_relativelayout;
    public static final int more_search_relativelayout = R.id.more_search_relativelayout;
    /**
     * Twenty-eight numbered text view ids, textView_1 to textView_28, with no gaps.
     */
    public static final int textView_1 = R.id.textView_1;
    public static final int textView_2 = R.id.textView_2;
    public static final int textView_3 = R.id.textView_3;
    public static final int textView_4 = R.id.textView_4;
    public static final int textView_5 = R.id.textView_5;
    public static final int textView_6 = R.id.textView_6;
    public static final int textView_7 = R.id.textView_7;
    public static final int textView_8 = R.id.textView_8;
    public static final int textView_9 = R.id.textView_9;
    public static final int textView_10 = R.id.textView_10;
    public static final int textView_11 = R.id.textView_11;
    public static final int textView_12 = R.id.textView_12;
    public static final int textView_13 = R.id.textView_13;
    public static final int textView_14 = R.id.textView_14;
    public static final int textView_15 = R.id.textView_15;
    public static final int textView_16 = R.id.textView_16;
    public static final int textView_17 = R.id.textView_17;
    public static final int textView_18 = R.id.textView_18;
    public static final int textView_19 = R.id.textView_19;
    public static final int textView_20 = R.id.textView_20;
    public static final int textView_21 = R.id.textView_21;
    public static final int textView_22 = R.id.textView_22;
    public static final int textView_23 = R.id.textView_23;
    public static final int textView_24 = R.id.textView_24;
    public static final int textView_25 = R.id.textView_25;
    public static final int textView_26 = R.id.textView_26;
    public static final int textView_27 = R.id.textView_27;
    public static final int textView_28 = R.id.textView_28;
    /**
     * The view on the More screen that can show the version name from a_3.c.
     */
    public static final int more_version = R.id.more_version;
    /**
     * Ids for the video header: its pager, indicator and title.
     */
    public static final int video_header_viewpager = R.id.video_header_viewpager;
    public static final int video_header_indicator = R.id.video_header_indicator;
    public static final int video_header_title = R.id.video_header_title;
    /**
     * Ids for the vote screens. The names keep the spelling "multy" and must be used as they
     * stand.
     */
    public static final int vote_viewpager = R.id.vote_viewpager;
    public static final int vote_title = R.id.vote_title;
    public static final int vote_time = R.id.vote_time;
    public static final int vote_count = R.id.vote_count;
    public static final int vote_content = R.id.vote_content;
    public static final int vote_type_text = R.id.vote_type_text;
    public static final int vote_single_layout = R.id.vote_single_layout;
    public static final int vote_single_group_layout = R.id.vote_single_group_layout;
    public static final int vote_multy_layout = R.id.vote_multy_layout;
    public static final int vote_multy_group_layout = R.id.vote_multy_group_layout;
    public static final int vote_multy_submit_btn = R.id.vote_multy_submit_btn;
    public static final int vote_result_layout = R.id.vote_result_layout;
    public static final int vote_result_group_layout = R.id.vote_result_group_layout;
    public static final int vote_multy_checkbox = R.id.vote_multy_checkbox;
    public static final int vote_multy_item_title = R.id.vote_multy_item_title;
    public static final int vote_barview = R.id.vote_barview;
}
