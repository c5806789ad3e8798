/*
 * Mirrors WebView load progress onto FaqFragment's progress bar, hiding the bar once progress
 * reaches 100 and showing it for any lower value.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FaqChromeClient extends WebChromeClient {
    final FaqFragment fragment;

    FaqChromeClient(FaqFragment faqFragment) {
        fragment = faqFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Activity和Webview根据加载程度决定进度条的进度大小
        // 当加载到100%的时候 进度条自动消失

        if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
        // Set on both branches, so the value is already current when the bar reappears on the next
        // load.
        fragment.progressBar.setProgress(newProgress);
    }
}
