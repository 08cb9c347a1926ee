/*
 * Runnable that calls one handler Method reflectively on its EventHandler owner with the stored
 * arguments, then logs how long the call took and the event name. For example, a 12 ms call logs
 * "[evt: 12] onDownloadOK". Any Throwable is logged and rethrown as a RuntimeException on
 * whichever thread runs this.
 */
package com.norteren.app;

import java.lang.reflect.Method;

final class EventInvoker implements Runnable
{
  final Object[] args;
  final AppEvent event;
  final Method method;
  final EventHandler owner;

  EventInvoker(Method method, EventHandler owner, Object[] args, AppEvent event)
  {
    this.method = method;
    this.owner = owner;
    this.args = args;
    this.event = event;
  }

  @Override
  public final void run()
  {
    try
    {
      long start = System.currentTimeMillis();
      this.method.invoke(this.owner, this.args);
      Logger.logDebug(String.format("[evt: %d] %s", new Object[] { Long.valueOf(System.currentTimeMillis() - start), this.event.name() }));
      return;
    }
    catch (Throwable t)
    {
      Logger.logError("bad evt: " + this.event.name());
      Logger.logThrowable(t);
      throw new RuntimeException(t);
    }
  }
}
