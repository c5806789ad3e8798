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
        loadVotes();

        return view;
    }

    private void loadVotes() {

        DialogHelper.showLoading(getChildFragmentManager(), "");

        HashMap<String, String> pMap = new HashMap<String, String>();
        pMap.put("subsiteCode", AppContext.getInstance().subsiteCode);
        pMap.put("act", "voteList");
        pMap.put("userId", AppContext.getInstance().user.getUserId());
        RequestParams pParmas = new RequestParams(pMap);
        String url = "http://api.example/mobile.do";
        com.norrolio.arad.a.c.a(url, pParmas, new VoteListCallback(this));
    }


    void fillFragments(List<Vote> votes2) {
        for (int i = 0; i < votes2.size(); i++) {
            fragments.put(i, VoteItemFragment.newInstance(votes2.get(i)));
        }
    }

}
