/*
 * Splits work into runBack, which TaskRunner runs on a worker thread, followed by runFront, which
 * it runs on the UI thread.
 */
package com.norteren.app;

public interface DualPhaseTask
{
  public abstract void runBack();

  public abstract void runFront();
}
