/*
 * Handles the server's reply to a vote submission. On success it parses the reply, swaps the
 * fragment's Vote for the one under "data" and redraws the fragment as results.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.zx.yiwushangmaocheng2014090400002.entity.Vote;

import java.io.IOException;

import unnamed.ApiException;
import unnamed.DialogHelper;
import unnamed.JsonConverter;
import unnamed.JsonTreeParser;
import unnamed.ResultCallback;
import unnamed.ToastUtil;

class VoteDetailCallback extends ResultCallback<String> {
    private final VoteItemFragment owner;

    VoteDetailCallback(VoteItemFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        // The loading dialog opened by submitVote is dismissed first, in both success and failure,
        // so it closes whatever the parsing does.
        DialogHelper.dismissLoading(owner.getChildFragmentManager());

        try {
            JsonNode node = JsonTreeParser.parse(response);
            // Replacing owner.vote before showResults makes the result bars use the percentages
            // from this reply instead of the ones the page was opened with.
            owner.vote = JsonConverter.parseObject(node.findValue("data"), Vote.class);
            owner.showResults();
        } catch (ApiException e) {
            // An ApiException's message is shown to the user; JSON and IO errors are only printed,
            // and the view stays as it was.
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
        // The failure message passed in is shown as a toast.
        ToastUtil.show(owner.getActivity(), msg);
    }
}
