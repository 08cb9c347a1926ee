/*
 * Runs as a root shell command with id 0 that writes each output line to the debug log.
 */
package com.norteren.app;

import com.stericson.RootTools.Command;

final class LoggingCommand extends Command {
	final AppManager2 appManager;

	LoggingCommand(AppManager2 appManager, String... commands) {
		super(0, commands);
		this.appManager = appManager;
	}

	public final void output(int id, String line) {
		Logger.logDebug(line);
	}
}
