/*
 * Activity for the vote screens; its own code only calls through to MyActivity's onCreate.
 */
package com.zx.yiwushangmaocheng2014090400002.library.vote;

import android.os.Bundle;

import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

public class VoteActivity extends MyActivity {

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
