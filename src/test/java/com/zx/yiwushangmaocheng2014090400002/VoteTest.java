/*
 * Exercises the vote module inside HomeIntentActivity: the pager filled from the server, result
 * bars versus options depending on the user id, sign-in before submit, failure handling and
 * recreation. votes sets the user id on the AppContext singleton before opening the module and
 * waits for the first vote's title, so what the page shows depends on that id. Setting subsiteCode
 * to an unknown value is how the tests make the server requests fail.
 */
package com.zx.yiwushangmaocheng2014090400002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.library.more.HomeIntentActivity;
import com.zx.yiwushangmaocheng2014090400002.library.user.LoginActivity;
import com.zx.yiwushangmaocheng2014090400002.library.vote.VoteActivity;
import com.zx.yiwushangmaocheng2014090400002.library.vote.VoteListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VoteTest extends AppTestBase {

    /** The vote list, with the first vote's page shown. */
    private static HomeIntentActivity votes(String userId) throws Exception {
        // Set before home so that the first load already sees it; null means signed out.
        AppContext.getInstance().user.setUserId(userId);
        HomeIntentActivity activity = home(VoteListFragment.class.getName());
        // vote_title exists only after the first page has been inflated, so a non-null view marks
        // that the load finished.
        await(() -> activity.findViewById(IdRes.vote_title) != null);
        assertEquals("您最常逛的市场", ((TextView) activity.findViewById(IdRes.vote_title)).getText().toString());
        return activity;
    }

    private static int bars(HomeIntentActivity activity) {
        // Each child of the result group is one bar, so the count is the number of bars shown.
        return ((ViewGroup) activity.findViewById(IdRes.vote_result_group_layout)).getChildCount();
    }

    @Test
    public void listFillsThePager() throws Exception {
        HomeIntentActivity activity = votes(null);
        // The server is expected to return two votes.
        assertEquals(2, ((ViewPager) activity.findViewById(IdRes.vote_viewpager)).getAdapter().getCount());
    }

    @Test
    public void votedShowsBarsAndNotVotedItsOptions() throws Exception {
        // u7 is expected to have voted already, so the page shows results with three bars.
        HomeIntentActivity voted = votes("u7");
        assertEquals(View.VISIBLE, voted.findViewById(IdRes.vote_result_layout).getVisibility());
        assertEquals(3, bars(voted));
        // With no user the options panel is expected instead, with three options and no bars.
        HomeIntentActivity notVoted = votes(null);
        assertEquals(View.VISIBLE, notVoted.findViewById(IdRes.vote_multy_layout).getVisibility());
        assertEquals(3, ((ViewGroup) notVoted.findViewById(IdRes.vote_multy_group_layout)).getChildCount());
        assertEquals(0, bars(notVoted));
    }

    @Test
    public void submitSignsInFirstThenSendsTheChoiceAndShowsResults() throws Exception {
        HomeIntentActivity activity = votes(null);
        // Submitting while signed out is expected to open LoginActivity rather than send the vote.
        activity.findViewById(IdRes.vote_multy_submit_btn).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());

        // The same page is reused: a user id is set and a box is ticked, as if sign-in had
        // succeeded.
        AppContext.getInstance().user.setUserId("u9");
        ((CheckBox) activity.findViewById(IdRes.vote_multy_checkbox)).setChecked(true);
        activity.findViewById(IdRes.vote_multy_submit_btn).performClick();
        // Bars are expected after the server accepts the vote, and the options panel is then
        // hidden.
        await(() -> bars(activity) > 0);
        assertEquals(3, bars(activity));
        assertEquals(View.GONE, activity.findViewById(IdRes.vote_multy_layout).getVisibility());
    }

    @Test
    public void serverFailureReachesTheToastAndClosesTheLoadingDialog() throws Exception {
        // An unknown subsite code is expected to make the list request fail and show exactly one
        // toast.
        AppContext.getInstance().subsiteCode = "unknown";
        home(VoteListFragment.class.getName());
        await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(1, ShadowToast.shownToastCount());
        // The loading dialog must also be dismissed on failure; getLatestDialog gives null if no
        // dialog was ever shown, which fails here with NullPointerException.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedSubmitClosesTheLoadingDialog() throws Exception {
        HomeIntentActivity activity = votes("u5");
        // Changed after the page has loaded, so only the submit request fails.
        AppContext.getInstance().subsiteCode = "unknown";
        ((CheckBox) activity.findViewById(IdRes.vote_multy_checkbox)).setChecked(true);
        activity.findViewById(IdRes.vote_multy_submit_btn).performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void votePageComesBackAfterRecreation() throws Exception {
        ActivityController<HomeIntentActivity> controller = started(VoteListFragment.class.getName());
        await(() -> controller.get().findViewById(IdRes.vote_title) != null);
        // After recreate the list must load again and show the first vote's title.
        controller.recreate();
        await(() -> controller.get().findViewById(IdRes.vote_title) != null);
        assertEquals("您最常逛的市场", ((TextView) controller.get().findViewById(IdRes.vote_title)).getText().toString());
    }

    @Test
    public void voteActivityStarts() {
        // Only checks that VoteActivity can be created and has a window.
        assertTrue(Robolectric.buildActivity(VoteActivity.class).setup().get().getWindow() != null);
    }
}
