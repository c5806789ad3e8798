/*
 * Shows one vote: its title, time, count and text, followed by either choice controls or result
 * bars. bindVote picks the mode from the Vote's flags. The choice listeners fill the shared
 * selectedIds list, and submitVote sends it with a VoteDetailCallback, which stores the returned
 * Vote and calls showResults. The inflater from onCreateView is kept because showMultiChoice and
 * showResults inflate rows later, including from that callback.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.widget.BarView;
import com.zx.yiwushangmaocheng2014090400002.entity.Vote;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogHelper;

public class VoteItemFragment extends Fragment {


    /**
     * Package-visible so that the listeners can read the vote id and VoteDetailCallback can
     * replace the Vote after a submission.
     */
    Vote vote;
    private TextView titleView;
    private TextView timeView;
    private TextView contentView;
    private TextView typeView;
    private TextView countView;
    private RadioGroup singleGroup;
    private LinearLayout multiGroup;
    private LinearLayout singleLayout;
    private LinearLayout multiLayout;
    private LinearLayout resultContainer;
    private LinearLayout resultList;
    private Button submitButton;
    private LayoutInflater inflater;
    private boolean loaded = false;
    /**
     * Bar colours for the result rows. Option i uses entry i % 4, so the fifth option (i = 4)
     * reuses the first colour.
     */
    private int[] colors = new int[]{0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00};
    /**
     * The option ids currently chosen. The choice listeners write it and submitVote reads it.
     */
    List<String> selectedIds = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The vote is re-read from the arguments so that a fragment the system re-created still
        // has it.
        vote = (Vote) getArguments().getSerializable("vote");
    }

    public static VoteItemFragment newInstance(Vote vote) {
        VoteItemFragment fragment = new VoteItemFragment();
        fragment.vote = vote;
        Bundle args = new Bundle();
        args.putSerializable("vote", vote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Stored for showMultiChoice and showResults, which inflate their rows later.
        this.inflater = inflater;
        View view = this.inflater.inflate(LayoutRes.vote_pager_fragment, null);

        singleGroup = (RadioGroup) view.findViewById(IdRes.vote_single_group_layout);
        singleLayout = (LinearLayout) view.findViewById(IdRes.vote_single_layout);
        multiGroup = (LinearLayout) view.findViewById(IdRes.vote_multy_group_layout);
        multiLayout = (LinearLayout) view.findViewById(IdRes.vote_multy_layout);

        titleView = (TextView) view.findViewById(IdRes.vote_title);
        timeView = (TextView) view.findViewById(IdRes.vote_time);
        countView = (TextView) view.findViewById(IdRes.vote_count);
        contentView = (TextView) view.findViewById(IdRes.vote_content);
        typeView = (TextView) view.findViewById(IdRes.vote_type_text);
        resultContainer = (LinearLayout) view.findViewById(IdRes.vote_result_group_layout);
        resultList = (LinearLayout) view.findViewById(IdRes.vote_result_layout);
        submitButton = (Button) view.findViewById(IdRes.vote_multy_submit_btn);
        // The views must all be looked up before bindVote, since it and the methods it calls write
        // to them.
        bindVote();
        return view;
    }

    private void bindVote() {
        titleView.setText(vote.getTitle());
        timeView.setText(vote.getCreatetime());
        countView.setText(vote.getCount() + "");
        contentView.setText(vote.getContent());
        // A vote the user has already cast opens straight into results; otherwise the choice UI is
        // chosen from getIsCheckbox.
        if (vote.getIsVoted().equals("000")) {
            showResults();
        } else {
            if (vote.getIsCheckbox().equals("")) {
                showMultiChoice();
            } else if (vote.getIsCheckbox().equals("")) {
                // 单选投票
                showSingleChoice();
            }
        }
    }

    private void showSingleChoice() {
        singleLayout.setVisibility(View.VISIBLE);
        typeView.setText("");
        // 单选投票操作
        for (int i = 0; i < vote.getOpData().size(); i++) {
            RadioButton rb = new RadioButton(getActivity());
            rb.setText(vote.getOpData().get(i).getOpName());
            rb.setTag(vote.getOpData().get(i).getOpId());
            singleGroup.addView(rb);
        }
        singleGroup.setOnCheckedChangeListener(new SingleChoiceListener(this));
    }

    private void showMultiChoice() {
        // Cleared so that ids from an earlier build of this list are not submitted with the new
        // ticks.
        selectedIds.clear();
        typeView.setText("");
        multiLayout.setVisibility(View.VISIBLE);
        // 多选投票
        for (int i = 0; i < vote.getOpData().size(); i++) {
            String optionId = vote.getOpData().get(i).getOpId();


            View v = inflater.inflate(LayoutRes.vote_multy_item, null);
            TextView tv = (TextView) v.findViewById(IdRes.vote_multy_item_title);
            tv.setText(vote.getOpData().get(i).getOpName());
            CheckBox cb = (CheckBox) v.findViewById(IdRes.vote_multy_checkbox);
            // Each checkbox gets its own listener carrying its option id, so ticking it only
            // touches that id in selectedIds.
            cb.setOnCheckedChangeListener(new MultiChoiceListener(this, optionId));
            multiGroup.addView(v);
        }
        // Ticks only change selectedIds; nothing is sent until the submit button runs
        // VoteSubmitListener.
        submitButton.setOnClickListener(new VoteSubmitListener(this));
    }

    final void submitVote(String voteId, List<String> optionIds, String userId) {


        // The loading dialog stays up until VoteDetailCallback dismisses it on success or failure.
        DialogHelper.showLoading(getChildFragmentManager(), "");
        String params = "subsiteCode=" + AppContext.getInstance().subsiteCode;
        params += "&act=updateVote";
        // The vote id is appended, followed by each option id in list order, then the user id.
        params += "" + voteId;
        for (String op : optionIds) {
            params += "" + op;
        }
        params += "&userId=" + userId;
        // The query string and a VoteDetailCallback bound to this fragment are passed to
        // com.norrolio.arad.a.c.a.
        com.norrolio.arad.a.c.a("http://api.example/mobile.do?", params, new VoteDetailCallback(this));
    }

    final void showResults() {
        // Both choice layouts are hidden, so the same fragment switches from voting to results
        // once a submission succeeds.
        multiLayout.setVisibility(View.GONE);
        singleLayout.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
        // 显示投票结果
        if (vote.getIsCheckbox().equals("")) {
            typeView.setText("");
        } else {
            typeView.setText("");
        }
        // One row per option is added to resultContainer; rows already there are not removed
        // first.
        for (int i = 0; i < vote.getOpData().size(); i++) {
            View v = inflater.inflate(LayoutRes.vote_pager_list_item, null);
            TextView titleTv = (TextView) v.findViewById(IdRes.vote_title);
            titleTv.setText(vote.getOpData().get(i).getOpName());

            BarView barView = (BarView) v.findViewById(IdRes.vote_barview);
            // The percent text must parse as an int, or Integer.parseInt throws
            // NumberFormatException. The modulo keeps the colour index inside the four-entry array
            // for any number of options.
            barView.setPercent(Integer.parseInt(vote.getOpData().get(i).getPercent()), this.colors[i % colors.length]);
            resultContainer.addView(v);
        }
    }
}
