/*
 * Shows the FAQ page in a WebView with a progress bar. onCreate builds the page address from the
 * current subsite code. onViewCreated finds the views, attaches FaqWebViewClient so links open in
 * the same view and FaqChromeClient so the bar follows load progress, and then starts loading.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.core.BaseFragment;
import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.StringRes;

public class FaqFragment extends BaseFragment {

	private WebView webView;
    /**
     * Package-private so FaqChromeClient can show, hide and advance it; it is null until
     * onViewCreated assigns it.
     */
    ProgressBar progressBar;
	private String faqUrl;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.faqUrl = "http://portal.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="+AppContext.getInstance().subsiteCode;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(LayoutRes.progress_webview_activity, container, false);
		
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		webView = (WebView) view.findViewById(IdRes.webview);
        progressBar = (ProgressBar) view.findViewById(IdRes.progressbar);

		// Both clients are set before loadUrl, so the very first load already reports progress and
		// has its link handling in place.
		webView.setWebViewClient(new FaqWebViewClient(this));
		webView.setWebChromeClient(new FaqChromeClient(this));
		webView.loadUrl(this.faqUrl);
	}

	@Override
	protected String getTitle() {
		return getString(StringRes.nav_indexO);
	}
}
