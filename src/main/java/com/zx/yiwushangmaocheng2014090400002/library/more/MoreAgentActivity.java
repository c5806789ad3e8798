/*
 * Shows the portal page for alias AgentJoin in the progress WebView, with subsiteCode from
 * AppContext added to the query.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.os.Bundle;

import com.zx.yiwushangmaocheng2014090400002.application.AppContext;
import com.zx.yiwushangmaocheng2014090400002.base.common.ProgressWebViewActivity;

/**
 * 代理加盟: the portal's page, shown like the FAQ.
 */
public class MoreAgentActivity extends ProgressWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra must be put before super.onCreate, which reads "url" as its last step.
        getIntent().putExtra("url", "http://portal.example/mobile.do?act=sysConfigView&content=content&alias=AgentJoin&subsiteCode=" + AppContext.getInstance().subsiteCode);
        super.onCreate(savedInstanceState);
    }
}
