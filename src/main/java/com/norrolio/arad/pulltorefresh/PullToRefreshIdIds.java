/*
 * Collects the view id resources of the pull-to-refresh module as int constants, each read from
 * that module's R.id when the class initializes. The list falls into groups: action bar and search
 * view ids, a single fl_inner, a run of option-like names from none to manualOnly, and two
 * direction names. Then come flip, rotate, gridview, webview and scrollview, and finally the ids
 * for the pull_to_refresh text, image and progress views. Code looks views up or compares ids
 * through these fields instead of through R directly.
 */
package com.norrolio.arad.pulltorefresh;

/**
 * View id resources of the pull-to-refresh module.
 */
@SuppressWarnings("ALL")
public final class PullToRefreshIdIds {

    /**
     * Every field copies the R.id value of the same name from com.norrolio.arad.pulltorefresh.R. The
     * values are identities only, so compare them for equality and do not rely on their order or
     * magnitude.
     */
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int top_action_bar = R.id.top_action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar = R.id.action_bar;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int action_bar_overlay_layout = R.id.action_bar_overlay_layout;
    /**
     * Short names such as up, image, icon, title and home are shared by any layout that declares
     * an id with that name, so findViewById with them returns the first match found in the
     * searched hierarchy.
     */
    public static final int up = R.id.up;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int image = R.id.image;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int list_item = R.id.list_item;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int icon = R.id.icon;
    public static final int title = R.id.title;
    public static final int checkbox = R.id.checkbox;
    public static final int shortcut = R.id.shortcut;
    public static final int radio = R.id.radio;
    public static final int home = R.id.home;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int search_bar = R.id.search_bar;
    public static final int edit_query = R.id.edit_query;
    public static final int search_badge = R.id.search_badge;
    public static final int search_button = R.id.search_button;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int submit_area = R.id.submit_area;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_voice_btn = R.id.search_voice_btn;


    /**
     * fl_inner stands alone between the search ids and the option-like names; like the rest, it
     * works for lookups only if some inflated layout declares it.
     */
    public static final int fl_inner = R.id.fl_inner;

    /**
     * From none through manualOnly the names read like option words, yet each still holds an R.id
     * value; match on these fields, never on literal numbers.
     */
    public static final int none = R.id.none;
    public static final int dropdown = R.id.dropdown;
    public static final int dialog = R.id.dialog;
    public static final int listMode = R.id.listMode;
    public static final int tabMode = R.id.tabMode;
    public static final int normal = R.id.normal;
    public static final int disableHome = R.id.disableHome;
    public static final int homeAsUp = R.id.homeAsUp;
    public static final int showHome = R.id.showHome;
    public static final int showTitle = R.id.showTitle;
    public static final int showCustom = R.id.showCustom;
    public static final int useLogo = R.id.useLogo;
    public static final int withText = R.id.withText;
    public static final int ifRoom = R.id.ifRoom;
    public static final int collapseActionView = R.id.collapseActionView;
    public static final int always = R.id.always;
    public static final int never = R.id.never;
    public static final int beginning = R.id.beginning;
    public static final int middle = R.id.middle;
    public static final int end = R.id.end;
    public static final int disabled = R.id.disabled;
    public static final int pullFromStart = R.id.pullFromStart;
    public static final int pullFromEnd = R.id.pullFromEnd;
    public static final int both = R.id.both;
    public static final int manualOnly = R.id.manualOnly;

    /**
     * pullDownFromTop and pullUpFromBottom are different names from pullFromStart and pullFromEnd,
     * so they carry their own ids. An equality check against one pair never matches the other.
     */
    public static final int pullDownFromTop = R.id.pullDownFromTop;
    public static final int pullUpFromBottom = R.id.pullUpFromBottom;

    /**
     * flip and rotate sit next to the names gridview, webview and scrollview; each is a separate
     * id, with no ordering relation among them.
     */
    public static final int flip = R.id.flip;
    public static final int rotate = R.id.rotate;
    public static final int gridview = R.id.gridview;
    public static final int webview = R.id.webview;
    public static final int scrollview = R.id.scrollview;

    /**
     * Layouts must declare these four ids under exactly these names for lookups of the text,
     * image, progress and sub text views to succeed.
     */
    public static final int pull_to_refresh_text = R.id.pull_to_refresh_text;
    public static final int pull_to_refresh_image = R.id.pull_to_refresh_image;
    public static final int pull_to_refresh_progress = R.id.pull_to_refresh_progress;
    public static final int pull_to_refresh_sub_text = R.id.pull_to_refresh_sub_text;
}
