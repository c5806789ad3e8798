/*
 * Base fragment whose getLoadState classifies a creation as first load, reload or restore, using
 * firstLoad to remember whether an earlier call has already happened.
 */
package com.norrolio.arad.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    protected final int STATE_INIT = 0x0;
    protected final int STATE_RELOAD = 0x1;
    protected final int STATE_RESTORED = 0x2;

    /**
     * Cleared by the first getLoadState call in either branch, so a later call with a null Bundle
     * returns STATE_RELOAD.
     */
    private boolean firstLoad = true;

    /**
     * 判断是首次加载、重新加载还是从保存的状态恢复
     */
    protected int getLoadState(Bundle savedInstanceState) {

        int loadType = STATE_INIT;

        if (savedInstanceState != null) {
            loadType = STATE_RESTORED;
            firstLoad = false;
        } else {
            if (firstLoad) {
                firstLoad = false;
            } else {
                loadType = STATE_RELOAD;
            }

        }

        return loadType;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
