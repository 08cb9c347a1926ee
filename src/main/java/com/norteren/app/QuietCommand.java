/*
 * Runs as a root shell command with id 0 whose output lines are all discarded.
 */
package com.norteren.app;

import com.stericson.RootTools.Command;

final class QuietCommand extends Command {
	final AppManager2 appManager;

	QuietCommand(AppManager2 appManager, String... commands) {
		super(0, commands);
		this.appManager = appManager;
	}

	public final void output(int id, String line) {
	}
}
