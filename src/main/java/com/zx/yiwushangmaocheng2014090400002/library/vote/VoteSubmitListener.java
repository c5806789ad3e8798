/*
 * Submits a multiple-choice vote when the submit button is tapped. It sends the user to the login
 * screen instead when no user or user id is set.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import android.content.Intent;
import android.view.View;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;

import unnamed.ActivityTransition;

class VoteSubmitListener implements View.OnClickListener {
    final VoteItemFragment owner;

    VoteSubmitListener(VoteItemFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Both the user object and its id are checked, because the submission needs the id.
        if (AppContext.getInstance().user == null
                || AppContext.getInstance().user.getUserId() == null) {
            try {
                // The login activity is looked up by class name at run time. If the class is not
                // found, the error is printed and nothing opens.
                Intent intent = new Intent(owner.getActivity(), Class
                        .forName("com.zx.yiwushangmaocheng2014090400002.library.user.LoginActivity"));
                owner.startActivity(intent);
                ActivityTransition.apply(owner.getActivity());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Returning here means no vote is sent until the user logs in and taps submit again.
            return;
        }

        // selectedIds holds whatever MultiChoiceListener instances recorded from the ticks.
        owner.submitVote(owner.vote.getVoId(), owner.selectedIds, AppContext.getInstance().user.getUserId());
    }
}
