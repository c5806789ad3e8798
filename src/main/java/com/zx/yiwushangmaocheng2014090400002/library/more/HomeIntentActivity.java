/*
 * Shows one fragment inside home_container. It uses the class named by the "className" extra, or a
 * MoreFragment when there is none.
 */
package com.zx.yiwushangmaocheng2014090400002.library.more;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zx.yiwushangmaocheng2014090400002.IdRes;
import com.zx.yiwushangmaocheng2014090400002.LayoutRes;
import com.zx.yiwushangmaocheng2014090400002.base.core.MyActivity;

/**
 * Hosts the fragment whose class name comes as "className", or the More screen when none comes.
 */
public class HomeIntentActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.home_intent_activity);
        // After re-creation the FragmentManager restores the fragment it already had, so adding
        // another here would stack a second one.
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra("className");
            // Fragment.instantiate needs the class to exist and have a public no-argument
            // constructor, or it throws at runtime.
            Fragment fragment = className == null ? new MoreFragment() : Fragment.instantiate(this, className);
            getSupportFragmentManager().beginTransaction().add(IdRes.home_container, fragment).commit();
        }
    }
}
