package com.zx.yiwushangmaocheng2014090400002.base.core;

import android.support.v4.app.FragmentActivity;

/**
 * The app's base activity.
 */
public class MyActivity extends FragmentActivity {
}
