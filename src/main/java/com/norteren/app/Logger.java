/*
 * Writes to logcat under the tag jkapp at a level taken from the is_production resource: 0 in
 * production, 100 otherwise. Errors and stack traces are also appended to exception.txt in the
 * device log directory. Debug output is dropped in production, and warnings and errors reach
 * logcat only outside production. The file is written in both cases.
 */
package com.norteren.app;

import android.util.Log;

import com.norteren.app.util.DeviceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public final class Logger {

	public Logger () {
	}

	private static synchronized void sync() {
	}
	
	public static synchronized void writeLogFile(String message, String fileName) throws IOException {
		String dir = DeviceUtils.getLogDir();
		if (dir == null) {
			return;
		}
		Date date = new Date();
		File file = new File(dir + File.separator + fileName);
		if (!file.exists()) {
			file.createNewFile();
		} else if (file.length() > 3*1024*1024) {
			return;
		}
		String line = new StringBuffer(date.toString()).append(' ').append(message).append('\n').toString();
	    // The file is opened in append mode on each call and closed in finally. Because the method
	    // is synchronized, lines from different threads stay whole.
	    FileWriter writer = new FileWriter(file, true);
	    try {
	    	writer.write(line);
	    	writer.flush();
	    } finally {
	    	writer.close();
	    }
	}

	private static int getLogLevel() {
		return JKApp.instance.getResources().getBoolean(R.bool.is_production) ? 0 : 100;
	}

	public static void logError(String message) {
		if (message == null) {
			return;
		}
		if (getLogLevel() >= 4) {
			Log.e("jkapp", message);
		}
		try {
			writeLogFile(message, "exception.txt");
		} catch (IOException e) {
		}
	}
	
	public static void logThrowable(Throwable throwable) {
		if (throwable == null) {
			return;
		}
		if (getLogLevel() >= 4) {
			throwable.printStackTrace();
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			PrintWriter writer = new PrintWriter(out);
			throwable.printStackTrace(writer);
			writer.flush();
			String log = new String(out.toByteArray());
			out.close();
			writeLogFile(log, "exception.txt");
		} catch (IOException e) {
		}
	}

	public static void logDebug(String message) {
		if (message == null || getLogLevel() <= 0) {
			return;
		}
		Log.d("jkapp", message);
		sync();
	}

	public static void logWarning(String message) {
		if (message == null) {
			return;
		}
		if (getLogLevel() >= 3) {
			Log.w("jkapp", message);
		}
		sync();
	}
}
