/*
 * Shows a pager of votes, one page per vote. onCreateView starts the request. VoteListCallback
 * later stores the parsed votes, fills the position-keyed fragment array and sets the pager's
 * adapter; the pager, votes and fragments fields are package-visible for that reason.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.BaseFragment;
import com.zx.yiwushangmaocheng2014090400002.entity.Vote;

import java.util.HashMap;
import java.util.List;

import unnamed.DialogHelper;
import unnamed.RequestParams;

public class VoteListFragment extends BaseFragment {


    ViewPager pager;
    List<Vote> votes;
    /**
     * Maps page position to its VoteItemFragment, with keys from 0 to the vote count minus 1.
     */
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();

    @Override
    protected String getCategory() {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutRes.vote_fragment, null);

        pager = (ViewPager) view.findViewById(IdRes.vote_viewpager);
        // The request starts each time the view is created. The pager must be found first, because
        // the callback sets its adapter.
        loadVotes();

        return view;
    }

    private void loadVotes() {

        DialogHelper.showLoading(getChildFragmentManager(), "");

        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("subsiteCode", AppContext.getInstance().subsiteCode);
        paramMap.put("act", "voteList");
        paramMap.put("userId", AppContext.getInstance().user.getUserId());
        // The map carries subsiteCode, act and userId. It is passed with a VoteListCallback bound
        // to this fragment to com.norrolio.arad.a.c.a.
        com.norrolio.arad.a.c.a("http://api.example/mobile.do", new RequestParams(paramMap), new VoteListCallback(this));
    }


    void fillFragments(List<Vote> voteList) {
        // SparseArray.put replaces an existing key, so reloading overwrites positions 0 to n-1,
        // while any higher keys from a longer earlier list remain.
        for (int i = 0; i < voteList.size(); i++) {
            fragments.put(i, VoteItemFragment.newInstance(voteList.get(i)));
        }
    }

}
