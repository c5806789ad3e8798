/*
 * Keeps one ThreadDecodeState per thread and lets callers cancel the decode of a single thread or
 * of every thread a ThreadSource yields. Cancelling sets the state to CANCEL, asks any attached
 * BitmapFactory.Options to abort, and wakes threads waiting on the registry's monitor.
 */
package com.norrolio.arad.widget.crop.base;

import java.util.WeakHashMap;

/**
 * 取消解码
 */
public class DecodeCancelRegistry {

  /**
   * 单例模式
   */
  private static DecodeCancelRegistry instance = null;
  /**
   * 以线程为弱引用键，线程被回收后其状态随之移除
   */
  private final WeakHashMap<Thread, ThreadDecodeState> states = new WeakHashMap<Thread, ThreadDecodeState>();

  /**
   * 构造函数,改变为私有，以便符合单例模式
   */
  private DecodeCancelRegistry() {
  }

  /**
   * Creates an ALLOW entry on first lookup, so cancelling a thread before it starts decoding still
   * leaves CANCEL recorded for it.
   */
  private synchronized ThreadDecodeState getState(Thread thread) {

    ThreadDecodeState state = states.get(thread);
    if (state == null) {
      state = new ThreadDecodeState();
      states.put(thread, state);
    }

    return state;

  }

  public synchronized void cancelAll(ThreadSource source) {

    for (Thread t : source) {

      cancel(t);

    }

  }

  /**
   * 取消解码
   */
  public synchronized void cancel(Thread thread) {

    ThreadDecodeState state = getState(thread);

    state.state = DecodeState.CANCEL;
    if (state.options != null) {

      state.options.requestCancelDecode();

    }

    notifyAll();

  }

  /**
   * 获取单例实例
   */
  public static synchronized DecodeCancelRegistry getInstance() {

    if (instance == null) {
      instance = new DecodeCancelRegistry();
    }
    return instance;

  }

}
