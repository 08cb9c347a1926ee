/*
 * Runnable that acts as a tap on one operation entry of the home tab page, passing that entry's
 * view to the page's onClick.
 */
package com.norteren.app.activity;

final class TabClickTask implements Runnable {
	final HomeTabPage owner;
	final int[] operationIds;
	final int index;
	TabClickTask(HomeTabPage owner, int[] operationIds, int index) {
		this.owner = owner;
		this.operationIds = operationIds;
		this.index = index;
	}

	@Override
	public final void run() {
		owner.onClick(owner.rootView.findViewById(operationIds[index]));
	}
}
