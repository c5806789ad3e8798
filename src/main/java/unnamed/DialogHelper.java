/*
 * Shows and hides a progress dialog, held as a DialogFragment under one fixed tag. showLoading
 * adds a new LoadingDialog with the given message. dismissLoading looks the fragment up by that
 * tag and dismisses it, and does nothing when none is shown.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * The loading dialog shown while a request runs.
 */
public final class DialogHelper {

    /**
     * Shared by show and dismiss; dismissLoading can find the dialog only through this tag.
     */
    private static final String TAG = "loading";

    private DialogHelper() {
    }

    public static void showLoading(FragmentManager fm, String text) {
        LoadingDialog dialog = new LoadingDialog();
        dialog.text = text;
        dialog.show(fm, TAG);
    }

    public static void dismissLoading(FragmentManager fm) {
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(TAG);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static class LoadingDialog extends DialogFragment {

        /**
         * Assigned directly before show and read when the dialog is created.
         */
        String text;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setMessage(text);
            return dialog;
        }
    }
}
