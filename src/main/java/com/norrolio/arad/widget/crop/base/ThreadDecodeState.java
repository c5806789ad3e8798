/*
 * Holds one thread's decode permission, which starts as ALLOW, together with its
 * BitmapFactory.Options; toString prints "?" for any other state.
 */
package com.norrolio.arad.widget.crop.base;

import android.graphics.BitmapFactory;

/**
 * 线程解码状态
 */
class ThreadDecodeState {

  public BitmapFactory.Options options;
  public DecodeState state;

  public ThreadDecodeState() {
    state = DecodeState.ALLOW;
  }

  @Override
  public String toString() {

    return "thread state = " + (state == DecodeState.CANCEL ? "Cancel" : state == DecodeState.ALLOW ? "Allow" : "?")
        + ", options = " + options;

  }

}
