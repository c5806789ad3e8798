/*
 * Two states for a decode: ALLOW lets it go on, CANCEL calls it off.
 */
package com.norrolio.arad.widget.crop.base;

/**
 * 解码状态
 */
public enum DecodeState {
  ALLOW, CANCEL
}
