package unnamed;

import android.app.Activity;

/**
 * Replaces the window animation of the next screen change with the platform's slide-in-left and
 * slide-out-right pair.
 */
public final class ActivityTransition {

    private ActivityTransition() {
    }

    /**
     * The animation of a screen opening over the activity.
     */
    public static void apply(Activity activity) {
        // Takes effect only when called right after startActivity or finish.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
