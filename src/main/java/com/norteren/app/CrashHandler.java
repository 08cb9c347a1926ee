/*
 * Wraps the previous uncaught-exception handler. On screens that are not large, and when a log
 * directory exists, it first appends the stack trace to exception.txt, then hands the error to the
 * wrapped handler. The exception is some OutOfMemoryErrors, which are absorbed after a GC.
 */
package com.norteren.app;

import com.norteren.app.util.DeviceUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

final class CrashHandler implements Thread.UncaughtExceptionHandler 
{
	private int crashCount = 0;
	Thread.UncaughtExceptionHandler defaultHandler;

	CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
		this.defaultHandler = defaultHandler;
	}

	public final void uncaughtException(Thread thread, Throwable throwable) {
		if (throwable != null) {
			try {
				if (!DeviceUtils.isLargeScreen()) {
					if (DeviceUtils.getLogDir() != null) {
						StringWriter stringWriter = new StringWriter();
						PrintWriter printWriter = new PrintWriter(
								stringWriter);
						throwable.printStackTrace(printWriter);
						Logger.writeLogFile(stringWriter.toString(), "exception.txt");
					}
				}
			} catch (IOException ignored) {
			}
			boolean passOn = true;
			// out-of-memory errors are retried with a GC up to ten times before being passed on
			if ((throwable instanceof OutOfMemoryError)) {
				// Post-increment lets counts 0 through 9 pass, so the eleventh OutOfMemoryError
				// resets the count and is passed on; other errors never reset it.
				if (10 > this.crashCount++) {
					System.gc();
					passOn = false;
				} else {
					this.crashCount = 0;
				}
			}

			if (passOn) {
				this.defaultHandler.uncaughtException(thread, throwable);
			}
		}
	}
}
