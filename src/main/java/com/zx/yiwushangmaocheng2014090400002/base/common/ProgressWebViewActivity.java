/*
 * Loads one url into a WebView and drives a progress bar from the WebView's progress reports.
 * Subclasses choose the page by putting a "url" extra on the intent before calling super.onCreate.
 * This method reads the extra only at its last step.
 */
package com.zx.yiwushangmaocheng2014090400002.base.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

/**
 * Shows the page of its "url" extra, with a progress bar that shows while a page loads and hides when it has loaded.
 */
public class ProgressWebViewActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.progress_webview_activity);
        final ProgressBar progressBar = (ProgressBar) findViewById(IdRes.progressbar);
        WebView webView = (WebView) findViewById(IdRes.webview);
        // With a plain WebViewClient set, links the user follows open inside this WebView instead
        // of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. For example, 40 shows the bar filled to 40, and
                // only exactly 100 hides it, so a page that never reports 100 keeps the bar
                // visible.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
        // The extra is read after the clients are set, so the first progress report already
        // reaches the bar.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
