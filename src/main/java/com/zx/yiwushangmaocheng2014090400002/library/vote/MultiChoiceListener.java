/*
 * Tracks which options are ticked in a multiple-choice vote. One listener is created per checkbox,
 * bound to that option's id, and it adds or removes that id in the owning fragment's shared
 * selectedIds list.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import android.widget.CompoundButton;

class MultiChoiceListener implements CompoundButton.OnCheckedChangeListener {
    final VoteItemFragment owner;
    final String optionId;

    MultiChoiceListener(VoteItemFragment owner, String optionId) {
        this.owner = owner;
        this.optionId = optionId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unticking removes only the first matching id. Leaving the loop right after the removal
        // avoids the ConcurrentModificationException that the for-each iterator would throw on its
        // next step.
        if (!isChecked) {
            for (String id : owner.selectedIds) {
                if (id.equals(optionId)) {
                    owner.selectedIds.remove(id);
                    break;
                }
            }
        } else {
            // Each tick appends the id, so the list keeps ids in the order they were ticked.
            owner.selectedIds.add(optionId);
        }
    }
}
