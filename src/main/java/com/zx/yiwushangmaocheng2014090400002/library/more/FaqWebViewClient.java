/*
 * Keeps link navigation inside the FAQ WebView: each requested URL is loaded into the same view,
 * and returning true tells the WebView the app has handled it.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FaqWebViewClient extends WebViewClient {
    final FaqFragment fragment;

    FaqWebViewClient(FaqFragment faqFragment) {
        fragment = faqFragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;

    }

}
