package com.norteren.app;

import java.lang.reflect.Method;

/**
 * Calls one handler method on its owner with fixed arguments and logs how many milliseconds the
 * call took.
 */
final class EventInvoker implements Runnable
{
  final Object[] args;
  final AppEvent event;
  final Method method;
  final EventHandler owner;

  EventInvoker(Method paramMethod, EventHandler paramHandler, Object[] paramArrayOfObject, AppEvent paramAppEvent)
  {
    this.method = paramMethod;
    this.owner = paramHandler;
    this.args = paramArrayOfObject;
    this.event = paramAppEvent;
  }

  @Override
  public final void run()
  {
    try
    {
      long l = System.currentTimeMillis();
      this.method.invoke(this.owner, this.args);
      Logger.logDebug(String.format("[evt: %d] %s", new Object[] { Long.valueOf(System.currentTimeMillis() - l), this.event.name() }));
      return;
    }
    catch (Throwable localThrowable)
    {
      // Any failure is logged with the event name, then rethrown unchecked so the thread running
      // this task sees it.
      Logger.logError("bad evt: " + this.event.name());
      Logger.logThrowable(localThrowable);
      throw new RuntimeException(localThrowable);
    }
  }
}
