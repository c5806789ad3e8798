package com.norrolio.arad.widget.crop.base;

/**
 * The threads that DecodeCancelRegistry.cancelAll cancels, handed in by the library's caller.
 */
public interface ThreadSource extends Iterable<Thread> {
}
