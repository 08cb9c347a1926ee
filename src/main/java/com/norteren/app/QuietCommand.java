package com.norteren.app;

import com.stericson.RootTools.a;

/**
 * Runs the given commands and discards every output line.
 */
final class QuietCommand extends a {
	final AppManager2 appManager;

	QuietCommand(AppManager2 appManager, String... commands) {
		super(0, commands);
		this.appManager = appManager;
	}

	public final void a(int id, String line) {
	}
}
