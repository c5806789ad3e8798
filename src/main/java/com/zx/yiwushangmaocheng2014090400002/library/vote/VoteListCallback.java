/*
 * Handles the vote list reply. It parses "dataList" into Vote objects, builds one VoteItemFragment
 * per vote in the owning fragment, and then gives the pager an adapter over those fragments.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import unnamed.ApiException;
import unnamed.DialogHelper;
import unnamed.JsonConverter;
import unnamed.JsonTreeParser;
import unnamed.ResultCallback;
import unnamed.ToastUtil;
import unnamed.VoteTabAdapter;

class VoteListCallback extends ResultCallback<String> {

    private final VoteListFragment owner;

    VoteListCallback(VoteListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        // The dialog opened by loadVotes is dismissed first, in both outcomes, so it never stays
        // on screen.
        DialogHelper.dismissLoading(owner.getChildFragmentManager());

        try {
            JsonNode node = JsonTreeParser.parse(response);
            // VoteTypeToken carries the generic type ArrayList<Vote> to the parser, which a plain
            // Class object could not express.
            owner.votes = JsonConverter.parseList(node.findValue("dataList"), new VoteTypeToken(this));
            // Fragments are filled before the adapter is created from owner.fragments, so the
            // pager's first pages exist when it lays them out.
            owner.fillFragments(owner.votes);
            owner.pager.setAdapter(new VoteTabAdapter(owner.getChildFragmentManager(), owner.fragments));
        } catch (ApiException e) {
            // An ApiException's message is shown to the user; parse and IO errors are only
            // printed, and the pager is left without an adapter.
            ToastUtil.show(owner.getActivity(), e.getMessage());
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable, int code, String msg) {
        DialogHelper.dismissLoading(owner.getChildFragmentManager());
        ToastUtil.show(owner.getActivity(), msg);
    }
}
