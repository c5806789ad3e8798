/*
 * Lists the pull-to-refresh module's dimension resource ids as int constants, read from its
 * R.dimen when the class initializes. The abc_ entries cover action bar, search view and drop-down
 * sizes, and a separate group covers indicator and header or footer padding.
 */
package com.norrolio.arad.pulltorefresh;

/**
 * Dimension resource ids of the pull-to-refresh module.
 */
@SuppressWarnings("ALL")
public final class PullToRefreshDimenIds {

    /**
     * Values are dimension resource ids from com.norrolio.arad.pulltorefresh.R, not sizes. Resolve
     * them through Resources, for example getDimensionPixelSize, to get pixels for the current
     * screen.
     */
    public final static int abc_action_bar_default_height = R.dimen.abc_action_bar_default_height;
    public final static int abc_action_bar_icon_vertical_padding = R.dimen.abc_action_bar_icon_vertical_padding;
    public final static int abc_action_bar_progress_bar_size = R.dimen.abc_action_bar_progress_bar_size;
    public final static int abc_action_bar_subtitle_bottom_margin = R.dimen.abc_action_bar_subtitle_bottom_margin;
    public final static int abc_action_bar_subtitle_text_size = R.dimen.abc_action_bar_subtitle_text_size;
    public final static int abc_action_bar_subtitle_top_margin = R.dimen.abc_action_bar_subtitle_top_margin;
    public final static int abc_action_bar_title_text_size = R.dimen.abc_action_bar_title_text_size;
    public final static int abc_action_button_min_width = R.dimen.abc_action_button_min_width;
    public final static int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public final static int abc_action_bar_stacked_tab_max_width = R.dimen.abc_action_bar_stacked_tab_max_width;
    /**
     * abc_config_prefDialogWidth keeps its mixed-case name from R.dimen; fields must match the
     * resource names exactly, or the reference to R fails to compile.
     */
    public final static int abc_config_prefDialogWidth = R.dimen.abc_config_prefDialogWidth;
    public final static int abc_panel_menu_list_width = R.dimen.abc_panel_menu_list_width;
    public final static int abc_search_view_text_min_width = R.dimen.abc_search_view_text_min_width;
    public final static int abc_search_view_preferred_width = R.dimen.abc_search_view_preferred_width;
    /**
     * The left and right padding ids are separate resources, so the two sides can differ; read
     * both rather than assuming one mirrors the other.
     */
    public final static int abc_dropdownitem_text_padding_left = R.dimen.abc_dropdownitem_text_padding_left;
    public final static int abc_dropdownitem_text_padding_right = R.dimen.abc_dropdownitem_text_padding_right;
    public final static int abc_dropdownitem_icon_width = R.dimen.abc_dropdownitem_icon_width;

    /**
     * Module-specific ids start here. Like the abc_ entries they are ids, so
     * indicator_corner_radius, for example, yields a radius only after it is resolved through
     * Resources.
     */
    public static final int indicator_right_padding = R.dimen.indicator_right_padding;
    public static final int indicator_corner_radius = R.dimen.indicator_corner_radius;
    public static final int indicator_internal_padding = R.dimen.indicator_internal_padding;
    public static final int header_footer_left_right_padding = R.dimen.header_footer_left_right_padding;
    public static final int header_footer_top_bottom_padding = R.dimen.header_footer_top_bottom_padding;
}
