/*
 * Submits a single-choice vote as soon as a radio button is picked; this path has no separate
 * submit button.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import android.widget.RadioGroup;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;

class SingleChoiceListener implements RadioGroup.OnCheckedChangeListener {
    final VoteItemFragment owner;

    SingleChoiceListener(VoteItemFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The option id comes from the checked RadioButton's tag, which showSingleChoice set to
        // the option's id.
        String optionId = (String) group.findViewById(checkedId).getTag();
        // The selection is cleared first so that exactly one id is sent, whatever was picked
        // before.
        owner.selectedIds.clear();
        owner.selectedIds.add(optionId);
        owner.submitVote(owner.vote.getVoId(), owner.selectedIds, AppContext.getInstance().user.getUserId());
    }
}
