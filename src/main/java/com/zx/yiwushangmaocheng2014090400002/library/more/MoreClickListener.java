/*
 * Dispatches clicks on the fixed entries of MoreFragment by comparing the clicked view with the
 * fragment's fields. Scan and shake start screens for a result, which
 * MoreFragment.onActivityResult then handles. The update item starts a new UpdateChecker stored on
 * the fragment, and the other entries start their screens directly.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.content.Intent;
import android.view.View;

import com.google.zxing.CaptureActivity;
import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.common.ProgressWebViewActivity;

import unnamed.ActivityTransition;
import unnamed.UpdateChecker;

class MoreClickListener implements View.OnClickListener {
    final MoreFragment fragment;

    MoreClickListener(MoreFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs rather than else-if; each field holds a view found by a different
        // id, so one click matches at most one branch.
        if (v == fragment.scanLayout) {
            // 扫描二维码
            Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
            // onActivityResult does not compare request codes, so results from scan (100) and
            // shake (0) take the same path there.
            fragment.startActivityForResult(intent, 100);
        }

        if (v == fragment.shakeLayout) {
            // 摇一摇
            Intent intent = new Intent(fragment.getActivity(), MoreShakeActivity.class);
            fragment.startActivityForResult(intent, 0);
        }

        if (v == fragment.agentJoinItem) {
            // 代理加盟
            Intent intent = new Intent(fragment.getActivity(), MoreAgentActivity.class);
            fragment.startActivity(intent);
            // This is the only branch here that applies ActivityTransition after starting its
            // screen.
            ActivityTransition.apply(fragment.getActivity());
        }

        if (v == fragment.searchLayout) {
            // 资料搜索
            Intent intent = new Intent(fragment.getActivity(), MoreSearchActivity.class);
            fragment.startActivity(intent);
        }

        if (v == fragment.checkUpdateItem) {
            // 检查新版本
            fragment.updateChecker = new UpdateChecker(fragment);
            fragment.updateChecker.check();
        }

        if (v == fragment.nearbyLayout) {
            // 附近商家
            Intent intent = new Intent(fragment.getActivity(), MoreNearbyActivity.class);
            fragment.startActivity(intent);
        }

        if (v == fragment.faqItem) {
            // 常见问题
            Intent intent = new Intent(fragment.getActivity(), ProgressWebViewActivity.class);
            // The FAQ address is built the same way as in FaqFragment, from the current subsite
            // code, and is passed under the key url.
            intent.putExtra("url", "http://portal.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppContext.getInstance().subsiteCode);
            fragment.startActivity(intent);
        }

        if (v == fragment.contactUsItem) {
            // 关于我们
            Intent intent = new Intent(fragment.getActivity(), MoreContactUsActivity.class);
            fragment.startActivity(intent);
        }
    }

}
