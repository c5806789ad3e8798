/*
 * Shows the text of the "result" extra in a padded TextView built in code, so no layout is needed.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.os.Bundle;
import android.widget.TextView;

import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

/**
 * Shows the "result" that the scan or the shake handed back.
 */
public class MoreMessageShowActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView messageView = new TextView(this);
        // The padding is 32 raw pixels on each side, not density-independent units, so it looks
        // smaller on denser screens.
        messageView.setPadding(32, 32, 32, 32);
        messageView.setText(getIntent().getStringExtra("result"));
        setContentView(messageView);
    }
}
