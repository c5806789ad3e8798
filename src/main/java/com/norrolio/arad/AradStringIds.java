/*
 * Gathers the library's string resource ids as int constants, each copied from the R.string field
 * of the same name when the class is initialized. Callers pass these ids to Resources or Context
 * methods such as getString to obtain the text.
 */
package com.norrolio.arad;

/**
 * String resource ids of the library.
 */
@SuppressWarnings("ALL")
public final class AradStringIds {

    /**
     * Each field mirrors the R.string id of the same name. R is not imported, so it resolves to
     * com.norrolio.arad.R.
     */
    public static final int arad_check_network_no_available_network_title = R.string.arad_check_network_no_available_network_title;
    /**
     * The message id goes with the title id above. Renaming either resource in R.string means
     * renaming the matching field here, or this class no longer compiles.
     */
    public static final int arad_check_network_no_available_network_message = R.string.arad_check_network_no_available_network_message;

    /**
     * unknown_error_code is declared in PullToRefreshStringIds as well, where it is resolved
     * against the pull-to-refresh R, so the two ints are not guaranteed to be equal.
     */
    public static final int unknown_error_code = R.string.unknown_error_code;

    /**
     * The abc_ entries repeat those in PullToRefreshStringIds, which reads them from
     * com.norrolio.arad.pulltorefresh.R instead.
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
}
