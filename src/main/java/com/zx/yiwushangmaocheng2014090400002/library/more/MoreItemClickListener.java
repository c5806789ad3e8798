/*
 * Opens the target of a filled MoreFragment slot. An Activity subclass is started directly; any
 * other class is handed to HomeIntentActivity by name in the className extra. Both paths then
 * apply ActivityTransition.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import unnamed.ActivityTransition;

class MoreItemClickListener implements View.OnClickListener {

    final MoreFragment fragment;
    final Class targetClass;

    MoreItemClickListener(MoreFragment frag, Class targetClass) {
        this.fragment = frag;
        this.targetClass = targetClass;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onClick(View v) {
        // Example: FaqFragment is not an Activity, so clicking its slot starts HomeIntentActivity
        // with className set to the fragment's full name.
        if (Activity.class.isAssignableFrom(targetClass)) {
            Intent intent = new Intent(fragment.getActivity(), targetClass);

            fragment.startActivity(intent);
            ActivityTransition.apply(fragment.getActivity());
        } else {
            Intent intent = new Intent(fragment.getActivity(), HomeIntentActivity.class);
            intent.putExtra("className", targetClass.getName());
            fragment.startActivity(intent);
            ActivityTransition.apply(fragment.getActivity());
        }
    }

}
