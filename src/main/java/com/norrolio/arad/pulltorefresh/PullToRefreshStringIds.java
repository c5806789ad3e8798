/*
 * Lists the pull-to-refresh module's string resource ids as int constants read from its own
 * R.string. They cover the abc_ action bar and search texts, the no-network title and message, six
 * pull_to_refresh labels and an unknown error code.
 */
package com.norrolio.arad.pulltorefresh;

/**
 * String resource ids of the pull-to-refresh module.
 */
@SuppressWarnings("ALL")
public final class PullToRefreshStringIds {

    /**
     * These have the same names as in AradStringIds, but R is not imported here, so it resolves to
     * com.norrolio.arad.pulltorefresh.R.
     */
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

    /**
     * These two fields and unknown_error_code below also appear in AradStringIds. Both classes
     * compile only while both R classes declare these names, and the values in the two classes may
     * differ.
     */
    public static final int arad_check_network_no_available_network_title = R.string.arad_check_network_no_available_network_title;
    public static final int arad_check_network_no_available_network_message = R.string.arad_check_network_no_available_network_message;


    //pull_to_refresh
    public final static int pull_to_refresh_pull_label = R.string.pull_to_refresh_pull_label;
    public final static int pull_to_refresh_release_label = R.string.pull_to_refresh_release_label;
    public final static int pull_to_refresh_refreshing_label = R.string.pull_to_refresh_refreshing_label;

    /**
     * The from_bottom trio parallels the pull, release and refreshing labels above; a state added
     * to one set needs a matching resource and field in the other.
     */
    public final static int pull_to_refresh_from_bottom_pull_label = R.string.pull_to_refresh_from_bottom_pull_label;
    public final static int pull_to_refresh_from_bottom_release_label = R.string.pull_to_refresh_from_bottom_release_label;
    public final static int pull_to_refresh_from_bottom_refreshing_label = R.string.pull_to_refresh_from_bottom_refreshing_label;

    /**
     * unknown_error_code sits apart from the other groups; like them, it yields text only after it
     * is resolved through Resources, for example with getString.
     */
    public static final int unknown_error_code = R.string.unknown_error_code;
}
