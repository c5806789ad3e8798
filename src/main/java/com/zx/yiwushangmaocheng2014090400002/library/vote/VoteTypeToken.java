/*
 * Captures the generic type ArrayList<Vote> so that VoteListCallback can parse "dataList" into a
 * typed list.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zx.yiwushangmaocheng2014090400002.entity.Vote;

import java.util.ArrayList;

class VoteTypeToken extends TypeReference<ArrayList<Vote>> {
    final VoteListCallback owner;

    VoteTypeToken(VoteListCallback owner) {
        this.owner = owner;
    }
}
