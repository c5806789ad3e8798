/*
 * Offers a new version in a dialog. show creates the fragment, hands it the VersionInfo and
 * whether the user may dismiss it, then adds it under the tag "update". onCreateDialog shows the
 * version, and the positive button opens the version's url in whatever app handles it.
 */
package com.zx.yiwushangmaocheng2014090400002.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zx.yiwushangmaocheng2014090400002.entity.VersionInfo;

/**
 * Tells of a new version, with a button that opens its download address.
 */
public class UpdateDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Set directly by show before the dialog is added; onCreateDialog and onClick read it.
     */
    private VersionInfo info;

    public static void show(Activity activity, FragmentManager fm, VersionInfo info, boolean cancelable) {
        UpdateDialog dialog = new UpdateDialog();
        dialog.info = info;
        // With false, back and touches outside the dialog do not close it, so the user must pick
        // one of the two buttons.
        dialog.setCancelable(cancelable);
        dialog.show(fm, "update");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The negative button has a null listener, so it only closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本")
                .setMessage("新版本：" + info.getVersion())
                .setPositiveButton("下载", this)
                .setNegativeButton("以后再说", null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button has this listener, so which is not checked; a url that is not a
        // valid link depends on some installed app to handle it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
    }
}
